/*
 * Bridges RxJava's ObservableOnSubscribe to PhotoDetailAdapter2.decryptFile. On every subscription
 * it passes the FileInfo, the path string and that subscriber's emitter, leaving all emission to
 * the adapter. The file info and path stay fixed for the life of the instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class DecryptFileSubscriber implements ObservableOnSubscribe {
  public final PhotoDetailAdapter2 adapter;
  public final FileInfo fileInfo;
  public final String filePath;

  public DecryptFileSubscriber(PhotoDetailAdapter2 adapter, FileInfo fileInfo, String filePath) {
    this.adapter = adapter;
    this.fileInfo = fileInfo;
    this.filePath = filePath;
  }

  @Override
  public final void subscribe(ObservableEmitter e) throws Exception {
    adapter.decryptFile(fileInfo, filePath, e);
  }
}
