/*
 * Compose drawing helpers for star and dust effects. Starfield, PulseIndicator and StatsStarDust
 * are restartable composables: each computes change flags, clamps or animates its inputs, and
 * caches a drawing lambda in the composer's remembered slot. Each then hands that lambda with the
 * modifier to UiHelpers.drawWithTint and registers a restart scope with its arguments.
 * drawPixelGrid is a plain DrawScope routine that paints the PIXEL_ART grid in starColor.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class StarDustDrawing {
    public static final long starColor = ColorConverter.toColor(4294942640L);
    public static final long dustColor = ColorConverter.toColor(4294929205L);
    public static final long sparkColor = ColorConverter.toColor(4294963687L);
    /**
     * Six rows of seven characters; drawPixelGrid paints one square cell for each 'X' and skips
     * every other character.
     */
    public static final String[] PIXEL_ART = {".XX.XX.", "XXXXXXX", "XXXXXXX", ".XXXXX.", "..XXX..", "...X..."};
    /**
     * Twelve DOT particles in dustColor lie on y 36.5, spaced about 7.82 apart from x 50 to 136
     * (86 split into 11 gaps). Four larger particles follow: two CROSS in dustColor, plus one
     * SPARK and one TINY in starColor.
     */
    public static final List STAR_DOTS = StdlibHelpers.listOf(new Particle[]{new Particle(50.0f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.0f, 0.16f), new Particle(57.82f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.086f, 0.318f), new Particle(65.64f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.173f, 0.463f), new Particle(73.45f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.259f, 0.583f), new Particle(81.27f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.345f, 0.669f), new Particle(89.09f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.432f, 0.714f), new Particle(96.91f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.518f, 0.714f), new Particle(104.73f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.605f, 0.669f), new Particle(112.55f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.691f, 0.583f), new Particle(120.36f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.777f, 0.463f), new Particle(128.18f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.864f, 0.318f), new Particle(136.0f, 36.5f, 1.0f, ParticleKind.DOT, dustColor, 0.95f, 0.16f), new Particle(54.0f, 33.5f, 6.0f, ParticleKind.CROSS, dustColor, 0.044f, 1.0f), new Particle(80.0f, 34.0f, 3.0f, ParticleKind.SPARK, starColor, 0.331f, 1.0f), new Particle(106.0f, 33.5f, 6.0f, ParticleKind.CROSS, dustColor, 0.619f, 1.0f), new Particle(130.0f, 32.5f, 2.0f, ParticleKind.TINY, starColor, 0.884f, 1.0f)});

    public static final void Starfield(float progress, Modifier modifier, float offsetX, float dotSize, float offsetY, List stars, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-409826446);
        // Each parameter has a bit slot that gets the changed pattern when the composer reports a
        // new value and the unchanged pattern otherwise; for example, progress adds 4 or 2 and
        // modifier adds 32 or 16.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        int offsetXDefault = defaults & 4;
        int withOffsetX;
        if (offsetXDefault != 0) {
            withOffsetX = dirty | 0x180;
        } else {
            withOffsetX = dirty | (composer.changed(offsetX) ? 256 : 128);
        }
        int withOffsetY = withOffsetX | 0x6c00;
        int offsetYDefault = defaults & 0x20;
        if (offsetYDefault != 0) {
            // With offsetY defaulted, the fixed 0x36c00 pattern is used; otherwise the composer is
            // asked only when the caller's changed word leaves the 0x30000 bits clear.
            withOffsetY = 0x36c00 | withOffsetX;
        } else if ((changed & 0x30000) == 0) {
            withOffsetY |= composer.changed(offsetY) ? 131072 : 65536;
        }
        int starsDefault = defaults & 0x40;
        int withStars;
        List starsArg;
        if (starsDefault != 0) {
            withStars = withOffsetY | 0x180000;
            starsArg = stars;
        } else {
            starsArg = stars;
            withStars = withOffsetY | (composer.changedInstance(stars) ? 1048576 : 524288);
        }
        boolean unchanged = false;
        List starsUsed;
        // The body runs only when composer.shouldExecute allows it; otherwise skipToGroupEnd keeps
        // the previous output, and the offsets, dotSize and stars go to the restart scope as
        // given, without defaults applied.
        if (composer.shouldExecute((0x92493 & withStars) != 599186, withStars & 1)) {
            if (offsetXDefault != 0) {
                offsetX = 0.0f;
            }
            if (offsetYDefault != 0) {
                offsetY = 0.0f;
            }
            if (starsDefault != 0) {
                starsArg = CollectionsKt.emptyList();
            }
            // Progress is clamped to 0..1, so 1.4 draws as 1.0 and -0.2 draws as 0.0; the restart
            // scope still receives the unclamped value.
            float clamped = MathUtils.clamp(progress, 0.0f, 1.0f);
            // The cached StarfieldLambda is rebuilt when the offsetX slot reads 256, the offsetY
            // slot reads 131072, the clamped progress differs, or stars is a different instance;
            // otherwise the remembered one is reused.
            boolean invalid = (withStars & 0x380) == 256 | ((0x70000 & withStars) == 131072 ? true : unchanged) | composer.changed(clamped) | composer.changedInstance(starsArg);
            Object rememberedValue = composer.rememberedValue();
            if (!invalid && rememberedValue != Composer.Companion.getEmpty()) {
                starsUsed = starsArg;
            } else {
                // The lambda always receives 2.0 as its first value, matching the dotSize written
                // after drawing.
                rememberedValue = new StarfieldLambda(2.0f, offsetX, offsetY, clamped, starsUsed = starsArg);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.drawWithTint(modifier, (Function1) rememberedValue, composer, withStars >> 3 & 0xe);
            dotSize = 2.0f;
        } else {
            composer.skipToGroupEnd();
            starsUsed = starsArg;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StarfieldContent(progress, modifier, offsetX, dotSize, offsetY, starsUsed, changed, defaults));
        }
    }

    public static final void drawPixelGrid(float width, float height, DrawScope drawScope, float cellSize, float centerX, float centerY, float fade) {
        // A fade of zero or below draws nothing. Above that, alpha is (1 - fade) * 0.85, so a fade
        // of 0.5 gives 0.425 and a fade of 1.0 gives 0.
        if (fade <= 0.0f) {
            return;
        }
        float alpha = (1.0f - fade) * 0.85f;
        // The grid's top-left corner is the center minus half the given size; with centerX 100,
        // width 70 and cellSize 10, left is 65 and column 3 starts at x 95.
        float left = centerX - width / 2.0f;
        float top = centerY - height / 2.0f;
        String[] strArr = PIXEL_ART;
        int length = strArr.length;
        for (int row = 0; row < length; row++) {
            String line = strArr[row];
            int column = 0;
            int lineLength = line.length();
            while (column < lineLength) {
                if (line.charAt(column) == 'X') {
                    // top-left and size are packed as two float bit patterns in one long
                    ComposeBridges.drawRect(drawScope, ComposeBridges.withAlpha(starColor, alpha),
                            (long) Float.floatToRawIntBits(column * cellSize + left) << 32
                            | Float.floatToRawIntBits(row * cellSize + top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL,
                            0.0f, 120);
                }
                column++;
            }
        }
    }

    public static final void PulseIndicator(float progress, Modifier modifier, int count, float radius, float spread, Composer composer, int changed) {
        composer.startRestartGroup(-768108710);
        // count and radius get the fixed bits 0xd80 with no composer check; only progress,
        // modifier and spread are compared.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0xd80 | (composer.changed(spread) ? 16384 : 8192);
        boolean unchanged = false;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float clamped = MathUtils.clamp(progress, 0.0f, 1.0f);
            boolean spreadChanged = (0xe000 & dirty) == 16384 ? true : unchanged;
            boolean invalid = composer.changed(clamped) | spreadChanged;
            Object rememberedValue = composer.rememberedValue();
            // PulseLambda is rebuilt when the clamped progress is new or the spread slot reads
            // 16384, with 5.0 fixed as its first value. The body also sets count to 6 and radius
            // to 5.0 before they reach the restart scope.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PulseLambda(5.0f, spread, clamped);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.drawWithTint(modifier, (Function1) rememberedValue, composer, dirty >> 3 & 0xe);
            count = 6;
            radius = 5.0f;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PulseContent(progress, modifier, count, radius, spread, changed));
        }
    }

    public static final void StatsStarDust(Modifier modifier, float size, List particles, Composer composer, int changed) {
        composer.startRestartGroup(1181730697);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0xb0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            // When the caller's changed word has bit 0 set and the composer's defaults are still
            // valid, the passed size and particles are kept; otherwise they are reset to 20.0 and
            // STAR_DOTS, whatever the caller supplied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
            } else {
                float defaultSize = Dimensions.defaultSize;
                dirtyDefaults = dirty & ~0x380;
                size = 20.0f;
                particles = STAR_DOTS;
            }
            composer.endDefaults();
            boolean isReducedMotion = AnimationHelpers.isReducedMotion(composer);
            // phase is an infinite animation from 0 to 1 over a 2000 ms tween with
            // RepeatMode.Restart, so it jumps back to 0 after each cycle.
            State phase = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("statsStarDust", composer, 0, 0), 0.0f, 1.0f, ComposeBridges.infiniteRepeatable(AnimationSpecKt.tween(2000, 0, ThemeDefaults.defaultShape), RepeatMode.Restart), "statsStarDustPhase", composer, 29112, 0);
            // The StatsStarDustLambda is rebuilt when the reduced-motion flag flips, the phase
            // State object differs, or particles is another instance.
            boolean invalid = composer.changed(isReducedMotion) | composer.changed(phase) | composer.changedInstance(particles);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StatsStarDustLambda(isReducedMotion, phase, size, particles);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.drawWithTint(modifier, (Function1) rememberedValue, composer, dirtyDefaults & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets size and particles as resolved in this call, including the
            // defaults when they were applied.
            endRestartGroup.updateScope(new StatsStarDustContent(modifier, size, particles, changed));
        }
    }
}
