/*
 * Shared mutable static strings for push type, content and extras, each starting empty.
 */
package com.welbefen.cloudhome.image;

public class Constants {
    public static String pushType = "";
    public static String pushContent = "";
    public static String pushExtras = "";
}
