/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.jalrarix.walke.model.bean;

public class CloseAdBean {
}
