/*
 * Holds typed references to the nine views of a native ad template whose text views are
 * AppCompatTextView, plus the root returned by getRoot. Instances come only from the public
 * constructor, which stores each argument as given with no lookup or null check. The caller must
 * therefore find the views below the root and pass them in this order.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/gnt_medium_cta_top_template_view.xml, written by hand in the generated style. The root is the
 * template view that the layout is inflated into.
 */
public final class NativeMediumCtaTopBinding implements ViewBinding {
    /**
     * Typed as a plain View, so getRoot gives callers no layout-specific type.
     */
    private final View rootView;
    public final AppCompatTextView adNotificationView;
    public final ConstraintLayout background;
    public final AppCompatTextView body;
    public final AppCompatTextView cta;
    public final AppCompatImageView icon;
    public final MaterialCardView layoutCta;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView primary;

    public NativeMediumCtaTopBinding(View rootView, AppCompatTextView adNotificationView, ConstraintLayout background, AppCompatTextView body, AppCompatTextView cta, AppCompatImageView icon, MaterialCardView layoutCta, MediaView mediaView, NativeAdView nativeAdView, AppCompatTextView primary) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutCta = layoutCta;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
