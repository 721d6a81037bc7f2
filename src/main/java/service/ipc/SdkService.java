/*
 * Binder interface with a single call, sendBundle, which the nested Proxy2 carries to a remote
 * process. It writes an interface token, a non-null marker and the bundle into a Parcel, sends it
 * as transaction 1, and rethrows any exception the remote side recorded in the reply.
 */
package service.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * @desc : aidl
 */
public interface SdkService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements SdkService {
        public static final int transactionCode = 0;

        public static final class Proxy2 implements SdkService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 is the usual marker that a non-null parcelable follows; a null bundle
                    // throws on the next line, before anything is sent.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!remote.transact(1, data, reply, 0)) {
                        // No default implementation to fall back on
                        int code = Stub.transactionCode;
                    }
                    reply.readException();
                } finally {
                    // Both parcels come from the shared pool and are returned even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
