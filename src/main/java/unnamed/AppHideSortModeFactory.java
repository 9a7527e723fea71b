package unnamed;

/**
 * Creates the presenter of the hidden-apps list in sort mode (a HideAppPresenter); every call gives
 * a new one.
 */
public final class AppHideSortModeFactory implements Factory<HideAppPresenter> {
    private AppHideSortModeFactory() {
    }

    public static HideAppPresenter newAppHideSortModePresenter() {
        return new HideAppPresenter();
    }
}
