package unnamed;

/** A focus move request: its Compose focus direction (FocusDirection's value: Next 1, Previous 2, Left 3, ...). */
public final class KeyEvent2 {
    public final int direction;

    public KeyEvent2(int direction) {
        this.direction = direction;
    }
}
