/*
 * Adapts a repository call into an RxJava Observable source: on each subscription it passes the
 * stored file info, path and the subscriber's emitter to ContextHolder.processFileInfo, which
 * decides what is emitted and when the stream ends.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FileInfoOnSubscribe implements ObservableOnSubscribe {
    public final ContextHolder repository;
    public final FileInfo fileInfo;
    public final String path;

    public FileInfoOnSubscribe(ContextHolder repository, FileInfo fileInfo, String path) {
        this.repository = repository;
        this.fileInfo = fileInfo;
        this.path = path;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        this.repository.processFileInfo(this.fileInfo, this.path, emitter);
    }
}
