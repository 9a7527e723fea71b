/*
 * Runs emitBookmarks off the main thread through RxUtils.applySchedulers, gives the resulting list
 * to BookmarkView.setBookmarks, and hides the view's progress whether the stream completes or
 * fails. The subscription is handed to addDisposable besides BaseObserver's own handling.
 */
package unnamed;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;
import com.zalvatra.anzenbokusu.utils.RxUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * Loads the browser page's bookmarks off the main thread. The default search-engine bookmarks are
 * stored on the first load (VaultRepository keeps a flag, so they are added once).
 */
public class BookmarkPresenter extends BasePresenter<BookmarkView, Bookmark> {

    public void loadBookmarks() {
        Observable.create(this::emitBookmarks)
                .compose(RxUtils.<List<Bookmark>>applySchedulers())
                .subscribe(new BaseObserver<List<Bookmark>>(view, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the presenter as well, after
                        // BaseObserver has seen it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Bookmark> bookmarks) {
                        super.onNext(bookmarks);
                        view.setBookmarks(bookmarks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress is hidden before the base error handling runs, so a failed
                        // load does not leave it showing.
                        view.dismissProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.dismissProgress();
                    }
                });
    }

    /** Emits all stored bookmarks once, then completes. */
    void emitBookmarks(ObservableEmitter<List<Bookmark>> emitter) {
        // Runs before the read, so even the very first load already returns the default
        // search-engine bookmarks.
        VaultRepository.getInstance().saveDefaultBookmarks();
        // One list is emitted and the stream completes, which makes onComplete hide the progress.
        emitter.onNext(VaultRepository.getInstance().getBookmarks());
        emitter.onComplete();
    }
}
