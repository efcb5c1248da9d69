package unnamed;

/**
 * The cooking records list's selected entry (PickerState.selection), as its screen hands it to the view model
 * (ActionHandler 13). The screen is not in the tree, so nothing makes or reads one yet.
 */
public final class Selection {
}
