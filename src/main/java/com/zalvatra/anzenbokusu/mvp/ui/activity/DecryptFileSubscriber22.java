/*
 * Supplies the subscribe body of an RxJava Observable that calls BaseDecryptFileActivity.moveFiles
 * with the emitter and with a file name and flag fixed at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * lambda implementation of method subscribeDecryptFile
 *
 */
public final class DecryptFileSubscriber22 implements ObservableOnSubscribe {

    public final BaseDecryptFileActivity activity;
    public final String fileName;
    public final boolean flag;

    public DecryptFileSubscriber22(BaseDecryptFileActivity activity,
                                   String fileName,
                                   boolean flag) {
        this.activity = activity;
        // Captured once, so every subscription to the same Observable repeats the identical move
        // request with these arguments.
        this.fileName = fileName;
        this.flag = flag;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.moveFiles(fileName,
                flag,
                emitter);
    }
}
