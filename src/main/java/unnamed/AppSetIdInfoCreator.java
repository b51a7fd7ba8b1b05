package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

/**
 * Parcelable.Creator for zzc.
 */
public final class AppSetIdInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wy.F(parcel);
        String id = null;
        int scope = 0;

        // Reads field by field up to the end of the data
        while (parcel.dataPosition() < end) {
            int header = wy.z(parcel);
            int fieldId = wy.v(header);
            if (fieldId == 1) {
                // Field 1: the string id
                id = wy.p(parcel, header);
            } else if (fieldId == 2) {
                // Field 2: the int scope
                scope = wy.B(parcel, header);
            } else {
                // Skips an unknown field
                wy.E(parcel, header);
            }
        }
        wy.u(parcel, end);

        // Builds the zzc from id and scope
        return new zzc(id, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
