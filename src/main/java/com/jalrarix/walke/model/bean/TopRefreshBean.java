/*
 * Wraps a single int type, set through the only constructor.
 */
package com.jalrarix.walke.model.bean;

public class TopRefreshBean {
public TopRefreshBean(int type) {
    this.type = type;
}
    public int type;
}
