package unnamed;

/**
 * Creates the app-lock presenter; every call gives a new one (its context is injected after).
 */
public final class AppLockFactory implements Factory<AppLockPresenter> {
    private AppLockFactory() {
    }

    public static AppLockPresenter newAppLockPresenter() {
        return new AppLockPresenter();
    }
}
