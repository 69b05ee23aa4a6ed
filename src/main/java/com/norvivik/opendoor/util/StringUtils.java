package com.norvivik.opendoor.util;

/**
 *   字符串的 工具类;
 *   <p>
 */

public class StringUtils {

    /**
     * 日期格式化 <br/>
     *
     * @param dateStr
     */
    public static String formatDate(String dateStr) {
        // Null and empty come back unchanged. Any time part after the first space is dropped, then
        // "y-m-d" becomes "y年m月d日". Input with fewer than three "-" parts is returned as is.
        if (dateStr == null || ("").equals(dateStr)) {
            return dateStr;
        }
        if (dateStr.split(" ").length > 1) {
            dateStr = dateStr.split(" ")[0];
        }
        if (dateStr.split("-").length > 2) {
            dateStr = dateStr.split("-")[0] + "年" + dateStr.split("-")[1] + "月" + dateStr.split("-")[2] + "日";
        }
        return dateStr;
    }

    /**
     * Without a space the whole string comes back, not an empty one.
     */
    public static String firstWord(String str) {
        if (str == null || ("").equals(str)) {
            return str;
        }
        String[] arr = str.split(" ");
        if (arr.length > 1) {
            return arr[0];
        }
        return str;
    }

    /**
     * Without a space the whole string comes back, so this equals firstWord for one-word input.
     */
    public static String secondWord(String str) {
        if (str == null || ("").equals(str)) {
            return str;
        }
        String[] arr = str.split(" ");
        if (arr.length > 1) {
            return arr[1];
        }
        return str;
    }

}
