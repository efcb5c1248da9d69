package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import top.belvira.eawa.data.dto.AvoidanceItemResponse;

/** 回避食材管理页。 */
public abstract class AvoidanceScreens {
    public static final int stable;

    /** 计数、上限提示和删除图标共用的颜色。 */
    public static final long textColor;

    static {
        stable = 0;
        // Holds the same color as AppColors.secondaryText. The limit hint reads this field, while
        // the count text and the delete icon read AppColors.secondaryText directly, so both must
        // change together to keep the three matching.
        textColor = AppColors.secondaryText;
    }

    /**
     * 展示新增回避食材的入口按钮。
     *
     * @param onClick 点击入口的回调。
     * @param modifier 入口修饰符；未传入时使用默认修饰符。
     * @param composer 当前 Compose 写入器。
     * @param changed Compose 变更标记。
     * @param defaults 默认参数标记。
     */
    public static final void AvoidanceAddEntry(ClickAction onClick, UiModifier modifier, ComposerContext composer, int changed, int defaults) {
        // The restart group key must stay fixed and unique to this function, because the restart
        // lambda at the end re-enters it under the same group.
        composer.startRestartGroup(-1938867034);
        // Bit 2 of defaults means the caller left modifier unset, and the companion is substituted
        // below.
        int modifierDefault = defaults & 2;
        int dirty;
        UiModifier currentModifier;
        // A defaulted modifier is flagged as never changing, so it alone never forces the body to
        // run. Otherwise it is compared only when the caller did not already supply its change
        // bits.
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The body runs when recomposition is forced or a parameter may differ. Otherwise the
        // group is skipped and the previously emitted row stays as it is.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // Clipping comes first, so everything layered on after it stays inside
            // ShapeTokens.buttonShape.
            UiModifier entryModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.o(ComposeUtils.clickable(androidx.compose.foundation.a.b(ComposeUtils2.clip(currentModifier,
                    ShapeTokens.buttonShape), AppColors.accent, BasicShapes.rectangle), onClick, null, null, 6), 18.0F, 10.0F), "avoidance_add_entry");
            VerticalAlign centerVertically = AlignmentCompanion.centerVertically;
            // The icon and label sit 6 apart and are centred vertically in the row.
            RowMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(new ArrangementSpacing(6.0F, true, new AlignmentLambda(2, 15)), centerVertically, composer, 54);
            int keyHash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalScope();
            // The modifier is materialized against the current composition locals before the node
            // opens, so those locals reach it.
            UiModifier materialized = ComposerHelpers.materialize(composer, entryModifier);
            ComposeFactory factory = ComposeUiNode.constructor;
            composer.startNode();
            // The node is created only on first insertion and reused on later passes. The setters
            // after this are applied on every pass either way.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, ComposeUiNode.setLocalMap, localMap);
            NodeUpdater setCompositeKey = ComposeUiNode.setCompositeKeyHash;
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered hash, which avoids a redundant node update.
            if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, ComposeUiNode.setModifier, materialized);
            IconVector addIcon = IconVectors.add();
            long contentColor = BaseColors.onAccent;
            // The null description keeps the icon decorative, because the 添加 text next to it
            // already names the action.
            ComposeFunctions.icon(addIcon, null, androidx.compose.foundation.layout.a.t(companion, 17.0F), contentColor, composer, 3504, 0);
            AppTextStyle textStyle = TextStyleDefaults.bodyLarge;
            TextKt.text("添加", null, contentColor, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196998, 1572864, 65498);
            // The spacer uses the same modifier as the leading icon, so the label is flanked by
            // equal blocks and reads as centred.
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.t(companion, 17.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the original changed and defaults flags, so the default modifier
            // is resolved the same way on every restart.
            restartScope.updateBlock = new EntryRecomposeLambda(onClick, currentModifier, changed, defaults, 0);
        }
    }

    /**
     * 空状态中展示的图标。
     *
     * @param changed Compose 变更标记。
     * @param composer 当前 Compose 写入器。
     */
    public static final void AddIcon(int changed, ComposerContext composer) {
        composer.startRestartGroup(558421554);
        // The only input is changed, so with changed 0 and skipping allowed the whole icon is
        // skipped.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The circle clip keeps the card-coloured backdrop round behind the icon.
            UiModifier boxModifier = androidx.compose.foundation.a.b(ComposeUtils2.clip(androidx.compose.foundation.layout.a.t(companion, 56.0F), ShapeStyles.circle),
                    AppColors.cardBackground, BasicShapes.rectangle);
            BoxPolicy boxMeasurePolicy = BoxLayoutKt.measurePolicy(AlignmentCompanion.center, false);
            int keyHash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposerHelpers.materialize(composer, boxModifier);
            ComposeFactory factory = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.setMeasurePolicy, boxMeasurePolicy);
            ComposeUtils.set(composer, ComposeUiNode.setLocalMap, localMap);
            NodeUpdater setCompositeKey = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, ComposeUiNode.setModifier, materialized);
            IconVector icon = EmptyStateIcons.main();
            long tint = AppColors.iconTint;
            // The icon is decorative, because the empty-state title below it carries the meaning.
            ComposeFunctions.icon(icon, null, androidx.compose.foundation.layout.a.t(companion, 24.0F), tint, composer, 3504, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IconRecomposeLambda(changed, 0);
        }
    }

    /**
     * 展示单条回避食材及删除操作。
     *
     * @param keyword 回避食材名称。
     * @param onDelete 删除当前记录的回调。
     * @param composer 当前 Compose 写入器。
     * @param changed Compose 变更标记。
     */
    public static final void AvoidanceRow(String keyword, ClickAction onDelete, ComposerContext composer, int changed) {
        composer.startRestartGroup(-1080748741);
        // keyword is compared by equality, but onDelete is compared by instance. Callers must
        // therefore remember the delete action, or every row runs again on each pass.
        int dirty = changed | (composer.changed(keyword) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The tag embeds the keyword, so two items with the same keyword get identical tags.
            UiModifier rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(ComposeUtils2.clip(androidx.compose.foundation.layout.a.f(companion,
                    1.0F), ShapeTokens.cardShape), AppColors.cardBackground, BasicShapes.rectangle), 14.0F, 12.0F, 10.0F, 12.0F), "avoidance_row_" + keyword);
            VerticalAlign centerVertically = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(ComposeUtils2.start, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposerHelpers.materialize(composer, rowModifier);
            ComposeFactory factory = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, ComposeUiNode.setLocalMap, localMap);
            NodeUpdater setCompositeKey = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, ComposeUiNode.setModifier, materialized);
            AppTextStyle labelStyle = TextStyleDefaults.bodyLarge;
            FontWeights normal = FontWeights.normal;
            long keywordColor = AppColors.primaryText;
            // The weight gives the keyword the leftover width, so the delete icon keeps its place
            // at the end however long the name is.
            TextKt.text(keyword, new LayoutWeightElement(1.0F, true), keywordColor, 0L, normal, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                    dirty & 0xe | 0x30180, 1575984, 55256);
            IconVector deleteIcon = RowIcons.delete();
            // The description combines 删除 with the keyword, so each delete icon is distinguishable
            // for accessibility services.
            String deleteDescription = ComposerHelper.concat("删除", keyword);
            long iconTint = AppColors.secondaryText;
            // Only the icon reacts to taps. Tapping the keyword text does nothing.
            ComposeFunctions.icon(deleteIcon, deleteDescription, ComposeUtils.clickable(androidx.compose.foundation.layout.a.t(companion, 20.0F), onDelete, null, null, 6), iconTint, composer, 3072, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RowRecomposeLambda(keyword, onDelete, changed, 0);
        }
    }

    /**
     * 展示回避食材列表、空状态、加载状态及新增删除交互。
     *
     * @param onNavigateUp 返回上一级页面的回调。
     * @param viewModel 回避食材 ViewModel；默认值由注入容器提供。
     * @param composer 当前 Compose 写入器。
     * @param changed Compose 变更标记。
     */
    public static final void AvoidanceScreen(ClickAction onNavigateUp, AvoidanceViewModel viewModel, ComposerContext composer, int changed) {
        composer.startRestartGroup(1055245135);
        // viewModel is always flagged as unchanged by the caller, because it is resolved in the
        // defaults block below rather than compared.
        int dirty = changed | (composer.changedInstance(onNavigateUp) ? 4 : 2) | 0x10;
        AvoidanceViewModel resultViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            AvoidanceViewModel currentViewModel;
            int dirtyWithDefaults;
            // On a forced restart outside skipping, the view model resolved earlier comes back
            // through the restart lambda, so it is not looked up again.
            if ((changed & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                StoreOwner owner = LocalStoreOwner.current(composer);
                // With no store owner there is nowhere to keep the view model. fail is called and
                // nothing is emitted.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = ExtrasFactory.defaultExtras(owner, composer);
                InjectionScope injectionScope = ScopeProvider.currentScope(composer);
                // The view model is looked up in the owner's store, so recompositions receive the
                // same instance for as long as that store holds it.
                ViewModelBase resolved = UiHelpers.resolveViewModel(KClasses.of(AvoidanceViewModel.class), owner.getStore(), extras, injectionScope, null);
                composer.endGroup(false);
                currentViewModel = (AvoidanceViewModel) resolved;
                dirtyWithDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // All four flows are collected here, so an emission from any of them recomposes the
            // whole screen.
            StateHolder uiState = StateSupport.collectState(currentViewModel.uiState, composer);
            StateHolder avoidance = StateSupport.collectState(currentViewModel.items, composer);
            StateHolder input = StateSupport.collectState(currentViewModel.input, composer);
            StateHolder error = StateSupport.collectState(currentViewModel.error, composer);
            // Remembered slots are matched by position. Adding, removing or reordering a remember
            // call here shifts every slot after it.
            Object rememberedDeleteId = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (rememberedDeleteId == empty) {
                // deleteId holds the id awaiting confirmation. null means no delete dialog is
                // shown.
                rememberedDeleteId = StateSupport.createMutableState(null);
                composer.updateRememberedValue(rememberedDeleteId);
            }
            MutableStateHolder deleteId = (MutableStateHolder) rememberedDeleteId;
            Object rememberedAdding = composer.rememberedValue();
            if (rememberedAdding == empty) {
                // isAdding controls the add dialog and starts closed.
                rememberedAdding = StateSupport.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAdding);
            }
            MutableStateHolder isAdding = (MutableStateHolder) rememberedAdding;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt when the view model instance changes, but
            // launchedEffect is keyed on a constant. It therefore launches once when the screen
            // enters composition and is not restarted by recomposition.
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new LoadEffect(currentViewModel, isAdding, null, 8);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(composer, (SuspendBlock) rememberedEffect, UnitHolder.INSTANCE);
            // The limit of 50 is also written into the count text and the hint, so all three must
            // change together. The hint appears at 50 items or more.
            boolean isAtLimit = ((List) avoidance.getValue()).size() >= 50;
            ColumnArrangement top = ComposeUtils2.top;
            HorizontalAlign start = AlignmentCompanion.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            LocalValues localMap = composer.currentCompositionLocalScope();
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            UiModifier materialized = ComposerHelpers.materialize(composer, fillMaxSize);
            ComposeFactory factory = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = ComposeUiNode.setLocalMap;
            ComposeUtils.set(composer, setLocalMap, localMap);
            NodeUpdater setCompositeKey = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            NodeUpdater setModifier = ComposeUiNode.setModifier;
            ComposeUtils.set(composer, setModifier, materialized);
            // onNavigateUp's change bits are shifted into its parameter position in sectionTitle.
            StringEquals.sectionTitle("回避食材", onNavigateUp, composer, dirtyWithDefaults << 3 & 0x70 | 6);
            // 0：加载中，1：已加载，2：加载失败
            int ordinal = ((LoadState) uiState.getValue()).ordinal();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MutableStateHolder addingState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any other state is treated as impossible, and the function stops without
                    // emitting more.
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-780816012);
                        composer.endGroup(false);
                        CoroutineErrors.unreachable();
                        return;
                    }
                    composer.startReplaceGroup(-780799675);
                    // Weight 1 lets the error view take the rest of the column below the title.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    boolean refreshChanged = composer.changedInstance(currentViewModel);
                    Object rememberedRefresh = composer.rememberedValue();
                    resultViewModel = currentViewModel;
                    if (refreshChanged || rememberedRefresh == empty) {
                        // This is a reference to refresh on the current view model. It is rebuilt
                        // only when the instance changes, so retry never calls an old view model.
                        ActionRunner refresh = new ActionRunner(0, resultViewModel, AvoidanceViewModel.class, "refresh", "refresh()V", 0, 0, 3);
                        composer.updateRememberedValue(refresh);
                        rememberedRefresh = refresh;
                    }
                    ClickAction onRetry = (ClickAction) rememberedRefresh;
                    ComposeUtils.showState(ContentState.Error, weightElement, onRetry, null, null, null, null, null, null, false, null, null, false, null,
                            null, null, composer, 6, 0, 131064);
                    composer.endGroup(false);
                    addingState = isAdding;
                } else {
                    resultViewModel = currentViewModel;
                    composer.startReplaceGroup(1565323946);
                    // An empty list shows a centred empty state with its own add entry in place of
                    // the list.
                    if (((List) avoidance.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1565283429);
                        UiModifier boxModifier = androidx.compose.foundation.layout.a.r(fillMaxSize, 0.0F, 0.0F, 0.0F, ComposeUtils.spacing(16.0F, composer), 7);
                        BoxPolicy boxMeasurePolicy = BoxLayoutKt.measurePolicy(AlignmentCompanion.center, false);
                        int boxKeyHash = composer.compositeKeyHash;
                        LocalValues boxLocalMap = composer.currentCompositionLocalScope();
                        UiModifier boxMaterialized = ComposerHelpers.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, boxMeasurePolicy);
                        ComposeUtils.set(composer, setLocalMap, boxLocalMap);
                        if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), boxKeyHash)) {
                            ComposerHelper.updateNode(boxKeyHash, composer, boxKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, boxMaterialized);
                        HorizontalAlign centerHorizontally = AlignmentCompanion.centerHorizontally;
                        UiModifier emptyBlockModifier = androidx.compose.ui.platform.a.a(companion, "avoidance_empty_block");
                        ColumnMeasurePolicy emptyPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, centerHorizontally, composer, 48);
                        int emptyKeyHash = composer.compositeKeyHash;
                        LocalValues emptyLocalMap = composer.currentCompositionLocalScope();
                        UiModifier emptyMaterialized = ComposerHelpers.materialize(composer, emptyBlockModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, emptyPolicy);
                        ComposeUtils.set(composer, setLocalMap, emptyLocalMap);
                        if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), emptyKeyHash)) {
                            ComposerHelper.updateNode(emptyKeyHash, composer, emptyKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, emptyMaterialized);
                        // Passing 0 lets the icon skip whenever nothing forces it.
                        AddIcon(0, composer);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 12.0F));
                        AppTextStyle largeTitleStyle = TextStyleDefaults.titleLarge;
                        AppTextStyle titleStyle = TextStyleDefaults.titleMedium;
                        FontWeights semiBold = FontWeights.semiBold;
                        TextKt.text("还没有回避食材", null, AppColors.primaryText, 0L, semiBold, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 196998, 1572864, 65498);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 20.0F));
                        // This action is remembered without a key, because it captures only
                        // isAdding, which itself lives for the screen's lifetime.
                        Object rememberedOpen = composer.rememberedValue();
                        addingState = isAdding;
                        if (rememberedOpen == empty) {
                            rememberedOpen = new SheetAction(addingState, 0);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        // defaults 2 makes the entry fall back to its default modifier.
                        AvoidanceAddEntry((ClickAction) rememberedOpen, null, composer, 6, 2);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1566527645);
                        UiModifier scrollModifier = ComposeUtils.focusable(fillMaxSize, ComposeUtils.interactionSource(composer), true);
                        float screenPadding = AvoidanceDimens.LargeSize;
                        UiModifier listModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.p(scrollModifier,
                                18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, ComposeUtils.spacing(16.0F, composer), 7);
                        ColumnMeasurePolicy listPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
                        int listKeyHash = composer.compositeKeyHash;
                        LocalValues listLocalMap = composer.currentCompositionLocalScope();
                        UiModifier listMaterialized = ComposerHelpers.materialize(composer, listModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, listPolicy);
                        ComposeUtils.set(composer, setLocalMap, listLocalMap);
                        if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), listKeyHash)) {
                            ComposerHelper.updateNode(listKeyHash, composer, listKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, listMaterialized);
                        UiModifier headerModifier = androidx.compose.foundation.layout.a.f(companion, 1.0F);
                        RowMeasurePolicy headerPolicy = RowLayout.rememberRowMeasurePolicy(ComposeUtils2.spaceBetween, AlignmentCompanion.centerVertically, composer, 54);
                        int headerKeyHash = composer.compositeKeyHash;
                        LocalValues headerLocalMap = composer.currentCompositionLocalScope();
                        UiModifier headerMaterialized = ComposerHelpers.materialize(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, headerPolicy);
                        ComposeUtils.set(composer, setLocalMap, headerLocalMap);
                        if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), headerKeyHash)) {
                            ComposerHelper.updateNode(headerKeyHash, composer, headerKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, headerMaterialized);
                        AppTextStyle largeTitleStyle = TextStyleDefaults.titleLarge;
                        AppTextStyle titleStyle = TextStyleDefaults.titleMedium;
                        FontWeights semiBold = FontWeights.semiBold;
                        TextKt.text("已回避食材", null, AppColors.primaryText, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 196998, 1572864, 65498);
                        // The count shows the current size against the limit. For example, 12
                        // items give "12 / 50".
                        String countText = ((List) avoidance.getValue()).size() + " / 50";
                        AppTextStyle countStyle = TextStyleDefaults.labelMedium;
                        FontWeights medium = FontWeights.medium;
                        long avoidanceTextColor = AppColors.secondaryText;
                        TextKt.text(countText, androidx.compose.ui.platform.a.a(companion, "avoidance_count"), avoidanceTextColor, 0L, medium, 0L, null, 0L, 0,
                                false, 0, 0, countStyle, composer, 197040, 1572864, 65496);
                        composer.endGroup(true);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 10.0F));
                        // The hint appears only at the limit. The else branch still opens an empty
                        // group, so the group structure matches in both cases.
                        if (isAtLimit) {
                            composer.startReplaceGroup(1307057321);
                            AppTextStyle hintStyle = TextStyleDefaults.bodySmall;
                            TextKt.text("回避食材最多 50 条",
                                    androidx.compose.ui.platform.a.a(companion, "avoidance_limit_hint"), textColor, 0L, medium, 0L,
                                    null, 0L, 0, false, 0, 0, hintStyle, composer, 197046, 1572864, 65496);
                            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 10.0F));
                        } else {
                            composer.startReplaceGroup(1297005571);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(1843295372);
                        // Rows are not keyed, so each remembered delete action is tied to a
                        // position. It is rebuilt whenever the item at that position no longer
                        // compares equal.
                        for (AvoidanceItemResponse response : (List<AvoidanceItemResponse>) avoidance.getValue()) {
                            String keyword = response.getKeyword();
                            boolean responseChanged = composer.changed(response);
                            Object rememberedDelete = composer.rememberedValue();
                            if (responseChanged || rememberedDelete == empty) {
                                // The action receives deleteId rather than the view model, so a
                                // tap only stages the item for the confirm dialog below.
                                rememberedDelete = new UiActionRunner(0, response, deleteId);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            AvoidanceRow(keyword, (ClickAction) rememberedDelete, composer, 0);
                            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 8.0F));
                        }
                        composer.endGroup(false);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 12.0F));
                        Object rememberedOpen = composer.rememberedValue();
                        addingState = isAdding;
                        if (rememberedOpen == empty) {
                            rememberedOpen = new SheetAction(addingState, 1);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        // The entry here fills the row width. defaults 0 means the passed modifier
                        // is used instead of the default.
                        AvoidanceAddEntry((ClickAction) rememberedOpen, androidx.compose.foundation.layout.a.f(companion, 1.0F), composer, 54, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                resultViewModel = currentViewModel;
                addingState = isAdding;
                composer.startReplaceGroup(-780818380);
                UiModifier placeholderModifier = androidx.compose.foundation.layout.a.f(companion, 1.0F);
                float screenPadding = AvoidanceDimens.LargeSize;
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.o(placeholderModifier, 18.0F, 16.0F);
                ColumnMeasurePolicy placeholderPolicy = ColumnLayout.rememberColumnMeasurePolicy(new ArrangementSpacing(10.0F, true, NodeUpdater.spaceBetween), start, composer, 6);
                int placeholderKeyHash = composer.compositeKeyHash;
                LocalValues placeholderLocalMap = composer.currentCompositionLocalScope();
                UiModifier placeholderMaterialized = ComposerHelpers.materialize(composer, paddedModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, placeholderPolicy);
                ComposeUtils.set(composer, setLocalMap, placeholderLocalMap);
                if (composer.inserting || !StringEquals.matches(composer.rememberedValue(), placeholderKeyHash)) {
                    ComposerHelper.updateNode(placeholderKeyHash, composer, placeholderKeyHash, setCompositeKey);
                }
                ComposeUtils.set(composer, setModifier, placeholderMaterialized);
                composer.startReplaceGroup(1051023933);
                // Four placeholder bars stand in for rows while the list loads.
                for (int i = 0; i < 4; i++) {
                    ComposeUtils.skeletonBar(54, 0, composer,
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(companion, 1.0F),
                            40.0F), ShapeTokens.placeholderShape);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // This closes the outer column. The dialogs below are emitted outside it.
            composer.endGroup(true);
            Long deletingId = (Long) deleteId.getValue();
            if (deletingId == null) {
                composer.startReplaceGroup(1947828445);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1947828446);
                long id = deletingId.longValue();
                // The confirm action is rebuilt when either the view model or the pending id
                // changes, so it never acts on a stale id.
                boolean confirmChanged = composer.changedInstance(resultViewModel) | composer.changedLong(id);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmDeleteAction(resultViewModel, id, deleteId);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                ClickAction onConfirm = (ClickAction) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss action touches only the remembered deleteId, so it needs no key.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SheetAction(deleteId, 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                EawaUiHelpers.ConfirmDialog("确认删除该回避食材？", null, "删除", null, true,
                        onConfirm, (ClickAction) rememberedDismiss, composer, 1597830, 10);
                composer.endGroup(false);
            }
            // The add dialog shows only while isAdding is true. The input text and error come from
            // the view model flows rather than local state.
            if ((Boolean) addingState.getValue()) {
                composer.startReplaceGroup(1948240777);
                String inputValue = (String) input.getValue();
                boolean inputChanged = composer.changedInstance(resultViewModel);
                Object rememberedInput = composer.rememberedValue();
                // Each dialog callback is rebuilt when the view model instance changes, so none of
                // them calls into an old instance.
                if (inputChanged || rememberedInput == empty) {
                    rememberedInput = new ActionHandler(1, resultViewModel, AvoidanceViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0, 0, 3);
                    composer.updateRememberedValue(rememberedInput);
                }
                InputCallback onInputChange = (InputCallback) rememberedInput;
                boolean dismissChanged = composer.changedInstance(resultViewModel);
                Object rememberedCancel = composer.rememberedValue();
                if (dismissChanged || rememberedCancel == empty) {
                    rememberedCancel = new DispatchCallable(3, resultViewModel);
                    composer.updateRememberedValue(rememberedCancel);
                }
                ClickAction onDismiss = (ClickAction) rememberedCancel;
                boolean submitChanged = composer.changedInstance(resultViewModel);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    // The submit action also receives addingState, unlike the cancel action.
                    rememberedSubmit = new UiActionRunner(1, resultViewModel, addingState);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                RecipeUiUtils.inputDialog(inputValue, onInputChange, onDismiss, (ClickAction) rememberedSubmit, "食材名", (String) error.getValue(), "添加", null,
                        false, "avoidance_add_input", "avoidance_add_confirm", "avoidance_add_cancel", composer, 12779526);
            } else {
                composer.startReplaceGroup(1936661843);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's view model is handed to the restart lambda
            // unchanged.
            resultViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart reuses the resolved view model, so the defaults block finds it on the
            // next pass.
            restartScope.updateBlock = new RecomposeLambda(changed, 1, onNavigateUp, resultViewModel);
        }
    }
}
