/*
 * Draws an animated splash screen in Compose, deriving every visual value from one animated
 * progress number. splashAnimation remembers an Animatable starting at 0 and hands a SplashTimer
 * block to el.k. On each recomposition it multiplies the current value by
 * SplashConstants.totalDuration to get an elapsed time, and phase windows in SplashConstants turn
 * that time into wobble, squash, rotation, fade, glow, text and per-dot values, collected in a
 * SplashState. It then emits nested layout nodes by hand, draws pixel images, hearts and sparks
 * layers, and finally the dot row through splashDots, which takes the per-dot values as its
 * scales. Both composables register restart blocks so Compose can call them again.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import top.belvira.eawa.R;

/**
 * Declared abstract with only static members, so it acts as a holder and cannot be instantiated
 * directly.
 */
public abstract class SplashScreenKt {
    /**
     * Three colors, one per dot; splashDots draws exactly as many dots as this list holds,
     * whatever the length of its scales argument.
     */
    public static final List dotColors;

    static {
        // Each raw long passes through ColorConverter.fromLong and then ComposeBridges.color
        // before being collected; splashDots turns each entry back into a long with
        // ComposeBridges.packed.
        Object[] colors = new Object[3];
        long color0 = ColorConverter.fromLong(4294929205L);
        colors[0] = ComposeBridges.color(color0);
        long color1 = ColorConverter.fromLong(4294949263L);
        colors[1] = ComposeBridges.color(color1);
        long color2 = ColorConverter.fromLong(4294957508L);
        colors[2] = ComposeBridges.color(color2);
        dotColors = Builders.asList(colors);
    }

