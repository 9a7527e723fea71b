/*
 * Each subscription to the resulting Observable hands the stored SafeBox and that subscriber's
 * emitter to FileEncryptPresenter.loadSafeBoxFiles, leaving emissions to that method; nothing runs
 * before a subscription.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SafeBoxSubscriber implements ObservableOnSubscribe {
    public final FileEncryptPresenter source;
    public final SafeBox box;

    public SafeBoxSubscriber(FileEncryptPresenter source, SafeBox box) {
        this.source = source;
        this.box = box;

    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        this.source.loadSafeBoxFiles(this.box, emitter);
    }
}
