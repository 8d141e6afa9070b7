package com.pelsaro.cyc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the server's times, which are Unix times in seconds, in the form a screen asks for.
 */
public class CreateTimeUtil {

    /**
     * The time in the form of the given type:
     * 3 "2018-05-06", 4 how long ago ("刚刚", "5分钟前", "3小时前", "2天前", then "2018-05-06"),
     * 6 "05-06", 7 "2018-05-06 14:30:15", 8 "2018年05月06日", 11 "2018.05.06",
     * 12 "2018-05-06 14:30"; other types "2018-05-06 14:30" as well.
     */
    public static String time(long seconds, int type) {
        Date date = new Date(seconds * 1000);
        switch (type) {
            case 3:
                return format("yyyy-MM-dd", date);
            case 4:
                return timeAgo(seconds);
            case 6:
                return format("MM-dd", date);
            case 7:
                return format("yyyy-MM-dd HH:mm:ss", date);
            case 8:
                return format("yyyy年MM月dd日", date);
            case 11:
                return format("yyyy.MM.dd", date);
            default:
                return format("yyyy-MM-dd HH:mm", date);
        }
    }

    /**
     * Whether both times (in seconds) fall on the same calendar day.
     */
    public static boolean isSameDay(long firstSeconds, long secondSeconds) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstSeconds * 1000);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondSeconds * 1000);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    private static String timeAgo(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 60 * 60) {
            return ago / 60 + "分钟前";
        } else if (ago < 24 * 60 * 60) {
            return ago / (60 * 60) + "小时前";
        } else if (ago < 7 * 24 * 60 * 60) {
            return ago / (24 * 60 * 60) + "天前";
        }
        return format("yyyy-MM-dd", new Date(seconds * 1000));
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
