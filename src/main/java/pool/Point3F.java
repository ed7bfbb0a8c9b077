/*
 * Immutable three-float point; getters exist only for x and y, so z is read through its public
 * field.
 */
package pool;

public final class Point3F {

    public final float x;
    public final float y;
    public final float z;

    public Point3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
