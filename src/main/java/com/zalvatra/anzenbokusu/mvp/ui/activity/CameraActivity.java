package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.utils.AppUtils3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Logger2;
import unnamed.VaultRepository;

/**
 * The intruder camera, started by RecordService after a wrong password: behind a one-pixel
 * preview it opens the camera facing the way the extra "cameraId" says (front by default), lets
 * it focus, takes one photo to the extra "photo" path (+ ".jpg"), files it as an intruder photo of
 * the vault's owner and closes. Without a camera it closes at once.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /** The screen waiting for its camera's focus (the focus callback is shared and static). */
    private static CameraActivity current;

    String photoPath;
    Camera camera;
    private int facing;
    private boolean recorded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void onCreateLayout() {
        // Opened from a lock screen for the intruder photo: no second lock screen over the camera.
        this.checkUnlockState = false;
        String photo = getIntent().getStringExtra("photo");
        photoPath = photo == null ? null : photo + ".jpg";
        facing = getIntent().getIntExtra("cameraId", Camera.CameraInfo.CAMERA_FACING_FRONT);
        SurfaceView preview = findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (photoPath == null) {
            finish();
            return;
        }
        try {
            int id = findCamera(facing);
            if (id < 0) {
                Logger2.d("no camera facing " + facing);
                finish();
                return;
            }
            camera = Camera.open(id);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            current = this;
            camera.autoFocus(CameraFocusListener.INSTANCE);
        } catch (Exception e) {
            Logger2.e(e.toString());
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** Focused or not, the photo is taken now (a fixed-focus camera reports at once). */
    static void onAutoFocusResult(boolean success, Camera camera) {
        Logger2.d("auto focus: " + success);
        CameraActivity activity = current;
        if (activity == null || activity.camera != camera || activity.isFinishing()) {
            return;
        }
        current = null;
        try {
            camera.takePicture(null, null, new CameraPictureCallback(activity));
        } catch (RuntimeException e) {
            Logger2.e(e.toString());
            activity.finish();
        }
    }

    void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Closing after the photo was written files it as an intruder photo, once. */
    @Override
    public void finish() {
        if (!recorded && photoPath != null && new File(photoPath).isFile()) {
            recorded = true;
            IntruderShoot shoot = new IntruderShoot(null, AppUtils3.getLoginCredential(), photoPath,
                    getString(R.string.password_error),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()), false);
            VaultRepository.getInstance().saveIntruderShoot(shoot);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
