package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

/**
 * zzc Parcelable 反序列化器
 *
 * Parcelable.Creator 接口的标准实现
 */
public final class AppSetIdInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = wy.F(parcel);
        String id = null;
        int scope = 0;

        // 逐个读取字段，直到数据结束
        while (parcel.dataPosition() < end) {
            int header = wy.z(parcel);
            int fieldId = wy.v(header);
            if (fieldId == 1) {
                // 字段 1：字符串 id
                id = wy.p(parcel, header);
            } else if (fieldId == 2) {
                // 字段 2：整数 scope
                scope = wy.B(parcel, header);
            } else {
                // 跳过未知字段
                wy.E(parcel, header);
            }
        }
        wy.u(parcel, end);

        // 使用 id 和 scope 构建 zzc 对象
        return new zzc(id, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
