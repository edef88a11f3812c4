/*
 * Gives typed access to the eight views of a small native ad template. inflate adds the layout to
 * a parent and then binds that parent. bind finds each child by id in a fixed order and throws at
 * the first absent one, naming its resource. Only when every view is found is the constructor
 * called, keeping the searched view as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/**
 * View binding of layout/gnt_small_cta_top.xml, written by hand in the generated style. The root is the
 * template view that the layout is inflated into.
 */
public final class NativeSmallCtaTopTemplateBinding implements ViewBinding {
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
     * Stores the views as given, without null checks; bind is the path that guarantees them.
     */
    public NativeSmallCtaTopTemplateBinding(View rootView, MaterialTextView adNotificationView, ConstraintLayout background, MaterialTextView body, MaterialTextView cta, AppCompatImageView icon, MaterialCardView layoutCta, NativeAdView nativeAdView, MaterialTextView primary) {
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

    /** Inflates the layout into parent (attached) and binds it. */
    public static NativeSmallCtaTopTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent because parent is non-null, so the views
        // become children of parent. That is why bind searches parent and getRoot returns parent,
        // not the layout's top view. A null parent ends in a NullPointerException.
        inflater.inflate(R.layout.gnt_small_cta_top, parent);
        // Lookups return the first match in child order, so inflating twice into one parent binds
        // the views of the first copy.
        return bind(parent);
    }

    /**
     * ViewBindings.findChildViewById looks only below rootView, so a match on the root itself is
     * never used.
     */
    public static NativeSmallCtaTopTemplateBinding bind(View rootView) {
        int id = 0;
        // The id assignment inside the call records which lookup is running, so missing reports
        // the failed one. For example, an absent cta gives a message ending with the resource name
        // of R.id.cta.
        MaterialTextView adNotificationView = ViewBindings.findChildViewById(rootView, id = R.id.ad_notification_view);
        if (adNotificationView == null) return missing(rootView, id);
        // The cast to the declared type happens here, so a view of another class under this id
        // throws ClassCastException rather than reaching missing.
        ConstraintLayout background = ViewBindings.findChildViewById(rootView, id = R.id.background);
        if (background == null) return missing(rootView, id);
        MaterialTextView body = ViewBindings.findChildViewById(rootView, id = R.id.body);
        if (body == null) return missing(rootView, id);
        MaterialTextView cta = ViewBindings.findChildViewById(rootView, id = R.id.cta);
        if (cta == null) return missing(rootView, id);
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id = R.id.icon);
        if (icon == null) return missing(rootView, id);
        MaterialCardView layoutCta = ViewBindings.findChildViewById(rootView, id = R.id.layout_cta);
        if (layoutCta == null) return missing(rootView, id);
        NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id = R.id.native_ad_view);
        if (nativeAdView == null) return missing(rootView, id);
        MaterialTextView primary = ViewBindings.findChildViewById(rootView, id = R.id.primary);
        if (primary == null) return missing(rootView, id);
        return new NativeSmallCtaTopTemplateBinding(rootView, adNotificationView, background, body, cta, icon, layoutCta, nativeAdView, primary);
    }

    /**
     * Never returns normally; the return type just lets bind end in return missing(...).
     */
    private static NativeSmallCtaTopTemplateBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
