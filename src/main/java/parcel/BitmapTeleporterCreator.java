/*
 * Rebuilds a BitmapTeleporter from a parcel in SafeParcelable format. It reads the object header
 * to get the end position, then loops over tagged fields: field 1 is an int, field 2 a
 * ParcelFileDescriptor and field 3 an int, and any other id is skipped. After checking that
 * reading stopped exactly at the end, it calls the three-argument constructor by reflection.
 * newArray supplies typed arrays for reading Parcelable arrays.
 */
package parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Constructor;

public final class BitmapTeleporterCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field3Value = 0;
        int field1Value = 0;
        // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1Value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // An unknown id is skipped using the size in its header, so extra fields do
                    // not break the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    field3Value = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        // Fails if the loop did not stop exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields stay at 0 or null rather than failing.
        // That constructor is package-private in play-services-base, so it is reached by reflection.
        try {
            Constructor<BitmapTeleporter> constructor = BitmapTeleporter.class.getDeclaredConstructor(int.class, ParcelFileDescriptor.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(field1Value, parcelFileDescriptor, field3Value);
        } catch (ReflectiveOperationException e) {
            // A reflection failure, such as a missing or inaccessible constructor, is rethrown
            // unchecked with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
