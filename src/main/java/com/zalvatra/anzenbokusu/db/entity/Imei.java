/*
 * Stores one device id string as a greenDAO entity in table IMEI; ImeiDao reads it through the
 * two-argument constructor and writes it through the getters.
 */
package com.zalvatra.anzenbokusu.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A device id this vault has been bound to.
 */
@Entity
public class Imei {

    /**
     * Null until ImeiDao.updateKeyAfterInsert fills in the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String imei;

    public Imei(Long id, String imei) {
        this.id = id;
        this.imei = imei;
    }

    public Imei() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public String toString() {
        return "Imei{"
                + "id=" + id
                + ", imei='" + imei + "'"
                + '}';
    }
}
