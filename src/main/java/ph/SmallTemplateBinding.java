/*
 * Stores the small template's views in public final fields so code working on the template reads
 * them directly; nothing is looked up or changed after construction, and getRoot hands back the
 * root passed in. This class has the same field set and types as the small result binding, so code
 * that uses one maps field by field onto the other.
 */
package ph;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/gnt_small_template_view.xml, written by hand in the generated style. The root is the
 * template view that the layout is inflated into.
 */
public final class SmallTemplateBinding implements ViewBinding {
    private final View rootView;
    public final MaterialTextView adNotificationView;
    public final ConstraintLayout background;
    public final MaterialTextView body;
    public final MaterialTextView cta;
    public final AppCompatImageView icon;
    public final MaterialCardView layoutCta;
    public final NativeAdView nativeAdView;
    public final MaterialTextView primary;

    /**
     * Values are kept exactly as passed, without checks, so the caller must have found each view,
     * or a null field fails only when it is used.
     */
    public SmallTemplateBinding(View rootView, MaterialTextView adNotificationView, ConstraintLayout background, MaterialTextView body, MaterialTextView cta, AppCompatImageView icon, MaterialCardView layoutCta, NativeAdView nativeAdView, MaterialTextView primary) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.layoutCta = layoutCta;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
