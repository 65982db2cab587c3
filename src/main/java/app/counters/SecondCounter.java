/*
 * Shared singleton whose getSecondValue simply returns PlatformValues.getSecondValue unchanged.
 */
package app.counters;

import compat.PlatformValues;

public final class SecondCounter {

    public static final SecondCounter INSTANCE = new SecondCounter();

    public final int getSecondValue() {
        return PlatformValues.getSecondValue();
    }
}
