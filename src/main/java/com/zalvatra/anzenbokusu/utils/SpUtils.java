package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the app uses for its settings store; everything is in VaultPrefs.
 */
public class SpUtils extends VaultPrefs {
    private SpUtils() {
    }
}
