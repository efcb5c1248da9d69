/*
 * Builds the composable UI for a recipe search screen: a search field, a row of category chips
 * with a favourites toggle, a pull-to-refresh list area, an expandable import button with three
 * animated options, and a delete confirmation dialog. RecipeSearchScreen resolves a
 * RecipeSearchViewModel, collects its flows into state holders, and passes their values and
 * callbacks down to SearchBar, CategoryChipRow, FavoriteButton and ExpandableImportFab.
 * RecipeListContent picks what the list area shows from the list state: a loading view, an error
 * view, one of two empty views, or RecipeGrid. Every composable follows the same protocol: it
 * opens a restart group, folds per-parameter change bits into an int, either emits its nodes or
 * skips to the group end, then closes the group and stores a restart block holding the same
 * arguments. Remembered values are read back through rememberedValue() in call order, so the
 * sequence of remember steps inside each group must stay the same from one pass to the next.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import top.belvira.eawa.data.dto.RecipeSummary;

/**
 * Holds only static composables and one shared shape constant, so it is never instantiated.
 */
public abstract class RecipeListComponents {
    /**
     * Shape used by ImportOptionItem for the click indication of each import option; that method
     * also passes it into its restart block in place of the caller's actionIcon.
     */
    public static final CornerShape defaultIndication = ComposeDefaults.FIELD_SHAPE;

