package unnamed;

import androidx.activity.ComponentActivity;

/** Edge-to-edge on API 31 and up (androidx.activity applies the API 31 window settings itself). */
public final class EdgeToEdgeApi31 extends EdgeToEdgeApi {
    public EdgeToEdgeApi31(ComponentActivity activity) {
        super(activity);
    }
}
