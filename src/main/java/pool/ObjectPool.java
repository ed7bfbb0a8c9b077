/*
 * Fixed-capacity stack of reusable objects: acquire pops the most recently released one or returns
 * null when empty, and release pushes unless the pool is full. For capacity 2, releasing a and b
 * fills it, releasing c returns false, and acquire then yields b.
 */
package pool;

public class ObjectPool {
    public final Object[] items;
    public int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        items = new Object[maxSize];
    }

    public Object acquire() {
        if (size > 0) {
            int lastIdx = size - 1;
            Object item = items[lastIdx];
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[lastIdx] = null;
            size--;

            return item;
        }
        return null;
    }

    public boolean release(Object instance) {
        // Duplicates are detected by identity with a linear scan of the occupied slots, not by
        // equals.
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    public final boolean contains(Object instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
