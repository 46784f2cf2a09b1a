/*
 * Compares parsed org.json values by structure, recursing through objects and arrays; any other
 * pair falls back to equals.
 */
package jsonutil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonComparator {

    /** Whether two JSON values hold the same content, whatever the order of their keys; null-safe. */
    public static boolean areEqual(Object first, Object second) {
        // The same reference, including two nulls, counts as equal.
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        // Equal sizes plus every key of a being present in b with an equal value means the key
        // sets match, so b needs no second pass.
        if (first instanceof JSONObject && second instanceof JSONObject) {
            JSONObject a = (JSONObject) first, b = (JSONObject) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!b.has(key) || !areEqual(a.opt(key), b.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        // Arrays compare position by position, so order matters: [1,2] and [2,1] differ.
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first, b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                if (!areEqual(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Other values use equals, so Integer 1 and Long 1 are unequal, and JSONObject.NULL
        // matches only JSONObject.NULL.
        return first.equals(second);
    }
}
