/*
 * Shared singleton whose getFirstValue passes straight through to PlatformValues.getFirstValue.
 */
package app.counters;

import compat.PlatformValues;

public final class FirstCounter {

    public static final FirstCounter INSTANCE = new FirstCounter();

    public final int getFirstValue() {
        return PlatformValues.getFirstValue();
    }
}
