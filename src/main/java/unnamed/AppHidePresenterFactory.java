/*
 * Static factory that returns a new AppHidePresenter on every create call.
 */
package unnamed;

public final class AppHidePresenterFactory implements Factory<AppHidePresenter> {

    public static AppHidePresenter create() {
        return new AppHidePresenter();
    }

}
