package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the hidden apps of the space as letter sections on subscribe.
 */
public final class LoadSectionsSource implements ObservableOnSubscribe {
    public final boolean showSystemApp;

    public LoadSectionsSource(boolean showSystemApp) {
        this.showSystemApp = showSystemApp;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AppHidePresenter.loadSectionList(showSystemApp, emitter);
    }
}
