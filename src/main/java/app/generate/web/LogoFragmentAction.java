/*
 * Callback acting on a UrlCodeFragment, with its behaviour chosen by the case number. Case 0 takes
 * a loaded Drawable and shows it as the custom logo. Case 1 takes a Boolean and switches between
 * the add-logo text and the logo image. Any other case takes a Uri and launches the image cropper
 * for it through pickLogoLauncher. Cases 0 and 1 need the fragment's childBinding to be set and
 * throw an uninitialized property exception otherwise.
 */
package app.generate.web;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import app.databinding.ItemTypeCodeWebBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.generate.location.OptionsFunction;

import app.wire.AppUtils;

public final class LogoFragmentAction implements Function1 {
    public final int switchCase;
    public final UrlCodeFragment target;

    public LogoFragmentAction(UrlCodeFragment urlCodeFragment, int i) {
        this.switchCase = i;
        this.target = urlCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchCase) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // A null drawable leaves both the view and useDefaultLogo untouched.
                if (drawable == null) {
                    int i = UrlCodeFragment.DEFAULT_INDEX;
                    return Unit.INSTANCE;
                }
                UrlCodeFragment urlCodeFragment = this.target;
                // Marks that the displayed logo is no longer the default one.
                urlCodeFragment.useDefaultLogo = false;
                ItemTypeCodeWebBinding batchScanBinding = urlCodeFragment.childBinding;
                if (batchScanBinding != null) {
                    ((AppCompatImageView) batchScanBinding.imgAddLogoUrl).setImageDrawable(drawable);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                throw null;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                UrlCodeFragment urlCodeFragment2 = this.target;
                ItemTypeCodeWebBinding batchScanBinding2 = urlCodeFragment2.childBinding;
                if (batchScanBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }
                AppCompatTextView tvAddLogoUrl = (AppCompatTextView) batchScanBinding2.tvAddLogoUrl;
                Intrinsics.checkNotNullExpressionValue(tvAddLogoUrl, "tvAddLogoUrl");
                // True shows the image and hides the text, and false does the opposite, so exactly
                // one of the two is visible.
                AppUtils.setVisible(tvAddLogoUrl, !booleanValue);
                ItemTypeCodeWebBinding batchScanBinding3 = urlCodeFragment2.childBinding;
                if (batchScanBinding3 != null) {
                    AppCompatImageView imgAddLogoUrl = (AppCompatImageView) batchScanBinding3.imgAddLogoUrl;
                    Intrinsics.checkNotNullExpressionValue(imgAddLogoUrl, "imgAddLogoUrl");
                    AppUtils.setVisible(imgAddLogoUrl, booleanValue);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                throw null;
            default:
                Uri uri = (Uri) obj;
                int i2 = UrlCodeFragment.DEFAULT_INDEX;
                // A null Uri throws here, before any crop options are built.
                Intrinsics.checkNotNullParameter(uri, "uri");
                this.target.getClass();
                // The crop options start from default CropImageOptions and are adjusted by
                // OptionsFunction(1) before the launcher receives them.
                OptionsFunction objectCustomOptions = new OptionsFunction(1);
                CropImageContractOptions cropImageOptions = new CropImageContractOptions(uri, new CropImageOptions());
                objectCustomOptions.invoke(cropImageOptions);
                this.target.pickLogoLauncher.launch(cropImageOptions);
                return Unit.INSTANCE;
        }
    }
}
