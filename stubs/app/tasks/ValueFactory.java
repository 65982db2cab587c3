// Stand-in for the dependency-injection library's factory type that ScopedProvider wraps.
package app.tasks;

public interface ValueFactory {
    Object create();
}
