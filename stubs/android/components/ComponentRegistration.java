// Stand-in for firebase-components' Component: one instance registered under the interface it provides.
package components;

public final class ComponentRegistration {
    public final Object instance;
    public final Class anInterface;

    private ComponentRegistration(Object instance, Class anInterface) {
        this.instance = instance;
        this.anInterface = anInterface;
    }

    /**
     * This takes one interface only. firebase-components' Component.of also accepts extra
     * interfaces.
     */
    public static ComponentRegistration of(Object instance, Class anInterface) {
        return new ComponentRegistration(instance, anInterface);
    }
}
