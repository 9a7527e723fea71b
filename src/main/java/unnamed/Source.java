/*
 * Lets callers register a Listener that receives Event objects of type T.
 */
package unnamed;

public interface Source<T> {
    interface Listener<T> {
        void onEvent(Event<T> event);
    }

    void addListener(Listener<T> listener);
}
