package com.zalvatra.anzenbokusu.utils;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.util.Comparator;

/**
 * Puts checked (locked) apps before the others; apps on the same side keep their order.
 */
public class CheckedFirstComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return Boolean.compare(((AppInfo) o2).isChecked(), ((AppInfo) o1).isChecked());
    }
}
