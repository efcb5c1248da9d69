/*
 * Composes the body of a dialog for entering a value. When the composer does not skip, it emits a
 * padded column containing a fixed title, a single text field, an optional helper text and a row
 * with cancel and confirm buttons. The field shows message, reports edits through onValueChange
 * and takes focus through focusRequester. Both the keyboard action and the confirm button run
 * remembered handlers built around onDismiss. The string fields title, suffixText and prefixText
 * serve only as optional tags on the field, the cancel button and the confirm button. Each layout
 * node is opened with startReusableNode and closed in reverse order with endNode, so the row must
 * close before the column.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditDialogContent implements SuspendFunction2 {
    /**
     * Wrapped by both the keyboard-action handler and the confirm handler; the cancel button uses
     * onCancel instead.
     */
    public final Function0 onDismiss;
    public final FocusRequester focusRequester;
    /**
     * Used only as the optional tag on the text field's modifier; no tag is added when it is null.
     */
    public final String title;
    /**
     * The text shown and edited in the field.
     */
    public final String message;
    public final ContinuationFunction onValueChange;
    public final String helperText;
    public final String placeholder;
    public final Function0 onCancel;
    /**
     * Optional tag for the cancel button.
     */
    public final String suffixText;
    public final String confirmLabel;
    /**
     * Optional tag for the confirm button.
     */
    public final String prefixText;

    public EditDialogContent(Function0 onDismiss, FocusRequester focusRequester, String title, String message, ContinuationFunction onValueChange, String helperText, String placeholder, Function0 onCancel, String suffixText, String confirmLabel, String prefixText) {
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.title = title;
        this.message = message;
        this.onValueChange = onValueChange;
        this.helperText = helperText;
        this.placeholder = placeholder;
        this.onCancel = onCancel;
        this.suffixText = suffixText;
        this.confirmLabel = confirmLabel;
        this.prefixText = prefixText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Function2 spacingAlignment = j6.i;
        // Only the low two bits equal to 2 let the whole dialog body be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier paddedColumn = androidx.compose.foundation.layout.a.n(modifierCompanion, 20.0F);
            Alignment.Horizontal columnAlignment = AlignmentCompanion.columnAlignment;
            float largeSize = AvoidanceDimens.LargeSize;
            // Children of the column are spaced by 8 and share the given horizontal alignment.
            MeasurePolicy columnPolicy = ScreenKt.columnMeasurePolicy(ComposeBridges.spacedBy(8.0F), columnAlignment, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composer, paddedColumn);
            Function0 nodeFactory = LayoutNodeOps.constructor;
            // Reuses the existing node on recomposition and creates one only while inserting; the
            // matching endNode closes it at the end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = LayoutNodeOps.setMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = LayoutNodeOps.setCompositionLocals;
            ComposeUtils.setNodeValue(composer, setCompositionLocals, columnLocals);
            Function2 setCompositeKeyHash = LayoutNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }

            Function2 setModifier = LayoutNodeOps.setModifier;
            ComposeUtils.setNodeValue(composer, setModifier, columnModifier);
            TextStyle titleStyle = TextStyleDefaults.title;
            long textColor = AppColors.onSurface;
            // The title is a fixed literal in the on-surface color and the title style.
            TextKt.text(
                    "添加回避食材",
                    null,
                    textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    384,
                    1572864,
                    65530
            );
            // Copies the body style with the on-surface color for the field text.
            TextStyle fieldStyle = TextStyleDefaults.copy(TextStyleDefaults.body, textColor, 0L, null, null, 0L, 0L, null, 16777214);
            long accentColor = AppColors.accent;
            Brush cursorBrush = ComposeBridges.solidColor(accentColor);
            KeyboardOptions keyboardOptions = ComposeBridges.imeOptions(7);
            Function0 onDismiss = this.onDismiss;
            // The handler is rebuilt only when the onDismiss instance changes or nothing has been
            // remembered yet; otherwise the remembered one is reused across recompositions.
            boolean imeInvalid = composer.changed(true) | composer.changedInstance(onDismiss);
            Object imeRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (imeInvalid || imeRemembered == empty) {
                // The keyboard action runs this handler, kind 1, built around onDismiss.
                imeRemembered = new DismissHandler(onDismiss, 1);
                composer.updateRememberedValue(imeRemembered);
            }

            Function1 onImeAction = (Function1) imeRemembered;
            KeyboardActions keyboardActions = new KeyboardActions(onImeAction, null, null, null, null, null);
            Modifier clipped = ModifierClips.clip(androidx.compose.foundation.layout.a.f(modifierCompanion, 1.0F), RoundedShapes.of(14.0F));
            long fieldBackground = AppColors.fieldBackground;
            // The field is clipped to a 14-rounded shape, given the field background and attached
            // to focusRequester so it can be focused from outside.
            Modifier fieldModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(clipped,
                    fieldBackground, ComposeRuntime.rectangleShape), 14.0F, 12.0F), this.focusRequester);
            String fieldTag = this.title;
            Modifier taggedField = fieldModifier.then(fieldTag != null ? androidx.compose.ui.platform.a.a(modifierCompanion, fieldTag) : modifierCompanion);
            String value = this.message;
            // The decoration lambda receives the current value and the placeholder.
            ComposableLambda decoration = ComposeRuntime.rememberLambda(-1871782497, new PlaceholderLambda(4, value, this.placeholder), composer);
            TextFieldKt.textField(
                    value,
                    this.onValueChange,
                    taggedField,
                    false,
                    fieldStyle,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    decoration,
                    composer,
                    102236160,
                    221184,
                    15896
            );

            String helperText = this.helperText;
            // Distinct group keys for the absent and present cases keep the two shapes apart in
            // composition; the single endReplaceGroup below closes either group.
            if (helperText == null) {
                composer.startReplaceGroup(844538145);
            } else {
                composer.startReplaceGroup(844538146);
                TextStyle helperStyle = TextStyleDefaults.caption;
                FontWeight helperWeight = FontWeights.helperWeight;
                TextKt.text(
                        helperText,
                        null,
                        AppColors.secondaryText,
                        0L,
                        helperWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        helperStyle,
                        composer,
                        196992,
                        1572864,
                        65498
                );
            }

            composer.endReplaceGroup();
            Modifier rowBase = modifierCompanion;
            Modifier rowModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.f(rowBase, 1.0F), 0.0F,
                    12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeBridges.spacedBy(8.0F), AlignmentCompanion.rowAlignment, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composer, setCompositionLocals, rowLocals);
            // Same key-hash rule as the column: write only when inserting or changed.
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }

            ComposeUtils.setNodeValue(composer, setModifier, rowMaterialized);
            Modifier cancelWeight = RowWeights.weight(1.0F);
            String cancelTag = this.suffixText;
            // Cancel takes half the row through weight 1, with the field background and on-surface
            // text.
            Modifier cancelModifier = cancelWeight.then(cancelTag != null ? androidx.compose.ui.platform.a.a(rowBase, cancelTag) : rowBase);
            DialogButtons.button("取消", fieldBackground, textColor, this.onCancel, cancelModifier, composer, 432);
            long confirmTextColor = BaseColors.onAccent;
            // Remembered with the same invalidation rule as the keyboard handler, but as
            // ConfirmHandler with kind 0 around onDismiss.
            boolean confirmInvalid = composer.changed(true) | composer.changedInstance(onDismiss);
            Object confirmRemembered = composer.rememberedValue();
            if (confirmInvalid || confirmRemembered == empty) {
                confirmRemembered = new ConfirmHandler(onDismiss, 0);
                composer.updateRememberedValue(confirmRemembered);
            }

            Function0 onConfirm = (Function0) confirmRemembered;
            Modifier confirmWeight = RowWeights.weight(1.0F);
            String confirmTag = this.prefixText;
            Modifier confirmModifier = confirmWeight.then(confirmTag != null ? androidx.compose.ui.platform.a.a(rowBase, confirmTag) : rowBase);
            DialogButtons.button(this.confirmLabel, accentColor, confirmTextColor, onConfirm, confirmModifier, composer, 0);
            // The first endNode closes the row and the second closes the column; swapping or
            // dropping either unbalances the node tree.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when the flags allow skipping; no nodes are emitted.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
