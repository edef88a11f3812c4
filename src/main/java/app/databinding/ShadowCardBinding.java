package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import applock.passwordfingerprint.applockz.common.customviews.boxshadow.BoxShadowLayout;

/**
 * Card binding with ten views; b() returns the FrameLayout root, which is a different field from
 * shadowCard.
 */
public final class ShadowCardBinding implements n3.a_2 {

    public final FrameLayout rootView;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final LinearLayoutCompat buttonRow;

    public final BoxShadowLayout shadowCard;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView footerText;

    /**
     * Arguments are positional and shadowCard comes second. The five text views share a type, so
     * swapping two of them still compiles but binds the wrong text.
     */
    public ShadowCardBinding(FrameLayout rootView, BoxShadowLayout shadowCard,
            AppCompatImageView iconLeft, AppCompatImageView iconRight,
            LinearLayoutCompat buttonRow, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText,
            AppCompatTextView captionText, AppCompatTextView footerText) {
        this.rootView = rootView;
        this.shadowCard = shadowCard;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
