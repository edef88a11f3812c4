/*
 * Client proxy that asks a remote creator for an out-of-context tester and turns the reply's
 * binder into an OutOfContextTester, reusing a same-process object when one exists.
 */
package ads.internal.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzayk;
import com.google.android.gms.internal.ads.zzaym;
import com.google.android.gms.internal.ads.zzbpl;

import wrapper.ContextWrapper;

public final class OutOfContextTesterCreatorProxy extends zzayk {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    /**
     * Writes the context wrapper, the adapter argument and a fixed integer in that order for the
     * receiver to read back, sends them with code 1, and returns null if the reply holds no
     * binder.
     */
    public final OutOfContextTester createOutOfContextTester(ContextWrapper contextWrapperVar, zzbpl zzbplVar) throws RemoteException {
        Parcel zza = zza();
        zzaym.zzf(zza, contextWrapperVar);
        zzaym.zzf(zza, zzbplVar);
        zza.writeInt(251815200);
        Parcel zzda = zzda(1, zza);
        IBinder readStrongBinder = zzda.readStrongBinder();
        IInterface iInterface = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            iInterface = queryLocalInterface instanceof OutOfContextTester ? (OutOfContextTester) queryLocalInterface : new OutOfContextTesterProxy(readStrongBinder);
        }
        // The binder was read out before recycling, so the returned object stays usable after the
        // reply parcel is released.
        zzda.recycle();
        return (OutOfContextTester) iInterface;
    }
}
