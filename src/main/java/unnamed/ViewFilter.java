/*
 * An Android Filter over an ItemAdapter's items. The first non-empty constraint snapshots the
 * adapter's items into originalItems, and later non-empty constraints filter that snapshot through
 * itemFilter. An empty constraint restores the snapshot and then drops it. Each pass that gets
 * past the first check notifies the root adapter's extensions first. Per Filter, performFiltering
 * runs off the UI thread and publishResults runs on it; publishResults pushes the list into the
 * adapter and notifies filterListener while a snapshot exists.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ViewFilter<Model, Item extends AdapterItem> extends Filter {
  /**
   * Snapshot taken at the first non-empty filter; null means no filter is active.
   */
  private List<Item> originalItems;
  private ItemAdapter<?, Item> adapter;
  private CharSequence constraint;
  protected ItemFilterListener<Item> filterListener;
  private FilterableAdapter.Predicate<Item> itemFilter;

  public ViewFilter(ItemAdapter<?, Item> adapter) {
    this.adapter = adapter;
  }

  public CharSequence getConstraint() {
    return constraint;
  }

  @Override public FilterResults performFiltering(@Nullable CharSequence constraint) {
    FilterResults results = new FilterResults();
    // Nothing filtered yet and no constraint: leave the list unchanged
    if (originalItems == null && (constraint == null || constraint.length() == 0)) {
      return results;
    }
    
    // We let each extension prepare for filtering (if they want to)
    for (AdapterExtension<Item> extension : adapter.getRootAdapter().getExtensions()) {
      extension.performFiltering(constraint);
    }
    this.constraint = constraint;

    if (originalItems == null) {
      originalItems = new ArrayList<>(adapter.getAdapterItems());
    }

    if (constraint == null || constraint.length() == 0) {
      // No filter. Just use the original adapter items
      results.values = originalItems;
      results.count = originalItems.size();
      // Dropping the snapshot here also makes publishResults skip onItemsFiltered for this reset.
      originalItems = null;
      if (filterListener != null)filterListener.onReset();
    } else {
      List<Item> filteredItems = new ArrayList<>();
      if (itemFilter != null) {
        for (Item item : originalItems) {
          if (itemFilter.matches(item, constraint)) {
            filteredItems.add(item);
          }
        }
      } else {
        // Without a predicate, the adapter's current items pass through unfiltered.
        filteredItems = adapter.getAdapterItems();
      } 
      results.values = filteredItems;
      results.count = filteredItems.size();
    }
    
    return results;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override protected void publishResults(CharSequence constraint, FilterResults results) {
    if (results.values != null) {
      adapter.setItems((List) results.values, false, null);
    }
    // Example: a constraint of "ab" then an empty one gives onItemsFiltered for "ab" and only
    // onReset for the empty one, because originalItems is null by then.
    if (filterListener != null && originalItems != null) {
      filterListener.onItemsFiltered(constraint, (List<Item>) results.values);
    }
  }
}
