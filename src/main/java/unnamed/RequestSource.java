/*
 * A stateless singleton ObservableOnSubscribe. Its subscribe passes the emitter to
 * FileEncryptPresenter.access$6200, which therefore determines what the Observable emits.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RequestSource implements ObservableOnSubscribe {
    public static final RequestSource INSTANCE = new RequestSource();

    private RequestSource() {
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        FileEncryptPresenter.access$6200(emitter);
    }
}
