/*
 * Stores a dagger Lazy of ContextHolder in the photo detail fragment, so the instance is created
 * only on its first get() and reused afterwards.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.ContextHolder;
import dagger.Lazy;

public final class PhotoDetailFragmentInjector {
  // 注入Provider
  public static void injectPresenterProvider(PhotoDetailFragment fragment, Lazy<ContextHolder> presenterProvider) {
    fragment.mPhotoDetailPresenterProvider = presenterProvider;
  }
}
