/*
 * Empty interface with no members; ProviderFactory registers an anonymous instance of it.
 */
package app.tasks;

public interface Marker {
}
