/*
 * Decrypts Base64 strings with a GCM cipher whose transformation name comes from StringDecoder.
 * decrypt takes the leading 12 bytes as the IV and decryptWithIv runs the cipher over the rest
 * with a 128-bit tag and the key from getSecretKey. Empty input gives "" and cipher failures give
 * null.
 */
package app.resources;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.text.StringDecoder;

public class GcmCipher {

    public static final String transformation = StringDecoder.decode("", "");
    public static final String secondText = StringDecoder.decode("", "");

    public static byte[] getKeyBytes() {
        // 16 bytes makes a 128-bit key.
        byte[] key = new byte[16];
        return key;
    }

    public static String decrypt(String ciphertext) {
        if (TextUtils.isEmpty(ciphertext)) {
            return "";
        }
        // Malformed Base64 throws here, outside decryptWithIv's catch.
        byte[] bytes = Base64.decode(ciphertext, Base64.NO_WRAP);
        // The first 12 bytes carry the GCM IV
        return decryptWithIv(
            Arrays.copyOfRange(bytes, 0, 12),
            bytes
        );
    }

    public static SecretKey getSecretKey() {
        // The transformation string also serves as the key algorithm name.
        return new SecretKeySpec(getKeyBytes(), transformation);
    }

    @Nullable
    public static String decryptWithIv(byte[] iv, byte[] ciphertextWithIv) {
        try {
            SecretKey secretKey = getSecretKey();
            Cipher cipher = Cipher.getInstance(transformation);
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
            // The input still holds the IV, so decryption starts at offset 12; e.g. 40 bytes leave
            // 28 bytes of ciphertext and tag.
            byte[] plainText = cipher.doFinal(ciphertextWithIv, 12, ciphertextWithIv.length - 12);
            // The charset name also comes from StringDecoder; any failure, including a tag
            // mismatch, returns null.
            return new String(plainText, StringDecoder.decode("", ""));
        } catch (Exception e) {
            return null;
        }
    }

}
