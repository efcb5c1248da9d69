package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Arrangement.Start, the splash row's arrangement (VerticalArrangement). */
public final class ComposeUtils2 {
    public static final Arrangement.Horizontal VerticalArrangement = Arrangement.INSTANCE.getStart();

    private ComposeUtils2() {
    }

    /** Arrangement.Top and Arrangement.Start, as the chart legend names them. */
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();

    /** Modifier.clip. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Arrangement.Start, SpaceBetween and Top, as the avoidance screen names them. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /**
     * kotlinx-serialization's naming-strategy lookup for [descriptor] under [json] (JsonNamesMap's namingStrategy),
     * which the names-map builder (UiActionRunner kind 13) calls before reading the elements' JsonNames.
     */
    public static kotlinx.serialization.json.JsonNamingStrategy verifyLookupOwner(kotlinx.serialization.json.Json json,
            kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
