package unnamed;

/**
 * An interstitial ad was shown (or skipped), so a pending ad request is over.
 */
public class AdShownEvent {
    public AdShownEvent() {
    }
}
