/*
 * Accepts files shared from other apps and gathers them for the vault. onCreate refuses when
 * neither a gesture nor a number password is saved. Otherwise it hands the intent's action, the
 * intent and an empty list to a FileShareSendRunnable on a new thread, and finishes at once.
 * handleShareIntent turns each shared URI into a file path, and collectFiles expands that path
 * into FileInfo entries while recording every folder it walks in folderPaths; if anything was
 * collected, a FileShareListRunnable is posted to the UI thread. openSafeBox passes both lists to
 * SafeBoxActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.UriUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.EmptyResults;
import unnamed.Logger2;
import unnamed.VaultRepository;

/**
 * Receives shared files and collects their file infos on a background thread.
 */
public class FileShareActivity extends AppCompatActivity {

    /**
     * Absolute paths of every shared folder and subfolder visited; filled by collectFiles and sent
     * along by openSafeBox.
     */
    private ArrayList<String> folderPaths;

    /**
     * For a folder /a holding x.jpg and sub/y.mp4, folderPaths gains /a and /a/sub, and fileInfos
     * gets two entries in listFiles order. Any path that is not a directory, including one that
     * does not exist, is added as a single file.
     */
    private void collectFiles(ArrayList<FileInfo> fileInfos, String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            folderPaths.add(file.getAbsolutePath());
            // Recursively get all files in the folder, including files in subfolders
            File[] childFiles = file.listFiles();
            // listFiles returns null on an I/O error or an unreadable folder; the folder stays in
            // folderPaths with no files added.
            if (childFiles == null) {
                return;
            }
            for (File childFile : childFiles) {
                if (childFile.isDirectory()) {
                    collectFiles(fileInfos, childFile.getAbsolutePath());
                } else {
                    int fileType = AppUtils3.getFileTypeId(childFile.getAbsolutePath());
                    EmptyResults.addFile(fileInfos, childFile.getAbsolutePath(), fileType, null, AppUtils3.getCalculatorAlias(), 0L);
                }
            }
        } else {
            int fileType = AppUtils3.getFileTypeId(filePath);
            EmptyResults.addFile(fileInfos, filePath, fileType, null, AppUtils3.getCalculatorAlias(), 0L);
        }
    }

    private void handleSharedUri(ArrayList<FileInfo> fileInfos, Uri uri) {
        Logger2.debug("uri: " + uri);
        String filePath = UriUtils.getPathFromUri(this, uri);
        Logger2.debug("file path: " + filePath);
        // An unresolved URI posts FileShareRunnable on the UI thread and adds nothing for that
        // URI.
        if (TextUtils.isEmpty(filePath)) {
            runOnUiThread(new FileShareRunnable(this));
        } else {
            collectFiles(fileInfos, filePath);
        }
    }

    public void showPathNotFound() {
        ToastUtils.show(getString(R.string.can_not_find_file_path));
    }

    public void handleShareIntent(String action, Intent intent, ArrayList fileInfos) {
        if (Intent.ACTION_SEND.equals(action)) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            Logger2.debug("received single file");
            handleSharedUri(fileInfos, uri);
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            Logger2.debug("received multi files");
            for (Uri uri : uris) handleSharedUri(fileInfos, uri);
        }
        // Actions other than the two send actions add nothing, so no list is posted.
        if (fileInfos.size() > 0) {
            runOnUiThread(new FileShareListRunnable(this, fileInfos));
        }
    }

    public void openSafeBox(ArrayList fileInfos) {
        // With left_lock on (default true), the unlock flag is saved before the box is opened.
        if (VaultPrefs.getBoolean2("left_lock", true)) {
            VaultPrefs.saveBoolean("unlock", true);
        }
        Intent mainIntent = new Intent(this, SafeBoxActivity.class);
        VaultRepository.setMockSpace(false);
        mainIntent.putParcelableArrayListExtra("extra_file_infos", fileInfos);
        mainIntent.putStringArrayListExtra("extra_folder_paths", folderPaths);
        startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils3.applyNightTheme();
        super.onCreate(savedInstanceState);
        try {
            Logger2.debug("received share files");
            // Neither a gesture nor a number password has been set yet
            if (TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""))
                    && TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""))) {
                ToastUtils.show(R.string.please_open_app_and_set);
                // The finally block still finishes the activity on this early return.
                return;
            }
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            Logger2.debug("action: " + action);
            Logger2.debug("type: " + type);
            ArrayList<FileInfo> fileInfos = new ArrayList<>();
            // Created before the thread starts, since collectFiles adds to it.
            folderPaths = new ArrayList<>();
            // Collection runs off the main thread; because finally calls finish right after, the
            // work goes on after this activity has closed.
            new Thread(new FileShareSendRunnable(this, action, intent, fileInfos)).start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }
}
