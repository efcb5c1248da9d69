/*
 * Draws a circular indicator box for a pull-to-refresh state by driving the Composer directly.
 * draw records which inputs changed and skips when nothing relevant did. Otherwise it fills in the
 * theme colours and the default width when the defaults mask asks for them. It then emits a box
 * node whose modifier carries an OffsetScaleDrawer and the background on a circle. The content
 * passes through an animated visibility wrapper keyed on visible, and a restart lambda re-invokes
 * draw with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledBox {
    public static final StyledBox INSTANCE = new StyledBox();
    /**
     * The circle shape is used both for the background layer and as the shape handed to the
     * drawer.
     */
    public static final RoundedCornerShape DEFAULT_SHAPE = RoundedCornerShapeKt.getCircleShape();
    public static final float DEFAULT_WIDTH;
    public static final float strokeWidth;

    static {
        DEFAULT_WIDTH = 80.0F;
        strokeWidth = 3.0F;
    }

    public final void draw(PullToRefreshState stretchSpec, boolean visible, Modifier modifier, long backgroundColor, long contentColor, float width, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1076870256);
        // Record which parameters changed since the last composition.
        int dirty = (composer.changed(stretchSpec) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // When the caller left these bits of changed at zero, backgroundColor is compared here.
        // With default bit 8 set, the passed colour is ignored and marked unchanged.
        if ((changed & 0xc00) == 0) {
            int backgroundBits;
            if ((defaults & 8) == 0 && composer.changed(backgroundColor)) {
                backgroundBits = 2048;
            } else {
                backgroundBits = 1024;
            }
            dirty |= backgroundBits;
        }
        // The width's change state is never compared: its bits are set to a fixed value here and
        // cleared again below.
        int flags = dirty | ((defaults & 0x10) == 0 && composer.changed(contentColor) ? 16384 : 8192) | 0x10000;
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(this) ? 1048576 : 524288;
        }
        // The body is skipped only when the masked flags match the no-change pattern and the
        // composer allows skipping, so the earlier output stays.
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int resolvedFlags;
            // With bit 1 of changed set and defaults still valid, the defaults group is skipped
            // and the given arguments are kept; only the flag bits of defaulted parameters are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
                resolvedFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & ~0x70000;
            } else {
                if ((defaults & 8) != 0) {
                    // Default bit 8 takes backgroundColor from the colour scheme provided through
                    // LocalColorScheme, and bit 0x10 does the same for contentColor.
                    backgroundColor = ComposeBridges.surfaceContainerHigh((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    flags &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ComposeBridges.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    flags &= ~0xe000;
                }
                resolvedFlags = flags & ~0x70000;
                // Default bit 0x20 replaces width with DEFAULT_WIDTH, which is 80.
                if ((defaults & 0x20) != 0) {
                    width = StyledBox.DEFAULT_WIDTH;
                }
            }
            composer.endDefaults();
            Shape shape = m72.defaultShape;
            RoundedCornerShape boxShape;
            // The caller's modifier is wrapped in several layers. One layer takes an
            // OffsetScaleDrawer built from the state, visibility, width, strokeWidth and the
            // circle shape. Another takes backgroundColor with that same shape.
            Modifier boxModifier = androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.a.t(modifier, 40.0F), ClipShapes.defaultClip), new OffsetScaleDrawer(stretchSpec, visible, width, strokeWidth, boxShape = StyledBox.DEFAULT_SHAPE)), backgroundColor, boxShape);
            MeasurePolicy measurePolicy = ll.d(AlignmentCompanion.defaultAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = kx.b;
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused and its
            // properties are updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.applySetter(composer, kx.f, measurePolicy);
            MathUtils.applySetter(composer, kx.e, locals);
            Function2 keyHashUpdater = kx.g;
            // The compound key hash is applied only when inserting or when the remembered value
            // differs from it.
            if (composer.getInserting() || !StringEquals.valuesEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            MathUtils.applySetter(composer, kx.d, materialized);
            // Shifting by 3 moves the visible flag bits into the first argument's slot for the
            // callee; for example, 32 becomes 4.
            ViewModelScope.animatedVisibility(visible, null, EawaUiHelpers.animationSpec(100, 6, null), null, ComposableLambdas.wrap(167807595, new StyledBoxContent(contentColor, stretchSpec), composer), composer, resolvedFlags >> 3 & 0xe | 0x6180);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A null restart scope means no restart is registered for this group.
        if (restartScope != null) {
            restartScope.updateScope(new StyledBoxRestart(this, stretchSpec, visible, modifier, backgroundColor, contentColor, width, changed, defaults));
        }
    }
}
