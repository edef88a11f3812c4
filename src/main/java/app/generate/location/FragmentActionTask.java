/*
 * Runs one of five actions on the location generator fragment, picked by the index fixed at
 * construction. Every branch returns Unit except index 3, which returns the parent fragment. Index
 * 1 fetches the last location or records a permission request, and index 2 turns the typed
 * coordinates into a location code. The default branch only fetches the last location;
 * ScanDispatcher uses it with index 4 to try again after the location-settings request.
 */
package app.generate.location;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.coroutines.ScreenType;
import androidx.appcompat.content.res.AppCompatResources;
import app.generate.GenerateHostViewModel;
import app.scan.state.PreviewOn;
import app.util.KeyboardUtils;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

//Function0
public final class FragmentActionTask implements Function0 {

    /**
     * Selects the branch in invoke. 0 to 3 have their own cases, and any other value, such as the
     * 4 used by ScanDispatcher, runs the default.
     */
    public final int index;

    public final GenerateLocationFragment owner;


    public FragmentActionTask(GenerateLocationFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.setupViews();
                return Unit.INSTANCE;
            case 1:
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                // The last location is fetched here only when fine location is already granted.
                // Otherwise the request is recorded against the current screen and nothing is
                // fetched on this call.
                if (this.owner.getPermissionDelegate().hasAllPermissions(permissions)) {
                    this.owner.requestLastLocation();
                } else {
                    ScreenType value = this.owner.getLocationViewModel().currentScreen;
                    // Throws NullPointerException when the location view model has no current
                    // screen.
                    Intrinsics.checkNotNullParameter(value, "currentScreenType");
                    this.owner.getPermissionDelegate().recordRequest(value, true);
                }
                return Unit.INSTANCE;
            case 2:
                // The busy flag is set before parsing, so the failure path further down ends it
                // through onPreviewMode.
                this.owner.getViewModel().setBusy(true);
                FragmentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    KeyboardUtils.INSTANCE.hideKeyboard(activity);
                }
                Drawable load = AppCompatResources.getDrawable(this.owner.requireContext(), R.drawable.ic_code_location_black);
                // Example: " 48,85 " is trimmed to "48,85", turned into "48.85" and parsed to
                // 48.85. A null text becomes the string "null", which fails to parse.
                String value = String.valueOf(this.owner.getBinding().latitudeText.getText());
                String trim = value.trim();
                // Accept a comma as the decimal separator
                String normalized = trim.replace(",", ".");
                // On unparsable text the exception is printed, lattitude keeps its previous
                // value, and no code is generated: the encoder's failure path (PreviewOn) ends the
                // busy state with an error toast.
                try {
                    this.owner.setLatitude(Double.parseDouble(normalized));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    this.owner.onPreviewMode(PreviewOn.instance);
                    return Unit.INSTANCE;
                }
                // Longitude is read only after latitude parsed. A bad longitude therefore leaves
                // the new latitude already stored on the fragment.
                String value2 = String.valueOf(this.owner.getBinding().longitudeText.getText());
                String trim2 = value2.trim();
                String normalized2 = trim2.replace(",", ".");
                try {
                    this.owner.setLongitude(Double.parseDouble(normalized2));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    this.owner.onPreviewMode(PreviewOn.instance);
                    return Unit.INSTANCE;
                }

                // Reached only when both values parsed; the location icon loaded above goes to the
                // generator along with the stored coordinates.
                this.owner.generateLocationCode(load);

                return Unit.INSTANCE;
            case 3:
                Fragment requireParentFragment = this.owner.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                // Unlike the other branches this returns the parent fragment itself, and it throws
                // IllegalStateException when the fragment has no parent.
                return requireParentFragment;
            default:
                this.owner.requestLastLocation();
                return Unit.INSTANCE;
        }
    }
}
