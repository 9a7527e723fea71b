package unnamed;

/**
 * MembersInjector under the name its implementers use.
 */
public interface Injector<T> extends MembersInjector<T> {
}
