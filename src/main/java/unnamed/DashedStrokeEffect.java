/*
 * Splits a rectangle into dashes along its longer side and hands each dash rectangle to a base
 * effect, which adds it to the path. computeDashes runs before each split and overwrites
 * dashLength and spaceLength from the receiver's pixel values for 4 and 2 and the chosen mode.
 * Those two fields are working state shared between the methods, not settings. equals and hashCode
 * cover base and mode only.
 */
package unnamed;

import android.graphics.Path;

public final class DashedStrokeEffect implements PathEffect {
    public final PathEffect base;
    public float dashLength;
    public final DashMode mode;
    public float spaceLength;

    public DashedStrokeEffect(PathEffect base, DashMode mode) {
        this.base = base;
        this.mode = mode;
        this.dashLength = 4.0f;
        this.spaceLength = 2.0f;
    }

    @Override
    public final void addSegment(ZoomController receiver, Path path, float left, float top, float right, float bottom) {
        float width = right - left;
        float height = bottom - top;
        PathEffect line = this.base;
        float span = 0.0f;
        // Wider than tall runs horizontally; a square or taller shape runs vertically.
        if (width > height) {
            computeDashes(receiver, width);
            int i = 0;
            float offset = 0.0f;
            // Even steps draw a dash and advance by its length; odd steps only advance by the gap.
            while (width - offset > 0.0f) {
                if (i % 2 == 0) {
                    line.addSegment(receiver, path, left + offset, top, left + offset + this.dashLength, bottom);
                    span = this.dashLength;
                } else {
                    span = this.spaceLength;
                }
                offset += span;
                i++;
            }
            return;
        }
        computeDashes(receiver, height);
        int i2 = 0;
        float offset2 = 0.0f;
        while (height - offset2 > 0.0f) {
            if (i2 % 2 == 0) {
                line.addSegment(receiver, path, left, top + offset2, right, top + offset2 + this.dashLength);
                span = this.dashLength;
            } else {
                span = this.spaceLength;
            }
            offset2 += span;
            i2++;
        }
    }

    public final void computeDashes(ZoomController axis, float actualSpan) {
        float dash = axis.toPx(4.0f);
        float space = axis.toPx(2.0f);
        // When both lengths are zero in pixels, the whole span is one dash.
        if (dash == 0.0f && space == 0.0f) {
            this.dashLength = actualSpan;
            return;
        }
        switch (this.mode.ordinal()) {
            case 0:
                float segment = dash + space;
                // A span shorter than one dash plus gap becomes a single dash with no gap.
                if (actualSpan < segment) {
                    this.dashLength = actualSpan;
                    this.spaceLength = 0.0f;
                    return;
                }
                // Stretch the pattern so the span starts and ends with a dash.
                float count = (float) Math.ceil(actualSpan / segment);
                // Example: dash 8, space 4, span 50. The segment is 12, count is ceil(4.17) = 5,
                // and scale is 50 / (8 + 60) ≈ 0.735. That gives a dash of ≈ 5.88 and a gap of ≈
                // 2.94, so six dashes and five gaps cover exactly 50.
                float scale = actualSpan / (dash + (count * segment));
                this.dashLength = dash * scale;
                this.spaceLength = space * scale;
                return;
            case 1:
                // Mode 1 keeps the raw pixel lengths, so the span may end part way through a dash
                // or a gap.
                this.dashLength = dash;
                this.spaceLength = space;
                return;
            default:
                Preconditions.noWhenBranch();
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DashedStrokeEffect) && this.base.equals(((DashedStrokeEffect) other).base) && ((DashedStrokeEffect) other).mode == this.mode;
    }

    @Override
    public final int hashCode() {
        int result = this.base.hashCode();
        // Mixes the constants 4 and 2 rather than the current lengths, which matches equals
        // ignoring those fields.
        return this.mode.hashCode() + ComposerHelper.mix(2.0f, ComposerHelper.mix(4.0f, result * 31, 31), 31);
    }
}
