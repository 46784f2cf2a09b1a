/*
 * Date helpers: isSameDay compares a timestamp's calendar day with today's by formatting both with
 * one pattern in one time zone. dayOffsetAtHour builds the millisecond time of a given hour a
 * number of days from now in the default zone.
 */
package app.resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.text.StringDecoder;

public class DateUtils {

    public static final String firstText = StringDecoder.decode("", "");
    public static final String secondText = StringDecoder.decode("", "");
    public static final String thirdText = StringDecoder.decode("", "");

    public static boolean isSameDay(long timestamp) {
        // Both dates go through the same formatter, so they match only when the formatted text is
        // identical.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode("", ""));
        formatter.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        String today = formatter.format(new Date());
        String day = formatter.format(timestamp);
        return today.equals(day);
    }

    public static long dayOffsetAtHour(int dayOffset, int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Runs after the smaller fields are cleared, so (1, 9) gives tomorrow at 09:00:00.000
        // local time; a negative offset goes back.
        calendar.add(Calendar.DATE, dayOffset);

        return calendar.getTimeInMillis();
    }

}
