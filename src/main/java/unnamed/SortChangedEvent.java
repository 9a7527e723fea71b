package unnamed;

/**
 * The hidden apps or their order changed; lists re-sort and refresh.
 */
public class SortChangedEvent {
    public SortChangedEvent() {
    }
}
