/*
 * Shows one encrypted photo, identified by the FileInfo passed in the fragment arguments. On each
 * resume it displays an already decrypted copy from the decrypt directory if one exists, and
 * otherwise asks the presenter to decrypt the file. The presenter answers later through
 * onDecryptSuccess, which loads the image, or onDecryptError, which shows the message as a toast.
 * The progress group stays visible until one of these callbacks, hideProgress, or the
 * already-decrypted path hides it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import java.io.File;

import unnamed.AppLog;
import unnamed.ContextHolder;
import unnamed.PhotoDetailView;
import dagger.Lazy;

public class PhotoDetailFragment extends BasePhotoDetailFragment implements PhotoDetailView {

    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    /**
     * Dagger Lazy creates the value on the first get() and returns that same instance afterwards.
     * As a result, initPresenter and onResume both talk to one presenter.
     */
    Lazy<ContextHolder> mPhotoDetailPresenterProvider;
    private FileInfo mFileInfo;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a FileInfo under extra_item. With no arguments at all this line
        // fails, and a missing entry leaves mFileInfo null, which then fails in onResume.
        mFileInfo = getArguments().getParcelable("extra_item");
        AppLog.d("mFileInfo: " + mFileInfo);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The decrypted copy keeps the encrypted name under the decrypt directory; for example,
        // directory D and name N give D/N. If that file exists, decryption is skipped.
        String decrpPath = StorageUtils.getDecryptDir() + "/" + mFileInfo.getEncryptName();
        if (new File(decrpPath).exists()) {
            AppLog.d("查看的图片已解密");
            mProgressGroup.setVisibility(View.GONE);
            loadImage(decrpPath);
        } else {
            // The result arrives later through onDecryptSuccess or onDecryptError. Because this
            // runs on every resume, resuming before the copy exists calls decryptFile again.
            mPhotoDetailPresenterProvider.get().decryptFile(mFileInfo);
        }
    }

    @Override
    public void initPresenter() {
        // attachView gives this PhotoDetailView to the presenter, which makes this fragment the
        // receiver of the decrypt callbacks below.
        mPresenter = mPhotoDetailPresenterProvider.get();
        AppLog.i("mPhotoDetailPresenter.get()");
        mPresenter.attachView(this);
    }


    @Override
    public void initParams() {
        permissionHelper.inject(this);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void onDecryptError(String message) {
        mProgressGroup.setVisibility(View.GONE);
        ToastUtils.show(message);
    }

    @Override
    public void onDecryptSuccess(String decrpPath) {
        mProgressGroup.setVisibility(View.GONE);
        loadImage(decrpPath);
    }
}
