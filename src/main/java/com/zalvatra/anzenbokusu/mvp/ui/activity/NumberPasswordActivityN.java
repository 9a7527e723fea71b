package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * The number password screen of the vault: unlocks with the four-digit (or time) password, or
 * sets it on first run. All of its work is in {@link BaseNumberPasswordActivityN}, which uses the
 * layout activity_number_password; the app-lock variant is NumberPasswordAppLockActivityN.
 */
public class NumberPasswordActivityN extends BaseNumberPasswordActivityN {
}
