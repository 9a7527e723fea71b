package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

/**
 * A hidden app was hidden or shown again; hideApp carries its new state.
 */
public class HideAppChangedEvent {
    private final HideApp hideApp;

    public HideAppChangedEvent(HideApp hideApp) {
        this.hideApp = hideApp;
    }

    public HideApp getHideApp() {
        return hideApp;
    }
}
