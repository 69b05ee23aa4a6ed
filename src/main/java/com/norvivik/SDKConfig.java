/*
 * Turns the selected factory, held in one static field that defaults to Norvivik, into the ID
 * strings the SDK uses.
 */
package com.norvivik;

class SDKConfig {

    /**
     * Only BJDZ has an auth ID; every other factory gets an empty string.
     */
    public static String getFactoryAuthID() {

        switch (factory) {
            case BJDZ:
                return "YOUR_FACTORY_AUTH_ID";
        }
        return "";
    }

    /**
     * With the default Norvivik this returns "norvivik".
     */
    public static String getFactoryID() {
        return getFactoryIDByFactory(factory);
    }

    /**
     * Norvivik has no case and falls through to "norvivik"; Undefined yields an empty ID. A null
     * factory makes the switch throw NullPointerException.
     */
    public static String getFactoryIDByFactory(Factory factory) {
        switch (factory) {
            case Undefined:
                return "";
            case BJDZ:
                return "bjdz";
            case CQLD:
                return "cqld";
            case CJZSGC:
                return "cjzsgc";
            case AJBDYF:
                return "ajbdyf";
            case CQZXKJ:
                return "cqzxkj";
            case JYLY:
                return "jyly";
            case SJT:
                return "sjt";
            case YT:
                return "yt";
            case SZJY:
                return "szjy";
            case SZXH:
                return "szxh";
            // TTEC's ID differs from its enum name.
            case TTEC:
                return "timetec";
        }
        return "norvivik";
    }

    /**
     * Only BJDZ has a server client ID; others get an empty string.
     */
    public static String getFactoryServerClientID() {
        switch (factory) {
            case BJDZ:
                return "YOUR_FACTORY_SERVER_CLIENT_ID";
        }
        return "";
    }

    /**
     * Only BJDZ has a user client ID; others get an empty string.
     */
    public static String getFactoryUserClientID() {
        switch (factory) {
            case BJDZ:
                return "YOUR_FACTORY_USER_CLIENT_ID";
        }
        return "";
    }


    /**
     * Every getter reads this field, so passing null makes each of them throw NullPointerException
     * from its switch.
     */
    public static void setFactory(Factory fac) {
        factory = fac;
    }

    public enum Factory {Undefined, Norvivik, BJDZ, CQLD, CJZSGC, AJBDYF, CQZXKJ, JYLY, SJT, YT, SZJY, SZXH, TTEC}

    private static Factory factory = Factory.Norvivik;
}
