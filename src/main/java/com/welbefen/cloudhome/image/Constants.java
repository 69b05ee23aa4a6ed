package com.welbefen.cloudhome.image;

/**
 * Shared mutable static strings; every reader and writer sees one copy.
 */
public class Constants {
    public static String firstValue = "";
    public static String secondValue = "";
    public static String thirdValue = "";
}
