/*
 * Checks that ValueHolder.of keeps a non-null value, EMPTY holds null, of(null) throws
 * NullPointerException saying "instance cannot be null", and Checks.requireSet(null, String.class)
 * throws IllegalStateException naming the full class name.
 */
package holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ValueHolderTest {

    @Test
    public void ofHoldsANonNullValue() {
        assertEquals("value", ValueHolder.of("value").get());
        assertNull(ValueHolder.EMPTY.get());
        NullPointerException e = assertThrows(NullPointerException.class, () -> ValueHolder.of(null));
        assertEquals("instance cannot be null", e.getMessage());
        IllegalStateException unset = assertThrows(IllegalStateException.class, () -> Checks.requireSet(null, String.class));
        assertEquals("java.lang.String must be set", unset.getMessage());
    }
}
