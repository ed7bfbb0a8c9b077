/*
 * Rebuilds a DataHolder from a parcel in SafeParcelable format by reading tagged fields up to the
 * end offset in the header. Field 1 is a String array, 2 a CursorWindow array, 3 an int, 4 a
 * Bundle and 1000 an int, and any other id is skipped. Once the end is checked, the public
 * four-argument constructor builds the holder, and zad() is called on it before it is returned.
 */
package parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field1000Value = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strings = null;
        CursorWindow[] cursorWindows = null;
        Bundle bundle = null;
        int field3Value = 0;
        // Fields can come in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                strings = SafeParcelReader.createStringArray(parcel, header);
            } else if (fieldId == 2) {
                cursorWindows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                field3Value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field1000Value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails unless the parcel position is exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field missing from the parcel reaches the constructor as null, or as 0 for the int.
        DataHolder dataHolder = new DataHolder(strings, cursorWindows, field3Value, bundle);
        dataHolder.zad();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
