/*
 * Handles four single-argument callbacks for the location generator fragment, picked by index.
 * They forward a preview mode, react to the location permission result, apply a fetched location,
 * and launch a location-settings resolution request. Each returns Unit.
 */
package app.generate.location;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.maps.GoogleMap;
import app.scan.state.PreviewMode;
import app.util.FragmentExtensionsKt;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

//Function1
public final class ScanPermissionCallback implements Function1 {

    public final int index;

    public final GenerateLocationFragment owner;


    public ScanPermissionCallback(GenerateLocationFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PreviewMode previewMode = (PreviewMode) obj;
                Intrinsics.checkNotNullParameter(previewMode, "it");

                this.owner.onPreviewMode(previewMode);

                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException on a null result. True turns on the map's
                // own-location layer and fetches the last location. False shows a toast only if
                // the fragment is still attached.
                if ((Boolean) obj) {
                    GoogleMap map = this.owner.getMap();
                    if (map != null) {
                        // The map shows the device's position once location is allowed.
                        map.setMyLocationEnabled(true);
                    }
                    this.owner.requestLastLocation();
                } else {
                    Context context = this.owner.getContext();
                    if (context != null) {
                        FragmentExtensionsKt.showToast(context, R.string.permission_not_granted);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Location location = (Location) obj;
                Context attached = this.owner.getContext();
                // The location is applied only while the fragment has a context. A null location
                // goes on to ScanDispatcher's location-settings request.
                if (attached != null) {
                    new ScanDispatcher(0, location, this.owner).invoke(attached);
                }
                return Unit.INSTANCE;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intrinsics.checkNotNullParameter(intentSenderRequest, "it");
                // Passed as the resolution callback by ScanDispatcher index 0.
                this.owner.getPermissionLauncher().launch(intentSenderRequest);
                return Unit.INSTANCE;
        }
    }
}
