/*
 * Wraps a file decryption as an RxJava source: each subscription passes the stored file record,
 * path and that subscriber's emitter to the presenter.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FileInfoSource implements ObservableOnSubscribe {
    public final FileEncryptPresenter repository;

    public final FileInfo fileInfo;

    public final String path;

    public FileInfoSource(FileEncryptPresenter repository, FileInfo fileInfo, String path) {
        this.repository = repository;
        this.fileInfo = fileInfo;
        this.path = path;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        // RxJava calls subscribe once per subscriber, so every subscription starts its own
        // decryption with the same three values fixed at construction.
        repository.decryptFile(fileInfo, path, emitter);
    }
}
