/*
 * Observable source bound to one SafeBox. Each subscription passes that box and the subscriber's
 * emitter to a static FileEncryptPresenter method.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SafeBoxSource implements ObservableOnSubscribe {
    public final SafeBox safeBox;

    public SafeBoxSource(SafeBox safeBox) {
        this.safeBox = safeBox;
    }

    public final void subscribe(ObservableEmitter emitter) throws Exception {
        FileEncryptPresenter.access$7400(this.safeBox, emitter);
    }
}
