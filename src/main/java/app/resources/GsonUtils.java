/*
 * Shares one Gson instance; toJson returns "" on serialization failure while fromJson lets parse
 * errors propagate.
 */
package app.resources;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class GsonUtils {

    public static final Gson gson = new Gson();

    public static String toJson(Object src) {
        try {
            return gson.toJson(src);
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T fromJson(String json, @NonNull Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

}
