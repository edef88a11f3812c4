/*
 * Client proxy that asks a remote creator to make an ad loader builder and returns the raw binder
 * from the reply, without converting it to an interface.
 */
package ads.internal.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayk;
import com.google.android.gms.internal.ads.zzaym;
import com.google.android.gms.internal.ads.zzbpl;

import wrapper.ObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends zzayk {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    /**
     * Arguments go in as wrapper, string and adapter argument, then a fixed integer, and the
     * receiver must read them in that order; the call is sent with code 1 and the reply's binder,
     * possibly null, is returned.
     */
    public final IBinder createAdLoaderBuilder(ObjectWrapper wrapper, String str, zzbpl zzbplVar, int i) throws RemoteException {
        Parcel zza = zza();
        zzaym.zzf(zza, wrapper);
        zza.writeString(str);
        zzaym.zzf(zza, zzbplVar);
        zza.writeInt(251815200);
        Parcel zzda = zzda(1, zza);
        IBinder readStrongBinder = zzda.readStrongBinder();
        // The binder is read before the reply parcel is recycled, since a recycled parcel must not
        // be read.
        zzda.recycle();
        return readStrongBinder;
    }
}
