/*
 * Static helpers for decimal arithmetic and rounding on numbers given as strings, using BigDecimal
 * so decimal digits stay exact, plus one DecimalFormat helper for doubles. A string BigDecimal
 * cannot parse throws NumberFormatException. String results come from BigDecimal.toString, which
 * can switch to exponent notation.
 */
package com.solririx.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MathUtil {

    //排序后返回最小值和最大值
    public static String[] bubbleSort(String[] strings){
        // Sorts the caller's array in place by numeric value and returns its first and last
        // entries, the minimum and the maximum. {"10","9.5","2"} becomes {"2","9.5","10"} and
        // yields {"2","10"}. Equal values are never swapped, and an empty array throws at
        // strings[0].
        int n = strings.length;
        for (int i = 0; i < n-1; i++) {
            for (int j = 0; j < n-1-i; j++) {
                if (compareTwo(strings[j], strings[j + 1]) == 1) {//交换两数位置
                    String temp = strings[j];
                    strings[j] = strings[j + 1];
                    strings[j + 1] = temp;
                }
            }
        }
        return new String[]{strings[0],strings[n-1]};
    }

    /**
     * Compares by value and ignores scale: "1.0" and "1.00" give 0; otherwise the result is -1 or
     * 1.
     */
    public static int compareTwo(String x,String y){
        BigDecimal xBigDecimal = new BigDecimal(x);
        BigDecimal yBigDecimal = new BigDecimal(y);
        return xBigDecimal.compareTo(yBigDecimal);
    }

    //把double类型保留小数点位数
    public static String doubleStayNum(double d, int num){
        DecimalFormat decimalFormat;
        // Only 2, 4, 6 and 8 places have patterns, and any other num gives two places.
        // DecimalFormat rounds half-even by default, so 0.125 becomes "0.12"; it also uses the
        // default locale's decimal separator.
        switch (num){
            case 2:
                decimalFormat = new DecimalFormat("0.00");
                break;
            case 4:
                decimalFormat = new DecimalFormat("0.0000");
                break;
            case 6:
                decimalFormat = new DecimalFormat("0.000000");
                break;
            case 8:
                decimalFormat = new DecimalFormat("0.00000000");
                break;
            default:
                decimalFormat = new DecimalFormat("0.00");
                break;
        }
        return decimalFormat.format(d);
    }
    //把String类型保留小数点位数
    public static String numStayNum(String x, int decimalLength){
        BigDecimal bigDecimal = new BigDecimal(x);
        // Rounds half-up: "2.345" to 2 places gives "2.35", and "2.5" to 0 places gives "3".
        return bigDecimal.setScale(decimalLength, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 保留小数位数(不四舍五入）
     */
    public static String numStayNumRoundDown(String x, int decimalLength){
        BigDecimal bigDecimal = new BigDecimal(x);
        // Drops extra digits toward zero: "2.349" gives "2.34" and "-2.349" gives "-2.34". A
        // longer length pads with zeros, so "2.3" to 3 places gives "2.300".
        return bigDecimal.setScale(decimalLength, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * （需要转换为有效位数回传，不然会丢掉精度）
     * 精确加法
     */
    public static String rigorousAdd(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The sum keeps the larger scale, so "1.10" + "2.2" gives "3.30".
        return b1.add(b2).toString();
    }

    /**
     * （需要转换为有效位数回传，不然会丢掉精度）
     * 精确加法
     */
    public static String rigorousAddMulti(String[] strings) {
        BigDecimal reduce;
        int loops = strings.length;
        // An empty array is treated as {"0"}, so the result is "0".
        if (loops == 0) {
            strings = new String[]{"0"};
            loops = 1;
        }
        reduce = new BigDecimal(strings[0]);
        for (int i = 1; i < loops; i++) {
            BigDecimal b1 = new BigDecimal(strings[i]);
            reduce = reduce.add(b1);
        }
        return reduce.toString();
    }

    /**
     * 精确减法
     */
    public static String rigorousSub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).toString();
    }

    /**
     * 精确乘法
     */
    public static String rigorousMull(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The product's scale is the sum of both scales: "0.0001" × "0.0001" has scale 8, and
        // toString prints it as "1E-8".
        return b1.multiply(b2).toString();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v        需要四舍五入的数字
     * @param scale    小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double stringToDoubleStayNum(String v, int scale) {
        BigDecimal b = new BigDecimal(v);
        // Rounding happens in decimal before the conversion, so "2.345" with 2 places gives 2.35,
        // held as the nearest double.
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的除法运算，多余的小数位直接舍去。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 小数点后保留几位
     * @return 两个参数的商
     */
    public static String rigorousDiv(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // DOWN truncates toward zero: "10"/"3" with 2 places gives "3.33" and "2"/"3" gives
        // "0.66". A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.DOWN).toString();
    }
}
