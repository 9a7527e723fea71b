package unnamed;

/**
 * Marks the generated class that builds a T for the injector (the adapter factories); the
 * factory's static method (createAdapter, new...Presenter) returns a new instance on each call.
 */
public interface Factory<T> {
}
