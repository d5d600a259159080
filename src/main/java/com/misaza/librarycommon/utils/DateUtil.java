package com.misaza.librarycommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 获取 yyyy-MM-dd HH:mm:ss 时间字符串
     *
     * @param date
     * @return
     */
    public static String timeStamp2Date(long date) {
        // date is milliseconds since the epoch, formatted in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(date);
        return dateFormat.format(date1);
    }

    /**
     * 时间转换成 xx天xx时xx分xx秒
     *
     * @param date
     * @return
     */

    public static String timeConversion(long date) {
        long day = 0;
        // date here is in seconds. When ss is 0, hour, min and s stay 0, so 172800 gives
        // "02天00时00分00秒".
        long ss = date % (24 * 60 * 60);
        long hour = 0;
        long min = 0;
        long s = 0;
        if (date >= 24 * 60 * 60) {
            day = date / (24 * 60 * 60);
            if (ss != 0) {
                long h = date - day * 24 * 60 * 60;
                if (h >= 60 * 60 && h < 24 * 60 * 60) {
                    hour = h / (60 * 60);
                    long hh = h % (60 * 60);
                    if (hh != 0) {
                        if (hh >= 60) {
                            min = hh / 60;
                            s = hh % 60;
                            if (s == 0) {
                                s = 0;
                            }
                        } else {
                            if (hh < 60) {
                                s = hh;
                            }
                        }
                    }
                } else {
                    if (h < 60 * 60) {
                        min = h / 60;
                        s = h % 60;
                    }
                }
            }
        } else {
            if (date >= 60 * 60 && date < 24 * 60 * 60) {
                hour = date / (60 * 60);
                long hh2 = date % (60 * 60);
                if (hh2 != 0) {
                    if (hh2 >= 60) {
                        min = hh2 / 60;
                        s = hh2 % 60;
                        if (s == 0) {
                            s = 0;
                        }
                    } else {
                        if (hh2 < 60) {
                            s = hh2;
                        }
                    }
                }
            } else {
                if (date < 60 * 60) {
                    min = date / 60;
                    s = date % 60;
                }
            }
        }
        // Each field is padded only when below 10. Example: 90061 gives "01天01时01分01秒", and 100 or
        // more days prints all digits.
        return (day < 10 ? "0" + day : day) + ("天") +
                ((hour < 10) ? ("0" + hour) : hour) + ("时") +
                ((min < 10) ? ("0" + min) : min) + ("分") +
                ((s < 10) ? ("0" + s) : s) + ("秒");
    }




    /**
     * 转化时间戳
     *
     * @param date
     * @return
     */
    public static Long getStringTimestamp(String date) {
        // Parsed in the default time zone. Returns seconds, not milliseconds, or null when the
        // text does not match the pattern.
        Long seconds = null;
        Date date1 = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date1 = format.parse(date);
            seconds = date1.getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /** Whether a countdown of this many seconds lasts a day or more. */
    public static boolean isMoreThanOneDay(long seconds) {
        return seconds >= 24 * 60 * 60;
    }

    /** Whether the moment (milliseconds) falls on today's date in the default time zone. */
    public static boolean isToday(long millis) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return day.format(new Date(millis)).equals(day.format(new Date()));
    }

    /** Whole hours in a span of milliseconds. */
    public static long millisToHours(long millis) {
        return millis / (60 * 60 * 1000);
    }

    /** A span of milliseconds in whole days, e.g. "3天". */
    public static String formatDays(long millis) {
        return millis / (24 * 60 * 60 * 1000) + "天";
    }

    /** A span of milliseconds in whole hours, e.g. "5小时". */
    public static String formatHours(long millis) {
        return millis / (60 * 60 * 1000) + "小时";
    }

    /** A span under an hour in minutes and seconds, e.g. "05分09秒". */
    public static String formatMinutes(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d分%02d秒", seconds / 60 % 60, seconds % 60);
    }

    /** A span under a minute in seconds, e.g. "09秒". */
    public static String formatSeconds(long millis) {
        return String.format("%02d秒", millis / 1000 % 60);
    }
}
