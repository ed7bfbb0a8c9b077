/*
 * Writes a SafeParcel object by hand with SafeParcelWriter and reads it back through
 * BitmapTeleporterCreator, checking the result's fields by reflection. The object holds ints under
 * ids 3 and 1, both 1, with a string under id 9 placed between them; the creator must skip that
 * field and stop reading exactly at the end of the data.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// DataHolderCreator is not run here: play-services-base's DataHolder fails the JVM's bytecode
// verifier (a try block around its this(...) call), so it loads only on Android.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreatorsTest {

    /**
     * Reads a field declared on BitmapTeleporter by name; setAccessible lets the test read it even
     * where it is not public.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = BitmapTeleporter.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void bitmapTeleporterIsReadFromItsSafeParcelFields() throws Exception {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, 1);
        SafeParcelWriter.writeString(parcel, 9, "newer field", false);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds to the start so createFromParcel begins at the object header written above.
        parcel.setDataPosition(0);

        BitmapTeleporter read = (BitmapTeleporter) new BitmapTeleporterCreator().createFromParcel(parcel);
        assertEquals(1, field(read, "zaa"));
        assertNull(field(read, "zab"));
        assertEquals(1, field(read, "zac"));
        // dataPosition equal to dataSize shows the read consumed the whole object, including the
        // skipped string.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(4, new BitmapTeleporterCreator().newArray(4).length);
        parcel.recycle();
    }
}
