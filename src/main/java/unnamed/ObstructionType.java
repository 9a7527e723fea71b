/*
 * Four fixed constants; OTHER takes whatever the first three don't name.
 */
package unnamed;

public enum ObstructionType {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER,
}
