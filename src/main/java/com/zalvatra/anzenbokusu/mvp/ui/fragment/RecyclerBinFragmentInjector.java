/*
 * Static setters that place the file presenter and the DecryptFileAdapter into the recycler bin
 * fragment's fields; each call overwrites the field, so the last injected instance wins.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;

import unnamed.FileEncryptPresenter;

public final class RecyclerBinFragmentInjector {
    // 注入Presenter
    public static void injectPresenter(RecyclerBinFragment fragment, FileEncryptPresenter presenter) {
        fragment.presenter = presenter;
    }
    // 注入Adapter
    public static void injectAdapter(RecyclerBinFragment fragment, DecryptFileAdapter adapter) {
        fragment.adapter = adapter;
    }
}
