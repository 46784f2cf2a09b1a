/*
 * Vibrates for timeout milliseconds, then starts the pattern, where repeat is the index to loop
 * from or -1 to play once.
 */
package app.resources;

import android.content.Context;
import android.os.Vibrator;

import app.text.StringDecoder;

public class VibrationUtils {

    public static void vibrate(Context context, long timeout, long[] pattern, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode("", ""));
        vibrator.vibrate(timeout);
        vibrator.vibrate(pattern, repeat);
    }

}
