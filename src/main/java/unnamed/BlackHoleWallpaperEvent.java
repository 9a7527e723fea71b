package unnamed;

/**
 * A new wallpaper was chosen for the black-hole (mock) space.
 */
public class BlackHoleWallpaperEvent {
    public BlackHoleWallpaperEvent() {
    }
}
