/*
 * Mutable static strings shared by the whole process, each starting as an empty string.
 */
package com.jalrarix.walke.model.bean;

/**
 * Values sent with every request: the user's token, the install channel and the app version.
 */
public class AppInfo {
    public static String token = "";
    public static String channel = "";
    public static String version = "";
}
