package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the pictures of one photo album (see {@link FileListPresenter}), then completes.
 */
public final class SearchRequest implements ObservableOnSubscribe<List<FileInfo>> {
    private final String name;

    public SearchRequest(String name) {
        this.name = name;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FileInfo>> emitter) throws Exception {
        FileListPresenter.access$5500(name, emitter);
    }
}
