/*
 * Contract for something that can be shown and asked whether it is showing.
 */
package unnamed;

public interface Showable {
    void show();

    boolean isShowing();
}
