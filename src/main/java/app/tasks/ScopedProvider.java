package app.tasks;

/**
 * Lazily creates one value from the factory and returns that same value on every later call.
 */
public final class ScopedProvider implements ValueProvider {
    public static final Object UNSET = new Object();
    public volatile ValueFactory factory;
    public volatile Object value;

    public static ScopedProvider of(ValueFactory factory) {
        // An existing scoped provider is returned as is, to avoid wrapping it twice.
        if ((Object) factory instanceof ScopedProvider) {
            return (ScopedProvider) (Object) factory;
        }
        ScopedProvider result = new ScopedProvider();
        // UNSET marks "not created yet", so a factory that returns null is still cached.
        result.value = UNSET;
        result.factory = factory;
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
                    value = this.factory.create();
                    // A recursive get() during create() may already have stored a value. The same
                    // value is accepted, a different one throws.
                    Object value3 = this.value;
                    if (value3 != UNSET && value3 != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + value3 + " & " + value + ". This is likely due to a circular dependency.");
                    } else {
                        this.value = value;
                        // The factory is dropped once the value is stored, since it is never
                        // needed again.
                        this.factory = null;
                    }
                } else {
                    value = value2;
                }
            }
        }
        return value;
    }
}
