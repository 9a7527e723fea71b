package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Shows again the app of one package name (a lost app) on subscribe and emits whether it is shown.
 */
public final class AddHideAppSource implements ObservableOnSubscribe {
    public final HideAppPresenter presenter;

    public final String packageName;

    public AddHideAppSource(HideAppPresenter presenter, String packageName) {
        this.presenter = presenter;
        this.packageName = packageName;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.executeCommand(packageName, emitter);
    }
}
