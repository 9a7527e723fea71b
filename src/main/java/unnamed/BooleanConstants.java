/*
 * Holds one shared boxed Boolean false for callers that need an object value.
 */
package unnamed;

public final class BooleanConstants {

    public static final Boolean FALSE_VALUE = Boolean.valueOf(false);
}
