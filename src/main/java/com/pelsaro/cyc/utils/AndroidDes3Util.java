package com.pelsaro.cyc.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple-DES (DESede/CBC/PKCS5Padding) for the values the server expects encrypted, such as the
 * phone number of a verification-code request ("link"). The result is Base64 without line
 * breaks; the server decrypts it with the same key and IV.
 */
public class AndroidDes3Util {
    private static final String SECRET_KEY = "cyc-sms-link-key-2018-24";
    private static final String IV = "cyc-2018";
    private static final String ALGORITHM = "DESede/CBC/PKCS5Padding";

    public static String encode(String plainText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(spec),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
