package unnamed;

/**
 * Marks the generated class that sets the injected members of a T (static inject... methods, one
 * per member).
 */
public interface MembersInjector<T> {
}
