package unnamed;

/**
 * The chosen wallpaper or album changed; the album screen refreshes.
 */
public class RefreshEvent2 {
    public RefreshEvent2() {
    }
}
