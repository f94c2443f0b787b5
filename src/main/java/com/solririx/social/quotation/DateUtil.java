/*
 * Formats epoch milliseconds as month-day with a new SimpleDateFormat on each call, in the
 * device's default time zone.
 */
package com.solririx.social.quotation;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {

    /**
     * 毫秒时间戳转 "MM-dd"，例如 1700000000000 得到 "11-15"（按本机时区）
     */
    public static String formatDateToMD(long time) {
        return new SimpleDateFormat("MM-dd").format(new Date(time));
    }
}
