/*
 * Builds window insets on top of a platform WindowInsets.Builder. Each setter converts its compat
 * inset value to the platform form and writes it straight into that builder. build then produces
 * the platform insets, wraps them as compat insets, and copies onto the result the per-type insets
 * and the bounding rects collected in the base class.
 */
package unnamed;

import android.view.WindowInsets;

public class PlatformInsetsBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public PlatformInsetsBuilder() {
        this.platformBuilder = WindowInsetsBuilders.create();
    }

    @Override
    public CompatInsets build() {
        // This runs before the platform build, so anything it writes to the builder ends up in the
        // result.
        applyInsetTypes();
        CompatInsets windowInsetsCompat = CompatInsets.toCompat(this.platformBuilder.build(), null);
        InsetsValue[] typeInsets = this.insetsByType;
        InsetsImpl impl = windowInsetsCompat.impl;
        // The per-type values kept in the base class override whatever the platform insets report.
        impl.setOverriddenInsets(typeInsets);
        // The built insets are given no root window insets.
        impl.setRootWindowInsets(null);
        impl.setBoundingRects(boundingRects);
        impl.setBoundingRectsIgnoringVisibility(boundingRectsIgnoringVisibility);
        return windowInsetsCompat;
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        this.platformBuilder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insets) {
        // Here and below, setters for some inset types go through helper classes instead of
        // calling the builder directly.
        WindowInsetsBuilders.applySystemGestureInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsBuilderHelper.setMandatorySystemGestureInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        WindowInsetsBuilders.applyTappableElementInsets(this.platformBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setVisibleInsets(InsetsValue insets) {
        this.platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    public PlatformInsetsBuilder(CompatInsets windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        // Compat insets with no platform form start from an empty builder; otherwise the builder
        // starts from the existing platform insets.
        this.platformBuilder = insets != null ? WindowInsetsBuilders.createFrom(insets) : WindowInsetsBuilders.create();
    }
}
