/*
 * Renders the avoided-ingredients management screen with Jetpack Compose. AvoidanceScreen obtains
 * a CookingViewModel, resolving it through Koin and the current ViewModelStoreOwner when the
 * caller leaves it to defaults, and collects four of its flows. Under a title bar it shows one of
 * four states: skeleton bars while loading, an error view with retry, an empty block, or a
 * scrollable list with a count, a limit hint, rows and an add entry. Two remembered states, a
 * pending delete id and an adding flag, open a confirm dialog and an input dialog composed after
 * the main column. The other functions build the pieces and use the same restart-group pattern, so
 * composer calls must stay paired and in the same order on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import top.belvira.eawa.data.dto.AvoidanceItemResponse;

/** 回避食材管理页。 */
public abstract class AvoidanceScreens {
    public static final int stable;

    /** 计数、上限提示和删除图标共用的颜色。 */
    public static final long textColor;

    static {
        stable = 0;
        // Only the limit hint in AvoidanceScreen reads this field. The count label and the delete
        // icon read AppColors.secondaryText directly, so changing this field alone recolours just
        // the hint.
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
    public static final void AvoidanceAddEntry(Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // The restart group key must stay unique among groups at this position so the composer can
        // match this call across passes. Every exit must reach endRestartGroup below, or the group
        // stack is left unbalanced.
        composer.startRestartGroup(-1938867034);
        // Bit 2 of defaults means the caller omitted modifier. The empty-state call passes
        // defaults 2 with a null modifier, and the body then substitutes Modifier.Companion.
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier currentModifier;
        // Bits 0x30 of dirty describe modifier. A defaulted modifier is marked settled. If the
        // caller left the bits at zero, the composer is asked: 32 means changed and 16 means same.
        // Otherwise the caller's bits are kept.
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
        // Trace: changed 0 with an unchanged modifier gives dirty 16, and 16 & 0x13 is 16, not 18,
        // so the body runs. The list call passes 54, and 54 & 0x13 is 18, so shouldExecute is told
        // nothing changed and the composer may skip. onClick contributes no bits here.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            // The null default is replaced only on the executing path. currentModifier is the
            // value later captured by the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // Modifier order matters here. The clip to ShapeTokens.buttonShape comes first in the
            // chain, ahead of the accent colour and clickable, so drawing and the click region
            // follow the clipped shape. The string avoidance_add_entry is applied as the outermost
            // wrapper.
            Modifier entryModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.o(ComposeUtils.clickable(androidx.compose.foundation.a.b(ComposeUtils2.clip(currentModifier,
                    ShapeTokens.buttonShape), AppColors.accent, BasicShapes.rectangle), onClick, null, null, 6), 18.0F, 10.0F), "avoidance_add_entry");
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            // The icon, label and spacer are laid out 6 dp apart and vertically centred.
            MeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(ComposeBridges.spacedBy(6.0F), centerVertically, composer, 54);
            // The key hash, locals map and materialized modifier are read before the node opens,
            // because the node itself is only written below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerHelpers.materialize(composer, entryModifier);
            Function0 factory = kx.b;
            // On the first composition (inserting) a node is created from the factory. On later
            // passes the existing node is reused, and everything up to endNode is this row's
            // content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, kx.f, rowPolicy);
            ComposeUtils.set(composer, kx.e, localMap);
            Function2 setCompositeKey = kx.g;
            // The composite key is written only when inserting, or when the remembered value no
            // longer matches keyHash, which avoids rewriting the node on every pass.
            if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, kx.d, materialized);
            ImageVector addIcon = IconVectors.add();
            long contentColor = BaseColors.onAccent;
            // The icon has a null content description. The "添加" label beside it carries the
            // meaning.
            ComposeFunctions.icon(addIcon, null, androidx.compose.foundation.layout.a.t(companion, 17.0F), contentColor, composer, 3504, 0);
            TextStyle textStyle = TextStyleDefaults.bodyLarge;
            TextKt.text("添加", null, contentColor, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196998, 1572864, 65498);
            // The trailing spacer is built with the same call and value as the icon, so the label
            // sits between two equally built slots.
            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.t(companion, 17.0F));
            composer.endNode();
        } else {
            // On the skipping path the previous output is kept, and no child calls may run.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart scope is null when nothing needs to re-run this group. Otherwise the lambda
        // re-invokes this function alone with the original changed and defaults, not with dirty.
        if (restartScope != null) {
            restartScope.updateScope(new EntryRecomposeLambda(onClick, currentModifier, changed, defaults, 0));
        }
    }

    /**
     * 空状态中展示的图标。
     *
     * @param changed Compose 变更标记。
     * @param composer 当前 Compose 写入器。
     */
    public static final void AddIcon(int changed, Composer composer) {
        composer.startRestartGroup(558421554);
        // Any non-zero changed forces execution. The empty state passes 0, so on recomposition the
        // composer may skip this icon.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.foundation.a.b(ComposeUtils2.clip(androidx.compose.foundation.layout.a.t(companion, 56.0F), ShapeStyles.circle),
                    AppColors.cardBackground, BasicShapes.rectangle);
            // The box centres its single child, the icon, inside the clipped circle.
            MeasurePolicy boxMeasurePolicy = BoxLayoutKt.measurePolicy(AlignmentCompanion.center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerHelpers.materialize(composer, boxModifier);
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, kx.f, boxMeasurePolicy);
            ComposeUtils.set(composer, kx.e, localMap);
            Function2 setCompositeKey = kx.g;
            if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, kx.d, materialized);
            ImageVector icon = EmptyStateIcons.main();
            long tint = AppColors.iconTint;
            // The icon has a null description, and its tint comes from AppColors.iconTint.
            ComposeFunctions.icon(icon, null, androidx.compose.foundation.layout.a.t(companion, 24.0F), tint, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconRecomposeLambda(changed, 0));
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
    public static final void AvoidanceRow(String keyword, Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-1080748741);
        // Trace: with changed 0, an unchanged keyword and an unchanged onDelete, dirty is 2|16 =
        // 18, so the body can be skipped. A new keyword gives 4|16 = 20, and 20 & 0x13 = 16, so
        // the body runs.
        int dirty = changed | (composer.changed(keyword) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            // The tag string is "avoidance_row_" plus the keyword, so two rows with the same
            // keyword produce the same string.
            Modifier rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(ComposeUtils2.clip(androidx.compose.foundation.layout.a.f(companion,
                    1.0F), ShapeTokens.cardShape), AppColors.cardBackground, BasicShapes.rectangle), 14.0F, 12.0F, 10.0F, 12.0F), "avoidance_row_" + keyword);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            // Children start at the leading edge. The weighted text below is what pushes the
            // delete icon to the end.
            MeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(ComposeUtils2.start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerHelpers.materialize(composer, rowModifier);
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, kx.f, rowPolicy);
            ComposeUtils.set(composer, kx.e, localMap);
            Function2 setCompositeKey = kx.g;
            if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(composer, kx.d, materialized);
            TextStyle labelStyle = TextStyleDefaults.bodyLarge;
            FontWeight normal = FontWeights.normal;
            long keywordColor = AppColors.primaryText;
            // LayoutWeightElement(1.0F, true) gives the keyword all the width left after the icon,
            // so long keywords cannot push the icon off the row. dirty & 0xe forwards the
            // keyword's change bits as the text's first-parameter bits.
            TextKt.text(keyword, new LayoutWeightElement(1.0F, true), keywordColor, 0L, normal, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                    dirty & 0xe | 0x30180, 1575984, 55256);
            ImageVector deleteIcon = RowIcons.delete();
            // The description joins "删除" with the keyword, so each row's delete icon has a
            // distinct accessible label.
            String deleteDescription = ComposerHelper.concat("删除", keyword);
            long iconTint = AppColors.secondaryText;
            // Only the icon is clickable. Tapping the keyword text does not call onDelete.
            ComposeFunctions.icon(deleteIcon, deleteDescription, ComposeUtils.clickable(androidx.compose.foundation.layout.a.t(companion, 20.0F), onDelete, null, null, 6), iconTint, composer, 3072, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures keyword and onDelete so this row can recompose on its own.
            restartScope.updateScope(new RowRecomposeLambda(keyword, onDelete, changed, 0));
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
    public static final void AvoidanceScreen(Function0 onNavigateUp, CookingViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1055245135);
        // 0x10 marks the viewModel slot as unchanged without asking the composer. Only
        // onNavigateUp is actually compared.
        int dirty = changed | (composer.changedInstance(onNavigateUp) ? 4 : 2) | 0x10;
        CookingViewModel resultViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            CookingViewModel currentViewModel;
            int dirtyWithDefaults;
            // When bit 1 of changed is set and the defaults are still valid, the caller has
            // already resolved them. The defaults block is skipped and the passed viewModel is
            // reused. Otherwise the default is resolved below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Without a ViewModelStoreOwner no model can be resolved, so the screen reports an
                // illegal state and stops here.
                if (owner == null) {
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasFactory.defaultExtras(owner, composer);
                Scope injectionScope = ScopeProvider.currentScope(composer);
                // The model is looked up in the owner's ViewModelStore through the Koin scope. The
                // same owner therefore hands back the same stored instance across recompositions.
                ViewModel resolved = UiHelpers.resolveViewModel(KClasses.of(CookingViewModel.class), owner.getViewModelStore(), extras, injectionScope, null);
                composer.endReplaceGroup();
                currentViewModel = (CookingViewModel) resolved;
                // Clearing bits 0x70 removes the viewModel slot's flags, so later shifts of
                // dirtyWithDefaults carry only onNavigateUp's bits.
                dirtyWithDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Reading these State values below subscribes this scope, so any emission from the
            // four flows recomposes the screen.
            State uiState = StateSupport.collectState(currentViewModel.uiState, composer);
            State avoidance = StateSupport.collectState(currentViewModel.items, composer);
            State input = StateSupport.collectState(currentViewModel.input, composer);
            State error = StateSupport.collectState(currentViewModel.error, composer);
            // Remembered values are matched by position, so these remember blocks must run in the
            // same order on every pass. A null deleteId means no confirm dialog is shown.
            Object rememberedDeleteId = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDeleteId == empty) {
                rememberedDeleteId = StateSupport.createMutableState(null);
                composer.updateRememberedValue(rememberedDeleteId);
            }
            MutableState deleteId = (MutableState) rememberedDeleteId;
            Object rememberedAdding = composer.rememberedValue();
            // isAdding starts false. Setting it true opens the input dialog at the bottom of this
            // function.
            if (rememberedAdding == empty) {
                rememberedAdding = StateSupport.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAdding);
            }
            MutableState isAdding = (MutableState) rememberedAdding;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object rememberedEffect = composer.rememberedValue();
            // The effect block is rebuilt when a different model instance arrives. The key passed
            // to launchedEffect is the constant Unit.INSTANCE, so the key itself never changes.
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new LoadEffect(currentViewModel, isAdding, null, 8);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(composer, (Function2) rememberedEffect, Unit.INSTANCE);
            // Example: 50 items gives true and 49 gives false. In the shown code this flag only
            // controls the limit hint. The literal 50 also appears in the count text and the hint,
            // so all three must change together.
            boolean isAtLimit = ((List) avoidance.getValue()).size() >= 50;
            Arrangement.Vertical top = ComposeUtils2.top;
            Alignment.Horizontal start = AlignmentCompanion.start;
            MeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier fillMaxSize = androidx.compose.foundation.layout.a.c;
            Modifier materialized = ComposerHelpers.materialize(composer, fillMaxSize);
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = kx.f;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = kx.e;
            ComposeUtils.set(composer, setLocalMap, localMap);
            Function2 setCompositeKey = kx.g;
            if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateNode(keyHash, composer, keyHash, setCompositeKey);
            }
            Function2 setModifier = kx.d;
            ComposeUtils.set(composer, setModifier, materialized);
            // onNavigateUp's flags sit in bits 1–3. Shifting by 3 and masking with 0x70 moves them
            // to bits 4–6, which is sectionTitle's second-parameter slot. Example: unchanged flags
            // of 2 become 16, and with |6 the result is 22.
            StringEquals.sectionTitle("回避食材", onNavigateUp, composer, dirtyWithDefaults << 3 & 0x70 | 6);
            // 0：加载中，1：已加载，2：加载失败
            int ordinal = ((AvoidanceListState) uiState.getValue()).ordinal();
            Modifier companion = Modifier.Companion;
            MutableState addingState;
            // Any ordinal other than 0, 1 or 2 opens and closes an empty group, then calls
            // noWhenBranch and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-780816012);
                        composer.endReplaceGroup();
                        Preconditions.noWhenBranch();
                        return;
                    }
                    composer.startReplaceGroup(-780799675);
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    // The retry callback is bound to CookingViewModel.refresh and rebuilt only
                    // when the model instance changes.
                    boolean refreshChanged = composer.changedInstance(currentViewModel);
                    Object rememberedRefresh = composer.rememberedValue();
                    resultViewModel = currentViewModel;
                    if (refreshChanged || rememberedRefresh == empty) {
                        ActionRunner refresh = new ActionRunner(0, resultViewModel, CookingViewModel.class, "refresh", "refresh()V", 0, 0, 3);
                        composer.updateRememberedValue(refresh);
                        rememberedRefresh = refresh;
                    }
                    Function0 onRetry = (Function0) rememberedRefresh;
                    // The weight lets the error view take the height left under the title.
                    ComposeUtils.showState(PlaceholderKind.Error, weightElement, onRetry, null, null, null, null, null, null, false, null, null, false, null,
                            null, null, composer, 6, 0, 131064);
                    composer.endReplaceGroup();
                    // Every branch assigns addingState and resultViewModel, because the dialogs
                    // after the column read them.
                    addingState = isAdding;
                } else {
                    resultViewModel = currentViewModel;
                    composer.startReplaceGroup(1565323946);
                    // An empty list shows a centred block: the icon, a title and an add entry,
                    // with no count or hint.
                    if (((List) avoidance.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1565283429);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.r(fillMaxSize, 0.0F, 0.0F, 0.0F, ComposeUtils.spacing(16.0F, composer), 7);
                        MeasurePolicy boxMeasurePolicy = BoxLayoutKt.measurePolicy(AlignmentCompanion.center, false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposerHelpers.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, boxMeasurePolicy);
                        ComposeUtils.set(composer, setLocalMap, boxLocalMap);
                        if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), boxKeyHash)) {
                            ComposerHelper.updateNode(boxKeyHash, composer, boxKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, boxMaterialized);
                        Alignment.Horizontal centerHorizontally = AlignmentCompanion.centerHorizontally;
                        Modifier emptyBlockModifier = androidx.compose.ui.platform.a.a(companion, "avoidance_empty_block");
                        MeasurePolicy emptyPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, centerHorizontally, composer, 48);
                        int emptyKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier emptyMaterialized = ComposerHelpers.materialize(composer, emptyBlockModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, emptyPolicy);
                        ComposeUtils.set(composer, setLocalMap, emptyLocalMap);
                        if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), emptyKeyHash)) {
                            ComposerHelper.updateNode(emptyKeyHash, composer, emptyKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, emptyMaterialized);
                        // Passing 0 lets AddIcon skip on later passes.
                        AddIcon(0, composer);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 12.0F));
                        TextStyle largeTitleStyle = TextStyleDefaults.titleLarge;
                        TextStyle titleStyle = TextStyleDefaults.titleMedium;
                        FontWeight semiBold = FontWeights.semiBold;
                        TextKt.text("还没有回避食材", null, AppColors.primaryText, 0L, semiBold, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 196998, 1572864, 65498);
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 20.0F));
                        Object rememberedOpen = composer.rememberedValue();
                        addingState = isAdding;
                        // This action is remembered without a key because the isAdding state
                        // object it wraps never changes identity.
                        if (rememberedOpen == empty) {
                            rememberedOpen = new SheetAction(addingState, 0);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        // Defaults 2 makes AvoidanceAddEntry fall back to Modifier.Companion.
                        AvoidanceAddEntry((Function0) rememberedOpen, null, composer, 6, 2);
                        // The first endNode closes the inner column and the second closes the box.
                        // Both must stay in step with the two startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1566527645);
                        // The scroll state is remembered here, so the list keeps its position
                        // across recompositions and scrolls once it outgrows the screen.
                        Modifier scrollModifier = ComposeUtils.verticalScroll(fillMaxSize, ComposeUtils.rememberScrollState(composer), true);
                        float screenPadding = AvoidanceDimens.LargeSize;
                        Modifier listModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.p(scrollModifier,
                                18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, ComposeUtils.spacing(16.0F, composer), 7);
                        MeasurePolicy listPolicy = ColumnLayout.rememberColumnMeasurePolicy(top, start, composer, 0);
                        int listKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposerHelpers.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, listPolicy);
                        ComposeUtils.set(composer, setLocalMap, listLocalMap);
                        if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), listKeyHash)) {
                            ComposerHelper.updateNode(listKeyHash, composer, listKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, listMaterialized);
                        Modifier headerModifier = androidx.compose.foundation.layout.a.f(companion, 1.0F);
                        // spaceBetween places the title at the start of the header and the count
                        // at the end.
                        MeasurePolicy headerPolicy = RowLayout.rememberRowMeasurePolicy(ComposeUtils2.spaceBetween, AlignmentCompanion.centerVertically, composer, 54);
                        int headerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposerHelpers.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, headerPolicy);
                        ComposeUtils.set(composer, setLocalMap, headerLocalMap);
                        if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), headerKeyHash)) {
                            ComposerHelper.updateNode(headerKeyHash, composer, headerKeyHash, setCompositeKey);
                        }
                        ComposeUtils.set(composer, setModifier, headerMaterialized);
                        TextStyle largeTitleStyle = TextStyleDefaults.titleLarge;
                        TextStyle titleStyle = TextStyleDefaults.titleMedium;
                        FontWeight semiBold = FontWeights.semiBold;
                        TextKt.text("已回避食材", null, AppColors.primaryText, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 196998, 1572864, 65498);
                        // Example: three items give "3 / 50".
                        String countText = ((List) avoidance.getValue()).size() + " / 50";
                        TextStyle countStyle = TextStyleDefaults.labelMedium;
                        FontWeight medium = FontWeights.medium;
                        long avoidanceTextColor = AppColors.secondaryText;
                        TextKt.text(countText, androidx.compose.ui.platform.a.a(companion, "avoidance_count"), avoidanceTextColor, 0L, medium, 0L, null, 0L, 0,
                                false, 0, 0, countStyle, composer, 197040, 1572864, 65496);
                        composer.endNode();
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 10.0F));
                        // The two branches open groups with different keys and share the
                        // endReplaceGroup below. This keeps slots separate when the list crosses
                        // the limit.
                        if (isAtLimit) {
                            composer.startReplaceGroup(1307057321);
                            TextStyle hintStyle = TextStyleDefaults.bodySmall;
                            TextKt.text("回避食材最多 50 条",
                                    androidx.compose.ui.platform.a.a(companion, "avoidance_limit_hint"), textColor, 0L, medium, 0L,
                                    null, 0L, 0, false, 0, 0, hintStyle, composer, 197046, 1572864, 65496);
                            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 10.0F));
                        } else {
                            composer.startReplaceGroup(1297005571);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1843295372);
                        // Rows are not keyed by item, so their remembered callbacks are
                        // positional. composer.changed(response) rebuilds a callback whenever a
                        // different response lands at an index, for example after an earlier item
                        // is deleted.
                        for (AvoidanceItemResponse response : (List<AvoidanceItemResponse>) avoidance.getValue()) {
                            String keyword = response.getKeyword();
                            boolean responseChanged = composer.changed(response);
                            Object rememberedDelete = composer.rememberedValue();
                            if (responseChanged || rememberedDelete == empty) {
                                // deleteId is the only state handed to the row callbacks. A
                                // non-null Long in it opens the confirm dialog below.
                                rememberedDelete = new UiActionRunner(0, response, deleteId);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            // Passing changed 0 leaves AvoidanceRow's own checks to decide whether
                            // to skip.
                            AvoidanceRow(keyword, (Function0) rememberedDelete, composer, 0);
                            UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 8.0F));
                        }
                        composer.endReplaceGroup();
                        UiHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(companion, 12.0F));
                        Object rememberedOpen = composer.rememberedValue();
                        addingState = isAdding;
                        if (rememberedOpen == empty) {
                            // This open action lives in a different group from the empty state's
                            // and has its own slot. Both wrap the same isAdding state.
                            rememberedOpen = new SheetAction(addingState, 1);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        // As traced in AvoidanceAddEntry, 54 already marks the modifier bits, so
                        // the composer is not asked about the full-width modifier.
                        AvoidanceAddEntry((Function0) rememberedOpen, androidx.compose.foundation.layout.a.f(companion, 1.0F), composer, 54, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                resultViewModel = currentViewModel;
                addingState = isAdding;
                composer.startReplaceGroup(-780818380);
                Modifier placeholderModifier = androidx.compose.foundation.layout.a.f(companion, 1.0F);
                float screenPadding = AvoidanceDimens.LargeSize;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.o(placeholderModifier, 18.0F, 16.0F);
                // The loading column places its bars 10 dp apart.
                MeasurePolicy placeholderPolicy = ColumnLayout.rememberColumnMeasurePolicy(ComposeBridges.spacedBy(10.0F), start, composer, 6);
                int placeholderKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ComposerHelpers.materialize(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, placeholderPolicy);
                ComposeUtils.set(composer, setLocalMap, placeholderLocalMap);
                if (composer.getInserting() || !StringEquals.matches(composer.rememberedValue(), placeholderKeyHash)) {
                    ComposerHelper.updateNode(placeholderKeyHash, composer, placeholderKeyHash, setCompositeKey);
                }
                ComposeUtils.set(composer, setModifier, placeholderMaterialized);
                composer.startReplaceGroup(1051023933);
                // Four bars are drawn regardless of how many items will arrive.
                for (int i = 0; i < 4; i++) {
                    ComposeUtils.skeletonBar(54, 0, composer,
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(companion, 1.0F),
                            40.0F), ShapeTokens.placeholderShape);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This closes the root column. The dialogs below are composed after it, outside the
            // column.
            composer.endNode();
            Long deletingId = (Long) deleteId.getValue();
            if (deletingId == null) {
                composer.startReplaceGroup(1947828445);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1947828446);
                long id = deletingId.longValue();
                // A non-short-circuit | is used on purpose: both changed calls consume slots, and
                // || would skip the second whenever the first is true, which would misalign later
                // slots. The action is rebuilt when either the model or the id changes.
                boolean confirmChanged = composer.changedInstance(resultViewModel) | composer.changed(id);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmDeleteAction(resultViewModel, id, deleteId);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                // Dismiss is remembered without a key because it only wraps the deleteId state
                // object.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SheetAction(deleteId, 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                EawaUiHelpers.ConfirmDialog("确认删除该回避食材？", null, "删除", null, true,
                        onConfirm, (Function0) rememberedDismiss, composer, 1597830, 10);
                composer.endReplaceGroup();
            }
            if ((Boolean) addingState.getValue()) {
                composer.startReplaceGroup(1948240777);
                String inputValue = (String) input.getValue();
                boolean inputChanged = composer.changedInstance(resultViewModel);
                Object rememberedInput = composer.rememberedValue();
                if (inputChanged || rememberedInput == empty) {
                    // Text edits are forwarded to CookingViewModel.onInputChange, and the field
                    // shows the value collected from the model's input flow.
                    rememberedInput = new ActionHandler(1, resultViewModel, CookingViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0, 0, 3);
                    composer.updateRememberedValue(rememberedInput);
                }
                ContinuationFunction onInputChange = (ContinuationFunction) rememberedInput;
                boolean dismissChanged = composer.changedInstance(resultViewModel);
                Object rememberedCancel = composer.rememberedValue();
                if (dismissChanged || rememberedCancel == empty) {
                    // Cancel is built from the model alone. Submit below also receives
                    // addingState.
                    rememberedCancel = new DispatchCallable(3, resultViewModel);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onDismiss = (Function0) rememberedCancel;
                boolean submitChanged = composer.changedInstance(resultViewModel);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new UiActionRunner(1, resultViewModel, addingState);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                // The error value collected from the model is handed to the dialog. The three
                // avoidance_add strings tag the input, confirm and cancel controls.
                RecipeUiUtils.inputDialog(inputValue, onInputChange, onDismiss, (Function0) rememberedSubmit, "食材名", (String) error.getValue(), "添加", null,
                        false, "avoidance_add_input", "avoidance_add_confirm", "avoidance_add_cancel", composer, 12779526);
            } else {
                composer.startReplaceGroup(1936661843);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // When skipping, the passed viewModel is reused so the restart lambda re-invokes with
            // the same argument.
            resultViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda passes the original changed and the model in use, so a restart recomposes
            // this screen with the same instance.
            restartScope.updateScope(new RecomposeLambda(changed, 1, onNavigateUp, resultViewModel));
        }
    }
}
