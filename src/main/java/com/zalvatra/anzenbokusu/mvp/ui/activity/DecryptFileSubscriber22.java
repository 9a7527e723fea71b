package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * lambda implementation of method subscribeDecryptFile
 *
 */
public final class DecryptFileSubscriber22 implements Publisher2 {

    /**
     * File name and flag are fixed at construction, so every subscription decrypts the same file
     * with the same flag.
     */
    public final BaseDecryptFileActivity activity;
    public final String fileName;
    public final boolean flag;

    public DecryptFileSubscriber22(BaseDecryptFileActivity activity,
                                   String fileName,
                                   boolean flag) {
        this.activity = activity;
        this.fileName = fileName;
        this.flag = flag;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        // Exceptions from subscribeDecryptFile propagate to the caller.
        activity.subscribeDecryptFile(fileName,
                flag,
                emitter);
    }
}
