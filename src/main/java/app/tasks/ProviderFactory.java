/*
 * Passes a new anonymous Marker and Marker.class to ComponentRegistration.of and returns the
 * result.
 */
package app.tasks;

import components.ComponentRegistration;

public abstract class ProviderFactory {
    public static ComponentRegistration create() {
        return ComponentRegistration.of(new Marker() {
        }, Marker.class);
    }
}
