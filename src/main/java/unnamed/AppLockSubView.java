package unnamed;

/**
 * The app-lock list (and the lost-apps list): the installed apps from {@link AppLockPresenter},
 * with an inline progress group that hideProgress hides.
 */
public interface AppLockSubView extends AppLockView {
    void hideProgress();

    void dismissProgress();
}
