/*
 * Holds one locked app: a greenDAO key plus the app's display name and package name, which
 * LockAppDao stores in the LOCK_APP table and reads back.
 */
package com.zalvatra.anzenbokusu.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An app that needs the vault password to open (app lock).
 */
@Entity
public class LockApp {

    /**
     * A new LockApp has a null id, so on insert SQLite picks the key and LockAppDao then writes it
     * here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String appName;
    private String packageName;

    /**
     * Argument order matches the column order that LockAppDao.readEntity reads from the cursor.
     */
    public LockApp(Long id, String appName, String packageName) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
    }

    public LockApp() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "LockApp{"
                + "id=" + id
                + ", appName='" + appName + "'"
                + ", packageName='" + packageName + "'"
                + '}';
    }
}
