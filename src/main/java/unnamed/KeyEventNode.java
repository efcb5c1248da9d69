/*
 * Routes key events to optional callbacks, wrapping each platform event first. A pre-event goes to
 * onKeyPreEvent and a normal event to onKeyEvent. A missing callback returns false.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

public final class KeyEventNode extends Modifier.Node implements KeyInputNode {
    public ContinuationFunction onKeyEvent;
    public ContinuationFunction onKeyPreEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        ContinuationFunction continuationFunction = this.onKeyEvent;
        if (continuationFunction != null) {
            // The callback's result is unboxed, and true marks the event as consumed. A null
            // result would throw NullPointerException here.
            return (Boolean) continuationFunction.invoke(new KeyEventWrapper(event));
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        ContinuationFunction continuationFunction = this.onKeyPreEvent;
        if (continuationFunction != null) {
            return (Boolean) continuationFunction.invoke(new KeyEventWrapper(event));
        }
        return false;
    }
}
