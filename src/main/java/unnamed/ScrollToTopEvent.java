package unnamed;

/**
 * Asks the intruder list to scroll back to its top.
 */
public class ScrollToTopEvent {
    private boolean scrollToTop = true;

    public ScrollToTopEvent() {
    }

    public ScrollToTopEvent(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }

    public boolean isScrollToTop() {
        return scrollToTop;
    }
}
