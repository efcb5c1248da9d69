package unnamed;

/** A feeling chip's colours under the feedback dialog's name: the value SharedUtils.presetForLevel gives for a level. */
public class QuickOption {
    public final Object colors;

    public QuickOption(Object colors) {
        this.colors = colors;
    }
}
