/*
 * Defers a filtered app-list load until subscription: each subscribe call hands the two captured
 * flags and the emitter to the static AppLockPresenter.loadFilteredAppList, which produces the
 * emissions.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FlagOnSubscribe implements ObservableOnSubscribe {
    public final boolean flagOne;
    public final boolean flagTwo;

    public FlagOnSubscribe(boolean flagOne, boolean flagTwo) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AppLockPresenter.loadFilteredAppList(this.flagOne, this.flagTwo, emitter);
    }
}
