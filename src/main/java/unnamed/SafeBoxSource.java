package unnamed;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;

/**
 * Holds one SafeBox. Every subscription passes it and the emitter onward.
 */
public final class SafeBoxSource implements Publisher2 {
    public final SafeBox safeBox;

    public SafeBoxSource(SafeBox safeBox) {
        this.safeBox = safeBox;
    }

    public final void subscribe(Emitter2 emitter) throws Exception {
        FileEncryptPresenter.access$7400(this.safeBox, emitter);
    }
}
