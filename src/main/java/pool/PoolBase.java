/*
 * Declares an empty abstract base type with no fields or methods.
 */
package pool;

public abstract class PoolBase {
}
