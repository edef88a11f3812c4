package app.generate.location;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.coroutines.ScreenType;
import app.drawable.DrawableLoader;
import app.generate.GenerateHostViewModel;
import app.text.StringUtils;
import app.text.TextFormatter;
import app.util.CoroutineLauncher;
import app.util.DescriptorUtils;
import app.util.KeyboardHelper;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

//Function0
public final class FragmentActionTask implements Function0 {

    public final int index;

    public final GenerateLocationFragment owner;


    public FragmentActionTask(GenerateLocationFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // index selects the body. 0 sets up listeners, 1 checks location permission, 2 reads the
        // inputs and generates, 3 returns the parent fragment, and any other value requests the
        // last location.
        switch (this.index) {
            case 0:
                KProperty<Object>[] kPropertyArr = GenerateLocationFragment.$$delegatedProperties;
                this.owner.setupListeners();
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] kPropertyArr2 = GenerateLocationFragment.$$delegatedProperties;
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                // With permission granted the location is fetched at once. Otherwise a request is
                // made, tagged with the current screen type.
                if (this.owner.permissionDelegate.isGranted(permissions)) {
                    this.owner.requestLastLocation();
                } else {
                    ScreenType value = ((GenerateHostViewModel) this.owner.locationViewModel.getValue()).screenType;
                    Intrinsics.checkNotNullParameter(value, "currentScreenType");
                    this.owner.permissionDelegate.request(value,true);
                }
                return Unit.INSTANCE;
            case 2:
                KProperty<Object>[] kPropertyArr3 = GenerateLocationFragment.$$delegatedProperties;
                this.owner.getViewModel().setLoading(true);
                FragmentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    KeyboardHelper.hideKeyboard(activity);
                }
                Drawable load = DrawableLoader.load(this.owner.requireContext(), R.drawable.ic_code_location_black);
                String value = String.valueOf(this.owner.getBinding().latitudeInput.getText());
                String trim = TextFormatter.trim(value).toString();
                // Accept a comma as the decimal separator
                String normalized = StringUtils.replace(trim, ",", ".");
                // On unparsable text the exception is only printed, lattitude keeps its previous
                // value, and generation still goes ahead.
                try {
                    this.owner.lattitude = Double.parseDouble(normalized);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String value2 = String.valueOf(this.owner.getBinding().longitudeInput.getText());
                String trim2 = TextFormatter.trim(value2).toString();
                String normalized2 = StringUtils.replace(trim2, ",", ".");
                // Same rule as latitude: bad input leaves longttude unchanged.
                try {
                    this.owner.longttude = Double.parseDouble(normalized2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Launched only after both coordinate fields have been written.
                CoroutineLauncher.launch(DescriptorUtils.wrapContext(this.owner.getScope()), null, 0, new LoadLocationImageContinuation(this.owner, load, null), 3);

                return Unit.INSTANCE;
            case 3:
                KProperty<Object>[] kPropertyArr4 = GenerateLocationFragment.$$delegatedProperties;
                Fragment requireParentFragment = this.owner.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                // Unlike the other cases, this one returns a Fragment and not Unit.
                return requireParentFragment;
            default:
                KProperty<Object>[] kPropertyArr5 = GenerateLocationFragment.$$delegatedProperties;
                // ScanDispatcher creates this with index 4 as a callback for the location settings
                // request.
                this.owner.requestLastLocation();
                return Unit.INSTANCE;
        }
    }
}
