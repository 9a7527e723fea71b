package com.zalvatra.anzenbokusu.utils;

import android.media.MediaScannerConnection;
import android.util.Base64;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.mvp.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import unnamed.ChoiceEvent;
import unnamed.Logger2;

/**
 * Saves pictures from the browser.
 */
public class DownloadUtils {
    private static final int TIMEOUT_MS = 15000;

    private DownloadUtils() {
    }

    /**
     * Downloads the picture at imageUrl (an http(s) address or a base64 data: address) to path in
     * the background. With encrypt the picture then goes into the vault folder folderName (a
     * {@link ChoiceEvent} tells the browser screen, which encrypts it); otherwise it stays on the
     * phone, is added to the gallery and a toast says so.
     */
    public static void saveImage(WebActivity activity, String imageUrl, String path, boolean encrypt, String folderName) {
        Observable.fromCallable(() -> download(imageUrl, path))
                .compose(RxUtils.applySchedulers())
                .subscribe(file -> {
                    if (encrypt) {
                        EventBus.getDefault().post(new ChoiceEvent(folderName));
                    } else {
                        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                                new String[]{file.getAbsolutePath()}, null, null);
                        ToastUtils.show(activity.getString(R.string.save_success));
                    }
                }, e -> {
                    Logger2.e(e.toString());
                    ToastUtils.show(activity.getString(R.string.error_msg, e.toString()));
                });
    }

    private static File download(String imageUrl, String path) throws Exception {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (imageUrl.startsWith("data:")) {
            byte[] bytes = Base64.decode(imageUrl.substring(imageUrl.indexOf(',') + 1), Base64.DEFAULT);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
