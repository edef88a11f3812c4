/*
 * Holds the views of a rating layout: a ConstraintLayout root, an image, a CustomRatingBar and
 * four text views. getRoot() returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melbenex.recoveryfilez.customviews.ratingBar.CustomRatingBar;

public final class RatingBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView infoText;

    public final AppCompatImageView iconView;

    public final CustomRatingBar ratingBar;

    public final AppCompatTextView reviewText;

    public final AppCompatTextView countText;

    public final AppCompatTextView titleText;

    /**
     * Arguments map by position, not by field order: titleView goes to titleText, imgStore to
     * iconView, infoView to infoText, detailView to reviewText and valueView to countText. Three
     * text arguments share one type, so a call that swaps two of them compiles and silently swaps
     * the fields.
     */
    public RatingBinding(ConstraintLayout rootView, AppCompatTextView titleView,
            AppCompatImageView imgStore, CustomRatingBar ratingBar, AppCompatTextView infoView,
            AppCompatTextView detailView, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.titleText = titleView;
        this.iconView = imgStore;
        this.ratingBar = ratingBar;
        this.infoText = infoView;
        this.reviewText = detailView;
        this.countText = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
