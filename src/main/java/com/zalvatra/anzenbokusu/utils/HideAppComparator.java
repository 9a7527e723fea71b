package com.zalvatra.anzenbokusu.utils;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders hidden apps by name, as the user's language sorts text (case is ignored).
 */
public class HideAppComparator implements Comparator<HideApp> {
    private final Collator collator = Collator.getInstance();

    public HideAppComparator() {
        collator.setStrength(Collator.SECONDARY);
    }

    @Override
    public int compare(HideApp a, HideApp b) {
        String nameA = a.getAppName() == null ? "" : a.getAppName();
        String nameB = b.getAppName() == null ? "" : b.getAppName();
        return collator.compare(nameA, nameB);
    }
}
