/*
 * Holds the views of a card: a BoxShadowLayout, two images, a button row and five text views, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import applock.passwordfingerprint.applockz.common.customviews.boxshadow.BoxShadowLayout;

/**
 * Card binding with ten views; getRoot() returns the FrameLayout root, which is a different field
 * from btnBuyPremium.
 */
public final class ShadowCardBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView iconRight;

    public final LinearLayoutCompat buttonRow;

    public final BoxShadowLayout btnBuyPremium;

    public final AppCompatTextView tvGetFreeTrialLabel;

    public final AppCompatTextView tvBuyPremiumMessage;

    public final AppCompatTextView valueText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView footerText;

    /**
     * Arguments land by position in fields with different names: shadowCard goes to btnBuyPremium,
     * iconLeft to imgClose, titleText to tvBuyPremiumMessage and subtitleText to
     * tvGetFreeTrialLabel. Five text arguments share one type, so swapping titleText and
     * subtitleText at a call site would swap the views these fields hold without any compiler
     * error.
     */
    public ShadowCardBinding(FrameLayout rootView, BoxShadowLayout shadowCard,
            AppCompatImageView iconLeft, AppCompatImageView iconRight,
            LinearLayoutCompat buttonRow, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText,
            AppCompatTextView captionText, AppCompatTextView footerText) {
        this.rootView = rootView;
        this.btnBuyPremium = shadowCard;
        this.imgClose = iconLeft;
        this.iconRight = iconRight;
        this.buttonRow = buttonRow;
        this.tvBuyPremiumMessage = titleText;
        this.tvGetFreeTrialLabel = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
