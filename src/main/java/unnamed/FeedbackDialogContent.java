/*
 * Composable lambda for a feedback edit dialog, working in three variants. Variant 0 draws a
 * surface tagged "feedback_edit_dialog" and nests a variant-1 instance as its content. Variant 1
 * lays out a column with a title, a row of four rating chips, a custom-feeling field shown only
 * for the CUSTOM rating, an improvement field and a row with cancel and save buttons. Every other
 * variant forwards the stored values to RecipeListComponents.ExpandableImportFab. The four state
 * slots and onSave are typed Object so the same fields can carry either state holders and a save
 * callback or a title, three actions and a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FeedbackDialogContent implements Callback2 {
    /**
     * Chooses the invoke branch: 0, 1, or anything else. The first constructor always sets 2; the
     * second takes the value from its caller.
     */
    public final int variant;
    // Variant 2 reuses these slots for the arguments of the edit dialog call.
    public final Object ratingState;
    public final Object missingFeelingState;
    public final Object customFeelingState;
    public final Object improvementState;
    /**
     * In variant 1 this is the click action of the cancel chip; the other branches pass it on
     * unchanged.
     */
    public final ClickAction onCancel;
    /**
     * In variant 1, true swaps the save chip's label and colors to their busy form.
     */
    public final boolean saving;
    public final Object onSave;

    /**
     * Builds variant 2. The title and the three actions go into the slots that variants 0 and 1
     * use for state holders, and the modifier goes into onSave.
     */
    public FeedbackDialogContent(boolean saving, String title, ClickAction onCancel, ClickAction firstAction, ClickAction secondAction, ClickAction thirdAction, Modifier modifier, int flags) {
        this.variant = 2;
        this.saving = saving;
        this.ratingState = title;
        this.onCancel = onCancel;
        this.missingFeelingState = firstAction;
        this.customFeelingState = secondAction;
        this.improvementState = thirdAction;
        this.onSave = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    FeedbackStateHolder rating = (FeedbackStateHolder) this.ratingState;
                    FeedbackStateHolder missingFeeling = (FeedbackStateHolder) this.missingFeelingState;
                    FeedbackStateHolder customFeeling = (FeedbackStateHolder) this.customFeelingState;
                    FeedbackStateHolder improvement = (FeedbackStateHolder) this.improvementState;
                    Callback3 save = (Callback3) this.onSave;
                    ComposerContext composer = (ComposerContext) obj;
                    int changed = (Integer) obj2;
                    // shouldExecute gets bit 0 of changed and whether its low two bits differ from
                    // 2. When it declines, skipToGroupEnd jumps past the group without emitting
                    // anything.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The surface uses the large shape and the surface color. Its content is a
                        // remembered lambda under key 311847476 that builds a variant-1 copy of
                        // this object with the same states, cancel action, saving flag and save
                        // callback.
                        Surfaces.surface(androidx.compose.ui.platform.a.a(ModifierSupport.wrap(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.f(modifierRoot,
                                1.0F), 32.0F, 0.0F, 2)), "feedback_edit_dialog"), AppShapes.large, ColorHolder.surface, 0L, 0.0F,
                                SharedUtils.rememberLambda(311847476, new FeedbackDialogContent(rating, missingFeeling, customFeeling, improvement, this.onCancel, this.saving, save, 1), composer), composer, 12583296,
                                120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FeedbackStateHolder rating = (FeedbackStateHolder) this.ratingState;
                    FeedbackStateHolder missingFeeling = (FeedbackStateHolder) this.missingFeelingState;
                    FeedbackStateHolder customFeeling = (FeedbackStateHolder) this.customFeelingState;
                    FeedbackStateHolder improvement = (FeedbackStateHolder) this.improvementState;
                    Callback3 save = (Callback3) this.onSave;
                    ComposerContext composer = (ComposerContext) obj;
                    int changed = (Integer) obj2;
                    // One maximum length shared by both text fields.
                    Integer maxLength = 200;
                    // The same alignment is passed to each of the three SpacedArrangement
                    // instances below.
                    NodeUpdater alignment = NodeUpdater.defaultAlignment;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier columnModifier = androidx.compose.foundation.layout.a.n(modifierRoot, 20.0F);
                        float spacing = DimenValues.spacing;
                        // The column, the chip row and the button row all space their children 8
                        // apart.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, alignment), AlignmentCompanion.columnAlignment, composer, 0);
                        int columnKey = composer.compoundKeyHash;
                        LocalValueMap columnLocals = composer.currentLocalMap();
                        Modifier columnContent = ComposeHelpers.materialize(composer, columnModifier);
                        NodeFactory nodeFactory = UiNodeOps.factory;
                        // Layout node emission: open a reusable node, create it while inserting or
                        // reuse the existing one otherwise, then push the measure policy, the
                        // locals, the key hash and the materialized modifier. The column closes
                        // with the last end(true) at the bottom; the chip row and button row
                        // repeat this sequence.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        ComposeUtils.update(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater setLocalMap = UiNodeOps.setLocalMap;
                        ComposeUtils.update(composer, setLocalMap, columnLocals);
                        NodeUpdater setKeyHash = UiNodeOps.setCompositeKeyHash;
                        // The composite key hash is reapplied only while inserting or when the
                        // remembered value no longer equals the current compound key.
                        if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), columnKey)) {
                            ComposerHelper.applyCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
                        }
                        NodeUpdater setModifier = UiNodeOps.setModifier;
                        ComposeUtils.update(composer, setModifier, columnContent);
                        TextStyleSpec titleStyle = TextStyleDefaults.titleStyle;
                        long textColor = AppColors.textPrimary;
                        TextComposables.text("编辑感受/改进措施", null, textColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 6, 0, 65530);
                        SpacedArrangement chipArrangement = new SpacedArrangement(8.0F, true, alignment);
                        VerticalAlignment rowAlignment = AlignmentCompanion.rowAlignment;
                        RowMeasurePolicy chipRowPolicy = RowLayout.measurePolicy(chipArrangement, rowAlignment, composer, 6);
                        int chipRowKey = composer.compoundKeyHash;
                        LocalValueMap chipRowLocals = composer.currentLocalMap();
                        Modifier chipRowContent = ComposeHelpers.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.update(composer, setMeasurePolicy, chipRowPolicy);
                        ComposeUtils.update(composer, setLocalMap, chipRowLocals);
                        if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), chipRowKey)) {
                            ComposerHelper.applyCompositeKeyHash(chipRowKey, composer, chipRowKey, setKeyHash);
                        }
                        ComposeUtils.update(composer, setModifier, chipRowContent);
                        OptionStyle greatIcon = ComposeUiUtils.getSentimentSatisfiedIcon();
                        // A chip is selected when the rating state's string equals its level.
                        // Since GREAT, GOOD, OK and CUSTOM are distinct strings, at most one chip
                        // shows as selected.
                        boolean greatSelected = StringEquals.areEqual((String) rating.getValue(), "GREAT");
                        QuickOption greatOption = SharedUtils.presetForLevel("GREAT");
                        // Each click handler is created once and cached: rememberedValue returns
                        // ComposerConstants.empty on first composition, and the new action is then
                        // stored with updateRememberedValue. These remember calls rely on keeping
                        // the same order in every composition.
                        Object greatClick = composer.rememberedValue();
                        Object empty = ComposerConstants.empty;
                        if (greatClick == empty) {
                            // The trailing int tells the three preset actions apart: 1 for GREAT,
                            // 2 for GOOD and 0 for OK. Each preset action also receives
                            // missingFeeling.
                            greatClick = new RatingSelectAction(rating, missingFeeling, 1);
                            composer.updateRememberedValue(greatClick);
                        }
                        // Every chip gets the same weight of 1.0F and the same changed mask,
                        // 24582.
                        SharedUtils.renderOptionChip("太香了", greatIcon, greatSelected, greatOption, (ClickAction) greatClick, WeightModifiers.weight(1.0F), composer, 24582);
                        OptionStyle goodIcon = ComposeUiUtils.getSentimentSatisfiedIcon();
                        boolean goodSelected = StringEquals.areEqual((String) rating.getValue(), "GOOD");
                        QuickOption goodOption = SharedUtils.presetForLevel("GOOD");
                        Object goodClick = composer.rememberedValue();
                        if (goodClick == empty) {
                            goodClick = new RatingSelectAction(rating, missingFeeling, 2);
                            composer.updateRememberedValue(goodClick);
                        }
                        SharedUtils.renderOptionChip("不错", goodIcon, goodSelected, goodOption, (ClickAction) goodClick, WeightModifiers.weight(1.0F), composer, 24582);
                        OptionStyle okIcon = ComposeUiUtils.getMoodBadIcon();
                        boolean okSelected = StringEquals.areEqual((String) rating.getValue(), "OK");
                        QuickOption okOption = SharedUtils.presetForLevel("OK");
                        Object okClick = composer.rememberedValue();
                        if (okClick == empty) {
                            okClick = new RatingSelectAction(rating, missingFeeling, 0);
                            composer.updateRememberedValue(okClick);
                        }
                        SharedUtils.renderOptionChip("一般", okIcon, okSelected, okOption, (ClickAction) okClick, WeightModifiers.weight(1.0F), composer, 24582);
                        OptionStyle customIcon = StringEquals.customIcon();
                        boolean customSelected = StringEquals.areEqual((String) rating.getValue(), "CUSTOM");
                        QuickOption customOption = SharedUtils.presetForLevel("CUSTOM");
                        Object customClick = composer.rememberedValue();
                        if (customClick == empty) {
                            // The custom chip's action is a StateLambda on the rating state alone,
                            // without missingFeeling.
                            customClick = new StateLambda(rating, 7);
                            composer.updateRememberedValue(customClick);
                        }
                        SharedUtils.renderOptionChip("自定义", customIcon, customSelected, customOption, (ClickAction) customClick, WeightModifiers.weight(1.0F), composer, 24582);
                        // Closes the chip row node.
                        composer.end(true);
                        // The outer replace group takes key 303239189 when the custom block is
                        // shown and 279693976 when it is hidden; the end(false) after the if/else
                        // closes it on both paths.
                        if (StringEquals.areEqual((String) rating.getValue(), "CUSTOM")) {
                            composer.startReplaceGroup(303239189);
                            StringEquals.sectionHeader("自定义感受", "必填 · 最多 200 字", composer,
                                    54);
                            String customText = (String) customFeeling.getValue();
                            Object customChange = composer.rememberedValue();
                            if (customChange == empty) {
                                // The custom-feeling change handler receives both customFeeling
                                // and missingFeeling, unlike the improvement handler below.
                                customChange = new TextChangeHandler(customFeeling, missingFeeling);
                                composer.updateRememberedValue(customChange);
                            }
                            ComposeUtils2.renderTextField(customText, (Callback1) customChange, null, "写点这次做饭的感受…",
                                    null, maxLength, false, false, 2, null, null, null, composer, 113445936, 0, 7764);
                            // The error caption shows only while missingFeeling holds true. The
                            // hidden case still opens and closes an empty group, keeping the group
                            // structure the same on both paths.
                            if ((Boolean) missingFeeling.getValue()) {
                                composer.startReplaceGroup(303679730);
                                TextStyleSpec hintStyle = new TextStyleSpec(TextStyleDefaults.captionStyle);
                                FontWeightValue hintWeight = FontWeightValue.emphasis;
                                TextComposables.text("写一句这次做饭的感受吧", null, AppColors.error,
                                        0L, hintWeight, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 196614, 0, 65498);
                            } else {
                                composer.startReplaceGroup(279693976);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(279693976);
                        }
                        composer.end(false);
                        StringEquals.sectionHeader("改进措施", "可选 · 最多 200 字", composer, 54);
                        String improvementText = (String) improvement.getValue();
                        Object improvementChange = composer.rememberedValue();
                        if (improvementChange == empty) {
                            // The improvement field's change handler is a StateSetter on the
                            // improvement state, remembered once like the chip actions.
                            improvementChange = new StateSetter(improvement, 4);
                            composer.updateRememberedValue(improvementChange);
                        }
                        ComposeUtils2.renderTextField(improvementText, (Callback1) improvementChange, null, "下次可以改进什么…", null,
                                maxLength, false, false, 2, null, null, null, composer, 113445936, 0, 7764);
                        Modifier buttonRowModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.f(modifierRoot,
                                1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, alignment), rowAlignment, composer, 0);
                        int buttonRowKey = composer.compoundKeyHash;
                        LocalValueMap buttonRowLocals = composer.currentLocalMap();
                        Modifier buttonRowContent = ComposeHelpers.materialize(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.update(composer, setMeasurePolicy, buttonRowPolicy);
                        ComposeUtils.update(composer, setLocalMap, buttonRowLocals);
                        if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), buttonRowKey)) {
                            ComposerHelper.applyCompositeKeyHash(buttonRowKey, composer, buttonRowKey, setKeyHash);
                        }
                        ComposeUtils.update(composer, setModifier, buttonRowContent);
                        long buttonBackground = AppColors.mutedBackground;
                        Modifier cancelModifier = WeightModifiers.weight(1.0F);
                        // The cancel chip uses the muted background and primary text color. The
                        // buttonBackground variable is reused for the save chip and is replaced by
                        // the accent color only when not saving.
                        RecipeUiUtils.LabelChip("取消", buttonBackground, textColor, this.onCancel, cancelModifier, composer, 6);
                        boolean saving = this.saving;
                        // For example, with saving true the save chip shows "保存中…" on the muted
                        // background in the disabled text color. With saving false it shows "保存"
                        // on the accent color in the surface color.
                        String saveLabel = saving ? "保存中…" : "保存";
                        if (!saving) {
                            buttonBackground = AppColors.accent;
                        }
                        long saveContentColor = saving ? AppColors.textDisabled : ColorHolder.surface;
                        // Unlike the other handlers, the save action is rebuilt whenever the save
                        // callback changes, because it captures save along with the four state
                        // holders.
                        boolean saveChanged = composer.changed(save);
                        Object saveClick = composer.rememberedValue();
                        if (saveChanged || saveClick == empty) {
                            saveClick = new SaveFeedbackAction(save, rating, customFeeling, missingFeeling, improvement);
                            composer.updateRememberedValue(saveClick);
                        }
                        RecipeUiUtils.LabelChip(saveLabel, buttonBackground, saveContentColor, (ClickAction) saveClick, WeightModifiers.weight(1.0F), composer, 0);
                        // The first end closes the button row node and the second closes the
                        // column node opened at the top of this branch.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) this.ratingState;
                    ClickAction firstAction = (ClickAction) this.missingFeelingState;
                    ClickAction secondAction = (ClickAction) this.customFeelingState;
                    ClickAction thirdAction = (ClickAction) this.improvementState;
                    Modifier modifier = (Modifier) this.onSave;
                    ComposerContext composer = (ComposerContext) obj;
                    ((Integer) obj2).intValue();
                    // The mask passed on is the fixed value 385 run through interleaveBits,
                    // whatever mask the caller supplied.
                    int changedFlags = ImportSupport.interleaveBits(385);
                    RecipeListComponents.ExpandableImportFab(this.saving, title, this.onCancel, firstAction, secondAction, thirdAction, modifier, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Builds variants 0 and 1. Variant 0 itself calls this constructor to make its variant-1
     * content.
     */
    public FeedbackDialogContent(FeedbackStateHolder feedbackStateHolder, FeedbackStateHolder feedbackStateHolder2, FeedbackStateHolder feedbackStateHolder3, FeedbackStateHolder feedbackStateHolder4, ClickAction clickAction, boolean z, Callback3 callback3, int i) {
        this.variant = i;
        this.ratingState = feedbackStateHolder;
        this.missingFeelingState = feedbackStateHolder2;
        this.customFeelingState = feedbackStateHolder3;
        this.improvementState = feedbackStateHolder4;
        this.onCancel = clickAction;
        this.saving = z;
        this.onSave = callback3;
    }
}
