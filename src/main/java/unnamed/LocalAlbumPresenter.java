/*
 * Loads the device's image albums whenever a screen attaches or loadAlbums is called, and pushes
 * them into the attached LocalAlbumView. The query sits inside Observable.create, so it runs anew
 * on each subscription. The subscription's Disposable is passed to addDisposable as soon as it
 * exists, in onSubscribe.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.ImageBucket;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the device's photo albums for the album screen. The screen attaching itself starts the
 * load; the media index is read on the io scheduler and the albums reach the screen on the main
 * thread.
 */
public class LocalAlbumPresenter extends BasePresenter<LocalAlbumView, ImageBucket> {

    public LocalAlbumPresenter() {
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // The load starts only after super.attachView has stored the view, but the result arrives
        // later on the main thread, so every callback checks view for null first.
        loadAlbums();
    }

    /** Reads the albums again and shows them. */
    public void loadAlbums() {
        Observable.<List<ImageBucket>>create(emitter -> {
            // One emission and then completion: onNext shows the list and onComplete reports the
            // end. An exception thrown by the query goes to onError instead, and onComplete is not
            // called.
            emitter.onNext(FileInfoStore.queryImageBuckets());
            emitter.onComplete();
        })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageBucket>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<ImageBucket> buckets) {
                        if (view == null) {
                            return;
                        }
                        // Progress is hidden before the albums are shown, and an empty list is
                        // still passed on.
                        view.hideProgress();
                        view.showAlbums(buckets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e("load albums failed: " + e);
                        if (view != null) {
                            view.hideProgress();
                            view.showError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.onLoadFinished();
                        }
                    }
                });
    }
}
