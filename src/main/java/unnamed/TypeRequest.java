package unnamed;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the device files of one vault type (see {@link FileListPresenter}), then completes.
 */
public final class TypeRequest implements ObservableOnSubscribe<List<FileInfo>> {
    private final int type;

    public TypeRequest(int type) {
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FileInfo>> emitter) throws Exception {
        FileListPresenter.access$5400(type, emitter);
    }
}
