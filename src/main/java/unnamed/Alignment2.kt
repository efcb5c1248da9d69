package unnamed

/**
 * Where a tooltip or popup sits against its anchor: beside it (start, centre, end) or above or below it.
 * ImportSupport.resolvePopupPosition moves a side that does not fit to Top or Bottom.
 */
enum class Alignment2 {
    Start,
    Center,
    End,
    Top,
    Bottom,
}
