/*
 * Binder interface with a single start call taking a string and two object wrappers.
 */
package ads.internal.remote;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface OutOfContextTester extends IInterface {
    void start(String s, ObjectWrapper wrapper, ObjectWrapper wrapper2) throws RemoteException;
}
