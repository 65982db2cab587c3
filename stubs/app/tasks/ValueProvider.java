// Stand-in for the dependency-injection library's provider type that ScopedProvider implements.
package app.tasks;

public interface ValueProvider {
    Object get();
}
