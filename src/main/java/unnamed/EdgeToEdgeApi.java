package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Turns on edge-to-edge drawing for an activity through androidx.activity (which picks the API level's way). */
public class EdgeToEdgeApi {
    protected final ComponentActivity activity;

    public EdgeToEdgeApi(ComponentActivity activity) {
        this.activity = activity;
    }

    public void enableEdgeToEdge() {
        EdgeToEdge.enable(activity);
    }
}
