/*
 * Renders the detail screen of one cooking record with Jetpack Compose, plus the smaller
 * composables that screen draws. recordDetailScreen resolves a Stopper view model for the record
 * id and collects its state flows. It then switches on the UI state: skeleton bars while loading,
 * an error view with retry, pendingSyncContent for a completion still waiting to sync, or
 * recordContent for a loaded plan. Two remembered state holders on the screen, a boolean flag and
 * a nullable photo path, are bound into callbacks passed down to recordContent, and they decide
 * whether feedbackEditDialog and a full-size image preview appear after the main column. Each
 * composable computes change bits, skips when nothing changed, emits nodes inside balanced groups,
 * and registers a restart block that calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;

import top.belvira.eawa.data.dto.CookingPlanResponse;
import top.belvira.eawa.data.sync.PendingCompletionPayload;

/**
 * Holds only static composables and one static style, so it is used through its static members and
 * never instantiated.
 */
public abstract class CookingRecordUiKt {

    /**
     * Span style that labeledText pushes over the label: primary text color, the body style's font
     * size and family, and the strong weight. The trailing mask leaves the remaining constructor
     * arguments at their defaults.
     */
    public static final TextSpanStyle DefaultTextStyle = new TextSpanStyle(AppColors.textPrimary, AppTypography.bodyStyle.spanStyle.fontSize, TextWeight.strong, null, null, AppTypography.bodyStyle.spanStyle.fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);

