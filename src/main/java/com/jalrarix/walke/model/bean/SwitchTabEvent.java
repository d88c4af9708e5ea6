/*
 * Carries one index that the constructor sets, kept in a public field that stays writable.
 */
package com.jalrarix.walke.model.bean;

public class SwitchTabEvent {
    public int index;

    public SwitchTabEvent(int index) {
        this.index = index;
    }
}
