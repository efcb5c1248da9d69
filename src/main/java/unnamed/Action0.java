package unnamed;


/** A click or callback of the chat screen taking no argument (a Kotlin Function0). */
@SuppressWarnings("rawtypes")
public interface Action0 extends ClickAction {
}
