// Stand-in for BoxShadowLayout (a third-party view from a JitPack library, not served here): a
// frame around its child views; the box shadow itself is not drawn.
package applock.passwordfingerprint.applockz.common.customviews.boxshadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BoxShadowLayout extends FrameLayout {
    public BoxShadowLayout(Context context) {
        super(context);
    }

    public BoxShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
