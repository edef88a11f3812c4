/*
 * Server-side base for LiteSdkInfo: incoming transactions are dispatched to the subclass's two
 * getters and their results written into the reply, while asInterface turns a binder back into a
 * LiteSdkInfo for callers.
 */
package ads.internal.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.internal.ads.zzayl;
import com.google.android.gms.internal.ads.zzaym;
import com.google.android.gms.internal.ads.zzbpl;

public abstract class LiteSdkInfoStub extends zzayl implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean zzde(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            zzex liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            zzaym.zze(parcel2, liteSdkVersion);
            return true;
        }
        if (i != 2) {
            return false;
        }
        zzbpl adapterCreator = getAdapterCreator();
        parcel2.writeNoException();
        zzaym.zzf(parcel2, adapterCreator);
        return true;
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder);
    }
}
