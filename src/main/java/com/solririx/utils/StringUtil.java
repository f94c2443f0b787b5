/*
 * Static helpers that turn date strings into timestamps and back, mask phone numbers and names,
 * shorten or group large numbers with Chinese unit suffixes, and build a device identifier. Each
 * date method creates its own SimpleDateFormat, and output is formatted in the default time zone.
 * Date parse failures are caught and become an empty string, null or 0. Number strings are parsed
 * without a catch, and rounding is delegated to MathUtil.
 */
package com.solririx.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class StringUtil {

    //生成随机字符串，10组数字合并而成
    public static String getRandomKeyStr(){
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 10; i++){
            // nextInt covers the full int range, so any part may be negative and add a minus sign;
            // the length of the result varies.
            sb.append(random.nextInt());
        }
        return sb.toString();
    }

    // 返回时间戳
    public static String getTimeStamp(){
        return String.valueOf(System.currentTimeMillis());
    }
    // 将带格式的字符串转换为时间戳，字符串的格式限定为"yyyy-MM-dd HH:mm:ss"
    public static String getTimeStampByString(String timeStr){
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = myFormatter.parse(timeStr);
            // Dividing by 1000 gives seconds, unlike getTimeStampLongByString, which returns
            // milliseconds.
            long time = date.getTime()/1000 ;
            return String.valueOf(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty string signals a parse failure.
        return "";
    }
    // 将带格式的字符串转换为时间戳，字符串的格式限定为"yyyy-MM-dd HH:mm:ss"
    public static long getTimeStampLongByString(String timeStr){
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = myFormatter.parse(timeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 作用：隐藏手机号中间四位
     */
    public static String hidePhoneMidStr(String phone){
        // phone needs at least 4 characters or substring throws; with 11 digits, the first 3 and
        // last 4 are kept, so the fixed four asterisks replace exactly the middle 4.
        String front_3 = phone.substring(0, 3);
        String back_4 = phone.substring(phone.length() - 4);

        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(front_3).append("****").append(back_4).toString();
    }

    // 分隔数字的办法
    public static String  moneyFormat(String strNum)
    {
        BigDecimal bd = new BigDecimal(strNum);
        // The pattern has no fraction digits, so decimals round half-even: 1234567.5 becomes
        // 1,234,568. A non-numeric string makes BigDecimal throw.
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(bd);
    }

    //将时间戳转换为时间字符串
    public static String parseTime(long timeStamp,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // format accepts a Number and reads it as epoch milliseconds.
        return sdf.format(timeStamp);
    }
    //将日期转换为时间字符串
    public static String parseTime(Date date,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
    //将"yyyy-MM-dd HH:mm:ss"格式的时间字符串转换为精确到天的时间字符串
    public static String parseTimeStamp(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(timeStamp);
            return sdf2.format(date);
        }catch (ParseException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    //将时间戳转换为天单位的时间戳
    public static long parseTimeStampDay(long timeStamp) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String format = sdf3.format(new Date(timeStamp));
            // parse reads only the leading date part of the longer string and ignores the rest, so
            // the result is local midnight of the timestamp's day.
            Date date = sdf2.parse(format);
            return date.getTime();
        }catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }

    }
    //将UTC格式的时间字符串转换为"yyyy-MM-dd HH:mm:ss"格式
    public static String parseTransTime(String transTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z", Locale.UK);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        try {
            // Input is expected without a zone; the appended UTC fills the pattern's trailing zone
            // field, so the time is read as UTC and printed in the default zone.
            Date date = sdf.parse(transTime + " UTC");
            return sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 作用：将大数字转换为带单位（千、万、百万、千万、亿）的简短模式，保留两位小数
     * @param less 需要转换的数字字符串
     * @return 返回结果，数字过大时返回 null
     */
    public static String coverNumToLess(String less) {
        double num=Double.parseDouble(less);
        String string=null;
        // Each test compares against ten units, so num/1000 < 10 means num < 10,000. Bands: below
        // 10,000 in 千, below 1,000,000 in 万 (divided by 10,000), then 百万 and 千万, and finally 亿
        // below 1,000,000,000. Negative values land in the first band. Example: 25000 passes 2.5
        // to numStayNum, then 万 is appended.
        if (num/1000 < 10) {
            String s = String.valueOf(num /1000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "千";
        } else if (num/100000 < 10) {
            String s = String.valueOf(num /10000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "万";
        } else if ((num/1000000) < 10) {
            String s = String.valueOf(num/1000000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "百万";
        } else if ((num /10000000) < 10) {
            String s = String.valueOf(num /10000000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "千万";
        } else if ((num / 100000000) < 10) {
            String s = String.valueOf(num / 100000000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "亿";
        }
        return string;
    }

    /**
     * 作用：保留两位小数，大于等于10^4时在整数部分插入千位分隔符
     * @param less 需要转换的数字字符串
     * @return 返回结果
     */
    public static String  formatBigNum(String less) {
        double num=Double.parseDouble(less);
        String string=null;
        if (num < 10000) {
            string = MathUtil.numStayNumRoundDown(less, 2);
        } else {
            StringBuilder stringBuilder = new StringBuilder(MathUtil.numStayNumRoundDown(less, 2));
            // The branches cover values below 1,000,000, below 1,000,000,000 and below
            // 10,000,000,000; larger values get no separators. Each comma is placed relative to
            // the decimal point. The point is looked up again after each insert, because every
            // comma shifts it right by one. For 12345678.9, the first insert gives 12345,678.9,
            // then i - 7 gives 12,345,678.9; the extra 4 skips three digits plus the comma already
            // placed.
            if (num/100000 < 10) {
                int i = stringBuilder.indexOf(".");
                stringBuilder.insert(i - 3, ",");
            } else if ((num / 100000000) < 10) {
                int i = stringBuilder.indexOf(".");
                stringBuilder.insert(i - 3, ",");
                i = stringBuilder.indexOf(".");
                stringBuilder.insert(i - 4 - 3, ",");
            } else if ((num / 1000000000) < 10) {
                int i = stringBuilder.indexOf(".");
                stringBuilder.insert(i - 3, ",");
                i = stringBuilder.indexOf(".");
                stringBuilder.insert(i - 4 - 3, ",");
                i = stringBuilder.indexOf(".");
                // The third comma turns 1234567,890.5 into 1,234,567,890.5 by way of
                // 1234,567,890.5.
                stringBuilder.insert(i - 8 - 3, ",");
            }
            string=stringBuilder.toString();
        }
        return string;
    }





    /**
     * 作用：将数字转换为以千或万为单位的简短模式，保留两位小数
     * @param less 需要转换的数字字符串
     * @return 返回结果
     */
    public static String coverNumToW(String less) {
        double num=Double.parseDouble(less);
        String string=null;
        // Below 10,000 the result is in 千; anything else is in 万, with no upper band, so 10000000
        // gives 1000 before the suffix.
        if (num/1000 < 10) {
            String s = String.valueOf(num /1000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "千";
        } else  {
            String s = String.valueOf(num /10000);
            s = MathUtil.numStayNum(s, 2);
            string= s + "万";
        }
        return string;
    }





    //获取手机唯一标识
    public static String getUuid(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice, tmSerial,androidId;
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();
            androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The most-significant 64 bits come from the ANDROID_ID hash, sign-extended from int.
            // The low 64 bits pack the device id hash in the upper half and the SIM serial hash in
            // the lower half, masked so its sign does not spill over. Prefixing an empty string
            // turns null into the text null, so hashing still works.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32 | (tmSerial.hashCode() & 0xffffffffL)));
            return deviceUuid.toString();
        }catch (Exception e){
            e.printStackTrace();
            // Any exception, such as a denied phone-state permission, yields this fixed text.
            return "unKnow";
        }

    }


    public static void main(String[] args){
        String s1 = coverNumToW("10000000");
        System.out.println(s1);
    }

    /**
     * 隐藏姓名第一个字符外的其他字符
     */
    public static String hideUserName(String name){
        if(!TextUtils.isEmpty(name)){
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(name.charAt(0)).append("***").toString();
        }
        // Null or empty names give only the asterisks; otherwise exactly one character is kept,
        // whatever the length.
        return "***";
    }
}
