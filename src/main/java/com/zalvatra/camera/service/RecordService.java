package com.zalvatra.camera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Logger2;

/**
 * Background camera service that the lock screens start to photograph an intruder after wrong
 * passwords. Extras: "action" (3 = take a photo), "photo" (file path without suffix) and
 * "cameraId" (Camera.CameraInfo facing). Capturing is not built yet (the intruder photo job); for
 * now the request is logged and the service stops again.
 */
public class RecordService extends Service {

    public static final int ACTION_TAKE_PHOTO = 3;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int action = intent.getIntExtra("action", 0);
            String photo = intent.getStringExtra("photo");
            int cameraId = intent.getIntExtra("cameraId", 0);
            Logger2.d("record request: action " + action + ", camera " + cameraId + ", file " + photo
                    + " (capture not available yet)");
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
