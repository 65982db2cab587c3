// Stand-in for the dependency-injection provider type (javax.inject.Provider, not on the compile class path) that app.tasks.ScopedProvider wraps and implements; never reached by the app.
package inject;

public interface Provider {
    Object get();
}
