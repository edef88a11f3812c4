/*
 * Converts a raw binder into an AdPreloaderCreatorProxy for callers of the BinderConverter
 * interface.
 */
package ads.internal.remote;

import android.os.IBinder;
import android.os.IInterface;

import client.BinderConverter;

public final class HomeFragment implements BinderConverter {
    @Override
    public final Object convert(Object iBinder) {
        IBinder iBinder2 = (IBinder) iBinder;
        AdPreloaderCreatorProxy adPreloaderCreatorProxy = null;
        // A null binder yields null; otherwise a same-process object that already is the proxy
        // type is reused, and only a remote binder gets a new proxy.
        if (iBinder2 != null) {
            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
            adPreloaderCreatorProxy = queryLocalInterface instanceof AdPreloaderCreatorProxy ? (AdPreloaderCreatorProxy) queryLocalInterface : new AdPreloaderCreatorProxy(iBinder2);
        }
        return adPreloaderCreatorProxy;
    }
}
