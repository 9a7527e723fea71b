package com.zalvatra.camera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalvatra.anzenbokusu.mvp.ui.activity.CameraActivity;

import unnamed.Logger2;

/**
 * Background camera service that the lock screens start to photograph an intruder after wrong
 * passwords. Extras: "action" (3 = take a photo), "photo" (file path without suffix) and
 * "cameraId" (Camera.CameraInfo facing). A photo request opens CameraActivity (allowed from the
 * background because the intruder setting needs the overlay permission), which takes and files
 * the photo; the service then stops again.
 */
public class RecordService extends Service {

    public static final int ACTION_TAKE_PHOTO = 3;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int action = intent.getIntExtra("action", 0);
            String photo = intent.getStringExtra("photo");
            int cameraId = intent.getIntExtra("cameraId", 0);
            Logger2.d("record request: action " + action + ", camera " + cameraId + ", file " + photo);
            if (action == ACTION_TAKE_PHOTO && photo != null) {
                Intent camera = new Intent(this, CameraActivity.class);
                camera.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                camera.putExtra("photo", photo);
                camera.putExtra("cameraId", cameraId);
                startActivity(camera);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
