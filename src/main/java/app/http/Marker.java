/*
 * Empty interface that types can implement as a tag.
 */
package app.http;

public interface Marker {}