    /**
     * Emits one node spaced by 4 that holds a BoxLayout per entry of dotColors, each with a circle
     * shape and its color, driven by the matching scales entry through a remembered DotScale.
     */
    public static final void splashDots(int changed, Composer composer, Modifier modifier, List scales) {
        Float defaultScale = 1.0F;
        composer.startRestartGroup(-1617114867);
        // Bit 4 or 2 records whether modifier changed, bit 32 or 16 whether the scales instance
        // changed, and the caller's changed bits are ORed in.
        int flags = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(scales) ? 32 : 16);
        // The 0x13 mask keeps the lowest bit plus the unchanged bits 2 and 16; for example,
        // changed = 0 with the same modifier and list gives 2|16 = 18, so the body is skipped
        // unless shouldExecute decides otherwise from the lowest bit.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier dotsModifier = androidx.compose.ui.platform.a.a(modifier, "splash_dots");
            MeasurePolicy policyHolder = qh2.a(ComposeBridges.spacedBy(4.0F), AlignmentCompanion.TopStart, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, dotsModifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            // A node is created from factory only while inserting; on later compositions the
            // existing node is reused, and the setters below update it in place.
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.set(composer, kx.f, policyHolder);
            MathUtils.set(composer, kx.e, compositionLocals);
            Function2 setCompositeKeyHash = kx.g;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no write on recomposition.
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), compositeKey)) {
                StringFormat.applyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            MathUtils.set(composer, kx.d, materialized);
            // The dot loop runs inside its own replaceable group, closed right after the loop.
            composer.startReplaceableGroup(-1427585305);
            Iterator iterator = dotColors.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; the throw null that follows keeps
                // this branch from ever continuing, even if the call returned.
                if (index < 0) {
                    Builders.throwIndexOverflow();
                    throw null;
                }
                long dotColor = ComposeBridges.packed(o);
                // A missing scale falls back to 1.0, so with an empty scales list every dot gets
                // 1.0; extra entries are never read because the loop follows dotColors.
                float scale = ((Number) (index >= 0 && index < scales.size() ? scales.get(index) : defaultScale)).floatValue();
                Modifier dotModifier = androidx.compose.foundation.layout.a.t(Modifier.Companion, 5.0F);
                // The DotScale is rebuilt only when this dot's scale changed or the remembered
                // slot is still empty on first composition, so an unchanged scale reuses the same
                // instance.
                boolean scaleChanged = composer.changed(scale);
                Object dotState = composer.rememberedValue();
                if (scaleChanged || dotState == Composer.Companion.getEmpty()) {
                    dotState = new DotScale(5, scale);
                    composer.updateRememberedValue(dotState);
                }
                BoxLayoutKt.BoxLayout(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(dotModifier, (Function1) dotState), dotColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                        composer,
                        0);
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, SplashDotsBlock lets Compose call splashDots again with the
        // same modifier, scales and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SplashDotsBlock(modifier, scales, changed));
        }
    }

    /**
     * Computes the frame's SplashState and emits the tree: an outer box, a gradient box, a
     * CenterStart container with the glow text slot, a spacer and the px_l12 image, an overlay box
     * with the main image, hearts and sparks, and the dots at the bottom. The executed body lays
     * out from Modifier.Companion and a fixed 900 rather than from its modifier and durationMs
     * arguments.
     */
    public static final void splashAnimation(Modifier modifier, long durationMs, Function0 onFinish, Composer composer, int changed) {
        composer.startRestartGroup(261763086);
        // 0x36 sets both bits for modifier and for durationMs, so neither can stop a skip; only
        // onFinish (256 when its instance changed, 128 when not) and the caller's bits decide.
        int flags = changed | 0x36 | (composer.changedInstance(onFinish) ? 256 : 128);
        Modifier resultModifier;
        // Under the 0x93 mask, 146 = 128|16|2 arises when onFinish is unchanged, and the body is
        // then skipped unless shouldExecute decides otherwise from the lowest bit.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            boolean isDark = DrawUtils.isDarkTheme(composer);
            Object stateHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Animatable is created once, starting at 0, and the same instance comes back on
            // every later composition.
            if (stateHolder == empty) {
                stateHolder = ComposeSupport.mutableFloat(0.0F);
                composer.updateRememberedValue(stateHolder);
            }
            Animatable progress = (Animatable) stateHolder;
            Long timeoutKey = 900L;
            Boolean darkKey = isDark;
            // The SplashTimer is rebuilt when onFinish changed ((flags & 0x380) == 256), when
            // isDark changed, or when the progress instance changed, so the block captures the
            // current values.
            boolean restartEffect = (flags & 0x380) == 256 | (composer.changed(isDark) | composer.changedInstance(progress));
            Object effectBlock = composer.rememberedValue();
            if (restartEffect || effectBlock == empty) {
                SplashTimer timer = new SplashTimer(isDark, progress, 900L, onFinish, null);
                composer.updateRememberedValue(timer);
                effectBlock = timer;
            }
            // The keys 900L and isDark go to el.k together with the remembered block.
            el.k(timeoutKey, darkKey, (Function2) effectBlock, composer);
            // Elapsed time derived from the animated progress value
            float progressValue = ((Number) progress.getValue()).floatValue() * SplashConstants.totalDuration;
            // Negative progress is clamped to 0 so the phase formulas never see a time before the
            // start; values above totalDuration are not clamped here.
            if (progressValue < 0.0F) {
                progressValue = 0.0F;
            }
            float phase1End = SplashConstants.phaseOneEnd;
            float exitStart = SplashConstants.mainVisibleEnd;
            float glowStart = SplashConstants.glowStart;
            float translationY;
            float scaleX;
            float rotationZ;
            float scaleY;
            float alpha;
            float scaleBoost;
            // Wobble example: at half of wobbleDuration the sine argument is 1.5π, so wobble is
            // -1, translationY is -3.5, scaleX is 1.07 and scaleBoost is 0.93; past wobbleDuration
            // the clamp pins the argument at 3π, where the sine is about 0.
            if (progressValue < phase1End) {
                float wobble = (float) Math.sin(MathUtils.clamp(progressValue / SplashConstants.wobbleDuration, 0.0F, 1.0F) * 3.1415927F * 3.0F);
                float dampen = 0.07F * wobble;
                translationY = wobble * 3.5F;
                scaleX = 1.0F - dampen;
                rotationZ = 0.0F;
                scaleY = 1.0F;
                alpha = 1.0F;
                scaleBoost = dampen + 1.0F;
            } else {
                // phase2T runs from 0 to 1 over phaseTwoDuration, starting at phaseOneEnd.
                float phase2T = MathUtils.clamp((progressValue - phase1End) / SplashConstants.phaseTwoDuration, 0.0F, 1.0F);
                // scaleY follows an ease-in-out cubic from 1 down to 0.573; at phase2T 0.5 the
                // curve is 4·0.125 = 0.5, giving 1 − 0.2135 = 0.7865.
                scaleY = -0.427F * (phase2T < 0.5F ? 4.0F * phase2T * phase2T * phase2T : 1.0F - (float) Math.pow(-2.0F * phase2T + 2.0F, 3.0) / 2.0F)
                        + 1.0F;
                // rotationZ eases out cubically to −73; at phase2T 0.5 it is −73·0.875 = −63.875.
                rotationZ = (1.0F - (float) Math.pow(1.0F - phase2T, 3.0)) * -73.0F + 0.0F;
                float fadeDuration = SplashConstants.fadeDuration;
                float fadeStart = exitStart - fadeDuration;
                // alpha stays 1 until fadeDuration before mainVisibleEnd, then drops linearly: 0.5
                // halfway through that window and 0 exactly where mainVisible turns false.
                alpha = progressValue < fadeStart ? 1.0F : MathUtils.clamp(1.0F - (progressValue - fadeStart) / fadeDuration, 0.0F, 1.0F);
                translationY = 0.0F;
                scaleBoost = 1.0F;
                scaleX = 1.0F;
            }
            float heartsStart = SplashConstants.heartsStart;
            float sparkProgress = -1.0F;
            float heartProgress;
            // -1 marks a time outside the hearts window; inside it, both ends included,
            // heartProgress runs from 0 to 1, and the hearts layer is composed only when the value
            // is not negative.
            if (!(progressValue < heartsStart)) {
                float heartsDuration = SplashConstants.heartsDuration;
                if (!(progressValue > heartsStart + heartsDuration)) {
                    heartProgress = (progressValue - heartsStart) / heartsDuration;
                } else {
                    heartProgress = -1.0F;
                }
            } else {
                heartProgress = -1.0F;
            }
            // Sparks use the same scheme: sparkProgress stays -1 unless progressValue lies within
            // sparksStart plus sparksDuration.
            float sparksStart = SplashConstants.sparksStart;
            if (!(progressValue < sparksStart)) {
                float sparksDuration = SplashConstants.sparksDuration;
                if (!(progressValue > sparksStart + sparksDuration)) {
                    sparkProgress = (progressValue - sparksStart) / sparksDuration;
                }
            }
            boolean glowVisible;
            if (progressValue >= glowStart) {
                glowVisible = true;
            } else {
                glowVisible = false;
            }
            // Before glowStart, glowElapsed is negative and both clamps give 0; glowScale =
            // 6·easeOutCubic(glowT) − 6 runs from −6 at glowT 0 to 0 at glowT 1, for example −0.75
            // at glowT 0.5.
            float glowElapsed = progressValue - glowStart;
            float glowT = MathUtils.clamp(glowElapsed / SplashConstants.glowDuration, 0.0F, 1.0F);
            float glowAlpha = Easings.easeOutBack(glowT) * 0.5F + 0.5F;
            float glowPulse = MathUtils.clamp(glowElapsed / SplashConstants.glowPulseDuration, 0.0F, 1.0F);
            float glowScale = (1.0F - (float) Math.pow(1.0F - glowT, 3.0)) * 6.0F + -6.0F;
            float textT = MathUtils.clamp((progressValue - SplashConstants.textStart) / SplashConstants.textDuration, 0.0F, 1.0F);
            // textOffset is 16 when textT is 0 and shrinks as easeOutBack(textT) grows, reaching 0
            // when the easing returns 1.
            float textOffset = Easings.easeOutBack(textT) * -16.0F + 16.0F;
            // Staggered reveal progress for each dot
            IntRange dotRange = MathUtils.rangeTo(0, 3);
            ArrayList dotList = new ArrayList<>(Builders.sizeOrDefault(dotRange, 10));
            IntIterator dotIter = dotRange.iterator();
            while (dotIter.hasNext()) {
                int dotIndex = dotIter.nextInt();
                float dotsStart = SplashConstants.dotsStart;
                // Dot i starts dotStagger·i after dotsStart and takes dotDuration; before its own
                // start the clamp feeds 0 to the easing, so later dots trail earlier ones.
                dotList.add(Float.valueOf(Easings.easeOutBack(MathUtils.clamp((progressValue - (dotIndex * SplashConstants.dotStagger + dotsStart)) / SplashConstants.dotDuration, 0.0F, 1.0F))));
            }
            boolean mainVisible;
            ArrayList dotAlphas;
            float dotsRotation;
            // mainVisible, dotsRotation and dotAlphas are assigned inside the argument list and
            // read later in the body; dotsRotation equals rotationZ, which also fills its own slot
            // in the state.
            SplashState splashState = new SplashState(mainVisible = progressValue < exitStart, scaleY, dotsRotation = rotationZ, alpha, scaleBoost, scaleX, translationY, heartProgress, sparkProgress, rotationZ, glowVisible, glowAlpha, glowPulse, glowScale, textT, textOffset,
                    dotAlphas = dotList);
            Modifier fillModifier = androidx.compose.foundation.layout.a.c;
            Modifier splashVisible = androidx.compose.ui.platform.a.a(fillModifier, "splash_visible");
            Alignment center = AlignmentCompanion.Center;
            MeasurePolicy boxPolicy = BoxLayoutKt.measureBox(center, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedVisible = ComposeSupport.materialize(composer, splashVisible);
            ComposeUiNode.Companion.getConstructor().getClass();
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions are held in locals so each nested node below reuses the same
            // ones.
            Function2 setMeasurePolicy = kx.f;
            MathUtils.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setResolved = kx.e;
            MathUtils.set(composer, setResolved, compositionLocals);
            Function2 setCompositeKeyHash = kx.g;
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), compositeKey)) {
                StringFormat.applyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Function2 setModifier = kx.d;
            MathUtils.set(composer, setModifier, materializedVisible);
            Modifier routeModifier = androidx.compose.ui.platform.a.a(fillModifier, "splash_route");
            Object[] colorHolders = new Object[2];
            long primaryColor = ut.t;
            colorHolders[0] = ComposeBridges.color(primaryColor);
            long secondaryColor = ut.u;
            colorHolders[1] = ComposeBridges.color(secondaryColor);
            List brushColors = Builders.asList(colorHolders);
            // The route box sits inside the outer box and gets a linear gradient built from ut.t
            // and ut.u.
            Modifier gradientModifier = androidx.compose.foundation.a.a(routeModifier, ComposeBridges.linearGradient(brushColors, 0L, 9187343241974906880L), null, 6);
            MeasurePolicy routePolicy = BoxLayoutKt.measureBox(center, false);
            int routeKey = composer.getCompoundKeyHash();
            CompositionLocalMap routeLocals = composer.getCurrentCompositionLocalMap();
            Modifier routeMaterialized = ComposeSupport.materialize(composer, gradientModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.set(composer, setMeasurePolicy, routePolicy);
            MathUtils.set(composer, setResolved, routeLocals);
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), routeKey)) {
                StringFormat.applyCompositeKeyHash(routeKey, composer, routeKey, setCompositeKeyHash);
            }
            MathUtils.set(composer, setModifier, routeMaterialized);
            Alignment centerStart = AlignmentCompanion.CenterStart;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier boxModifier = Modifier.Companion;
            Modifier alignedModifier = boxScope.align(boxModifier, centerStart);
            Alignment.Vertical rowAlignment = AlignmentCompanion.ContentAlignment;
            // The measure policy from tu.a serves the CenterStart container that holds the glow
            // slot, a spacer and the px_l12 image.
            MeasurePolicy rowPolicyResult = tu.a(ComposeUtils2.VerticalArrangement, rowAlignment, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeSupport.materialize(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.set(composer, setMeasurePolicy, rowPolicyResult);
            MathUtils.set(composer, setResolved, rowLocals);
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), rowKey)) {
                StringFormat.applyCompositeKeyHash(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            MathUtils.set(composer, setModifier, rowMaterialized);
            Modifier slotModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(boxModifier, 92.0F), "splash_slot");
            MeasurePolicy slotPolicy = BoxLayoutKt.measureBox(centerStart, false);
            int slotKey = composer.getCompoundKeyHash();
            CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
            Modifier slotMaterialized = ComposeSupport.materialize(composer, slotModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.set(composer, setMeasurePolicy, slotPolicy);
            MathUtils.set(composer, setResolved, slotLocals);
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), slotKey)) {
                StringFormat.applyCompositeKeyHash(slotKey, composer, slotKey, setCompositeKeyHash);
            }
            MathUtils.set(composer, setModifier, slotMaterialized);
            // The glow text exists only from glowStart on; each branch opens a group under its own
            // key so Compose tells them apart, and the endReplaceableGroup after the if closes
            // whichever group was opened.
            if (glowVisible) {
                composer.startReplaceableGroup(707730529);
                Modifier pxAlignedModifier = boxScope.align(boxModifier, centerStart);
                // SplashLayer(splashState, 0) is rebuilt whenever changedInstance reports a
                // different splashState; otherwise the remembered layer is reused.
                boolean pxChanged = composer.changedInstance(splashState);
                Object pxState = composer.rememberedValue();
                if (pxChanged || pxState == empty) {
                    pxState = new SplashLayer(splashState, 0);
                    composer.updateRememberedValue(pxState);
                }
                Modifier pxModifier = androidx.compose.ui.platform.a.a(androidx.compose.ui.graphics.a.a(pxAlignedModifier, (Function1) pxState),
                        "splash_px_ms6_9");
                DrawUtils.PixelText(PixelSprite.MS6_9, 92.0F, pxModifier, true, null, 0L, true, null, composer, 1575990, 432);
            } else {
                composer.startReplaceableGroup(702147708);
            }
            composer.endReplaceableGroup();
            // Closes the slot node; the endNode after the image closes the CenterStart container,
            // so the spacer and image stay its children.
            composer.endNode();
            ContinuationUtils.Spacer(composer, androidx.compose.foundation.layout.a.h(boxModifier, 18.0F));
            boolean lArtChanged = composer.changedInstance(splashState);
            Object lArtState = composer.rememberedValue();
            if (lArtChanged || lArtState == empty) {
                lArtState = new SplashLayer(splashState, 1);
                composer.updateRememberedValue(lArtState);
            }
            DrawUtils.PixelImage(R.drawable.px_l12, 128.0F,
                    androidx.compose.ui.platform.a.a(androidx.compose.ui.graphics.a.a(boxModifier, (Function1) lArtState), "splash_px_l12"),
                    0L, false, null, 0.0F, null, 0.0F, 0.0F, 0.0F, composer, 54, 2040);
            composer.endNode();
            // The overlay box is a sibling of the CenterStart container inside the route box and
            // holds the main image, hearts and sparks.
            MeasurePolicy contentPolicy = BoxLayoutKt.measureBox(center, false);
            int contentKey = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeSupport.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.set(composer, setMeasurePolicy, contentPolicy);
            MathUtils.set(composer, setResolved, contentLocals);
            if (composer.getInserting() || !StringEquals.areEqual(composer.rememberedValue(), contentKey)) {
                StringFormat.applyCompositeKeyHash(contentKey, composer, contentKey, setCompositeKeyHash);
            }
            MathUtils.set(composer, setModifier, contentModifier);
            // The px_splash_l11 image is composed only while mainVisible, so it leaves the tree
            // once progressValue reaches mainVisibleEnd; dotsRotation is the second float argument
            // to a.l.
            if (mainVisible) {
                composer.startReplaceableGroup(349887090);
                Modifier offsetModifier = androidx.compose.foundation.layout.a.l(boxScope.align(boxModifier, centerStart), 0.0F, dotsRotation);
                boolean lockChanged = composer.changedInstance(splashState);
                Object lockState = composer.rememberedValue();
                if (lockChanged || lockState == empty) {
                    lockState = new SplashLayer(splashState, 2);
                    composer.updateRememberedValue(lockState);
                }
                DrawUtils.PixelImage(R.drawable.px_splash_l11, 288.0F,
                        androidx.compose.ui.platform.a.a(androidx.compose.ui.graphics.a.a(offsetModifier, (Function1) lockState),
                        "splash_px_l11"), 0L, false, null, 0.0F, null, 0.0F, 0.0F, 0.0F, composer, 24630, 2024);
            } else {
                composer.startReplaceableGroup(342494086);
            }
            composer.endReplaceableGroup();
            // Hearts and sparks test their -1 markers, so each layer exists only within its own
            // window.
            if (heartProgress >= 0.0F) {
                composer.startReplaceableGroup(351072437);
                StarDustDrawing.Starfield(heartProgress, androidx.compose.ui.platform.a.a(boxScope.align(boxModifier, centerStart), "splash_hearts"), dotsRotation, 0.0F, 0.0F, null, composer,
                        0, 120);
            } else {
                composer.startReplaceableGroup(342494086);
            }
            composer.endReplaceableGroup();
            if (sparkProgress >= 0.0F) {
                composer.startReplaceableGroup(351455566);
                StarDustDrawing.PulseIndicator(sparkProgress, androidx.compose.ui.platform.a.a(boxScope.align(boxModifier, centerStart), "splash_sparks"), 0, 0.0F, dotsRotation, composer, 0);
            } else {
                composer.startReplaceableGroup(342494086);
            }
            composer.endReplaceableGroup();
            // Closes the overlay box; the dots that follow are its sibling inside the route box,
            // aligned BottomCenter, and receive dotAlphas as their scales with changed 0, so their
            // skip check rests on their own modifier and list comparisons.
            composer.endNode();
            SplashScreenKt.splashDots(0, composer, androidx.compose.foundation.layout.a.r(boxScope.align(boxModifier, AlignmentCompanion.BottomCenter), 0.0F, 0.0F, 0.0F, 72.0F, 7), dotAlphas);
            // Closes the route box and then the outer box, matching the two startReusableNode
            // calls that opened them.
            composer.endNode();
            composer.endNode();
            // After a full run the restart block receives Modifier.Companion and 900; after a skip
            // it receives the original modifier and durationMs.
            resultModifier = boxModifier;
            durationMs = 900L;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SplashBlock(resultModifier, durationMs, onFinish, changed));
        }
    }

    /** The loading overlay (a scrim with a progress indicator; a tap cancels), over the update host's content. */
    public static void loadingOverlay(Modifier modifier, long scrim, Function0 onCancel, Composer composer, int changed) {
        // A null modifier becomes Modifier.Companion, and 0 is passed in place of the caller's
        // changed bits.
        ShellBridges.loadingOverlay(modifier == null ? Modifier.Companion : modifier, scrim, onCancel, composer, 0);
    }
}
