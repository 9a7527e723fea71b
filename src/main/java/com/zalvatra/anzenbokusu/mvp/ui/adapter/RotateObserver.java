/*
 * Handles the result of a rotation stream for one item in the photo detail list. Subscribing hands
 * the disposable to SubscriptionManager, and emitted values are ignored. A failure hides the
 * item's progress group and reports the error. Completion applies the file's rotation to the
 * thumbnail and the original file through the adapter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;
import com.zalvatra.anzenbokusu.utils.SubscriptionManager;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RotateObserver implements Observer<Integer> {
    final BaseViewHolder holder;
    final String path;
    final FileInfo fileInfo;
    final PhotoDetailAdapter2 adapter;

    RotateObserver(PhotoDetailAdapter2 adapter, BaseViewHolder holder, String path, FileInfo fileInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
        this.fileInfo = fileInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SubscriptionManager.add(d);
    }

    @Override
    public void onNext(Integer value) {

    }

    @Override
    public void onError(Throwable e) {
        DebugLog.log(e.toString());
        holder.setVisible(R.id.progress_group, false);
        // Only a failure whose message is exactly "error_storage_not_enough" gets the storage
        // dialog. Any other error, including one with a null message, gets the generic toast.
        if ("error_storage_not_enough".equals(e.getMessage())) {
            AlertDialogUtils.showMessage(adapter.mContext.getString(R.string.device_available_storage_not_enough));
        } else {
            ToastUtils.show(adapter.mContext.getString(R.string.error_msg, e.toString()));
        }
    }

    @Override
    public void onComplete() {
        // getRotate() is read when the stream completes, so this uses the rotation the FileInfo
        // holds at that moment.
        adapter.setRotationThumbAndOriginalFile(holder, path, fileInfo.getRotate());
    }

}
