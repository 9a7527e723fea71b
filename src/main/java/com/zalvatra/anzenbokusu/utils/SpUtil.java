package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the app uses for its settings store; everything is in VaultPrefs.
 */
public class SpUtil extends VaultPrefs {
    private SpUtil() {
    }
}
