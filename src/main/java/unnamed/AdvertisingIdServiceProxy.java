package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdServiceProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public AdvertisingIdServiceProxy(IBinder binder, String str) {
        this.remote = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    /**
     * Calls {@code transact} on the remote service for the method corresponding to
     * {@code methodId} and the provided {@code data} Parcel and returns the
     * {@link Parcel} returned by the remote service.
     */
    public final Parcel transactAndRead(int methodId, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(methodId, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Creates a new Parcel seeded with descriptor.
     */
    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The interface token must come first, because the remote side checks it against its
        // descriptor before it reads any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
