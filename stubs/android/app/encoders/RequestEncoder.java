// Stand-in for firebase-encoders' DataEncoder: writes an object as text.
package app.encoders;

public interface RequestEncoder {
    String encode(Object value);
}
