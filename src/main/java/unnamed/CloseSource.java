package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stateless singleton. Each subscribe hands the emitter to AppHidePresenter.checkRoot.
 */
public final class CloseSource implements ObservableOnSubscribe {
    public static final CloseSource INSTANCE = new CloseSource();

    private CloseSource() {
    }

    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AppHidePresenter.checkRoot(emitter);
    }
}
