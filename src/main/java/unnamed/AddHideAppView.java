package unnamed;

/**
 * The pick-apps-to-hide list: the apps from {@link AppLockPresenter}, or its empty state.
 */
public interface AddHideAppView extends AppLockView {
    void showEmpty();
}
