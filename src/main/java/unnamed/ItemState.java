package unnamed;

/**
 * How a cooking records card is drawn (ColorConverter.stateFor): MARKED when its plan is among the list's marked
 * ids (PickerState.favoriteIds), else PLAIN.
 */
public enum ItemState {
    PLAIN,
    MARKED
}
