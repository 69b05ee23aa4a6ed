/*
 * Encrypts a string for whoever holds the matching RSA private key and returns it as text. encrypt
 * decodes its key argument from Base64 into an X.509 public key, encrypts the UTF-8 bytes as one
 * RSA PKCS#1 v1.5 block and Base64-encodes the result; every failure propagates as an exception.
 */
package com.norvivik.opendoor.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    public static String publicKey =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAklnHOwCjkZthwuBuZszl5zCHOr7q4H+yUnwz/Mr3yhRV8rBT0kFZ6uskAtN3D2OmOpUBrw1ykyXwUwmuRn4ahdG7FnvUzcpeulnOGJMgZtJNDwz5/xbFmH+cdl+/RTj/WiueXd58CrmK4K2eyAfaCHu+wNuVyqEVvskIcGp3CXi/O3gdLqd/byBIFpM8wtvGgKuS1AqdxB0hleQwutOAWpwBDQXGX4JxM7FlQSG5/i46mwPt4/Km9tlgQj65iU7jcUdkmocSblW97W82MSB/8bMrIlCXB/kBEc/nvv3qV7Xlw2/ylBqALf+VoCmkaitVY0oG7YqCs6fb2yjK6LbbhwIDAQAB";

    public static String encrypt(String str,String key) throws Exception{
        byte[] encodedKey = Base64.decode(key,Base64.NO_WRAP);
        RSAPublicKey rsaPublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE,rsaPublicKey);

        // One block only: input longer than the key's modulus size minus 11 bytes makes doFinal
        // throw.
        byte[] plainText = str.getBytes("utf-8");
        // 密文经过两次Base64编码
        byte[] encryptedBytes = Base64.encode(cipher.doFinal(plainText),Base64.NO_WRAP);
        return Base64.encodeToString(encryptedBytes,Base64.NO_WRAP);
    }
}
