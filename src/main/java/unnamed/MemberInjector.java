package unnamed;

/**
 * MembersInjector under the name its implementers use.
 */
public interface MemberInjector<T> extends MembersInjector<T> {
}
