/*
 * Sets SetCoverActivity's adapter and naive fields from injected instances. Each static method
 * writes one field directly, so those fields must be visible within the package, and a later call
 * overwrites the earlier value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;

import unnamed.MemberInjector;
import unnamed.sometimesNaive;

public final class SetCoverActivityMembersInjector implements MemberInjector<SetCoverActivity> {

    public static void injectAdapter(SetCoverActivity target, DecryptFileAdapter adapter) {
        target.adapter = adapter;
    }

    public static void injectNaive(SetCoverActivity target, sometimesNaive naive) {
        target.naive = naive;
    }

}
