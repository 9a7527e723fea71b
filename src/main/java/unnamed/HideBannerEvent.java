package unnamed;

/**
 * Asks the folder screen to hide its banner ad.
 */
public class HideBannerEvent {
    public HideBannerEvent() {
    }
}
