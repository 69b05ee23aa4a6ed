/*
 * Checks whether a Wi-Fi password fits the authentication mode fixed at construction; check
 * dispatches to a per-mode rule.
 */
package com.norvivik.base;

public class WiFiPasswordValidity {

    public enum AuthMode {
        NONE,
        WEP,
        WPA;
    }

    private AuthMode _mode = AuthMode.NONE;

    public WiFiPasswordValidity(AuthMode mode) {
        _mode = mode;
    }

    public boolean check(String password) {
        // Null counts as empty, so it passes only in NONE mode.
        if (password == null) password = "";
        switch (_mode) {
            case NONE:
                return checkOpen(password);
            case WEP:
                return checkWEP(password);
            case WPA:
                return checkWPA(password);
        }
        return false;
    }


    private boolean checkOpen(String password) {
        return password.isEmpty();
    }

    private boolean checkWPA(String password) {
        // Only a minimum of 8 characters is enforced, no upper bound.
        return password.length() >= 8;
    }

    private boolean checkWEP(String password) {
        int nLen = password.length();

        // Lengths 5 and 13 accept any characters; 10 and 26 must be all hex, e.g. "1a2B3c4D5e"
        // passes, "1a2B3c4D5g" fails.
        switch (nLen) {
            case 5:
            case 13:
                return true;

            case 10:
            case 26:
                return isHexString(password);
            default:
                return false;
        }
    }

    private boolean isHexString(String str) {
        boolean bRet = true;
        int nLen = str.length();
        for (int i = 0; i < nLen; i++) {
            bRet = isHex( str.charAt(i));
            if (!bRet) {
                break;
            }
        }
        return bRet;
    }

    private boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

}
