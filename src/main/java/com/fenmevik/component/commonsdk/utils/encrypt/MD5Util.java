/*
 * Hashes text with the platform's MD5 MessageDigest and writes the 16-byte digest as 32 lower-case
 * hex digits.
 */
package com.fenmevik.component.commonsdk.utils.encrypt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>MD5 签名</p>
 */
public class MD5Util {

    /** The MD5 of the UTF-8 text as 32 lower-case hex digits. */
    public static String encodeByMD5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A null text throws NullPointerException here.
            byte[] digest = md5.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF gives a value from 0 to 255 and %02x pads it to two digits, e.g. 10
                // becomes "0a".
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
