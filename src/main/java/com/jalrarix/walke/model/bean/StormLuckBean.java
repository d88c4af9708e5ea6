/*
 * Wraps a single int, set through the only constructor.
 */
package com.jalrarix.walke.model.bean;

public class StormLuckBean {
    public int receiveLuck;

    public StormLuckBean(int receiveLuck) {
        this.receiveLuck = receiveLuck;
    }
}
