/*
 * Checks that LabeledList.create keeps its label and the list it was given. It also checks that
 * ProviderFactory.create returns a ComponentRegistration whose interface is Marker and whose
 * instance implements it.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import components.ComponentRegistration;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LabeledListTest {

    @Test
    public void createPairsTheLabelWithItsItems() {
        List<String> dates = Arrays.asList("2024-01-01", "2024-01-02");
        LabeledList list = LabeledList.create("agent/1.0", dates);
        assertEquals("agent/1.0", list.getLabel());
        // assertSame rather than assertEquals: the list is held by reference, not copied.
        assertSame(dates, list.getItems());
    }

    @Test
    public void providerFactoryRegistersAMarkerUnderMarker() {
        ComponentRegistration registration = ProviderFactory.create();
        assertSame(Marker.class, registration.anInterface);
        assertTrue(registration.instance instanceof Marker);
    }
}