    /**
     * Emits a row of chips, one per entry of RecipeSearchViewModel.CATEGORIES, and marks the chip
     * whose category equals selectedCategory. Clicking a chip runs onCategorySelect with that
     * chip's category, which may be null.
     */
    public static final void CategoryChipRow(String selectedCategory, ContinuationFunction onCategorySelect, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(870362453);
        // Each parameter owns a group of bits: selectedCategory uses 4 or 2, onCategorySelect 32
        // or 16, modifier 256 or 128, with the higher value meaning changed. For example, with i =
        // 0 and only modifier changed, i2 = 2 | 16 | 256 = 274.
        int i2 = i | (composer.changed(selectedCategory) ? 4 : 2) | (composer.changedInstance(onCategorySelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128, so the second argument is false only when bit 1 is clear and
        // the low "unchanged" bit of all three parameters is set. Using the value 274 from above,
        // 274 & 147 = 18, which is not 146, so the body runs. When the argument is false, the else
        // branch calls skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The chip row scrolls horizontally, using a scroll state remembered in this group.
            UiModifier modifierW = ComposeUtils.horizontalScroll(modifier, ComposeUtils.rememberScroll(composer), false);
            // Chips are spaced 8 apart and top-aligned.
            MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, NodeUpdater.DEFAULT), AlignmentCompanion.TOP, composer, 6);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierW);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            // On the first pass (inserting) a new layout node is created through
            // UiNodeOps.CONSTRUCTOR; on later passes the existing node is reused. Every node
            // opened this way must be closed by a matching composer.end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicyHolderA);
            ComposeUtils.set(composer, UiNodeOps.SET_LOCAL_MAP, localValueMap);
            NodeUpdater nodeUpdater = UiNodeOps.SET_COMPOSITE_KEY;
            // The composite key is written to the node only on insertion or when the remembered
            // hash differs from the current compoundKeyHash. This avoids a write on every
            // recomposition.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater);
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, modifierX);
            // The loop sits in its own replace group, closed at the end(false) below, so the chips
            // stay grouped if the number of categories changes.
            composer.startReplaceGroup(-1070554920);
            ArrayList arrayList = RecipeSearchViewModel.CATEGORIES;
            int size = arrayList.size();
            int i4 = 0;
            // The index is increased before the element is used, so the loop visits indices 0 to
            // size - 1 exactly once each.
            while (i4 < size) {
                Object obj = arrayList.get(i4);
                i4++;
                String category = (String) obj;
                // A null category stands for "all"
                String label = category == null ? "\u5168\u90e8" : category;
                // The chip is selected when its category equals selectedCategory, so a null
                // selection matches a null entry.
                boolean zN = Objects2.areEqual(selectedCategory, category);
                // 112 covers bits 16, 32 and 64, so the first test holds only when
                // onCategorySelect reported changed (32). The click action is rebuilt when the
                // callback or this chip's category changes, or when the slot is still EMPTY.
                boolean zI = (i2 & 112) == 32 | composer.changed(category);
                Object objL = composer.rememberedValue();
                if (zI || objL == ComposerCompanion.EMPTY) {
                    // Each chip's action captures the callback together with its own category
                    // value, so a click reports that chip's category.
                    objL = new CategoryClickAction(onCategorySelect, category, 4);
                    composer.updateRememberedValue(objL);
                }
                Builders.chip(label, zN, (ClickAction) objL, null, composer, 0, 8);
            }
            // Closes the loop's replace group first, then the row node below; the order must
            // mirror how they were opened.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger a restart; otherwise the block
        // stored here re-runs this method with the same arguments and the original flags i.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CategoryChipRowBlock(selectedCategory, onCategorySelect, modifier, i, 3);
        }
    }

    /**
     * Emits a column with three import options stacked above a round button. z controls whether
     * the options animate in; str selects which option is highlighted. clickAction goes to the
     * round button, onPhoto to the first option, onManual to the second and fabToggle to the
     * third.
     */
    public static final void ExpandableImportFab(boolean z, String str, ClickAction clickAction, ClickAction onPhoto, ClickAction onManual, ClickAction fabToggle, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-381615061);
        // clickAction gets no change bits here. Bit 128, its slot, appears only if the caller's i
        // already carries it.
        int i2 = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(onPhoto) ? 2048 : 1024)
                | (composer.changedInstance(onManual) ? 16384 : 8192) | (composer.changedInstance(fabToggle) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599187 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, so skipping needs the
        // unchanged bit of z, str, onPhoto, onManual, fabToggle and modifier, plus bit 128 from
        // the caller. RecipeSearchScreen passes i = 384 (256 + 128), which supplies that bit.
        if (composer.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            // When reduced motion is on, the icon does not rotate and the effect below receives
            // the flag.
            boolean zV = SharedUtils.reducedMotion(composer);
            composer.startReplaceGroup(-1659840622);
            // Three animatables, each starting at 0 and each in its own remembered slot, read in
            // order. Index 0, 1 and 2 feed the first, second and third option.
            ArrayList arrayList = new ArrayList(3);
            Object emptyKey = ComposerCompanion.EMPTY;
            for (int i3 = 0; i3 < 3; i3++) {
                Object objL = composer.rememberedValue();
                if (objL == emptyKey) {
                    objL = ComposeHelpers.animatable(0.0f);
                    composer.updateRememberedValue(objL);
                }
                arrayList.add((AnimationRunner) objL);
            }
            composer.end(false);
            float f = 0.0f;
            Boolean boolValueOf = z;
            // (i2 & 14) == 4 is true only when z changed. The effect block is also rebuilt when
            // the list instance or the reduced-motion flag changes.
            boolean zI = ((i2 & 14) == 4) | composer.changedInstance(arrayList) | composer.changedBoolean(zV);
            Object objL2 = composer.rememberedValue();
            if (zI || objL2 == emptyKey) {
                objL2 = new ParallelTasksCoroutine(z, arrayList, zV, null);
                composer.updateRememberedValue(objL2);
            }
            // The effect is keyed on z, so it restarts each time the expanded flag flips and
            // drives the three animatables in parallel.
            EffectHelpers.launchedEffect(composer, (SuspendBlock) objL2, boolValueOf);
            // The target angle is 135 when expanded and motion is not reduced, otherwise 0. The
            // change runs as a 200-step tween labelled "fabIconRotate". For example, z = true with
            // reduced motion on gives a target of 0.
            ImportSupplier importSupplierB = AnimationHelpers.animateFloat(z && !zV ? 135.0f : f, EawaUiHelpers.tween(200, 6, null), "fabIconRotate", composer, 3120, 20);
            // The caller's modifier is combined with 20.0f and a bottom inset of 12, then made
            // horizontally scrollable with a remembered scroll state.
            UiModifier modifierW = ComposeUtils.horizontalScroll(androidx.compose.foundation.layout.a.r(modifier, 0.0f, 0.0f, 20.0f, ComposeUtils.bottomInset(12.0f, composer), 3), ComposeUtils.rememberScroll(composer), false);
            HorizontalAlign horizontalAlign = AlignmentCompanion.CENTER_HORIZONTALLY;
            // Options and the button are spaced 10 apart and centred horizontally.
            MeasurePolicyResult measurePolicyResultA = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, NodeUpdater.DEFAULT), horizontalAlign, composer, 54);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierW);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater nodeUpdater = UiNodeOps.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, nodeUpdater, measurePolicyResultA);
            NodeUpdater nodeUpdater2 = UiNodeOps.SET_LOCAL_MAP;
            ComposeUtils.set(composer, nodeUpdater2, localValueMap);
            NodeUpdater nodeUpdater3 = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = UiNodeOps.SET_MODIFIER;
            ComposeUtils.set(composer, nodeUpdater4, modifierX);
            // The first option is highlighted when str is "url", and its visibility comes from
            // animatable 0. The shift i2 << 3 & 57344 moves onPhoto's bits (2048 or 1024) into
            // ImportOptionItem's clickAction slot (16384 or 8192). The 48 presets the label slot,
            // so the label is not compared.
            ImportOptionItem(ComposeUtils.linkIcon(), "\u94fe\u63a5\u5bfc\u5165", ((Number) ((AnimationRunner) arrayList.get(0)).value()).floatValue(), Objects2.areEqual(str, "url"), onPhoto, null, composer, i2 << 3 & 57344 | 48);
            // The second option is highlighted when str is "image". onManual's bits already sit at
            // 16384 or 8192, so i2 & 57344 passes them through without a shift.
            ImportOptionItem(Builders.cameraIcon(), "\u62cd\u7167\u5bfc\u5165", ((Number) ((AnimationRunner) arrayList.get(1)).value()).floatValue(), Objects2.areEqual(str, "image"), onManual, null, composer, i2 & 57344 | 48);
            // The third option is never highlighted. i2 >> 3 & 57344 moves fabToggle's bits from
            // 131072 or 65536 down to 16384 or 8192. 3120 is 3072 + 48, which presets both the
            // constant false flag and the label.
            ImportOptionItem(Objects2.manualCreateIcon(), "\u624b\u52a8\u65b0\u5efa", ((Number) ((AnimationRunner) arrayList.get(2)).value()).floatValue(), false, fabToggle, null, composer, i2 >> 3 & 57344 | 3120);
            float fabSize = Dimens.FAB_SIZE;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The round button reacts to clickAction, is clipped to FAB_SHAPE and filled with
            // Palette.ACCENT.
            UiModifier modifierFab = androidx.compose.foundation.a.b(LayoutHelpers.clip(ComposeUtils.clickable(androidx.compose.foundation.layout.a.t(modifierRoot, fabSize), clickAction, null, null, 6), ComposeDefaults.FAB_SHAPE), Palette.ACCENT, ComposeGlue.RECT_SHAPE);
            // A box centres the add icon inside the button.
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            int hashCode2 = composer.compoundKeyHash;
            LocalValueMap localValueMap2 = composer.currentLocalMap();
            UiModifier modifierX2 = ComposeHelpers.materialize(composer, modifierFab);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, nodeUpdater, boxPolicy);
            ComposeUtils.set(composer, nodeUpdater2, localValueMap2);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                ComposerHelper.updateCompositeKey(hashCode2, composer, hashCode2, nodeUpdater3);
            }
            ComposeUtils.set(composer, nodeUpdater4, modifierX2);
            ImageVectorHolder imageVectorHolderQ = AddIcons.addIcon();
            // The content description switches between two fixed strings depending on z.
            String str2 = z ? "\u6536\u8d77\u5bfc\u5165\u83dc\u5355" : "\u5c55\u5f00\u5bfc\u5165\u83dc\u5355";
            long j2 = ColorHolder.WHITE;
            UiModifier modifierT2 = androidx.compose.foundation.layout.a.t(modifierRoot, 24.0f);
            // The rotation is applied through a FloatLambda that reads importSupplierB. It is
            // rebuilt only when that animated state object changes, not on every frame value.
            boolean zG = composer.changed(importSupplierB);
            Object objL3 = composer.rememberedValue();
            if (zG || objL3 == emptyKey) {
                objL3 = new FloatLambda(importSupplierB, 1);
                composer.updateRememberedValue(objL3);
            }
            ComposeFunctions.icon(imageVectorHolderQ, str2, androidx.compose.ui.graphics.a.a(modifierT2, (ContinuationFunction) objL3), j2, composer, 3072, 0);
            // Closes the button box and then the outer column, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps clickAction even though it has no change bits, so a restart
            // still wires the button.
            restartScope.updateBlock = new ExpandableImportFabBlock(z, str, clickAction, onPhoto, onManual, fabToggle, modifier, i);
        }
    }

    /**
     * Draws one import option: an icon and a label in a row, inside a clickable container whose
     * scale and alpha follow f. Values of f at or below 0.01 emit nothing. z highlights the
     * option.
     */
    public static final void ImportOptionItem(ImageVectorHolder iconVector, String label, float f, boolean z, ClickAction clickAction, Object actionIcon, UiComposer composer, int i) {
        composer.startRestartGroup(-386211005);
        int i2;
        // Each parameter's bits are computed only when the caller left that parameter's field at
        // zero. Callers in this method's document preset fields with 48 or 3120 to skip the
        // comparison.
        if ((i & 6) == 0) {
            i2 = (composer.changed(iconVector) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedFloat(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        // 196608 is 65536 + 131072. It fills the actionIcon field so that parameter never affects
        // skipping.
        int i3 = ((i & 57344) == 0 ? i2 | (composer.changedInstance(clickAction) ? 16384 : 8192) : i2) | 196608;
        Object actionIcon2;
        // 74899 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536. The preset 48 sets bit 16, so with a
        // preset label the skip depends on iconVector, f, z and clickAction reporting unchanged.
        if (composer.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            CornerShape shape = RecipeListComponents.defaultIndication;
            // A fully collapsed option is not drawn
            if (f <= 0.01f) {
                // This return bypasses the normal end of the method, so the restart group is
                // closed and its block registered here. The trailing 0 distinguishes this block
                // from the one at the end, which passes 1.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new ImportOptionBlock(iconVector, label, f, z, clickAction, shape, i, 0);
                    return;
                }
                return;
            }
            // Maps f from 0 to 1 onto a scale of 0.9 to 1.0. For example, f = 0.5 gives 0.1 × 0.5
            // + 0.9 = 0.95, and f = 1 gives 1.0.
            float scale = 0.1f * f + 0.9f;
            // The scale lambda is keyed on the derived scale, so it is rebuilt only when the scale
            // value itself changes.
            boolean zD = composer.changedFloat(scale);
            Object objL = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.EMPTY;
            if (zD || objL == emptyKey) {
                objL = new AlphaScaleLambda(3, scale);
                composer.updateRememberedValue(objL);
            }
            ContinuationFunction scaleBlock = (ContinuationFunction) objL;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The container chain runs the scale lambda, then the click with the shared indication
            // shape, then a clip to FIELD_SHAPE, then a fill of ACCENT_CONTAINER when highlighted
            // or WHITE otherwise. The "fab_option_container" string is attached last.
            UiModifier modifierR = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutHelpers.clip(ComposeUtils.clickable(androidx.compose.ui.graphics.a.a(modifierRoot, scaleBlock), clickAction, null, shape, 2), ComposeDefaults.FIELD_SHAPE), z ? Palette.ACCENT_CONTAINER : ColorHolder.WHITE, ComposeGlue.RECT_SHAPE), 15.0f, 11.0f), "fab_option_container");
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierR);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater nodeUpdater = UiNodeOps.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, nodeUpdater, boxPolicy);
            NodeUpdater nodeUpdater2 = UiNodeOps.SET_LOCAL_MAP;
            ComposeUtils.set(composer, nodeUpdater2, localValueMap);
            NodeUpdater nodeUpdater3 = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = UiNodeOps.SET_MODIFIER;
            ComposeUtils.set(composer, nodeUpdater4, modifierX);
            // 896 covers 128, 256 and 512, so the check holds only when f reported changed (256).
            boolean zI = (i3 & 896) == 256;
            Object objL2 = composer.rememberedValue();
            if (zI || objL2 == emptyKey) {
                // The inner lambda is keyed on the raw f, unlike the container's lambda, which is
                // keyed on the derived scale.
                objL2 = new AlphaScaleLambda(4, f);
                composer.updateRememberedValue(objL2);
            }
            UiModifier modifierA = androidx.compose.ui.platform.a.a(androidx.compose.ui.graphics.a.a(modifierRoot, (ContinuationFunction) objL2), "fab_option");
            VerticalAlign verticalAlign = AlignmentCompanion.CENTER_VERTICALLY;
            // The icon and label sit 8 apart and are vertically centred.
            MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, NodeUpdater.DEFAULT), verticalAlign, composer, 54);
            int hashCode2 = composer.compoundKeyHash;
            LocalValueMap localValueMap2 = composer.currentLocalMap();
            UiModifier modifierX2 = ComposeHelpers.materialize(composer, modifierA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, nodeUpdater, measurePolicyHolderA);
            ComposeUtils.set(composer, nodeUpdater2, localValueMap2);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                ComposerHelper.updateCompositeKey(hashCode2, composer, hashCode2, nodeUpdater3);
            }
            ComposeUtils.set(composer, nodeUpdater4, modifierX2);
            long j = Palette.ACCENT;
            // i3 & 14 passes iconVector's own change bits on to the icon call.
            ComposeFunctions.icon(iconVector, null, androidx.compose.foundation.layout.a.t(modifierRoot, 15.0f), j, composer, i3 & 14 | 432, 0);
            TextStyleSpec textStyle = TextStyleDefaults.LABEL_MEDIUM;
            FontWeightHolder fontWeightHolder = FontWeightHolder.SEMI_BOLD;
            // The label uses ACCENT_TEXT when highlighted, otherwise TEXT. i3 >> 3 & 14 moves the
            // label's bits (16 or 32) into the first slot (2 or 4).
            TextViews.text(label, null, z ? Palette.ACCENT_TEXT : Palette.TEXT, 0L, fontWeightHolder, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, i3 >> 3 & 14 | 196608, 0, 65498);
            composer.end(true);
            composer.end(true);
            // After a full run the restart block receives the shared shape; after a skip it keeps
            // the caller's actionIcon.
            actionIcon2 = shape;
        } else {
            composer.skipToGroupEnd();
            actionIcon2 = actionIcon;
        }
        RestartScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.updateBlock = new ImportOptionBlock(iconVector, label, f, z, clickAction, actionIcon2, i, 1);
        }
    }

    /**
     * Draws a chip-shaped toggle with a heart icon and a fixed label. Its colours follow z, and
     * clicking runs toggleFavorite.
     */
    public static final void FavoriteButton(boolean z, ClickAction toggleFavorite, UiComposer composer, int i) {
        composer.startRestartGroup(1327912247);
        int i2 = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changedInstance(toggleFavorite) ? 32 : 16);
        // 19 is 1 + 2 + 16, so the body is skipped only when both z and toggleFavorite report
        // unchanged and bit 1 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            CornerShape chipShape = ComposeDefaults.CHIP_SHAPE;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The background is ACCENT_CONTAINER when z is true, otherwise WHITE, clipped to
            // CHIP_SHAPE.
            UiModifier modifierR = androidx.compose.foundation.a.b(LayoutHelpers.clip(modifierRoot, chipShape), z ? Palette.ACCENT_CONTAINER : ColorHolder.WHITE, ComposeGlue.RECT_SHAPE);
            // A border of width 1 uses ACCENT when z is true, otherwise a fixed ARGB colour. The
            // click is added after the border.
            UiModifier modifierR2 = androidx.compose.foundation.layout.a.o(ComposeUtils.clickable(EffectHelpers.border(1.0f, z ? Palette.ACCENT : ColorConverter.fromArgb(4293255640L), modifierR, chipShape), toggleFavorite, null, null, 6), 12.0f, 8.0f);
            VerticalAlign verticalAlign = AlignmentCompanion.CENTER_VERTICALLY;
            // The icon and label are 5 apart and vertically centred.
            MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(new SpacedArrangement(5.0f, true, NodeUpdater.DEFAULT), verticalAlign, composer, 54);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierR2);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicyHolderA);
            ComposeUtils.set(composer, UiNodeOps.SET_LOCAL_MAP, localValueMap);
            NodeUpdater nodeUpdater = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater);
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, modifierX);
            // Outlined heart icon, built once and cached
            ImageVectorHolder favoriteIcon = Builders.favoriteIconCache;
            // Builders.favoriteIconCache is static. The first call builds the vector and stores
            // it, and later calls reuse it without rebuilding the path.
            if (favoriteIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(ColorHolder.BLACK);
                PathCommands path = new PathCommands(1, false);
                path.moveTo(12.0f, 21.35f);
                path.lineToRelative(-1.45f, -1.32f);
                path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                path.lineTo(12.0f, 21.35f);
                path.close();
                // Adds the heart path, filled black, to the 24 × 24 viewport; the icon call below
                // replaces the colour with its tint.
                VectorBuilder.addPath(vectorBuilder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                favoriteIcon = vectorBuilder.build();
                Builders.favoriteIconCache = favoriteIcon;
            }
            // The heart is tinted ACCENT when selected, otherwise TEXT_HINT.
            long j2 = z ? Palette.ACCENT : Palette.TEXT_HINT;
            ComposeFunctions.icon(favoriteIcon, null, androidx.compose.foundation.layout.a.t(modifierRoot, 13.0f), j2, composer, 432, 0);
            TextStyleSpec textStyle = TextStyleDefaults.LABEL_SMALL;
            FontWeightHolder fontWeightHolder = FontWeightHolder.MEDIUM;
            // The label colour follows z in the same way as the icon colour, but uses ACCENT_TEXT
            // and TEXT_SECONDARY.
            TextViews.text("\u559c\u7231", null, z ? Palette.ACCENT_TEXT : Palette.TEXT_SECONDARY, 0L, fontWeightHolder, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0, 65498);
            // Closes the single row node, since FavoriteButton opens only one.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FavoriteButtonBlock(z, toggleFavorite, i);
        }
    }

    /**
     * Chooses the list area's content from state. Loading and Error each have a fixed view;
     * Content with recipes shows RecipeGrid; Content without recipes shows one of two empty views
     * depending on query and str.
     */
    public static final void RecipeListContent(RecipeListState state, String query, String str, boolean z, ContinuationFunction onCategorySelect, ContinuationFunction onRetry, ClickAction onClearFilters, ClickAction onImportLink, ClickAction onImportPhoto, ClickAction onClearSearch, ClickAction onAskEawa, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-1342304432);
        // onRetry, onImportPhoto and onAskEawa get no bits in i2. onAskEawa's bits live in the
        // separate word i3, and the preset 48 marks the next field there as unchanged.
        int i2 = i | (composer.changed(state) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changed(str) ? 256 : 128) | (composer.changedBoolean(z) ? 2048 : 1024)
                | (composer.changedInstance(onCategorySelect) ? 16384 : 8192) | (composer.changedInstance(onClearFilters) ? 1048576 : 524288) | (composer.changedInstance(onImportLink) ? 8388608 : 4194304)
                | (composer.changedInstance(onClearSearch) ? 536870912 : 268435456);
        int i3 = (composer.changedInstance(onAskEawa) ? 4 : 2) | 48;
        // The body is skipped only when both i2 and i3 report all their tracked parameters
        // unchanged.
        if (composer.shouldExecute(i2 & 1, (306783379 & i2) != 306783378 || (i3 & 19) != 18)) {
            // Loading and Error are compared by identity with their singleton instances; any other
            // state must be a RecipeListStateContent.
            if (Objects2.areEqual(state, RecipeListStateLoading.INSTANCE)) {
                composer.startReplaceGroup(-1464355231);
                StateInvalidationError loadingContent = EawaUiHelpers.LOADING_SKELETON;
                // The loading view gets EawaUiHelpers.LOADING_SKELETON as its content.
                ComposeUtils.StatusView(ListStateKind.Loading, modifier, null, null, null, null, null, null, null, false, null, loadingContent, false, null, null, null, composer, 54, 384, 126972);
                composer.end(false);
            } else if (Objects2.areEqual(state, RecipeListStateError.INSTANCE)) {
                composer.startReplaceGroup(-1464349444);
                ImageVectorHolder imageVectorHolderD = ErrorIcons.errorIcon();
                // The error view receives onImportLink as its action. i2 >> 15 & 896 moves
                // onImportLink's bits (8388608 or 4194304) down to 256 or 128.
                ComposeUtils.StatusView(ListStateKind.Error, modifier, onImportLink, null, null, null, null, null, null, false, imageVectorHolderD, null, false, null, null, null, composer, 54 | i2 >> 15 & 896, 0, 129016);
                composer.end(false);
            } else {
                // A state that is not Content opens and closes an empty group, then raises through
                // KotlinErrors.noWhenBranchMatched.
                if (!(state instanceof RecipeListStateContent)) {
                    composer.startReplaceGroup(-1464354433);
                    composer.end(false);
                    KotlinErrors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(1850105280);
                RecipeListStateContent recipeListStateContent = (RecipeListStateContent) state;
                List list = recipeListStateContent.recipes;
                if (list.isEmpty()) {
                    composer.startReplaceGroup(1850133614);
                    boolean zBlank = TextChecks.isBlank(query);
                    TypographyToken typographyToken = TypographyToken.MS6_6;
                    ListStateKind listStateKind = ListStateKind.Empty;
                    // With a blank query (per TextChecks.isBlank) and no category, the first empty
                    // view offers onImportPhoto. Any query text or a non-null str shows the second
                    // view, which offers onClearSearch and onAskEawa. For example, query "" with
                    // str null gives the first view.
                    if (zBlank && str == null) {
                        composer.startReplaceGroup(1851052857);
                        ComposeUtils.StatusView(listStateKind, modifier, null, EmptyIcons.emptyIcon(), typographyToken, "\u8fd8\u6ca1\u6709\u5339\u914d\u7684\u98df\u8c31", "\u6362\u4e2a\u5206\u7c7b\u770b\u770b\uff0c\u6216\u4ece\u94fe\u63a5 / \u7167\u7247\u5bfc\u5165\u4e00\u9053\u65b0\u83dc", "\u53bb\u5bfc\u5165", onImportPhoto, false, null, null, false, null, null, null, composer, 115040310, 0, 130564);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1850383443);
                        // i2 >> 3 & 0xe000000 moves onClearSearch's bits (536870912 or 268435456)
                        // to 67108864 or 33554432. i3 << 15 carries onAskEawa's bits into the
                        // second flag word.
                        ComposeUtils.StatusView(listStateKind, modifier, null, null, typographyToken, "\u6ca1\u627e\u5230\u60f3\u5403\u7684", "\u6362\u4e2a\u5173\u952e\u8bcd\uff0c\u6216\u8ba9 AI \u66ff\u4f60\u60f3", "\u6362\u5173\u952e\u8bcd\u8bd5\u8bd5", onClearSearch, true, null, null, false, "\u95ee\u95ee EAWA \u5927\u53a8", onAskEawa, null, composer, 0x30db6036 | i2 >> 3 & 0xe000000, 0x70000 & i3 << 15 | 0x6000, 80908);
                        composer.end(false);
                    }
                    // Closes the empty-list group that wraps both empty views.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1851662751);
                    // hasMore becomes RecipeGrid's z. The shift i2 >> 3 moves z into RecipeGrid's
                    // z2 slot, onCategorySelect into 2048 or 1024, and onClearFilters into 131072
                    // or 65536. 0x180000 presets the modifier field.
                    RecipeGrid(list, recipeListStateContent.hasMore, z, onCategorySelect, onRetry, onClearFilters, modifier, composer, i2 >> 3 & 0x7ff80 | 0x180000);
                    composer.end(false);
                }
                // Closes the Content group opened before the empty/non-empty split.
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecipeListContentBlock(state, query, str, z, onCategorySelect, onRetry, onClearFilters, onImportLink, onImportPhoto, onClearSearch, onAskEawa, modifier, i);
        }
    }

    /**
     * Shows recipes in a lazy column with a remembered list state. The item content is a
     * ChipGridContent built from the list and the flags and callbacks.
     */
    public static final void RecipeGrid(List recipes, boolean z, boolean z2, ContinuationFunction onCategorySelect, ContinuationFunction onRetry, ClickAction onClearFilters, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(1345835815);
        int i2;
        // Each field is computed only when the caller left it at zero. RecipeListContent presets
        // the modifier field with 0x180000.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(recipes) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onCategorySelect) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= composer.changedInstance(onClearFilters) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i2 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // Uses the same mask as ExpandableImportFab, checking all seven parameter fields.
        if (composer.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            // The list state is remembered here; the ScrollLambda that reads it is rebuilt only
            // when the state object changes.
            ListScrollState listScrollState = ListStates.rememberListState(composer);
            boolean zG = composer.changed(listScrollState);
            Object objL = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.EMPTY;
            if (zG || objL == emptyKey) {
                objL = new ScrollLambda(listScrollState, 3);
                composer.updateRememberedValue(objL);
            }
            UiModifier modifierA = ModifierHelper.scrollAware(modifier, (ClickAction) objL);
            float baseSpacing = Dimens.BASE;
            SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, NodeUpdater.DEFAULT);
            // Content padding uses 12 and a bottom inset of 64.
            ListContentPadding listContentPaddingC = androidx.compose.foundation.layout.a.c(12.0f, ComposeUtils.bottomInset(64.0f, composer), 5);
            // The content lambda is rebuilt when recipes is a new instance, or when
            // onCategorySelect (2048), onRetry (16384), z (32), onClearFilters (131072) or z2
            // (256) reports changed.
            boolean zI = composer.changedInstance(recipes) | (i2 & 7168) == 2048 | (57344 & i2) == 16384 | (i2 & 112) == 32
                    | (458752 & i2) == 131072 | (i2 & 896) == 256;
            Object objL2 = composer.rememberedValue();
            if (zI || objL2 == emptyKey) {
                // The constructor takes z2 before the callbacks and z after onRetry, so the
                // argument order matters here.
                ChipGridContent chipGridContent = new ChipGridContent(recipes, z2, onCategorySelect, onRetry, z, onClearFilters);
                composer.updateRememberedValue(chipGridContent);
                objL2 = chipGridContent;
            }
            LazyColumns.lazyColumn(modifierA, listScrollState, listContentPaddingC, spacedArrangement, null, null, false, null, (ContinuationFunction) objL2, composer, 0, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecipeGridBlock(recipes, z, z2, onCategorySelect, onRetry, onClearFilters, modifier, i);
        }
    }

    /**
     * Draws three skeleton cards, each with a thumbnail block and three text-like bars of
     * decreasing size, in a column spaced 12 apart.
     */
    public static final void LoadingPlaceholder(int i, UiComposer composer) {
        HorizontalAlign horizontalAlign = AlignmentCompanion.START;
        NodeUpdater defaultNode = NodeUpdater.DEFAULT;
        composer.startRestartGroup(2072132907);
        // The only input is the flag word, so the body runs when i is non-zero or as decided by
        // shouldExecute.
        if (composer.shouldExecute(i & 1, i != 0)) {
            float baseSpacing = Dimens.BASE;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier modifierO = androidx.compose.foundation.layout.a.o(modifierRoot, 18.0f, 16.0f);
            MeasurePolicyResult measurePolicyResultA = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, true, defaultNode), horizontalAlign, composer, 0);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierO);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicyResultA);
            ComposeUtils.set(composer, UiNodeOps.SET_LOCAL_MAP, localValueMap);
            NodeUpdater nodeUpdater3 = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater3);
            }
            ComposeUtils.set(composer, UiNodeOps.SET_MODIFIER, modifierX);
            composer.startReplaceGroup(-1793753247);
            // Three skeleton cards while the list loads
            for (int i2 = 0; i2 < 3; i2++) {
                // Each card is clipped to CARD_SHAPE with a WHITE background.
                UiModifier modifierR = androidx.compose.foundation.a.b(LayoutHelpers.clip(androidx.compose.foundation.layout.a.f(modifierRoot, 1.0f), ComposeDefaults.CARD_SHAPE), ColorHolder.WHITE, ComposeGlue.RECT_SHAPE);
                float baseSpacing2 = Dimens.BASE;
                UiModifier modifierN = androidx.compose.foundation.layout.a.n(modifierR, 12.0f);
                // Inside a card, the thumbnail and the text column are 12 apart and top-aligned.
                MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, defaultNode), AlignmentCompanion.TOP, composer, 0);
                int hashCode2 = composer.compoundKeyHash;
                LocalValueMap localValueMap2 = composer.currentLocalMap();
                UiModifier modifierX2 = ComposeHelpers.materialize(composer, modifierN);
                ComposeFactory composeFactory2 = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeFactory2);
                } else {
                    composer.useNode();
                }
                NodeUpdater nodeUpdater = UiNodeOps.SET_MEASURE_POLICY;
                ComposeUtils.set(composer, nodeUpdater, measurePolicyHolderA);
                NodeUpdater nodeUpdater2 = UiNodeOps.SET_LOCAL_MAP;
                ComposeUtils.set(composer, nodeUpdater2, localValueMap2);
                NodeUpdater nodeUpdater4 = UiNodeOps.SET_COMPOSITE_KEY;
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                    ComposerHelper.updateCompositeKey(hashCode2, composer, hashCode2, nodeUpdater4);
                }
                NodeUpdater nodeUpdater5 = UiNodeOps.SET_MODIFIER;
                ComposeUtils.set(composer, nodeUpdater5, modifierX2);
                // The thumbnail skeleton uses Dimens.THUMB_SIZE and THUMB_SHAPE.
                ComposeUtils.SkeletonBlock(0, 0, composer, androidx.compose.foundation.layout.a.t(modifierRoot, Dimens.THUMB_SIZE), ComposeDefaults.THUMB_SHAPE);
                // The text column takes weight 1 with fill true, so it absorbs the width left
                // after the thumbnail.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                MeasurePolicyResult measurePolicyResultA2 = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(9.0f, true, defaultNode), horizontalAlign, composer, 6);
                int hashCode3 = composer.compoundKeyHash;
                LocalValueMap localValueMap3 = composer.currentLocalMap();
                UiModifier modifierX3 = ComposeHelpers.materialize(composer, layoutWeightElement);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, nodeUpdater, measurePolicyResultA2);
                ComposeUtils.set(composer, nodeUpdater2, localValueMap3);
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                    ComposerHelper.updateCompositeKey(hashCode3, composer, hashCode3, nodeUpdater4);
                }
                ComposeUtils.set(composer, nodeUpdater5, modifierX3);
                UiModifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(modifierRoot, 0.6f), 15.0f);
                CornerShape chipShape = ComposeDefaults.CHIP_SHAPE;
                // The three bars use the fractions 0.6, 0.85 and 0.4 with the values 15, 11 and
                // 11, all in CHIP_SHAPE.
                ComposeUtils.SkeletonBlock(6, 0, composer, modifierH, chipShape);
                ComposeUtils.SkeletonBlock(6, 0, composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(modifierRoot, 0.85f), 11.0f), chipShape);
                ComposeUtils.SkeletonBlock(6, 0, composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(modifierRoot, 0.4f), 11.0f), chipShape);
                // Closes the inner column and then the card row, once per iteration.
                composer.end(true);
                composer.end(true);
            }
            // Closes the loop's replace group and then the outer column.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block re-runs with the same i; the 25 is passed through to
            // LoadingPlaceholderBlock.
            restartScope.updateBlock = new LoadingPlaceholderBlock(i, 25);
        }
    }

    /**
     * Top-level screen. It resolves the view model unless one is supplied, collects its flows,
     * holds local menu, import-source, pending-delete and focus state, and lays out the search
     * bar, the filter row, the refreshable body, the import button and the optional delete dialog.
     * onRequestDelete has no change bits and is used only in the restart block.
     */
    public static final void RecipeSearchScreen(String query, String str, ContinuationFunction onQueryChange, ClickAction onCategorySelect, ClickAction onRetry, ClickAction onToggleFavorite, ClickAction onRequestDelete, ClickAction onImport, ClickAction onCancelSearch, RecipeSearchViewModel viewModel, UiComposer composer, int i) {
        composer.startRestartGroup(360208264);
        // 0x10000000 presets the viewModel field so that parameter does not count toward skipping.
        int i2 = i | (composer.changed(query) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(onQueryChange) ? 256 : 128) | (composer.changedInstance(onCategorySelect) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192) | (composer.changedInstance(onToggleFavorite) ? 131072 : 65536) | (composer.changedInstance(onImport) ? 8388608 : 4194304)
                | (composer.changedInstance(onCancelSearch) ? 67108864 : 33554432) | 0x10000000;
        RecipeSearchViewModel viewModelOut;
        // The mask 306259091 checks the unchanged bit of every tracked parameter field together
        // with bit 1.
        if (composer.shouldExecute(i2 & 1, (i2 & 306259091) != 306259090)) {
            composer.startDefaults();
            RecipeSearchViewModel viewModelOut2;
            int i3;
            // When bit 1 of the caller's flags is set and the defaults are still valid, the passed
            // viewModel is reused. Otherwise a RecipeSearchViewModel is resolved from the current
            // store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x8fffffff clears the three bits under 0x70000000, the viewModel field, so the
                // later checks against i3 ignore it.
                i3 = i2 & 0x8fffffff;
                viewModelOut2 = viewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                StoreOwner storeOwner = LocalStoreOwner.current(composer);
                // Without a store owner the view model cannot be resolved, so the method reports
                // an illegal state and returns.
                if (storeOwner == null) {
                    KotlinErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ShareController shareControllerA = ViewModelOwnerHelper.extras(storeOwner, composer);
                ScopeHandle scopeHandle = CreationExtrasHelper.current(composer);
                // Resolution goes through the owner's store, its extras and the current creation
                // extras, keyed by the view model's Kotlin class.
                ViewModelBase viewModelL = ContinuationUtils.resolveViewModel(JvmClassMapping.kotlinClass(RecipeSearchViewModel.class), storeOwner.store(), shareControllerA, scopeHandle, null);
                composer.end(false);
                viewModelOut2 = (RecipeSearchViewModel) viewModelL;
                i3 = i2 & 0x8fffffff;
            }
            composer.endDefaults();
            // Six flows are collected: uiState, searchQuery, selectedCategory, favoritesOnly,
            // pagingState and refreshing. Each read through getValue later in this method follows
            // the latest emission.
            FeedbackStateHolder uiState = ImportSupport.collectAsState(viewModelOut2.uiState, composer);
            FeedbackStateHolder searchQuery = ImportSupport.collectAsState(viewModelOut2.searchQuery, composer);
            FeedbackStateHolder selectedCategory = ImportSupport.collectAsState(viewModelOut2.selectedCategory, composer);
            ImportSupplier favoritesOnly = ImportSupport.collectAsState(viewModelOut2.favoritesOnly, composer);
            FeedbackStateHolder pagingState = ImportSupport.collectAsState(viewModelOut2.pagingState, composer);
            FeedbackStateHolder refreshing = ImportSupport.collectAsState(viewModelOut2.refreshing, composer);
            // Three state holders and one FocusHandle are remembered once with no keys:
            // menuExpanded starts false, importSource and pendingDelete start null. They keep
            // their order in the slot table.
            Object objL2 = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.EMPTY;
            if (objL2 == emptyKey) {
                objL2 = ImportSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objL2);
            }
            FeedbackStateHolder menuExpanded = (FeedbackStateHolder) objL2;
            Object objL3 = composer.rememberedValue();
            if (objL3 == emptyKey) {
                objL3 = ImportSupport.mutableStateOf(null);
                composer.updateRememberedValue(objL3);
            }
            FeedbackStateHolder importSource = (FeedbackStateHolder) objL3;
            Object objL4 = composer.rememberedValue();
            if (objL4 == emptyKey) {
                objL4 = ImportSupport.mutableStateOf(null);
                composer.updateRememberedValue(objL4);
            }
            FeedbackStateHolder pendingDelete = (FeedbackStateHolder) objL4;
            Object objL5 = composer.rememberedValue();
            if (objL5 == emptyKey) {
                objL5 = new FocusHandle();
                composer.updateRememberedValue(objL5);
            }
            FocusHandle focusRequester = (FocusHandle) objL5;
            // The search effect is rebuilt when the view model changes, or when query (4), str
            // (32) or onCancelSearch (67108864 within the 0xE000000 field) reports changed.
            boolean zI = composer.changedInstance(viewModelOut2) | (i3 & 14) == 4 | (i3 & 112) == 32 | (i3 & 234881024) == 67108864;
            Object objL6 = composer.rememberedValue();
            if (zI || objL6 == emptyKey) {
                objL6 = new SearchEffect(viewModelOut2, query, str, onCancelSearch, menuExpanded, importSource, null);
                composer.updateRememberedValue(objL6);
            }
            // The effect restarts whenever query or str changes. It receives menuExpanded and
            // importSource, so it can act on both.
            EffectHelpers.launchedEffectKeyed(query, str, (SuspendBlock) objL6, composer);
            LifecycleEvent lifecycleEvent = LifecycleEvent.ON_RESUME;
            boolean zI2 = composer.changedInstance(viewModelOut2);
            Object objL7 = composer.rememberedValue();
            if (zI2 || objL7 == emptyKey) {
                objL7 = new DispatchCallable(13, viewModelOut2);
                composer.updateRememberedValue(objL7);
            }
            // The action runs on each ON_RESUME of the lifecycle and is rebuilt when the view
            // model instance changes.
            AppHelpers.onLifecycleEvent(lifecycleEvent, null, (ClickAction) objL7, composer, 6);
            boolean zI3 = composer.changedInstance(viewModelOut2);
            Object objL8 = composer.rememberedValue();
            if (zI3 || objL8 == emptyKey) {
                objL8 = new CollectEffect(viewModelOut2, null, 0);
                composer.updateRememberedValue(objL8);
            }
            // Keyed on the constant UnitHolder.INSTANCE, so this effect starts once when the
            // screen enters composition and restarts only if its block is replaced.
            EffectHelpers.launchedEffect(composer, (SuspendBlock) objL8, UnitHolder.INSTANCE);
            // The outer box holds the main column and, on top of it, the import button, so the
            // button overlays the list.
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
            UiModifier modifierX = ComposeHelpers.materialize(composer, fillMaxSize);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater nodeUpdater = UiNodeOps.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, nodeUpdater, boxPolicy);
            NodeUpdater nodeUpdater2 = UiNodeOps.SET_LOCAL_MAP;
            ComposeUtils.set(composer, nodeUpdater2, localValueMap);
            NodeUpdater nodeUpdater3 = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = UiNodeOps.SET_MODIFIER;
            ComposeUtils.set(composer, nodeUpdater4, modifierX);
            float baseSpacing = Dimens.BASE;
            UiModifier modifierP = androidx.compose.foundation.layout.a.p(fillMaxSize, 18.0f, 0.0f, 2);
            // The main column stacks a spacer, the search bar, a spacer, the filter row, a spacer
            // and the refresh area.
            MeasurePolicyResult measurePolicyResultA = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP_ARRANGEMENT, AlignmentCompanion.START, composer, 0);
            int hashCode2 = composer.compoundKeyHash;
            LocalValueMap localValueMap2 = composer.currentLocalMap();
            UiModifier modifierX2 = ComposeHelpers.materialize(composer, modifierP);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, nodeUpdater, measurePolicyResultA);
            ComposeUtils.set(composer, nodeUpdater2, localValueMap2);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                ComposerHelper.updateCompositeKey(hashCode2, composer, hashCode2, nodeUpdater3);
            }
            ComposeUtils.set(composer, nodeUpdater4, modifierX2);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            ContinuationUtils.spacer(composer, androidx.compose.foundation.layout.a.h(modifierRoot, 12.0f));
            // The search bar shows the view model's searchQuery value, not the query parameter of
            // this method.
            String strE = (String) searchQuery.getValue();
            boolean zI4 = composer.changedInstance(viewModelOut2);
            Object objL9 = composer.rememberedValue();
            if (zI4 || objL9 == emptyKey) {
                // A function reference to onSearchChange, rebuilt only when the view model
                // instance changes.
                objL9 = new ViewModelFunctionReference(1, viewModelOut2, RecipeSearchViewModel.class, "onSearchChange", "onSearchChange(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateRememberedValue(objL9);
            }
            ContinuationFunction onSearchChange = (ContinuationFunction) objL9;
            boolean zI5 = composer.changedInstance(viewModelOut2);
            Object objL10 = composer.rememberedValue();
            if (zI5 || objL10 == emptyKey) {
                // The search bar's click handler captures the view model and the shared focus
                // handle.
                objL10 = new SearchChangeHandler(viewModelOut2, focusRequester, 1);
                composer.updateRememberedValue(objL10);
            }
            // 3072 presets SearchBar's focusRequester field, so the focus handle does not affect
            // skipping.
            SearchBar(strE, onSearchChange, (ClickAction) objL10, focusRequester, composer, 3072);
            ContinuationUtils.spacer(composer, androidx.compose.foundation.layout.a.h(modifierRoot, 12.0f));
            UiModifier modifierF = androidx.compose.foundation.layout.a.f(modifierRoot, 1.0f);
            // The chip row and the favourite button sit 8 apart and are vertically centred.
            MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, NodeUpdater.DEFAULT), AlignmentCompanion.CENTER_VERTICALLY, composer, 54);
            int hashCode3 = composer.compoundKeyHash;
            LocalValueMap localValueMap3 = composer.currentLocalMap();
            UiModifier modifierX3 = ComposeHelpers.materialize(composer, modifierF);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, nodeUpdater, measurePolicyHolderA);
            ComposeUtils.set(composer, nodeUpdater2, localValueMap3);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                ComposerHelper.updateCompositeKey(hashCode3, composer, hashCode3, nodeUpdater3);
            }
            ComposeUtils.set(composer, nodeUpdater4, modifierX3);
            // Weight 1 with fill false lets the chip row take the space left after the favourite
            // button.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, false);
            String strE2 = (String) selectedCategory.getValue();
            boolean zI6 = composer.changedInstance(viewModelOut2);
            Object objL11 = composer.rememberedValue();
            if (zI6 || objL11 == emptyKey) {
                // selectCategory is passed as a function reference and becomes each chip's
                // callback with the chip's category.
                objL11 = new ViewModelFunctionReference(1, viewModelOut2, RecipeSearchViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(objL11);
            }
            CategoryChipRow(strE2, (ContinuationFunction) (FunctionRef) objL11, layoutWeightElement, composer, 0);
            boolean zE = (Boolean) favoritesOnly.getValue();
            boolean zI7 = composer.changedInstance(viewModelOut2) | composer.changed(favoritesOnly);
            Object objL12 = composer.rememberedValue();
            if (zI7 || objL12 == emptyKey) {
                // The toggle action captures both the view model and the favoritesOnly state, and
                // is rebuilt when either changes.
                objL12 = new UiActionRunner(29, viewModelOut2, favoritesOnly);
                composer.updateRememberedValue(objL12);
            }
            FavoriteButton(zE, (ClickAction) objL12, composer, 0);
            composer.end(true);
            ContinuationUtils.spacer(composer, androidx.compose.foundation.layout.a.h(modifierRoot, 2.0f));
            RefreshIndicatorState refreshIndicatorState = PullRefreshHelper.rememberState(composer);
            boolean zBooleanValue = (Boolean) refreshing.getValue();
            boolean zI8 = composer.changedInstance(viewModelOut2);
            Object objL13 = composer.rememberedValue();
            if (zI8 || objL13 == emptyKey) {
                // Pull-to-refresh calls the view model's refresh through this reference.
                objL13 = new ActionDispatchTask(0, viewModelOut2, RecipeSearchViewModel.class, "refresh", "refresh()V", 0, 0, 22);
                composer.updateRememberedValue(objL13);
            }
            FunctionRef refreshRef = (FunctionRef) objL13;
            LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
            // The refresh area takes weight 1 with fill true. The indicator lambda reads the
            // refreshing state, and the body lambda receives the view model, callbacks, collected
            // states and local states.
            PullRefreshHelper.pullRefresh(zBooleanValue, (ClickAction) refreshRef, layoutWeightElement2, refreshIndicatorState, null, ComposeGlue.composableLambda(-2129818029, new PullRefreshContent(refreshIndicatorState, refreshing, 2), composer), ComposeGlue.composableLambda(-1785254670, new RecipeSearchBody(viewModelOut2, onQueryChange, onImport, uiState, searchQuery, selectedCategory, pagingState, pendingDelete, menuExpanded, focusRequester), composer), composer, 1769472);
            // Closes the main column before the import button is emitted into the outer box.
            composer.end(true);
            // The button's expanded flag and highlighted source come from the local menuExpanded
            // and importSource states.
            boolean zBooleanValue2 = (Boolean) menuExpanded.getValue();
            String strE3 = (String) importSource.getValue();
            Object objL14 = composer.rememberedValue();
            if (objL14 == emptyKey) {
                objL14 = new StateLambda(menuExpanded, 24);
                composer.updateRememberedValue(objL14);
            }
            ClickAction clickAction = (ClickAction) objL14;
            // (i3 & 7168) == 2048 is true only when onCategorySelect reported changed.
            boolean zI9 = (i3 & 7168) == 2048;
            Object objL15 = composer.rememberedValue();
            if (zI9 || objL15 == emptyKey) {
                // The three option actions wrap onCategorySelect, onRetry and onToggleFavorite,
                // each together with menuExpanded, and go to the first, second and third option in
                // that order.
                objL15 = new QueryHandler(onCategorySelect, menuExpanded, 3);
                composer.updateRememberedValue(objL15);
            }
            ClickAction clickAction2 = (ClickAction) objL15;
            boolean zI10 = (57344 & i3) == 16384;
            Object objL16 = composer.rememberedValue();
            if (zI10 || objL16 == emptyKey) {
                objL16 = new QueryHandler(onRetry, menuExpanded, 4);
                composer.updateRememberedValue(objL16);
            }
            ClickAction clickAction3 = (ClickAction) objL16;
            boolean zI11 = (458752 & i3) == 131072;
            Object objL17 = composer.rememberedValue();
            if (zI11 || objL17 == emptyKey) {
                objL17 = new QueryHandler(onToggleFavorite, menuExpanded, 2);
                composer.updateRememberedValue(objL17);
            }
            ClickAction clickAction4 = (ClickAction) objL17;
            BiasAlign biasAlign = AlignmentCompanion.BOTTOM_END;
            // 384 presets the clickAction field (128) and bit 256, as ExpandableImportFab's skip
            // check expects.
            ExpandableImportFab(zBooleanValue2, strE3, clickAction, clickAction2, clickAction3, clickAction4, androidx.compose.foundation.layout.b.a.a(modifierRoot, biasAlign), composer, 384);
            // Closes the outer box.
            composer.end(true);
            RecipeSummary recipeSummary = (RecipeSummary) pendingDelete.getValue();
            if (recipeSummary == null) {
                // The two branches use different group keys, so the dialog's slots are not reused
                // by the empty branch.
                composer.startReplaceGroup(2142542919);
            } else {
                composer.startReplaceGroup(2142542920);
                // The dialog title is built from fixed text around the recipe's name.
                String strM = ComposerHelper.concat("\u786e\u8ba4\u5220\u9664\u300a", recipeSummary.getName(), "\u300b\uff1f");
                boolean zI12 = composer.changedInstance(viewModelOut2) | composer.changedInstance(recipeSummary);
                Object objL18 = composer.rememberedValue();
                if (zI12 || objL18 == emptyKey) {
                    // The confirm action captures the view model and this recipe, and is rebuilt
                    // when either instance changes.
                    objL18 = new UiActionRunner(28, viewModelOut2, recipeSummary);
                    composer.updateRememberedValue(objL18);
                }
                ClickAction clickAction5 = (ClickAction) objL18;
                Object objL19 = composer.rememberedValue();
                if (objL19 == emptyKey) {
                    // The dismiss action is built once from pendingDelete.
                    objL19 = new StateLambda(pendingDelete, 23);
                    composer.updateRememberedValue(objL19);
                }
                EawaUiHelpers.confirmDialog(strM, "\u76f8\u5173\u70f9\u996a\u8bb0\u5f55\u4fdd\u7559", "\u5220\u9664", null, true, clickAction5, (ClickAction) objL19, composer, 1597872, 8);
            }
            composer.end(false);
            // The resolved view model goes into the restart block, so a restart passes it back as
            // the viewModel argument.
            viewModelOut = viewModelOut2;
        } else {
            composer.skipToGroupEnd();
            viewModelOut = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecipeSearchScreenBlock(query, str, onQueryChange, onCategorySelect, onRetry, onToggleFavorite, onRequestDelete, onImport, onCancelSearch, viewModelOut, i);
        }
    }

    /**
     * Draws a rounded search field: a magnifier icon, a hint shown while the query is empty, the
     * text field, a counter from 50 code points, and an animated clear control while text is
     * present.
     */
    public static final void SearchBar(String query, ContinuationFunction onQueryChange, ClickAction onSearchClick, FocusHandle focusRequester, UiComposer composer, int i) {
        composer.startRestartGroup(1059573624);
        int i2 = i | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16) | (composer.changedInstance(onSearchClick) ? 256 : 128);
        // 1171 is 1 + 2 + 16 + 128 + 1024. The caller's preset 3072 supplies bit 1024 for
        // focusRequester, so skipping depends on query, onQueryChange and onSearchClick.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // The field fills the width, is clipped to FIELD_SHAPE with a SEARCH_FIELD background,
            // and receives 16 and 13.
            UiModifier modifierO = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutHelpers.clip(androidx.compose.foundation.layout.a.f(modifierRoot, 1.0f), ComposeDefaults.FIELD_SHAPE), Palette.SEARCH_FIELD, ComposeGlue.RECT_SHAPE), 16.0f, 13.0f);
            VerticalAlign verticalAlign = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicyHolder measurePolicyHolderA = RowPolicies.rowMeasurePolicy(LayoutHelpers.START_ARRANGEMENT, verticalAlign, composer, 48);
            int hashCode = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierX = ComposeHelpers.materialize(composer, modifierO);
            ComposeFactory composeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater nodeUpdater = UiNodeOps.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, nodeUpdater, measurePolicyHolderA);
            NodeUpdater nodeUpdater2 = UiNodeOps.SET_LOCAL_MAP;
            ComposeUtils.set(composer, nodeUpdater2, localValueMap);
            NodeUpdater nodeUpdater3 = UiNodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposerHelper.updateCompositeKey(hashCode, composer, hashCode, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = UiNodeOps.SET_MODIFIER;
            ComposeUtils.set(composer, nodeUpdater4, modifierX);
            // Outlined magnifier icon, built once and cached
            ImageVectorHolder searchIcon = IconCache.searchIcon;
            // IconCache.searchIcon is static, so the path is built on the first call and reused
            // afterwards.
            if (searchIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush fill = new SolidBrush(ColorHolder.BLACK);
                PathCommands path = new PathCommands(1, false);
                path.moveTo(15.5f, 14.0f);
                path.horizontalLineToRelative(-0.79f);
                path.lineToRelative(-0.28f, -0.27f);
                path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                path.lineToRelative(0.27f, 0.28f);
                path.verticalLineToRelative(0.79f);
                path.lineToRelative(5.0f, 4.99f);
                path.lineTo(20.49f, 19.0f);
                path.lineToRelative(-4.99f, -5.0f);
                path.close();
                path.moveTo(9.5f, 14.0f);
                path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                path.close();
                // Adds the magnifier path filled black; the tint applied by the icon call replaces
                // that colour.
                VectorBuilder.addPath(vectorBuilder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                searchIcon = vectorBuilder.build();
                IconCache.searchIcon = searchIcon;
            }
            long j = Palette.TEXT_HINT;
            // The icon uses TEXT_HINT, the same colour as the hint text below.
            ComposeFunctions.icon(searchIcon, null, androidx.compose.foundation.layout.a.t(modifierRoot, 17.0f), j, composer, 432, 0);
            ContinuationUtils.spacer(composer, androidx.compose.foundation.layout.a.x(modifierRoot, 8.0f));
            // Weight 1 with fill true gives the box holding the hint and the text field the space
            // left after the icon.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int hashCode2 = composer.compoundKeyHash;
            LocalValueMap localValueMap2 = composer.currentLocalMap();
            UiModifier modifierX2 = ComposeHelpers.materialize(composer, layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, nodeUpdater, boxPolicy);
            ComposeUtils.set(composer, nodeUpdater2, localValueMap2);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                ComposerHelper.updateCompositeKey(hashCode2, composer, hashCode2, nodeUpdater3);
            }
            ComposeUtils.set(composer, nodeUpdater4, modifierX2);
            // Placeholder hint while the field is empty
            if (query.length() == 0) {
                composer.startReplaceGroup(244113582);
                TextStyleSpec hintStyle = TextStyleDefaults.BODY;
                // The hint is drawn in the box before the text field, so the field sits over it.
                TextViews.text("\u641c\u7d22\u98df\u8c31\u3001\u98df\u6750\u3001\u6807\u7b7e", null, j, 0L, FontWeightHolder.MEDIUM, 0L, null, 0L, 0, false, 1, 0, hintStyle, composer, 196614, 3072, 57306);
            } else {
                composer.startReplaceGroup(231040448);
            }
            composer.end(false);
            TextStyleSpec bodyStyle = TextStyleDefaults.BODY;
            FontWeightHolder fontWeightHolder = FontWeightHolder.MEDIUM;
            // The field's style copies BODY with the TEXT colour and MEDIUM weight.
            TextStyleSpec textStyleA = TextStyleSpec.copy(bodyStyle, Palette.TEXT, 0L, fontWeightHolder, null, 0L, 0L, null, 16777210);
            SolidBrush solidBrush = new SolidBrush(Palette.ACCENT);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
            Object objL2 = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.EMPTY;
            if (objL2 == emptyKey) {
                // The keyboard action built from PreferenceMapper(11) is remembered once with no
                // keys.
                objL2 = new PreferenceMapper(11);
                composer.updateRememberedValue(objL2);
            }
            ContinuationFunction onSearchAction = (ContinuationFunction) objL2;
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(null, onSearchAction, null, 47);
            // The field is bound to the shared focus handle. i2 & 14 and i2 & 112 pass the query
            // and onQueryChange bits straight through, and the cursor uses an ACCENT brush.
            TextFieldHelper.basicTextField(query, onQueryChange, androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.a.f(modifierRoot, 1.0f), focusRequester), false, textStyleA, keyboardConfig, keyboardCallbacks, true, 0, 0, null, null, null, solidBrush, null, composer, i2 & 14 | 0x6180000 | i2 & 112, 0, 48664);
            composer.end(true);
            // Character counter once the query reaches 50 code points
            if (query.codePointCount(0, query.length()) >= 50) {
                composer.startReplaceGroup(-1404194391);
                // The counter counts code points, so a character stored as a surrogate pair counts
                // once. A query of 50 code points shows "50/50"; a query of 49 shows nothing.
                String counter = query.codePointCount(0, query.length()) + "/50";
                TextStyleSpec counterStyle = TextStyleDefaults.LABEL_SMALL;
                TextViews.text(counter, androidx.compose.foundation.layout.a.r(modifierRoot, 6.0f, 0.0f, 0.0f, 0.0f, 14), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 48, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1418378906);
                composer.end(false);
            }
            // The clear control appears as soon as the query has any character. Its animation is
            // fed the constant TRUE and labelled "searchClearMorph", and its content lambda wraps
            // onSearchClick.
            if (query.length() > 0) {
                composer.startReplaceGroup(-1403897504);
                Boolean bool = Boolean.TRUE;
                Object objL3 = composer.rememberedValue();
                if (objL3 == emptyKey) {
                    objL3 = new PreferenceMapper(12);
                    composer.updateRememberedValue(objL3);
                }
                androidx.compose.animation.a.b(bool, null, (ContinuationFunction) objL3, null, "searchClearMorph", null, ComposeGlue.composableLambda(-2003963151, new ClickLambda(onSearchClick, 1), composer), composer, 1597830);
            } else {
                // The empty branch reuses the group key of the counter's empty branch above.
                composer.startReplaceGroup(-1418378906);
            }
            composer.end(false);
            // Closes the row node opened at the start of the method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block holds all four inputs, so a restart redraws with the same query
            // and callbacks.
            restartScope.updateBlock = new SearchBarBlock(query, onQueryChange, onSearchClick, focusRequester, i);
        }
    }

    /** ExpandableImportFab for a caller holding its modifier as the library's Modifier (its restart block). */
    public static final void ExpandableImportFab(boolean z, String str, ClickAction clickAction, ClickAction onPhoto, ClickAction onManual, ClickAction fabToggle, androidx.compose.ui.Modifier modifier, UiComposer composer, int i) {
        // Wraps the given Modifier with UiModifier.of and delegates to the UiModifier overload,
        // with the same flags.
        ExpandableImportFab(z, str, clickAction, onPhoto, onManual, fabToggle, UiModifier.of(modifier), composer, i);
    }


    /** CategoryChipRow for a caller holding its modifier as the library's Modifier (a weight element). */
    public static final void CategoryChipRow(String selectedCategory, ContinuationFunction onCategorySelect, androidx.compose.ui.Modifier modifier, UiComposer composer, int i) {
        // Wraps the given Modifier with UiModifier.of and delegates to the UiModifier overload,
        // with the same flags.
        CategoryChipRow(selectedCategory, onCategorySelect, UiModifier.of(modifier), composer, i);
    }
}
