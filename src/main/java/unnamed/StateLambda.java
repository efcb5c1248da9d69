package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click that writes one state: 7 picks the CUSTOM feeling, 8 opens the record's feedback dialog (true), 9 closes
 * the photo preview (null), 10 closes the feedback dialog (false); the recipe list's 23 drops the recipe waiting for
 * its delete confirmation (null) and 24 opens or closes the import menu.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateLambda extends LambdaBase implements Callback0, ClickAction {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                state.setValue("CUSTOM");
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 23:
                state.setValue(null);
                break;
            case 24:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
