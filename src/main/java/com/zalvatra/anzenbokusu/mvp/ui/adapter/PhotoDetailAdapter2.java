/*
 * Shows FileInfo photos as pages, decrypting any page whose decrypted copy is not yet in the
 * decrypt dir. convert tags each page view with its FileInfo and either shows the decrypted copy
 * at once or shows progress and runs DecryptFileSubscriber on the io scheduler. Completion comes
 * back on the main thread and is shown only if the tag still matches. showPhoto hides progress and
 * loads the image through ImageLoader2 with optional rotation. When hideImage is set, it also
 * plays a transition chosen from the slideshow_transition preference. Image loading, error strings
 * and tap forwarding all read the activity field.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.mvp.ui.activity.PhotoDetailActivity2;
import com.zalvatra.anzenbokusu.utils.RotateTransformation;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ImageLoader2;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.FileCrypto;
import com.zalvatra.anzenbokusu.utils.DisposableHolder;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.io.File;
import java.util.Random;

import unnamed.AppLog;
import unnamed.SchedulerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

/**
 * Binds one FileInfo per item. An item already decrypted to the decrypt dir is shown at once;
 * otherwise it is decrypted first.
 */
public class PhotoDetailAdapter2 extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    /**
     * Read for ImageLoader2 requests, error-message strings and tap forwarding but not assigned
     * within this class, so it must be set before items are bound.
     */
    Activity activity;

    /** 是否隐藏图片 (显示切换动画) */
    private boolean hideImage;

    /**
     * Every page uses the fragment_photo_detail layout and starts with no data list.
     */
    public PhotoDetailAdapter2() {
        super(R.layout.fragment_photo_detail, null);
    }

    /**
     * Hides the progress group and loads the image; a load failure is only logged and the
     * transition still runs. With hideImage set, getSlideshowAnim decides: -1 plays none, -2 draws
     * one from getRandomAnim, any other value is an animation resource.
     */
    private void showPhoto(BaseViewHolder holder, String imagePath, int rotate) {
        AppLog.info("查看的图片已解密");
        try {
            holder.setVisible(R.id.progress_group, false);
            PhotoView photoView = holder.getView(R.id.photo_view);

            loadPhoto(photoView, imagePath, rotate);
        } catch (Exception e) {
            AppLog.error(e.toString());
        }
        if (hideImage) {
            int anim = getSlideshowAnim();
            switch (anim) {
                case -1:
                    break;
                case -2:
                    startItemAnimation(holder, getRandomAnim());
                    break;
                default:
                    startItemAnimation(holder, anim);
                    break;
            }

        }
    }

    /**
     * nextInt(7) gives 0 to 6, so anim is 3 to 9, seven equally likely outcomes: 4 to 9 map to
     * their transitions and 3 falls to the default fade-in, e.g. value 0 gives anim 3 and the
     * fade-in.
     */
    private int getRandomAnim() {
        int value = new Random().nextInt(7);
        int anim = value + 3;
        AppLog.info("random anim: " + anim);
        switch (anim) {
            case 4:
                return R.anim.anim_slide_scale_in;
            case 5:
                return R.anim.anim_slide_rotate_in;
            case 6:
                return R.anim.anim_slide_in_from_left;
            case 7:
                return R.anim.anim_slide_in_from_right;
            case 8:
                return R.anim.anim_slide_in_from_up;
            case 9:
                return R.anim.anim_slide_in_from_down;
            default:
                return R.anim.anim_slide_fade_in;
        }
    }

    /**
     * Maps the slideshow_transition preference (default 0) to a transition: 2 returns the -2
     * random sentinel, 3 to 9 return fixed animations, and 0, 1 or any other value return -1 for
     * none.
     */
    private int getSlideshowAnim() {
        int transition = VaultPrefs.getInt2("slideshow_transition", 0);
        switch (transition) {
            case 2:
                return -2;
            case 3:
                return R.anim.anim_slide_fade_in;
            case 4:
                return R.anim.anim_slide_scale_in;
            case 5:
                return R.anim.anim_slide_rotate_in;
            case 6:
                return R.anim.anim_slide_in_from_left;
            case 7:
                return R.anim.anim_slide_in_from_right;
            case 8:
                return R.anim.anim_slide_in_from_up;
            case 9:
                return R.anim.anim_slide_in_from_down;
        }
        return -1;
    }

    public void setHideImage(boolean hideImage) {
        this.hideImage = hideImage;
    }

    /**
     * 解密并加载图片
     */
    public void loadEncryptedPhoto(final BaseViewHolder holder, FileInfo fileInfo) {
        // An exception thrown while building or subscribing is logged, hides the progress group
        // and shows the error message.
        try {
            // Resets FileCrypto's cancelled flag before the new decrypt is subscribed.
            FileCrypto.setCancelled(false);
            final String encryptPath;

            // Type 0 files are decrypted to the decrypt dir under encryptName; other types are kept
            // unencrypted and shown from the stored encryptPath.
            if (fileInfo.getEncryptType() == 0) {
                encryptPath = StorageUtils.getDecryptDir() + '/' + fileInfo.getEncryptName();
            } else {
                encryptPath = fileInfo.getEncryptPath();
            }

            final String path = encryptPath;
            // The decrypt runs on the io scheduler and results come back on the main thread, where
            // the progress group is changed and the photo is shown.
            Observable.create(new DecryptFileSubscriber(this, fileInfo, encryptPath))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            DisposableHolder.add(d);
                        }

                        // Progress values are ignored; the progress group stays visible until
                        // onError or showPhoto hides it.
                        @Override
                        public void onNext(Integer progress) {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            AppLog.error(throwable.toString());
                            holder.setVisible(R.id.progress_group, false);
                            // Matches the message of the Throwable that decryptFile emits when
                            // free space is too small, which gets its own storage toast.
                            if ("error_storage_not_enough".equals(throwable.getMessage())) {
                                ToastUtils2.show(activity.getString(R.string.device_available_storage_not_enough));
                            } else  {
                                ToastUtils.show(activity.getString(R.string.error_msg, throwable.toString()));
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Shows the file from the same path the decrypt was started for, unless
                            // the page was reused for another file meanwhile.
                            if (holder.itemView.getTag(R.id.photo_view) == fileInfo) {
                                showPhoto(holder, path, fileInfo.getRotate());
                            }
                        }
                    });
        } catch (Exception e) {
            AppLog.error(e.toString());
            holder.setVisible(R.id.progress_group, false);
            ToastUtils.show(activity.getString(R.string.error_msg, e.toString()));
        }
    }

    /**
     * anim must be a real animation resource id, so the -1 and -2 sentinels are resolved in
     * showPhoto before this call.
     */
    protected void startItemAnimation(RecyclerView.ViewHolder holder, int anim) {
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), anim);
        holder.itemView.startAnimation(animation);
    }

    /**
     * Decoded images bypass the disk cache; rotate 0 loads as is, and other values go through
     * RotateTransformation with the degrees AppUtils3.getRotationDegrees gives.
     */
    protected void loadPhoto(PhotoView photoView, String imagePath, int rotate) {
        AppLog.info("imagePath: " + imagePath);
        if (rotate == 0) {
            ImageLoader2.with(activity).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(photoView);
        } else {
            ImageLoader2.with(activity).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RotateTransformation(AppUtils3.getRotationDegrees(rotate)))
                    .into(photoView);
        }
    }

    /**
     * Each bind installs a new PhotoDetailSubscriber holding this adapter on the view.
     */
    protected void attachTapListener(PhotoView photoView) {
        photoView.setOnPhotoTapListener(new PhotoDetailSubscriber(this));
    }

    /**
     * 解密文件
     */
    public void decryptFile(FileInfo fileInfo, String savePath, ObservableEmitter emitter) throws Exception {
        // Only type 0 files are decrypted into savePath; other types skip crypt2 and complete
        // right after the space check.
        File encrypt = new File(fileInfo.getEncryptPath());
        long fileLength = (encrypt.exists()) ? encrypt.length() : 0;
        // A missing file counts as length 0. When the encrypted file is at least the free space,
        // the storage error is emitted and nothing is decrypted.
        if (fileLength >= StorageUtils.getFreeSpace()) {
            AppLog.warn("device storage not enough!");
            emitter.onError(new Throwable("error_storage_not_enough"));
            return;
        }
        AppLog.info("开始解密~~~~~~");
        long start = System.nanoTime();
        if (fileInfo.getEncryptType() == 0) {

            FileCrypto.crypt2(activity, fileInfo.getEncryptPath(), savePath, false, fileInfo.getEncryptType(), null);

        }
        long end = System.nanoTime();
        // nanoTime differences are in nanoseconds, so dividing by 1E06 gives milliseconds:
        // 2,500,000 ns logs as 2.5 ms.
        double time = (end - start) / 1E06;
        String runtime = time + " ms";
        AppLog.info("解密完成~~~~~~ 耗时：" + runtime);
        // Reached only if crypt2 returns normally; an exception from it propagates out of this
        // method instead.
        emitter.onComplete();
    }

    @Override
    protected void convert(BaseViewHolder holder, FileInfo item) {
        // Tags the page view with this exact FileInfo; loadEncryptedPhoto compares it by reference
        // on completion to drop results for a view that was rebound.
        holder.itemView.setTag(R.id.photo_view, item);
        // The decrypt-dir copy is checked for every encrypt type, so a non-zero type without such
        // a copy goes through loadEncryptedPhoto and is shown from its stored path.
        String encryptPath = StorageUtils.getDecryptDir() + '/' + item.getEncryptName();
        File encryptFile = new File(encryptPath);
        // A copy already decrypted to the decrypt dir is shown without decrypting again.
        if (encryptFile.exists()) {
            showPhoto(holder, encryptPath, item.getRotate());
        } else {
            holder.setVisible(R.id.progress_group, true);
            if (hideImage) {
                PhotoView photoView = holder.getView(R.id.photo_view);
                // In slideshow mode the view is filled black while decrypting, so the image from
                // the view's previous bind is not left showing.
                photoView.setImageResource(R.color.black);
            }
            loadEncryptedPhoto(holder, item);
        }
        // The tap listener is attached on both paths, before any decrypt finishes.
        PhotoView photoView = holder.getView(R.id.photo_view);
        attachTapListener(photoView);
    }

    /**
     * Each tap animates the overlay and toggles the slideshow on the host; any exception,
     * including a failed cast when activity is not a PhotoDetailActivity2, is only logged.
     */
    public void onViewTap(ImageView view, float x, float y) {
        try {
            ((PhotoDetailActivity2)activity).animateOverlay();
            ((PhotoDetailActivity2)activity).toggleSlideshow();
        } catch (Exception e) {
            AppLog.error(e.toString());
        }
    }
}
