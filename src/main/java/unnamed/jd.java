package unnamed;

import android.content.Context;
import android.widget.TextView;

/** The text view an emoji helper serves (EmojiEditTextWrapper's lk0). */
public class jd extends TextView {
    public jd(Context context) {
        super(context);
    }
}
