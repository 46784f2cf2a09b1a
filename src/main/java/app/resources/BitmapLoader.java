/*
 * Loads bitmaps and strings from app resources with fallbacks. loadBitmap checks a static per-id
 * cache, then decodes the resource normally, and if that yields nothing reads the raw bytes, XORs
 * each with xorKey and decodes the result; a non-null bitmap is cached. loadDrawable wraps this
 * without throwing, and getFormattedString tries GcmCipher.decrypt on a string resource before
 * formatting it.
 */
package app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoader {

    /**
     * Only the low 8 bits matter because each XOR result is cast to byte: 2511 is 0x9CF, so every
     * byte is XORed with 0xCF.
     */
    public static int xorKey = 2511;
    /**
     * Keyed by resource id; nothing in this class removes entries.
     */
    public static Map<Integer, Bitmap> bitmapCache = new HashMap<>();

    public static String getFormattedString(Context context, int id, Object... formatArgs) {
        String text = context.getString(id);
        String decryptedText = null;
        try {
            decryptedText = GcmCipher.decrypt(text);
        } catch (Exception ignored) {}

        // Decryption that throws or returns null or empty leaves the raw resource text as the
        // format pattern.
        if (TextUtils.isEmpty(decryptedText)) {
            decryptedText = text;
        }

        return String.format(decryptedText, formatArgs);
    }

    public static BitmapDrawable loadDrawable(Context context, int id) {
        Bitmap bitmap = null;
        try {
            bitmap = loadBitmap(context, id);
        } catch (Exception ignored) {}

        // On failure returns an empty drawable with no bitmap instead of null.
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : new BitmapDrawable();
    }

    public static Bitmap loadBitmap(Context context, int id) throws Exception {
        Bitmap bitmap = bitmapCache.containsKey(id) ? bitmapCache.get(id) : null;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        }

        // Fallback: the raw resource is stored XOR-masked
        if (bitmap == null) {
            TypedValue value = new TypedValue();
            InputStream is = null;
            ByteArrayInputStream byteIs = null;

            try {
                is = context.getResources().openRawResource(id, value);
                int size = is.available();
                byte[] bytes = new byte[size];
                is.read(bytes);

                for (int j = 0; j < size; ++j) {
                    bytes[j] = (byte) (bytes[j] ^ xorKey);
                }

                byteIs = new ByteArrayInputStream(bytes);
                bitmap = BitmapFactory.decodeResourceStream(context.getResources(), value, byteIs, null, null);
                is.close();
                byteIs.close();
            } catch (Exception ignored) {

            } finally {
                // Repeats the closes so streams opened before an exception are still released.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (byteIs != null) {
                        byteIs.close();
                    }
                } catch (Exception ignored) {}
            }
        }

        // Only successful decodes are cached, so a resource that fails both paths is tried again
        // on every call.
        if (!bitmapCache.containsKey(id) && bitmap != null) {
            bitmapCache.put(id, bitmap);
        }

        return bitmap;
    }

}
