/*
 * Launch activity that turns on edge-to-edge drawing and shows the app's Compose content. If a
 * ComposeView already sits in the content frame, it only swaps that view's content. Otherwise it
 * creates one, ensures the decor view carries lifecycle, view-model-store and saved-state owners,
 * and installs the new view.
 */
package top.belvira.eawa;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeUtils2;
import kotlin.jvm.functions.Function2;
import androidx.activity.ComponentActivity;
import unnamed.ActivityDefaults;
import androidx.compose.ui.platform.ComposeView;
import unnamed.EdgeToEdgeApi31;
import unnamed.EdgeToEdgeApi;
import unnamed.LifecycleOwnerUtils;
import unnamed.SavedStateRegistryOwnerUtils;
import unnamed.ViewModelStoreOwnerUtils;

public final class MainActivity extends ComponentActivity {
    /**
     * Edge-to-edge setup runs before super.onCreate. It uses EdgeToEdgeApi31 on SDK 31 or newer
     * and EdgeToEdgeApi below that.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new EdgeToEdgeApi31(this) : new EdgeToEdgeApi(this)).enableEdgeToEdge();
        super.onCreate(bundle);
        Function2 content = ComposeUtils2.appContent;
        ViewGroup.LayoutParams layoutParams = ActivityDefaults.defaultLayoutParams;
        // Only the first child of the content frame is checked. Any other kind of view there leads
        // to a new ComposeView replacing it.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // Reusing an existing ComposeView sets only the content and leaves the decor view's owner
        // tags untouched.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when none is found, so owners already on the decor view stay.
        // The activity serves as all three owners.
        if (LifecycleOwnerUtils.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerUtils.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateRegistryOwnerUtils.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The tags are set before setContentView, so the ComposeView finds its owners when it is
        // attached.
        setContentView(composeView, ActivityDefaults.defaultLayoutParams);
    }
}
