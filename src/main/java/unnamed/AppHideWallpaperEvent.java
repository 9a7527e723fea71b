package unnamed;

/**
 * A new wallpaper was chosen for the normal hidden-apps space.
 */
public class AppHideWallpaperEvent {
    public AppHideWallpaperEvent() {
    }
}
