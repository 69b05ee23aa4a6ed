package app.ipc.common.security;

import com.norvivik.common.util.Md5Utils;

/**
 * Encodes a password typed for the server the way the account password is sent at login (md5),
 * so the server can compare it with the stored one.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        return Md5Utils.md5(password);
    }
}
