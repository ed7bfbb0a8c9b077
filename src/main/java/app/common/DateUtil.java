/*
 * Formats epoch-millisecond timestamps into fixed English-locale patterns and checks whether a
 * timestamp falls on the current day. Every helper goes through format, which builds a new
 * SimpleDateFormat on each call, so no formatter instance is shared between calls.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateUtil {

    public static String formatHourMinute(long time) {
        return format("HH:mm", time);
    }

    public static String formatMinuteSecond(long time) {
        return format("mm:ss", time);
    }

    public static String formatFullDateTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    // Compares the calendar date with the current time's.
    public static boolean isToday(long time) {
        return format("yyyy-MM-dd", System.currentTimeMillis()).equals(format("yyyy-MM-dd", time));
    }

    public static String formatMonthDay(long time) {
        return format("MM-dd", time);
    }

    /**
     * The long is boxed and handed to DateFormat.format, which reads a Number as milliseconds
     * since the epoch in the device's default time zone.
     */
    public static String format(String format, long time) {
        return newFormatter(format).format(time);
    }

    public static SimpleDateFormat newFormatter(String pattern){
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

}
