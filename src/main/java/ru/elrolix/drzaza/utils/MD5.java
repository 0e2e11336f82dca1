/*
 * Turns a string into its MD5 digest written as 32 lowercase hex digits, or returns null when the
 * platform has no MD5 algorithm.
 */
package ru.elrolix.drzaza.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static String getMD5(String inData) {
        String ret = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes the same
            // only on platforms with the same default.
            byte[] hash = digest.digest(inData.getBytes());
            // Signum 1 reads the 16 bytes as a non-negative number. toString(16) drops leading
            // zeros, so a hash starting with byte 0x0f gives 31 digits, and the loop below pads
            // that back to 32.
            BigInteger bi = new BigInteger(1, hash);
            String hex = bi.toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            ret = hex;
        } catch (NoSuchAlgorithmException e) {
            Logger.e("MD5", "MD5 error", e);
        }


        return ret;
    }
}
