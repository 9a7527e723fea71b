package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;

import unnamed.MembersInjector;

public final class PhotoDetailAdapterContextInjector implements MembersInjector<PhotoDetailAdapter2> {
  public static void injectContext(PhotoDetailAdapter2 instance, Activity context) {
    // Stores the Activity that RotateObserver later reads through adapter.activity to look up
    // message strings.
    instance.activity = context;
  }
}
