/*
 * Immutable holder of three values of independent types, exposed as public final fields.
 */
package unnamed;

public class Triple<T, U, V> {
    public final T first;

    public final U second;

    public final V third;

    public Triple(T first, U second, V third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
