/*
 * Binary search over the first size elements of a sorted ascending int or long array. Both methods
 * follow the same steps and return the found index or the bitwise complement of the insertion
 * point. The long variant takes its arguments in a different order.
 */
package app.arrays;

public abstract class ArraySearch {
    public static final int[]    EMPTY_INTS    = {};
    public static final long[]   EMPTY_LONGS   = {};
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Searches the first size elements; returns ~insertionPoint when the key is absent.
    public static final int binarySearchInt(int size, int key, int[] array) {
        int min = 0;
        int max = size - 1;
        while (min <= max) {
            // The unsigned shift keeps the midpoint correct even when min + max overflows int.
            int mid = (min + max) >>> 1;
            int midValue = array[mid];
            if (midValue < key) {
                min = mid + 1;
            } else if (midValue > key) {
                max = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: keys {2,5,9}, size 3, key 6 ends with min 2, so the result is ~2 = -3. With
        // size 0 the loop is skipped and the result is -1.
        return ~min;
    }

    public static final int binarySearchLong(long[] array, int size, long key) {
        int max = size - 1;
        int min = 0;
        while (min <= max) {
            int mid = (min + max) >>> 1;
            long midValue = array[mid];
            if (midValue < key) {
                min = mid + 1;
            } else if (midValue > key) {
                max = mid - 1;
            } else {
                return mid;
            }
        }
        return ~min;
    }
}
