package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * AES/CBC/PKCS5Padding of content (in the given charset) with a 16-byte key and iv, returned
     * as Base64 without line breaks.
     */
    public static String encrypt(String content, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(charset), "AES"), new IvParameterSpec(iv.getBytes(charset)));
        byte[] encrypted = cipher.doFinal(content.getBytes(charset));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
