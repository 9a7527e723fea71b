/*
 * Callback for a scroll, carrying its directions, distance and epsilon values, and for a release.
 */
package unnamed;

public interface GestureListener {
  void onScroll(int directions, float distance, float epsilon);

  void onRelease();
}
