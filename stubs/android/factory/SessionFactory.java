// Stand-in for Firebase Sessions' internal component factory type.
package factory;

public interface SessionFactory {}
