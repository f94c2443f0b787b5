/*
 * Time helpers that parse date strings, compare them with the current clock, format durations, and
 * drive CountDownTimer countdowns on a button or text view. Each static method builds its own
 * SimpleDateFormat. The comparisons reduce now to the same pattern as the input, so an HH:mm:ss
 * comparison looks only at time of day. The instance field totalTime is shared by
 * handleTimeCount's ticks and the reset methods, so two countdowns on one instance share the
 * counter. Parse failures are caught and answer true or 0.
 */
package com.solririx.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    //作用：根据标准格式输出当前的时间
    public static String formatTime(String mode){
        SimpleDateFormat sdf2 = new SimpleDateFormat(mode,Locale.CHINA);
        return sdf2.format(new Date());
    }
//HH:mm:ss
    //用于比较当前时间和目标时间的前后
    public static boolean compareTime(String str){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            // Formatting and then parsing now drops the date and milliseconds, so both values fall
            // on the same base day and only time of day is compared; equal times return false.
            Date date_now = sdf.parse(sdf.format(new Date()));//现在时间
            Date date_param = sdf.parse(str);
            Calendar calendar_now = Calendar.getInstance();
            calendar_now.setTime(date_now);
            Calendar calendar_param = Calendar.getInstance();
            calendar_param.setTime(date_param);
            return  calendar_now.after(calendar_param);
        } catch(Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }
    //用来比较指定时间和现在时间的前后
    public static boolean compareTimeWithNow(String mostTime){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf1.parse(mostTime);
            // Now is cut to whole seconds, so a target equal to now returns true, as does a later
            // one; an earlier target returns false.
            Date parse = sdf1.parse(sdf1.format(new Date()));
            //当目标时结束时间小于当前时间，则返回false
            if (date.getTime()<parse.getTime()){
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }
    public static boolean compareTimeWithNow(String mostTime,String modeStr){
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(modeStr,Locale.CHINA);
            Date date = sdf1.parse(mostTime);
            // Now is reduced to the precision of modeStr, so with yyyy-MM-dd a target of today
            // already counts as reached.
            Date parse = sdf1.parse(sdf1.format(new Date()));
            //当目标时结束时间小于或等于当前时间，则返回false
            if (date.getTime()<=parse.getTime()){
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }


    //用于判断当前时间是否在两个时间之间
    public static boolean compareTimeTwo(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            Date date_now = sdf.parse(sdf.format(new Date()));
            Date date_param1 = sdf.parse(startTime);
            Date date_param2 = sdf.parse(endTime);
            Calendar calendar_now = Calendar.getInstance();
            calendar_now.setTime(date_now);
            Calendar calendar_param1 = Calendar.getInstance();
            calendar_param1.setTime(date_param1);
            Calendar calendar_param2 = Calendar.getInstance();
            calendar_param2.setTime(date_param2);

            // Both ends are strict. If startTime is later than endTime, as for a window past midnight,
            // this is never true. Parse errors return true.
            if (calendar_now.after(calendar_param1) && calendar_now.before(calendar_param2)) {
                //在规定范围之内
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }

    public static boolean compareTimeTwoDay(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            //将字符串形式的时间转化为Date类型的时间
            Date a = sdf.parse(time1);
            Date b = sdf.parse(time2);
            //如果a早于b返回true，否则返回false
            Calendar calendar_param1 = Calendar.getInstance();
            calendar_param1.setTime(a);
            Calendar calendar_param2 = Calendar.getInstance();
            calendar_param2.setTime(b);
            // True only if time1 is strictly earlier; equal times give false, and a parse failure
            // of either string gives true.
            return calendar_param1.before(calendar_param2);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

    }


 // 获取验证码倒计时
        public int totalTime = 59;

        /**
         * Runs 60,000 ms, ticking every 1000 ms. Each tick shows totalTime and then decrements it,
         * so the first tick shows 59 s. The incoming timeCount is only reassigned locally, so
         * callers must keep the returned timer to cancel it.
         */
        public CountDownTimer handleTimeCount(CountDownTimer timeCount, final Button timeButton) {
            timeCount = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    timeButton.setText(String.format("%s s", totalTime--));
                    timeButton.setClickable(false);



                }

                @Override
                public void onFinish() {
                    timeButton.setText("重新发送");
                    timeButton.setClickable(true);
                    // Puts the counter back to 59 so the next countdown on this instance starts
                    // there again.
                    reSetTotalTime();
                }
            };
            timeCount.start();//开始倒计时
            return timeCount;
        }

//倒计时（毫秒），以分秒格式显示在文本上
    public CountDownTimer handleTimeCount2(CountDownTimer timeCount, final TextView timeButton, final int millis) {
        // millis is the duration in milliseconds and is passed directly as millisInFuture.
        timeCount = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                SimpleDateFormat sdf = new SimpleDateFormat("mm分ss秒");
                // Shows the remaining time as minutes and seconds. Subtracting 1 ms makes a whole
                // 60,000 ms show 00分59秒, and durations of an hour or more wrap, since hours are
                // not shown.
                String format = sdf.format(new Date(millisUntilFinished - 1));
                timeButton.setText(String.format("%s", format));
                timeButton.setClickable(false);


            }

            @Override
            public void onFinish() {
                timeButton.setText("");
                timeButton.setClickable(true);
                reSetTotalTime();
            }
        };
        timeCount.start();//开始倒计时
        return timeCount;
    }

        /**
         * 重置秒数
         */
        public void reSetTotalTime() {
            totalTime = 59;
        }
    /**
     * 重置秒数2
     */
    public void reSetTotalTime2(int sec2) {
        // Sets the value the next handleTimeCount tick shows; onFinish later restores 59.
        totalTime =  sec2;
    }

    //计算时间间隔 单位毫秒
    public static long mathTimeInterval(String str){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.CHINA); // 设置日期格式
        try {
            Date target_param = sdf.parse(str);
            String nowTime = sdf.format(new Date());
            Date now_param = sdf.parse(nowTime);
            // Both values are times of day on the same base day, so the result is negative when
            // the target is earlier today. A target of 10:00:00 at 09:30:00 gives 1,800,000.
            return target_param.getTime()-now_param.getTime();
        }catch (Exception ex){
            ex.printStackTrace();
            return 0;
        }
    }

    //延长n天
    public static String delayDays(int dayNum){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        // A negative dayNum moves back; Calendar rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, dayNum);
        return sdf.format(calendar.getTime());
    }

    //返回x天前
    public static int awayFromDay(String awayTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            Calendar away = Calendar.getInstance();
            away.setTime(sdf.parse(awayTime));
            int day1 = away.get(Calendar.DAY_OF_YEAR);
            int day2 = now.get(Calendar.DAY_OF_YEAR);
            int daysTemp = 0;
            int year1 = away.get(Calendar.YEAR);
            int year2 = now.get(Calendar.YEAR);
            // Adds a full year length for each year from year1 up to year2 minus one, using the
            // Gregorian leap rule, then adds the day-of-year difference. Day 360 of a common year
            // to day 5 of the next gives 365 + (5 - 360) = 10.
            if (year1 != year2) {
                for (int i = year1; i < year2; i++) {
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                        daysTemp += 366;
                    } else {
                        daysTemp += 365;
                    }
                }
                return daysTemp + (day2 - day1);
            } else {
                return day2 - day1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 also stands for a parse failure, the same answer as for today.
        return 0;
    }


    //作用，根据目标时间计算出当前距离目标时间还有多少亳秒
    public static long calTotalTimeNum(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
            Date parse = sdf.parse(time);
            long time1 = parse.getTime();
            long nowTime = System.currentTimeMillis();
            // Negative once the target has passed; 0 is also returned when parsing fails.
            return time1 - nowTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static String parsTimeToString(long times){
        long sec = times/1000;
        // The sub-second remainder is dropped. 3,725,000 ms is 3725 s, which gives 1 hour with 125
        // s left, then 2 minutes and 5 seconds: 1小时2分钟5秒.
        long hour = sec / 3600;
        if (hour>0){
            long sec_temp = sec - hour*60*60;
            long minu = sec_temp/60;
            long sec_next_temp = sec_temp - minu*60;
            return hour+"小时"+minu+"分钟"+sec_next_temp+"秒";
        }else {
            long min = sec / 60;
            if (min>0){
                long sec_temp = sec - min * 60;
                return min+"分钟"+sec_temp+"秒";
            }else {
                return sec+"秒";
            }
        }
    }

    public static void main(String[] args){
        calTotalTimeNum("2020-12-12 12:13:12");
    }

}
