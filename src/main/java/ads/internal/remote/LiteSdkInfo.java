/*
 * Binder interface through which a caller fetches the lite SDK version and the adapter creator
 * from a possibly remote object.
 */
package ads.internal.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.internal.ads.zzbpl;

public interface LiteSdkInfo extends IInterface {
    zzex getLiteSdkVersion() throws RemoteException;

    zzbpl getAdapterCreator() throws RemoteException;

}
