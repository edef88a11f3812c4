// Stand-in for androidx.viewbinding (not served by any registry here): the one method that
// generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
