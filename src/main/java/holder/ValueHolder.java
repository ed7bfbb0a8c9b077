/*
 * Immutable single-value supplier.
 */
package holder;

/** Simple holder of a single value. */
public final class ValueHolder implements ValueSupplier {
  public final Object value;
  public static final ValueHolder EMPTY = new ValueHolder(null);

  public ValueHolder(final Object value) {
    this.value = value;
  }

  /**
   * Rejects null, unlike the constructor and EMPTY, which hold null.
   */
  public static ValueSupplier of(final Object value) {
    Checks.requireNonNullWithMessage(value, "instance cannot be null");
    return new ValueHolder(value);
  }

  @Override
  public Object get() {
    return value;
  }
}