    /**
     * Entry composable for one record. viewModel acts as a default parameter: unless the caller
     * reports that defaults were already computed, it is resolved from the current
     * ViewModelStoreOwner with recordId captured in the parameters lambda. The chosen instance is
     * stored in the restart block, so restarts of this scope reuse it instead of resolving again.
     */
    public static final void recordDetailScreen(long recordId, Callback0 onBack, Stopper viewModel, UiComposer g, int $changed) {
        g.startRestartGroup(-2025522541);
        // Change flags use three bits per parameter, starting at bit 1. A slot value of 4 means
        // the argument changed and 2 means it did not, so recordId sits in bits 1-3 and onBack in
        // bits 4-6. The constant 0x80 marks viewModel as unchanged because it is a default. Bit 0
        // carries a forced recomposition from the caller.
        int $dirty = $changed | (g.changedLong(recordId) ? 4 : 2) | (g.changedInstance(onBack) ? 32 : 16) | 0x80;
        Stopper model;
        // The body runs when bit 0 forces it, or when the masked bits differ from 146 (0x92),
        // which is the value where every parameter is marked unchanged. Example: recordId
        // unchanged (2), onBack unchanged (16) and the 0x80 default give 0x92, so with bit 0 clear
        // the whole body is skipped.
        if (g.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            g.startDefaults();
            Object emptyKey = ComposerConstants.empty;
            int $dirty2;
            // When bit 0 of $changed is set and the defaults are still valid, the defaults were
            // computed on an earlier pass. The incoming viewModel is then reused and the defaults
            // group is skipped.
            if (($changed & 1) != 0 && !g.getDefaultsInvalid()) {
                g.skipToGroupEnd();
                // Clearing bits 7-9 removes any change information for viewModel, because its
                // value comes from default resolution and not from the caller.
                $dirty2 = $dirty & ~0x380;
                model = viewModel;
            } else {
                // The parameters lambda is rebuilt only on first composition or when recordId is
                // reported as changed (slot value 4). Otherwise the remembered lambda instance is
                // kept.
                boolean recordIdChanged = ($dirty & 0xe) == 4;
                Object it = g.rememberedValue();
                if (recordIdChanged || it == emptyKey) {
                    it = new LongArgLambda(1, recordId);
                    g.updateRememberedValue(it);
                }
                Callback0 parameters = (Callback0) it;
                g.startReplaceableGroup(-1614864554);
                // The store owner is read from the composition local. If there is none,
                // illegalState is called and the method returns without emitting any UI.
                StoreOwner owner = StoreOwnerLocal.current(g);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasRef extras = ExtrasDefaults.from(owner, g);
                InjectionScope scope = InjectionScopes.current(g);
                // Resolution goes through the owner's ViewModelStore with the owner's default
                // creation extras, the current injection scope and the parameters lambda. The
                // result is cast to Stopper.
                ViewModelBase resolved = ComposeSupport.resolveViewModel(KotlinClasses.of(Stopper.class), owner.getStore(), extras, scope, parameters);
                g.endGroup(false);
                model = (Stopper) resolved;
                $dirty2 = $dirty & ~0x380;
            }
            g.endDefaults();
            // The local names do not follow the flows. canEdit reads photoUploading and is later
            // passed to recordContent as its uploading flag. canAddPhoto reads editEnabled and
            // becomes the dialog's editEnabled argument.
            StateValue uiState = StateSupport.collectAsState(model.uiState, g);
            StateValue canEdit = StateSupport.collectAsState(model.photoUploading, g);
            StateValue canAddPhoto = StateSupport.collectAsState(model.editEnabled, g);
            // The context is read here because the launcher result callback below needs it. Both
            // the context and the model instance decide when that callback is rebuilt.
            Context context = (Context) g.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object it4 = g.rememberedValue();
            // This flag is remembered once for as long as the screen stays composed. It gates
            // feedbackEditDialog at the end of the method, which also requires a loaded state.
            if (it4 == emptyKey) {
                it4 = StateSupport.mutableStateOf(Boolean.FALSE);
                g.updateRememberedValue(it4);
            }
            MutableValue showOriginalPhotoPreview$delegate = (MutableValue) it4;
            Object it5 = g.rememberedValue();
            // Nullable path of a photo to show full size. While it is non-null, imagePreview is
            // drawn after the main column.
            if (it5 == emptyKey) {
                it5 = StateSupport.mutableStateOf(null);
                g.updateRememberedValue(it5);
            }
            MutableValue originalPhotoPreviewPath$delegate = (MutableValue) it5;
            ContractVariant originalPhotoPreviewActions = new ContractVariant(3);
            // The result callback is rebuilt whenever the context or the model instance changes,
            // so launcher results always reach the current pair.
            boolean launcherKeysChanged = g.changedInstance(context) | g.changedInstance(model);
            Object it6 = g.rememberedValue();
            if (launcherKeysChanged || it6 == emptyKey) {
                it6 = new TwoArgLambda(3, model, context);
                g.updateRememberedValue(it6);
            }
            ResultLauncher onOriginalPhotoPreview$delegate = Effects.rememberLauncher(originalPhotoPreviewActions, (Callback1) it6, g);
            boolean modelChanged = g.changedInstance(model);
            Object it7 = g.rememberedValue();
            if (modelChanged || it7 == emptyKey) {
                // The effect is keyed on the Unit singleton. It starts once when the screen enters
                // composition and is not restarted by recomposition. A rebuilt lambda after a
                // model change therefore does not relaunch it. It receives the model and the
                // dialog flag.
                it7 = new CoroutineLambda(model, showOriginalPhotoPreview$delegate, null, 22);
                g.updateRememberedValue(it7);
            }
            Effects.launchedEffect(g, (Callback2) it7, UnitRef.instance);
            VerticalArrangement top = LayoutSupport.top;
            HorizontalAlignment horizontal = Alignments.start;
            // This is the outer column, and its emit sequence repeats for every layout node in
            // this file. startReusableNode opens the node. createNode builds it on first
            // insertion, or useNode reuses the existing one. The measure policy, composition
            // locals, key hash and modifier are then pushed through the node setters.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, horizontal, g, 0);
            int compositeKeyHash$iv = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv = UiHelpers.materializeModifier(g, androidx.compose.foundation.layout.a.c);
            NodeFactory nodeFactory = NodeOps.constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            UiKit.updateNode(g, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is applied only when the node is being inserted or when the
            // stored value differs from the current group hash.
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv)) {
                CompositeKeys.applyHash(compositeKeyHash$iv, g, compositeKeyHash$iv, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            UiKit.updateNode(g, setModifier, materializeModifier$iv);
            // The title is a literal, so the low bits carry 6 (static in the first slot). onBack's
            // change bits already sit in bits 4-6 and pass through unchanged under the 0x70 mask.
            UiCommon.topBar("记录详情", onBack, g, $dirty2 & 0x70 | 6);
            // Each state branch opens a replace group with its own key. When the state switches,
            // for example from loading to loaded, the previous branch's slots are discarded rather
            // than matched against the new branch.
            RecordDetailState gd2Var = (RecordDetailState) uiState.getValue();
            // Loading branch: a column spaced by 10 holds three skeleton bars. They are built with
            // the fractions 1.0, 0.5 and 0.7 and the sizes 130, 20 and 14, using the large shape
            // first and the small shape after.
            if (UiCommon.areEqual(gd2Var, LoadingState.instance)) {
                g.startReplaceGroup(-663139876);
                BaseModifier base = BaseModifier.instance;
                UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
                float pagePadding = Dimens.pagePadding;
                UiModifier padding = androidx.compose.foundation.layout.a.o(fullWidth, 18.0F, 16.0F);
                ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, true, NodeSetter.spacingAlignment), horizontal, g, 6);
                int compositeKeyHash$iv2 = g.compoundKeyHash;
                LocalMap currentCompositionLocalMap2 = g.currentCompositionLocalMap();
                UiModifier materializeModifier$iv2 = UiHelpers.materializeModifier(g, padding);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                UiKit.updateNode(g, setMeasurePolicy, columnMeasurePolicy);
                UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap2);
                if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv2)) {
                    CompositeKeys.applyHash(compositeKeyHash$iv2, g, compositeKeyHash$iv2, setCompositeKeyHash);
                }
                UiKit.updateNode(g, setModifier, materializeModifier$iv2);
                UiKit.skeleton(6, 0, g,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 1.0F), 130.0F),
                        AppShapes.large);
                UiModifier halfLine = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 0.5F),
                        20.0F);
                CornerShape smallShape = AppShapes.small;
                UiKit.skeleton(6, 0, g, halfLine, smallShape);
                UiKit.skeleton(6, 0, g,
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 0.7F), 14.0F),
                        smallShape);
                // endGroup(true) closes the skeleton column node and endGroup(false) closes the
                // replace group. The order must mirror the starts above.
                g.endGroup(true);
                g.endGroup(false);
            } else if (UiCommon.areEqual(gd2Var, ErrorState.instance)) {
                g.startReplaceGroup(-663119590);
                // Error branch: the state view receives a weight element of 1 with fill enabled.
                // Its retry callback is a function reference to the model's load(), rebuilt only
                // when the model instance changes.
                LayoutWeightElement elem$iv$iv = new LayoutWeightElement(1.0F, true);
                boolean changedInstance$iv = g.changedInstance(model);
                Object it17 = g.rememberedValue();
                if (changedInstance$iv || it17 == emptyKey) {
                    it17 = new FunctionReference(0, model, Stopper.class, "load", "load()V", 0, 0, 17);
                    g.updateRememberedValue(it17);
                }
                Callback0 onRetry = (Callback0) it17;
                UiKit.stateView(StateKind.Error, elem$iv$iv, onRetry, null, null, null, null, null, null, false, null, null, false, null, null,
                        null, g, 6, 0, 131064);
                g.endGroup(false);
            } else if (gd2Var instanceof PendingSyncState) {
                g.startReplaceGroup(-663112973);
                // The state's record and status fields become pendingSyncContent's payload and
                // source string, in that order.
                PendingSyncState detail = (PendingSyncState) gd2Var;
                pendingSyncContent(detail.record, detail.status, g, 0);
                g.endGroup(false);
            } else if (gd2Var instanceof LoadedState) {
                g.startReplaceGroup(-663109216);
                LoadedState detail2 = (LoadedState) gd2Var;
                CookingPlanResponse plan = detail2.plan;
                Map map = detail2.photoPaths;
                // Loaded branch. canAddExpected is true only when the plan status equals
                // "COMPLETED", and inside recordContent it gates the edit-feedback button.
                boolean booleanValue = (Boolean) canEdit.getValue();
                boolean canAddExpected = UiCommon.areEqual(detail2.plan.getStatus(), "COMPLETED");
                Object it20 = g.rememberedValue();
                if (it20 == emptyKey) {
                    // These two callbacks are remembered without keys because the state holders
                    // they close over are themselves remembered once and never replaced. The
                    // launcher callback below is keyed on the launcher instance instead.
                    it20 = new StateLambda(showOriginalPhotoPreview$delegate, 8);
                    g.updateRememberedValue(it20);
                }
                Callback0 onEditFeedback = (Callback0) it20;
                Object it21 = g.rememberedValue();
                if (it21 == emptyKey) {
                    it21 = new StateSetterLambda(originalPhotoPreviewPath$delegate, 5);
                    g.updateRememberedValue(it21);
                }
                Callback1 onPhotoClick = (Callback1) it21;
                boolean changedInstance$iv2 = g.changedInstance(onOriginalPhotoPreview$delegate);
                Object it23 = g.rememberedValue();
                if (changedInstance$iv2 || it23 == emptyKey) {
                    it23 = new LauncherLambda(onOriginalPhotoPreview$delegate, 1);
                    g.updateRememberedValue(it23);
                }
                // 0x36000 marks the fifth and sixth arguments as static, so recordContent never
                // compares those two remembered callbacks. CookingPlanResponse.$stable supplies
                // the stability bit for the first argument.
                recordContent(plan, map, booleanValue, canAddExpected, onEditFeedback, onPhotoClick, (Callback0) it23, g, CookingPlanResponse.$stable | 0x36000);
                g.endGroup(false);
            } else {
                // Any state outside the four known kinds closes an empty group and then reports an
                // unmatched branch.
                g.startReplaceGroup(-663140888);
                g.endGroup(false);
                Failures.noWhenBranchMatched();
                return;
            }
            // Closes the outer column node that was opened before the top bar.
            g.endGroup(true);
            // The preview opens only while a path is set. Its dismiss callback is bound to the
            // same path state.
            String originalPhotoPreviewPathSnapshot = (String) originalPhotoPreviewPath$delegate.getValue();
            if (originalPhotoPreviewPathSnapshot == null) {
                g.startReplaceGroup(1951771561);
            } else {
                g.startReplaceGroup(1951771562);
                Object it24 = g.rememberedValue();
                if (it24 == emptyKey) {
                    it24 = new StateLambda(originalPhotoPreviewPath$delegate, 9);
                    g.updateRememberedValue(it24);
                }
                MediaUi.imagePreview(originalPhotoPreviewPathSnapshot, "烹饪照片原图", (Callback0) it24, g, 432);
            }
            g.endGroup(false);
            // The dialog needs the loaded plan, so the flag alone is not enough. If the state has
            // moved to loading, error or pending sync, the dialog stays hidden even while the flag
            // is still true.
            RecordDetailState value7 = (RecordDetailState) uiState.getValue();
            LoadedState detail3;
            if (value7 instanceof LoadedState) {
                detail3 = (LoadedState) value7;
            } else {
                detail3 = null;
            }
            if ((Boolean) showOriginalPhotoPreview$delegate.getValue() && detail3 != null) {
                CookingPlanResponse plan2 = detail3.plan;
                g.startReplaceGroup(1952076137);
                // A null note or improvement becomes an empty string before it reaches the dialog.
                // The feeling is passed on unchanged and may be null.
                String feeling = plan2.getFeeling();
                String feelingNote = plan2.getFeelingNote();
                String improvementText = "";
                if (feelingNote == null) {
                    feelingNote = "";
                }
                String improvement = plan2.getImprovement();
                if (improvement != null) {
                    improvementText = improvement;
                }
                boolean booleanValue2 = (Boolean) canAddPhoto.getValue();
                Object it25 = g.rememberedValue();
                if (it25 == emptyKey) {
                    it25 = new StateLambda(showOriginalPhotoPreview$delegate, 10);
                    g.updateRememberedValue(it25);
                }
                Callback0 onDismiss = (Callback0) it25;
                // The save callback wraps the model and is rebuilt only when the model instance
                // changes. Dismissal is bound to the dialog flag.
                boolean changedInstance$iv3 = g.changedInstance(model);
                Object it26 = g.rememberedValue();
                if (changedInstance$iv3 || it26 == emptyKey) {
                    it26 = new ViewModelCallback(3, model);
                    g.updateRememberedValue(it26);
                }
                // 24576 (0x6000) marks the fifth argument, the dismiss callback, as static,
                // matching its keyless remember above.
                feedbackEditDialog(feeling, feelingNote, improvementText, booleanValue2, onDismiss, (Callback3) it26, g, 24576);
            } else {
                g.startReplaceGroup(1943379087);
            }
            g.endGroup(false);
        } else {
            g.skipToGroupEnd();
            model = viewModel;
        }
        // endRestartGroup returns a scope only when this composition read observable state. The
        // restart block then re-invokes the screen with the same recordId, onBack and resolved
        // model.
        RestartScope xc = g.endRestartGroup();
        if (xc == null) {
            return;
        }
        xc.block = new DetailScreenRestart(recordId, onBack, model, $changed);
    }

    /**
     * Shows a dialog whose content edits feeling, note and improvement. The incoming values seed
     * remembered state only on first composition, so later changes to the parameters do not
     * overwrite what the user has typed while the dialog stays composed. onEdit is used as the
     * dialog's dismiss request and is also handed to the content, together with editEnabled and
     * onSave.
     */
    public static final void feedbackEditDialog(String feeling, String feelingNote, String improvement, boolean editEnabled, Callback0 onEdit, Callback3 onSave, UiComposer g, int $changed) {
        g.startRestartGroup(-1791941978);
        // Slots: feeling uses bits 1-3, feelingNote 4-6, improvement 7-9, editEnabled 10-12 and
        // onSave 16-18. The slot for onEdit, bits 13-15, gets no comparison here.
        int $dirty = $changed | (g.changed(feeling) ? 4 : 2) | (g.changed(feelingNote) ? 32 : 16) | (g.changed(improvement) ? 256 : 128) | (g.changedBoolean(editEnabled) ? 2048 : 1024)
                | (g.changedInstance(onSave) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of every compared slot. 74898 (0x12492) is the value
        // with all of them marked unchanged.
        if (g.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object it2 = g.rememberedValue();
            Object emptyKey = ComposerConstants.empty;
            if (it2 == emptyKey) {
                it2 = StateSupport.mutableStateOf(feeling);
                g.updateRememberedValue(it2);
            }
            MutableValue editFeeling$delegate = (MutableValue) it2;
            Object it3 = g.rememberedValue();
            if (it3 == emptyKey) {
                // The note and the improvement are cut to 200 characters before editing starts.
                // The feeling is kept whole.
                it3 = StateSupport.mutableStateOf(TextSupport.take(200, feelingNote));
                g.updateRememberedValue(it3);
            }
            MutableValue editNote$delegate = (MutableValue) it3;
            Object it4 = g.rememberedValue();
            if (it4 == emptyKey) {
                it4 = StateSupport.mutableStateOf(TextSupport.take(200, improvement));
                g.updateRememberedValue(it4);
            }
            MutableValue editImprovement$delegate = (MutableValue) it4;
            Object it5 = g.rememberedValue();
            if (it5 == emptyKey) {
                it5 = StateSupport.mutableStateOf(Boolean.FALSE);
                g.updateRememberedValue(it5);
            }
            // The confirming flag starts false and is shared with the dialog content alongside the
            // three text states.
            MutableValue confirming$delegate = (MutableValue) it5;
            Dialogs.dialog(onEdit, new DialogOptions(3), ComposeLambdas.composableLambda(-1527824721, new FeedbackDialogContent(editFeeling$delegate, confirming$delegate, editNote$delegate, editImprovement$delegate, onEdit, editEnabled, onSave, 0), g), g, 438);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope xc = g.endRestartGroup();
        if (xc == null) {
            return;
        }
        xc.block = new FeedbackDialogRestart(feeling, feelingNote, improvement, editEnabled, onEdit, onSave, $changed);
    }

    /**
     * Draws one line where the label carries DefaultTextStyle and the value follows in the base
     * style. The whole text uses a copy of detailStyle with one metric overridden by 22 sp, in the
     * primary text color. Only value is compared for skipping. Both callers pass 6, which marks
     * the literal label as static.
     */
    public static final void labeledText(String label, String value, UiComposer g, int $changed) {
        g.startRestartGroup(1912182342);
        int $dirty = $changed | (g.changed(value) ? 32 : 16);
        if (g.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AnnotatedBuilder builder = new AnnotatedBuilder();
            StringBuilder text = builder.text;
            int index$iv$iv = text.length();
            TextSpanStyle pushStyle = DefaultTextStyle;
            // The range starts at the builder's current length, which is 0 for a fresh builder. It
            // is pushed onto both the style stack and the span list, and pop sets its end after
            // the label is appended. Example: label "感受：" (3 chars) plus value "很好" gives a
            // 5-character string styled over 0..3 only.
            StyleRange styleRange = new StyleRange(pushStyle, index$iv$iv, 0, 12);
            ArrayList styleStack = builder.styleStack;
            styleStack.add(styleRange);
            builder.spanStyles.add(styleRange);
            int styleIndex = styleStack.size() - 1;
            StringBuilder appended;
            // only the label is rendered with the emphasized style
            try {
                appended = text.append(label);
            } finally {
                // Popping in finally keeps the style stack balanced even if append throws.
                builder.pop(styleIndex);
            }
            // append returns the same StringBuilder, so the value lands right after the label
            // inside the builder's text.
            appended.append(value);
            AnnotatedText build1 = builder.build();
            TextStyleSpec textStyle = TextStyleSpec.copy(AppTypography.detailStyle, 0L, 0L, null, null, 0L, StateSupport.sp(22), null, 16646143);
            TextViews.annotatedText(build1, null, AppColors.textPrimary, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyle, g, 0, 0, 131066);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope xc = g.endRestartGroup();
        if (xc == null) {
            return;
        }
        // The restart block passes the original $changed and both strings back through a shared
        // pair restart class.
        xc.block = new StringPairRestart($changed, 1, label, value);
    }

    /**
     * Chip with a pill clip, a containerColor background and inner spacing values of 10 and 5.
     * Inside is a row spaced by 4 and centered vertically, holding an icon of size 11 tinted with
     * contentColor and the text in chipStyle with the strong weight.
     */
    public static final void infoChip(long containerColor, long contentColor, IconImage icon, String text, UiComposer g, int $changed) {
        g.startRestartGroup(-1770250658);
        // Slots: containerColor uses bits 1-3, contentColor 4-6, icon 7-9 and text 10-12. 1170
        // (0x492) under the 0x493 mask means all four are unchanged and nothing is forced.
        int $dirty = $changed | (g.changedLong(containerColor) ? 4 : 2) | (g.changedLong(contentColor) ? 32 : 16) | (g.changed(icon) ? 256 : 128) | (g.changed(text) ? 2048 : 1024);
        if (g.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            CornerShape cornerRadius = AppShapes.pill;
            BaseModifier base = BaseModifier.instance;
            UiModifier align = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutSupport.clip(base, cornerRadius), containerColor, ComposeLambdas.rectangleShape),
                    10.0F, 5.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, NodeSetter.spacingAlignment), centerVertically, g, 54);
            int compositeKeyHash$iv = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv = UiHelpers.materializeModifier(g, align);
            NodeFactory nodeFactory = NodeOps.constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, NodeOps.setMeasurePolicy, rowPolicy);
            UiKit.updateNode(g, NodeOps.setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv)) {
                CompositeKeys.applyHash(compositeKeyHash$iv, g, compositeKeyHash$iv, setCompositeKeyHash);
            }
            UiKit.updateNode(g, NodeOps.setModifier, materializeModifier$iv);
            // The shifts forward this chip's change knowledge to the icon call. >> 6 & 0xe moves
            // icon's bits 7-9 into bits 1-3, its first argument. << 6 & 0x1c00 moves
            // contentColor's bits 4-6 into bits 10-12, its fourth argument. 0x1b0 marks the null
            // description and the modifier static. Example: a changed contentColor (0x20) becomes
            // 0x800.
            Icons.icon(icon, null, androidx.compose.foundation.layout.a.t(base, 11.0F), contentColor, g,
                    $dirty << 6 & 0x1c00 | ($dirty >> 6 & 0xe | 0x1b0), 0);
            TextStyleSpec chipStyle = AppTypography.chipStyle;
            // >> 9 & 0xe moves the text's bits 10-12 into bits 1-3, and << 3 & 0x380 moves
            // contentColor's bits 4-6 into bits 7-9, the color argument. 0x30000 marks one further
            // argument as static.
            TextViews.text(text, null, contentColor, 0L, TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, chipStyle, g,
                    $dirty >> 9 & 0xe | 0x30000 | $dirty << 3 & 0x380, 0, 65498);
            g.endGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope $this$updateScope = g.endRestartGroup();
        if ($this$updateScope == null) {
            return;
        }
        $this$updateScope.block = new ChipRestart(containerColor, contentColor, icon, text, $changed);
    }

    /**
     * Placeholder shown for a completion that has not reached the server. It has a scrollable
     * column with a rounded icon box, a title, a row of status and duration chips, and a hint
     * about automatic syncing. status is the payload and source is a state string; the source is
     * compared only against "FAILED".
     */
    public static final void pendingSyncContent(PendingCompletionPayload status, String source, UiComposer g, int $changed) {
        g.startRestartGroup(-1617226489);
        int $dirty = $changed | (g.changed(status) ? 4 : 2) | (g.changed(source) ? 32 : 16);
        if (g.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Only the exact string "FAILED" selects the failure label. Any other value, null
            // included, shows the waiting label.
            String statusText = UiCommon.areEqual(source, "FAILED") ? "同步失败" : "待同步";
            UiModifier centered = UiKit.verticalScroll(androidx.compose.foundation.layout.a.c, UiKit.rememberScrollState(g), true);
            float pagePadding = Dimens.pagePadding;
            UiModifier padding = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.p(centered, 18.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, UiKit.bottomPadding(16.0F, g), 7);
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.top, Alignments.start, g, 0);
            int compositeKeyHash$iv = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv = UiHelpers.materializeModifier(g, padding);
            NodeFactory nodeFactory = NodeOps.constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            UiKit.updateNode(g, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv)) {
                CompositeKeys.applyHash(compositeKeyHash$iv, g, compositeKeyHash$iv, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            UiKit.updateNode(g, setModifier, materializeModifier$iv);
            BaseModifier base = BaseModifier.instance;
            // Icon box of size 150 by 130, clipped to 16-unit rounded corners with the muted
            // surface color. It centers a pending icon of size 28 in the secondary text color.
            UiModifier iconBox = LayoutSupport.clip(androidx.compose.foundation.layout.a.u(base, 150.0F, 130.0F), CornerShapes.rounded(16.0F));
            long surfaceColor = AppColors.surfaceMuted;
            ShapeRef rectangle = ComposeLambdas.rectangleShape;
            UiModifier iconBoxBackground = androidx.compose.foundation.a.b(iconBox, surfaceColor, rectangle);
            BoxPolicy iconBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxCenter, false);
            int compositeKeyHash$iv2 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap2 = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv2 = UiHelpers.materializeModifier(g, iconBoxBackground);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, setMeasurePolicy, iconBoxPolicy);
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap2);
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv2)) {
                CompositeKeys.applyHash(compositeKeyHash$iv2, g, compositeKeyHash$iv2, setCompositeKeyHash);
            }
            UiKit.updateNode(g, setModifier, materializeModifier$iv2);
            IconImage pendingIcon = SyncIcons.pendingIcon();
            long secondaryColor = AppColors.textSecondary;
            Icons.icon(pendingIcon, null, androidx.compose.foundation.layout.a.t(base, 28.0F), secondaryColor, g, 432, 0);
            g.endGroup(true);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 12.0F));
            // pendingCount holds the payload's durationMinutes. The duration chip appears only
            // when it is positive, so zero or negative values hide it.
            String recipeName = status.recipeName;
            int pendingCount = status.durationMinutes;
            // A blank recipe name falls back to the generic pending-record title.
            String title = TextSupport.isBlank(recipeName) ? "待同步记录" : recipeName;
            TextStyleSpec titleStyle = AppTypography.titleStyle;
            TextViews.text(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, g, 0, 0, 65530);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 8.0F));
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, NodeSetter.spacingAlignment), Alignments.rowTop, g, 6);
            int compositeKeyHash$iv3 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap3 = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv3 = UiHelpers.materializeModifier(g, base);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, setMeasurePolicy, rowPolicy);
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap3);
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv3)) {
                CompositeKeys.applyHash(compositeKeyHash$iv3, g, compositeKeyHash$iv3, setCompositeKeyHash);
            }
            UiKit.updateNode(g, setModifier, materializeModifier$iv3);
            CornerShape pillShape = AppShapes.pill;
            // The status chip reuses the pill clip and the muted surface of the icon box. Its
            // content box is centered with chipCenter.
            UiModifier statusChip = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutSupport.clip(base, pillShape), surfaceColor, rectangle),
                    10.0F, 5.0F);
            BoxAlignment chipCenter = Alignments.chipCenter;
            BoxPolicy statusChipPolicy = BoxPolicies.boxMeasurePolicy(chipCenter, false);
            int compositeKeyHash$iv4 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap4 = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv4 = UiHelpers.materializeModifier(g, statusChip);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, setMeasurePolicy, statusChipPolicy);
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap4);
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv4)) {
                CompositeKeys.applyHash(compositeKeyHash$iv4, g, compositeKeyHash$iv4, setCompositeKeyHash);
            }
            UiKit.updateNode(g, setModifier, materializeModifier$iv4);
            TextStyleSpec chipStyle = AppTypography.chipStyle;
            TextWeight strong = TextWeight.strong;
            TextViews.text(statusText, null, secondaryColor, 0L, strong, 0L, null, 0L, 0, false, 0, 0, chipStyle, g, 196608, 0, 65498);
            g.endGroup(true);
            // Example: durationMinutes 25 shows the chip "用时 25 分钟". A value of 0 opens an empty
            // replace group with a different key.
            if (pendingCount > 0) {
                g.startReplaceGroup(-704174686);
                UiModifier durationChip = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutSupport.clip(base, pillShape), surfaceColor, rectangle),
                        10.0F, 5.0F);
                BoxPolicy durationChipPolicy = BoxPolicies.boxMeasurePolicy(chipCenter, false);
                int compositeKeyHash$iv5 = g.compoundKeyHash;
                LocalMap currentCompositionLocalMap5 = g.currentCompositionLocalMap();
                UiModifier materializeModifier$iv5 = UiHelpers.materializeModifier(g, durationChip);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                UiKit.updateNode(g, setMeasurePolicy, durationChipPolicy);
                UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap5);
                if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv5)) {
                    CompositeKeys.applyHash(compositeKeyHash$iv5, g, compositeKeyHash$iv5, setCompositeKeyHash);
                }
                UiKit.updateNode(g, setModifier, materializeModifier$iv5);
                TextViews.text("用时 " + pendingCount + " 分钟", null, secondaryColor, 0L, strong, 0L, null, 0L, 0, false, 0, 0, chipStyle, g,
                        196608, 0, 65498);
                g.endGroup(true);
            } else {
                g.startReplaceGroup(-721278719);
            }
            // One endGroup(false) closes whichever replace group the branch opened, and
            // endGroup(true) then closes the chip row node.
            g.endGroup(false);
            g.endGroup(true);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 12.0F));
            TextStyleSpec hintStyle = AppTypography.hintStyle;
            TextViews.text("网络恢复后自动同步，完成后可在烹饪记录中查看",
                    null, secondaryColor, 0L, TextWeight.medium, 0L, null, 0L, 0, false, 0, 0, hintStyle, g, 196614, 0, 65498);
            // The trailing 48-unit spacer keeps the hint clear of the bottom of the scroll area.
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 48.0F));
            g.endGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope xc = g.endRestartGroup();
        if (xc == null) {
            return;
        }
        xc.block = new ObjectPairRestart($changed, 5, status, source);
    }

    /**
     * Body of a loaded record. It shows an optional photo strip, the recipe title with a deleted
     * tag, chips for feeling and duration, optional note and improvement lines, the completion
     * time with tags, a hint, and up to two action buttons. canEdit is used as the
     * upload-in-progress flag, not as an edit permission. onAddExpectedPhoto feeds the photo strip
     * items, and onRetryExpectedPhotoUpload backs the add-photo button.
     */
    public static final void recordContent(CookingPlanResponse response, Map photoThumbnailPaths, boolean canEdit, boolean canAddExpected, Callback0 onEditFeedback, Callback1 onAddExpectedPhoto, Callback0 onRetryExpectedPhotoUpload,
            UiComposer g, int $changed) {
        ShapeRef rectangle = ComposeLambdas.rectangleShape;
        NodeSetter spacingAlignment = NodeSetter.spacingAlignment;
        g.startRestartGroup(2134754446);
        // each parameter is only compared when the caller did not already report its stability
        int $dirty;
        // When the caller sent no state for response, it is compared here. If bit 3 (value 8) is
        // set, from CookingPlanResponse.$stable, the comparison is by identity with
        // changedInstance. Otherwise it is by equality with changed.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? g.changed(response) : g.changedInstance(response)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= g.changedInstance(photoThumbnailPaths) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= g.changedBoolean(canEdit) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= g.changedBoolean(canAddExpected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= g.changedInstance(onEditFeedback) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= g.changedInstance(onAddExpectedPhoto) ? 131072 : 65536;
        }
        int $dirty2 = (0x180000 & $changed) == 0 ? $dirty | (g.changedInstance(onRetryExpectedPhotoUpload) ? 1048576 : 524288) : $dirty;
        // 599186 (0x92492) is the all-unchanged value for the seven slots under the 0x92493 mask.
        // If they match and bit 0 is clear, the whole body is skipped.
        if (g.shouldExecute($dirty2 & 1, ($dirty2 & 0x92493) != 599186)) {
            UiModifier scrolling = UiKit.verticalScroll(androidx.compose.foundation.layout.a.c, UiKit.rememberScrollState(g), true);
            float pagePadding = Dimens.pagePadding;
            UiModifier modifier$iv$iv = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.p(scrolling, 18.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, UiKit.bottomPadding(16.0F, g), 7);
            VerticalArrangement top = LayoutSupport.top;
            HorizontalAlignment horizontal = Alignments.start;
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, horizontal, g, 0);
            int compositeKeyHash$iv3 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv3 = UiHelpers.materializeModifier(g, modifier$iv$iv);
            NodeFactory nodeFactory = NodeOps.constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            UiKit.updateNode(g, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv3)) {
                CompositeKeys.applyHash(compositeKeyHash$iv3, g, compositeKeyHash$iv3, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            UiKit.updateNode(g, setModifier, materializeModifier$iv3);
            // The photo strip is a lazy row spaced by 10 and shown only when the response has
            // photo URLs. Its item lambda is bound to the response and to onAddExpectedPhoto,
            // which the screen supplies as the preview-path setter.
            if (!response.getPhotoUrls().isEmpty()) {
                g.startReplaceGroup(-1764501729);
                SpacedArrangement arranged = new SpacedArrangement(10.0F, true, spacingAlignment);
                GridSpec horizontal2 = androidx.compose.foundation.layout.a.a(1);
                // The item lambda is rebuilt when response is marked changed (slot value 4), when
                // it is unstable and a new instance, or when onAddExpectedPhoto is marked changed
                // (0x20000 in its slot).
                boolean changedInstance$iv$iv2 = (($dirty2 & 0xe) == 4 || (($dirty2 & 8) != 0 && g.changedInstance(response)))
                        | (($dirty2 & 0x70000) == 131072);
                Object it3 = g.rememberedValue();
                if (changedInstance$iv$iv2 || it3 == ComposerConstants.empty) {
                    it3 = new TwoArgLambda(1, response, onAddExpectedPhoto);
                    g.updateRememberedValue(it3);
                }
                LazyLists.lazyRow(null, null, horizontal2, arranged, null, null, false, null, (Callback1) it3, g, 24960, 491);
            } else {
                g.startReplaceGroup(-1774385366);
            }
            g.endGroup(false);
            // With photos the gap before the title is 8, and without them it is 4, so an empty
            // strip does not leave a large gap.
            float titleSpacing = !response.getPhotoUrls().isEmpty() ? 8.0F : 4.0F;
            BaseModifier base = BaseModifier.instance;
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, titleSpacing));
            String recipeNameSnapshot = response.getRecipeNameSnapshot();
            // A null name snapshot shows the unknown-dish text.
            String recipeName = recipeNameSnapshot == null ? "未知菜品" : recipeNameSnapshot;
            TextStyleSpec titleStyle = AppTypography.titleStyle;
            TextViews.text(recipeName, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, g, 0, 0, 65530);
            // A null recipe id adds the "已删除" tag under the title in secondary color and the
            // deleted-tag style.
            if (response.getRecipeId() == null) {
                g.startReplaceGroup(-1763248120);
                TextStyleSpec deletedTagStyle = AppTypography.deletedTagStyle;
                TextWeight strong = TextWeight.strong;
                long secondaryColor = AppColors.textSecondary;
                TextViews.text("已删除", androidx.compose.foundation.layout.a.r(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryColor,
                        0L, strong, 0L, null, 0L, 0, false, 0, 0, deletedTagStyle, g, 196662, 0, 65496);
            } else {
                g.startReplaceGroup(-1774385366);
            }
            g.endGroup(false);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 8.0F));
            RowPolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment), Alignments.rowTop, g, 6);
            int compositeKeyHash$iv4 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap2 = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv4 = UiHelpers.materializeModifier(g, base);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, setMeasurePolicy, rowMeasurePolicy);
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap2);
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv4)) {
                CompositeKeys.applyHash(compositeKeyHash$iv4, g, compositeKeyHash$iv4, setCompositeKeyHash);
            }
            UiKit.updateNode(g, setModifier, materializeModifier$iv4);
            // When RecordFormat gives no label for the feeling, no feeling chip is drawn.
            String feelingLabel = RecordFormat.feelingLabel(response.getFeeling());
            if (feelingLabel != null) {
                g.startReplaceGroup(-576560616);
                String feeling = response.getFeeling();
                ValueTriple palette;
                // "GREAT" and "OK" get their own color pairs, with the smile and neutral icons
                // respectively. Any other feeling that still has a label gets the accent pair with
                // the smile icon. ColorBox wraps each packed color so all three values fit in one
                // ValueTriple.
                if (UiCommon.areEqual(feeling, "GREAT")) {
                    palette = new ValueTriple(new ColorBox(AppColors.greatBackground), new ColorBox(AppColors.greatContent), MediaUi.smileIcon());
                } else if (UiCommon.areEqual(feeling, "OK")) {
                    palette = new ValueTriple(new ColorBox(AppColors.okBackground), new ColorBox(AppColors.okContent), MoodIcons.neutralIcon());
                } else {
                    palette = new ValueTriple(new ColorBox(AppColors.accent), new ColorBox(AppColors.onAccent), MediaUi.smileIcon());
                }
                infoChip(((ColorBox) palette.first).value, ((ColorBox) palette.second).value, (IconImage) palette.third, feelingLabel, g, 0);
            } else {
                g.startReplaceGroup(-588175634);
            }
            g.endGroup(false);
            // The duration chip appears whenever the duration is non-null, zero included, unlike
            // the positive-only check in pendingSyncContent. Example: 40 gives "用时 40 分钟".
            Number durationMinutes = response.getDurationMinutes();
            if (durationMinutes == null) {
                g.startReplaceGroup(-576097849);
            } else {
                g.startReplaceGroup(-576097848);
                int duration = durationMinutes.intValue();
                infoChip(AppColors.surfaceMuted, AppColors.textSecondary, ComposeSupport.timerIcon(), StringConcat.concat("用时 ", duration, " 分钟"), g, 0);
            }
            g.endGroup(false);
            g.endGroup(true);
            // Blank or null note and improvement are both turned into null, so whitespace-only
            // text is never shown.
            String feelingNote = response.getFeelingNote();
            String improvementNote = null;
            if (feelingNote == null || TextSupport.isBlank(feelingNote)) {
                feelingNote = null;
            }
            String improvement = response.getImprovement();
            if (improvement != null && !TextSupport.isBlank(improvement)) {
                improvementNote = improvement;
            }
            // The notes box is drawn when at least one of the two texts remains. Each non-null
            // text becomes a labeledText line inside a column spaced by 6 on the muted surface
            // with the small shape.
            if (feelingNote == null && improvementNote == null) {
                g.startReplaceGroup(-1774385366);
                g.endGroup(false);
            } else {
                g.startReplaceGroup(-1761827173);
                ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 8.0F));
                UiModifier notesBox = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutSupport.clip(androidx.compose.foundation.layout.a.f(base,
                        1.0F), AppShapes.small), AppColors.surfaceMuted, rectangle), 12.0F, 10.0F);
                ColumnPolicy columnMeasurePolicy3 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0F, true, spacingAlignment), horizontal, g, 6);
                int compositeKeyHash$iv7 = g.compoundKeyHash;
                LocalMap currentCompositionLocalMap4 = g.currentCompositionLocalMap();
                UiModifier materializeModifier$iv7 = UiHelpers.materializeModifier(g, notesBox);
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(nodeFactory);
                } else {
                    g.useNode();
                }
                UiKit.updateNode(g, setMeasurePolicy, columnMeasurePolicy3);
                UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap4);
                if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv7)) {
                    CompositeKeys.applyHash(compositeKeyHash$iv7, g, compositeKeyHash$iv7, setCompositeKeyHash);
                }
                UiKit.updateNode(g, setModifier, materializeModifier$iv7);
                if (feelingNote == null) {
                    g.startReplaceGroup(-703194753);
                    g.endGroup(false);
                } else {
                    g.startReplaceGroup(-703194752);
                    labeledText("感受：", feelingNote, g, 6);
                    g.endGroup(false);
                }
                if (improvementNote == null) {
                    g.startReplaceGroup(-703082595);
                } else {
                    g.startReplaceGroup(-703082594);
                    labeledText("改进措施：", improvementNote, g, 6);
                }
                // These three closes end, in order, the improvement replace group, the notes
                // column node and the notes replace group opened before the spacer.
                g.endGroup(false);
                g.endGroup(true);
                g.endGroup(false);
            }
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 8.0F));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy4 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment), centerVertically, g, 54);
            int compositeKeyHash$iv8 = g.compoundKeyHash;
            LocalMap currentCompositionLocalMap5 = g.currentCompositionLocalMap();
            UiModifier materializeModifier$iv8 = UiHelpers.materializeModifier(g, base);
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(nodeFactory);
            } else {
                g.useNode();
            }
            UiKit.updateNode(g, setMeasurePolicy, rowMeasurePolicy4);
            UiKit.updateNode(g, setLocalMap, currentCompositionLocalMap5);
            if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv8)) {
                CompositeKeys.applyHash(compositeKeyHash$iv8, g, compositeKeyHash$iv8, setCompositeKeyHash);
            }
            UiKit.updateNode(g, setModifier, materializeModifier$iv8);
            // Example: if formatCompletedAt returns a blank string, the chip reads "已完成 完成".
            // Otherwise the formatted time is followed by " 完成".
            String completedAt = RecordFormat.formatCompletedAt(response.getCompletedAt());
            String completedText = String.valueOf(TextSupport.isBlank(completedAt) ? "已完成" : completedAt) + " 完成";
            TextStyleSpec chipStyle = AppTypography.chipStyle;
            TextWeight medium = TextWeight.medium;
            TextViews.text(completedText, null, AppColors.textSecondary, 0L, medium, 0L, null, 0L, 0, false, 0, 0, chipStyle, g, 196608, 0, 65498);
            g.startReplaceGroup(-478709797);
            // Tags come from the response and the thumbnail map. Each one is drawn as a small box
            // with the tag style in the same row as the completion text. The local named path
            // holds the tag text itself. The replace group around the loop lets the number of tags
            // change between compositions.
            ListIterator iterator = RecordFormat.tagsFor(response, photoThumbnailPaths).listIterator(0);
            while (true) {
                IndexedIterator tags = (IndexedIterator) iterator;
                if (!tags.hasNext()) {
                    break;
                }
                String path = (String) tags.next();
                UiModifier tagBox = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutSupport.clip(base, AppShapes.small), AppColors.surfaceMuted,
                        rectangle), 6.0F, 2.0F);
                BoxPolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.chipCenter, false);
                int compositeKeyHash$iv11 = g.compoundKeyHash;
                LocalMap currentCompositionLocalMap6 = g.currentCompositionLocalMap();
                UiModifier materializeModifier$iv11 = UiHelpers.materializeModifier(g, tagBox);
                NodeFactory tagNodeFactory = NodeOps.constructor;
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(tagNodeFactory);
                } else {
                    g.useNode();
                }
                UiKit.updateNode(g, NodeOps.setMeasurePolicy, boxMeasurePolicy);
                UiKit.updateNode(g, NodeOps.setLocalMap, currentCompositionLocalMap6);
                NodeSetter tagSetCompositeKeyHash = NodeOps.setCompositeKeyHash;
                if (g.inserting || !UiCommon.areEqual(g.rememberedValue(), compositeKeyHash$iv11)) {
                    CompositeKeys.applyHash(compositeKeyHash$iv11, g, compositeKeyHash$iv11, tagSetCompositeKeyHash);
                }
                UiKit.updateNode(g, NodeOps.setModifier, materializeModifier$iv11);
                TextStyleSpec tagStyle = AppTypography.tagStyle;
                TextWeight strong = TextWeight.strong;
                TextViews.text(path, null, AppColors.textSecondary, 0L, strong, 0L, null, 0L, 0, false, 0, 0, tagStyle, g, 196608, 0, 65498);
                g.endGroup(true);
            }
            // Closes the tag loop group, then the completion row node.
            g.endGroup(false);
            g.endGroup(true);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 12.0F));
            TextStyleSpec hintStyle = AppTypography.hintStyle;
            TextWeight hintWeight = TextWeight.medium;
            TextViews.text("感受与改进措施可随时补充修改；用时不可修改；照片可后补至 3 张。",
                    null, AppColors.textSecondary, 0L, hintWeight, 0L, null, 0L, 0, false, 0, 0, hintStyle, g, 196614, 0, 65498);
            // The edit-feedback button is shown only for completed plans and carries the string
            // tag "edit_feedback_entry". >> 9 & 0x70 moves onEditFeedback's bits 13-15 into the
            // button's onClick slot.
            if (canAddExpected) {
                g.startReplaceGroup(-1759857464);
                ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 10.0F));
                long accentColor = AppColors.accent;
                long onAccentColor = AppColors.onAccent;
                Buttons.actionButton("编辑感受/改进措施", onEditFeedback,
                        androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.f(base, 1.0F),
                        "edit_feedback_entry"), true, accentColor, onAccentColor, false, false, null, g, $dirty2 >> 9 & 0x70 | 0x180d86, 384);
            } else {
                g.startReplaceGroup(-1774385366);
            }
            g.endGroup(false);
            LocalDateTime localDateTime = LocalDateTime.now();
            // more photos may be added to offline-synced records, or within a day of completion
            boolean canAddMorePhotos;
            // The add-photo check first needs fewer than 3 photo URLs. "OFFLINE_SYNC" records then
            // always qualify. Any other record needs a parseable completion time and an elapsed
            // time from 0 to 86,400,000 ms inclusive. Example: completed 23 hours ago gives
            // 82,800,000 ms and qualifies. 25 hours ago gives 90,000,000 ms, and a completion time
            // in the future gives a negative value, so neither qualifies.
            if (response.getPhotoUrls().size() < 3) {
                if (!UiCommon.areEqual(response.getCompletionSource(), "OFFLINE_SYNC")) {
                    Long completedAtMillis = UiHelpers.parseTimestamp(response.getCompletedAt());
                    if (completedAtMillis == null) {
                        canAddMorePhotos = false;
                    } else {
                        long completedMillis = completedAtMillis;
                        // The current local time is converted through the system default zone into
                        // epoch millis so that it can be subtracted from the parsed completion
                        // timestamp.
                        long elapsed = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - completedMillis;
                        canAddMorePhotos = !(0L > elapsed || elapsed >= 86400001L);
                    }
                } else {
                    canAddMorePhotos = true;
                }
            } else {
                canAddMorePhotos = false;
            }
            if (canAddMorePhotos) {
                g.startReplaceGroup(-1759320265);
                ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 10.0F));
                // While an upload runs, the button shows the uploading text and is disabled. >> 15
                // & 0x70 moves onRetryExpectedPhotoUpload's bits 19-21 into the button's onClick
                // slot.
                String buttonText = canEdit ? "上传中…" : "补拍照片";
                long accentColor = AppColors.accent;
                long onAccentColor = AppColors.onAccent;
                Buttons.actionButton(buttonText, onRetryExpectedPhotoUpload, androidx.compose.foundation.layout.a.f(base, 1.0F), !canEdit, accentColor, onAccentColor, false, false, null, g,
                        $dirty2 >> 15 & 0x70 | 0x180180, 384);
            } else {
                g.startReplaceGroup(-1774385366);
            }
            g.endGroup(false);
            ComposeSupport.spacer(g, androidx.compose.foundation.layout.a.h(base, 48.0F));
            // Closes the scrolling column opened at the start of the body, after the final 48-unit
            // spacer.
            g.endGroup(true);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope xc = g.endRestartGroup();
        if (xc == null) {
            return;
        }
        // The restart block captures all seven arguments and the original $changed, so a restart
        // re-runs recordContent exactly as the caller invoked it.
        xc.block = new RecordContentRestart(response, photoThumbnailPaths, canEdit, canAddExpected, onEditFeedback, onAddExpectedPhoto, onRetryExpectedPhotoUpload, $changed);
    }
}
