/*
 * Inflates a view binding for one of two activity layouts chosen by variant: 0 builds
 * ConstraintPagerBinding from activity_introduction, and any other value builds ShadowCardBinding
 * from activity_upgrade_to_premium. Required children are looked up one by one in a fixed order;
 * the first one missing stops the lookup and a NullPointerException names its resource. invoke
 * just delegates to inflateBinding, so each call through Function0 inflates a fresh view tree.
 */
package app.intro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import applock.passwordfingerprint.applockz.common.customviews.boxshadow.BoxShadowLayout;

import app.databinding.ConstraintPagerBinding;
import app.databinding.ShadowCardBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import com.ralvalix.barcodescanner.qrcodereader.R;

public final class ViewBindingFactory implements Function0 {
    /**
     * Chooses the layout: 0 for the introduction screen, anything else for the upgrade screen.
     */
    public final int variant;
    /**
     * Activity whose LayoutInflater is used; the inflated view is not attached to it here.
     */
    public final AppCompatActivity lazyView;

    public ViewBindingFactory(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.lazyView = appCompatActivity;
    }

    public final ViewBinding inflateBinding() {
        int i = this.variant;
        Activity activity = this.lazyView;
        switch (i) {
            case 0:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with no parent and attachToRoot false, so the returned root has no
                // parent yet.
                View inflate = layoutInflater.inflate(R.layout.activity_introduction, null, false);
                // Holds the id currently being checked, so the exception names exactly the first
                // view that was missing.
                int i3 = R.id.layoutBack;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutBack);
                if (linearLayoutCompat != null) {
                    i3 = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                    if (viewPager2 != null) {
                        // The root is cast to ConstraintLayout; a layout with another root type
                        // fails with ClassCastException instead of the missing-view error.
                        return new ConstraintPagerBinding((ConstraintLayout) inflate, linearLayoutCompat, viewPager2);
                    }
                }
                // Reached when either child is null; getResourceName gives the id in
                // package:type/name form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                LayoutInflater layoutInflater2 = activity.getLayoutInflater();
                View inflate2 = layoutInflater2.inflate(R.layout.activity_upgrade_to_premium, null, false);
                // Updated before each lookup, so the message always names the first required view
                // found missing.
                int i4 = R.id.btn_buy_premium;
                BoxShadowLayout boxShadowLayout = (BoxShadowLayout) ViewBindings.findChildViewById(inflate2, R.id.btn_buy_premium);
                if (boxShadowLayout != null) {
                    i4 = R.id.ic_iap_right;
                    // The two icons are checked for presence but not kept in the binding, and
                    // neither is tv_trusted_by_most_user further down.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ic_iap_right)) != null) {
                        i4 = R.id.ic_left_iap;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ic_left_iap)) != null) {
                            i4 = R.id.img_close;
                            // The first child kept after btn_buy_premium; each kept view becomes
                            // one constructor argument below.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.img_close);
                            if (appCompatImageView != null) {
                                i4 = R.id.img_slider;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.img_slider);
                                if (appCompatImageView2 != null) {
                                    i4 = R.id.layout_root;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.layout_root);
                                    if (linearLayoutCompat2 != null) {
                                        i4 = R.id.tv_buy_premium;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_buy_premium);
                                        if (appCompatTextView != null) {
                                            i4 = R.id.tv_get_free_trial_label;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_get_free_trial_label);
                                            if (appCompatTextView2 != null) {
                                                i4 = R.id.tv_privacy_policy;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_privacy_policy);
                                                if (appCompatTextView3 != null) {
                                                    i4 = R.id.tv_term_of_use;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_term_of_use);
                                                    if (appCompatTextView4 != null) {
                                                        i4 = R.id.tv_trusted_by_most_user;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_trusted_by_most_user)) != null) {
                                                            i4 = R.id.tv_upgrade_to_premium_title;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tv_upgrade_to_premium_title);
                                                            if (appCompatTextView5 != null) {
                                                                // Ten views go into the binding: the FrameLayout
                                                                // root plus nine children, in the constructor's
                                                                // parameter order.
                                                                return new ShadowCardBinding((FrameLayout) inflate2, boxShadowLayout, appCompatImageView, appCompatImageView2, linearLayoutCompat2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The order of checks decides which id is reported when several are missing: with
                // img_close and tv_buy_premium both absent, img_close is named.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
        }
    }

    @Override
    public final Object invoke() {
        // Both cases call inflateBinding, which does its own switch on variant.
        switch (this.variant) {
            case 0:
                return inflateBinding();
            default:
                return inflateBinding();
        }
    }
}
