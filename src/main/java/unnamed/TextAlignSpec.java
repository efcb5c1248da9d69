package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight (Compose's FontWeight) as the app's chips and counts pass it to Text, with the weights they use. */
public final class TextAlignSpec {
    /** FontWeight.Medium, the weight of chip labels. */
    public static final TextAlignSpec chipWeight = new TextAlignSpec(FontWeight.Companion.getMedium());

    /** FontWeight.Medium, the weight of a card's cook count. */
    public static final TextAlignSpec countWeight = new TextAlignSpec(FontWeight.Companion.getMedium());

    /** FontWeight.Medium, the weight of the bar chart's tier labels. */
    public static final FontWeight labelWeight = FontWeight.Companion.getMedium();

    public final FontWeight weight;

    public TextAlignSpec(FontWeight weight) {
        this.weight = weight;
    }
}
