package app.generate.location;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.activity.result.IntentSenderRequest;

import app.binder.MapDelegateStub;
import app.maps.IMapDelegate;
import app.multi.MapDelegate;
import app.parcel.ParcelHelper;
import app.scan.state.PreviewMode;
import app.util.AppActions;
import app.util.CoroutineLauncher;
import app.util.DescriptorUtils;
import app.util.FragmentViewBindings;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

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
        // index selects the body. 0 takes a PreviewMode, 1 a permission result Boolean, 2 a
        // Location, and any other value an IntentSenderRequest.
        switch (this.index) {
            case 0:
                PreviewMode previewMode = (PreviewMode) obj;
                KProperty<Object>[] kPropertyArr = GenerateLocationFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(previewMode, "it");

                CoroutineLauncher.launch(DescriptorUtils.wrapContext(this.owner.getScope()), null, 0, new GenerateLocationContinuation(previewMode, this.owner, null), 3);

                return Unit.INSTANCE;
            case 1:
                // obj must be a non-null Boolean; unboxing null throws.
                if ((Boolean) obj) {
                    MapDelegate mapDelegate = this.owner.map;
                    if (mapDelegate != null) {
                        // owner.map is read and null-checked again before each use.
                        mapDelegate.getMapAsync(this.owner);
                    }
                    MapDelegate mapDelegate2 = this.owner.map;
                    if (mapDelegate2 != null) {
                        try {
                            // lets the compiler accept the RemoteException catch below
                            if (false) {
                                throw (RemoteException) null;
                            }
                            MapDelegateStub delegate = (IMapDelegate) mapDelegate2.delegate;
                            Parcel parcel = delegate.obtainData();
                            int flag = ParcelHelper.initFlag;
                            // The parcel carries a single int, 1, for transaction 22.
                            parcel.writeInt(1);
                            delegate.transact(22, parcel);
                        } catch (RemoteException e) {
                            // Rethrown unchecked, because invoke declares no checked exceptions.
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    // The location is requested only after permission was granted.
                    this.owner.requestLastLocation();
                } else {
                    KProperty<Object>[] kPropertyArr1 = GenerateLocationFragment.$$delegatedProperties;
                    Context context = this.owner.getContext();
                    // No context means the fragment is detached, so the toast is skipped.
                    if (context != null) {
                        AppActions.showToast(context, R.string.permission_not_granted);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Location location = (Location) obj;
                KProperty<Object>[] kPropertyArr2 = GenerateLocationFragment.$$delegatedProperties;
                // location may be null. ScanDispatcher case 0 handles null by requesting location
                // settings.
                FragmentViewBindings.runOnMainThread(this.owner, new ScanDispatcher(0, location, this.owner));
                return Unit.INSTANCE;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                KProperty<Object>[] kPropertyArr3 = GenerateLocationFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(intentSenderRequest, "it");
                // ScanDispatcher creates this with index 3 to launch the location settings
                // resolution.
                this.owner.permissionLauncher.launch(intentSenderRequest);
                return Unit.INSTANCE;
        }
    }
}
