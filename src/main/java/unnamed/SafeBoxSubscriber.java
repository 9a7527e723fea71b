package unnamed;

import com.zalvatra.anzenbokusu.db.entity.SafeBox;

/**
 * Nothing loads until subscribe runs; each subscription loads the box's files again.
 */
public final class SafeBoxSubscriber implements Publisher2 {
    public final FileEncryptPresenter source;
    public final SafeBox box;

    public SafeBoxSubscriber(FileEncryptPresenter source, SafeBox box) {
        this.source = source;
        this.box = box;

    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        // Exceptions from loading propagate to whoever subscribed.
        this.source.loadSafeBoxFiles(this.box, emitter);
    }
}
