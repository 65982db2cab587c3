package app.tasks;

import inject.Provider;

/**
 * Lazily creates one value from the provider and returns that same value on every later call.
 */
public final class ScopedProvider implements Provider {
    public static final Object UNSET = new Object();
    public volatile Provider provider;
    public volatile Object value;

    public static ScopedProvider of(Provider provider) {
        // An existing scoped provider is returned as is, to avoid wrapping it twice.
        if (provider instanceof ScopedProvider) {
            return (ScopedProvider) provider;
        }
        ScopedProvider result = new ScopedProvider();
        // UNSET marks "not created yet", so a provider that returns null is still cached.
        result.value = UNSET;
        result.provider = provider;
        return result;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        // Double-checked locking: the volatile read skips the lock once a value is set.
        if (value == UNSET) {
            synchronized (this) {
                Object value2 = this.value;
                if (value2 == UNSET) {
                    value = this.provider.get();
                    // A recursive get() during provider.get() may already have stored a value.
                    // The same value is accepted, a different one throws.
                    Object value3 = this.value;
                    if (value3 != UNSET && value3 != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + value3 + " & " + value + ". This is likely due to a circular dependency.");
                    } else {
                        this.value = value;
                        // The provider is dropped once the value is stored, since it is never
                        // needed again.
                        this.provider = null;
                    }
                } else {
                    value = value2;
                }
            }
        }
        return value;
    }
}
