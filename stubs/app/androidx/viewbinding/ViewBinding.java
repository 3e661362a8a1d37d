// Stand-in: androidx.databinding:viewbinding is served only from Google's repository, not reachable here.
// The one interface that the app's hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
