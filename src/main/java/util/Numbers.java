package util;

public class Numbers {

    /** The number in the text, or 0 where there is none. */
    public static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
