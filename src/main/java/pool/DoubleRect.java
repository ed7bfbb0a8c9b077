/*
 * Immutable rectangle with double-precision position and size; only width and height have getters,
 * while x and y are read as public fields.
 */
package pool;

public final class DoubleRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public DoubleRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final double getHeight() {
        return this.height;
    }

    public final double getWidth() {
        return this.width;
    }
}
