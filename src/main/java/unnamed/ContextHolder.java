package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;

import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
import com.zalvatra.anzenbokusu.utils.StorageUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of one photo page: decrypts the picture into the decrypt folder (off the main thread)
 * and tells the page where it is. Built by ContextHolderFactory, which sets context and activity.
 */
public class ContextHolder extends BasePresenter<PhotoDetailView, FileInfo> {
    Context context;
    Activity activity;

    /** Decrypts fileInfo to decrypt-dir/encrypt-name; the page hears of the result. */
    public void decryptFile(FileInfo fileInfo) {
        String path = StorageUtils.getDecryptDir() + "/" + fileInfo.getEncryptName();
        Observable.create(new FileInfoOnSubscribe(this, fileInfo, path))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object decryptedPath) {
                        if (view != null) {
                            view.onDecryptSuccess(String.valueOf(decryptedPath));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        if (view != null) {
                            view.onDecryptError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                });
    }

    /**
     * Runs on the io thread: writes the decrypted copy to path and emits path. Files kept
     * unencrypted (encrypt type other than 0) are shown from where they are stored.
     */
    void processFileInfo(FileInfo fileInfo, String path, ObservableEmitter emitter) {
        if (fileInfo.getEncryptType() != 0) {
            emitter.onNext(fileInfo.getEncryptPath());
            emitter.onComplete();
            return;
        }
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok = FileCrypto.cryptFile(activity, fileInfo.getEncryptPath(), path, false, 0,
                (in, bytesRead) -> {
                });
        if (ok) {
            emitter.onNext(path);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("decrypt failed: " + fileInfo.getOriginName()));
        }
    }
}
