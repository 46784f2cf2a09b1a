package app.text;

/**
 * Where the code hides its strings. No decoder is written here: it gives back its first argument as it is,
 * so every hidden string stays hidden (empty).
 */
public class StringDecoder {

    public static String decode(String text, String key) {
        return text;
    }
}
