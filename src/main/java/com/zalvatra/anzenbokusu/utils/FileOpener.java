package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lkd.calculator.R;

import java.io.File;
import java.util.Locale;

/**
 * Opens a file (e.g. a decrypted copy) in another app that can show it.
 */
public final class FileOpener {

    private FileOpener() {
    }

    /**
     * Opens the file at path with an app for its type (known from suffix, e.g. ".pdf"). With
     * showChooser the user picks the app each time. Tells the user when no app can open it.
     */
    public static void openFile(Context context, String path, String suffix, boolean showChooser) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.show(context.getString(R.string.encrypt_file_no_exist));
            return;
        }
        Uri uri = StorageUtils.getUriForFile(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(suffix));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (showChooser) {
                Intent chooser = Intent.createChooser(intent, context.getString(R.string.open_with));
                if (!(context instanceof Activity)) {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(chooser);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context.getString(R.string.can_not_open));
        }
    }

    /** The mime type for an extension with or without its dot; any type when unknown. */
    public static String getMimeType(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return "*/*";
        }
        String extension = suffix.startsWith(".") ? suffix.substring(1) : suffix;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }
}
