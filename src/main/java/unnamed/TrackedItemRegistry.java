/*
 * Process-wide registry that holds tracked items in a background list and an active list; only the
 * active list drives ForegroundServiceController. The controller starts when an item is added to
 * an empty active list and stops when a removal leaves it empty. Getters return read-only views of
 * the live lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class TrackedItemRegistry {

  /** Tracked items; whether any are active decides if the controller should be running. */
  private final ArrayList<TrackedItem> backgroundItems = new ArrayList<TrackedItem>();
  private final ArrayList<TrackedItem> activeItems = new ArrayList<TrackedItem>();

  private static TrackedItemRegistry instance = new TrackedItemRegistry();

  private TrackedItemRegistry() {
  }

  public static TrackedItemRegistry getInstance() {
    return instance;
  }

  public boolean hasActiveItems() {
    return activeItems.size() > 0;
  }

  public void removeItem(TrackedItem tracked) {
    // Read before removing, so stop fires only when the active list goes from non-empty to empty,
    // not when removing from an already empty list.
    boolean shouldStop = hasActiveItems();
    backgroundItems.remove(tracked);
    activeItems.remove(tracked);
    if (shouldStop && !hasActiveItems()) {
      ForegroundServiceController.getInstance().stop();
    }
  }

  public Collection<TrackedItem> getActiveItems() {
    return Collections.unmodifiableCollection(activeItems);
  }

  public void addActiveItem(TrackedItem tracked) {
    // Start fires only when the list was empty. Duplicates are allowed, and remove drops one
    // occurrence, so an item added twice stays active after one removeItem.
    boolean shouldStart = !hasActiveItems();
    activeItems.add(tracked);
    if (shouldStart) {
      ForegroundServiceController.getInstance().start();
    }
  }

  public Collection<TrackedItem> getBackgroundItems() {
    return Collections.unmodifiableCollection(backgroundItems);
  }

  public void addBackgroundItem(TrackedItem tracked) {
    backgroundItems.add(tracked);
  }
}
