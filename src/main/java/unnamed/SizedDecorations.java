/*
 * Two composables built on Compose restart groups. RenderBadge wraps the modifier in semantics
 * derived from the badge text and draws the badge with that modifier. RenderSpacer sizes a
 * modifier to a fixed box and sets it as content. Each skips its body when inputs are unchanged
 * and, when the composer returns a scope, registers an updater that reruns it with the same
 * arguments.
 */
package unnamed;

public abstract class SizedDecorations {
    /**
     * Works out to 50 / 2.4142137, about 20.71.
     */
    public static final float ContentSizeDp = 25.0F * 2.0F / 2.4142137F;

    public static final void RenderBadge(BadgeText content, Model modifier, long packedSize, ComposerContext composer, int $changed) {
        composer.startRestartGroup(1776202187);
        // Bits 1–3 carry content's change state (4 changed, 2 same), bits 4–6 carry modifier's (32
        // or 16), and 128 always marks packedSize as same. The mask test 0x93 against 0x92 lets
        // the body skip only when all three report same and bit 0 is clear.
        int flags = $changed | (composer.changed(content) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 128;
        if (!composer.shouldExecute(flags & 1, (flags & 0x93) != 0x92)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Under a forced restart with valid defaults, the defaults group is skipped and the
            // passed packedSize is kept; otherwise packedSize is reset to the unspecified value.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags &= ~0x380;
            } else {
                flags &= ~0x380;
                // packed unspecified value (both halves NaN)
                packedSize = 9205357640488583168L;
            }
            composer.endDefaults();

            boolean contentChanged = (flags & 0xE) == 4;
            Object lambda = composer.rememberedValue();
            // The semantics lambda is rebuilt only when content changed or nothing was remembered
            // yet; otherwise the cached one is reused across recompositions.
            if (contentChanged || lambda == ComposerCompanion.Empty) {
                lambda = new BadgeSemantics(content);
                composer.updateRememberedValue(lambda);
            }
            Model semanticsModifier = SemanticsModifiers.semantics(modifier, false, (ContinuationFunction) lambda);

            BadgeContent shapeContent = new BadgeContent(packedSize, semanticsModifier);

            // Forwards content's own change bits (flags & 0xE) and adds the fixed bits 432 for the
            // other arguments.
            ColorConverter.drawBadge(content, AlignmentCompanion.defaultAlignment, SharedUtils.rememberSelectionState(-1653527038, shapeContent, composer), composer, (flags & 0xE) | 432);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater captures the original $changed, not the computed flags.
            scope.updateScope = new BadgeUpdater(content, modifier, packedSize, $changed);
        }
    }

    public static final void RenderSpacer(int $changed, int $default, ComposerContext composer, Model modifier) {
        composer.startRestartGroup(694251107);
        int flags = $changed;
        // When the default modifier is used, the bits are marked with 6 and composer.changed is
        // never asked. Otherwise it is asked only if the caller left those bits at 0.
        if (($default & 1) != 0) {
            flags |= 6;
        } else if (($changed & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }

        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 1) != 0) {
                // The default is applied after the skip test, so a skipped call never replaces the
                // modifier.
                modifier = ModifierCompanion.DEFAULT;
            }

            Model sizedModifier = DateParser.bindSize(androidx.compose.foundation.layout.a.u(modifier, ContentSizeDp, 25f), SpacerContent.INSTANCE);

            ContinuationUtils.setContent(composer, sizedModifier);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SpacerUpdater($changed, $default, modifier);
        }
    }
}
