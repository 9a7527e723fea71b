/*
 * Fetches lists of FileInfo records by numeric type or by name search and shows them through
 * view.showFiles. Each request is an Observable built with Observable.create around a request
 * object. It is subscribed on SchedulerProvider.io() and observed on the Android main thread, so
 * the query runs off the UI thread while the view is updated on it. Each subscription is passed to
 * addDisposable when it starts. The static access$5400 and access$5500 emit the query result for a
 * type or a name, then complete.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.IPresenter;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class FileListPresenter extends BasePresenter<FileListView2, FileInfo> implements IPresenter {

    private void loadFiles(int type) {
        // TypeRequest carries the type into the Observable. Each call starts a fresh subscription
        // and does not cancel earlier ones here.
        Observable.create(new TypeRequest(type))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FileInfo>>(view, true) {
                    @Override
                    public void onNext(List<FileInfo> fileList) {
                        super.onNext(fileList);
                        // The outer-class qualifier reaches the presenter's view from inside the
                        // anonymous observer. super.onNext runs first so BaseObserver's own
                        // handling is kept.
                        FileListPresenter.this.view.showFiles(fileList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
    }

    // Emits the stored files for the given type (0, 2 or 3); other types only complete
    static void access$5400(int type, ObservableEmitter emitter) throws Exception {
        if (type != 0) {
            if (type != 2) {
                if (type == 3) {
                    emitter.onNext(FileInfoStore.queryTypeThreeFiles());
                }
            } else {
                emitter.onNext(FileInfoStore.queryTypeTwoFiles());
            }
        } else {
            emitter.onNext(FileInfoStore.queryTypeZeroFiles());
        }
        // Completion runs after every branch, so type 1 still terminates, just without a list.
        emitter.onComplete();
    }

    static void access$5500(String name, ObservableEmitter emitter) throws Exception {
        emitter.onNext(FileInfoRepository.getInstance().searchByName(name));
        emitter.onComplete();
    }

    /**
     * Public entry for reloading, passing the type straight to loadFiles.
     */
    public void refreshFiles(int type) {
        loadFiles(type);
    }

    public void searchFiles(String name) {
        // Same pipeline as loadFiles, but SearchRequest carries the name as the source.
        Observable.create(new SearchRequest(name))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<FileInfo>>(view, true) {
                    @Override
                    public void onNext(List<FileInfo> fileList) {
                        super.onNext(fileList);
                        FileListPresenter.this.view.showFiles(fileList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
    }
}
