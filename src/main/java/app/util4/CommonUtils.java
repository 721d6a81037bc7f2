/*
 * Static helpers for dialing, masking card numbers, formatting dates and prices, mapping integer
 * codes to labels or constants, and comparing times. Several methods at the end only forward to
 * others under another name.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import log.Logger2;

public final class CommonUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread keeps its own instance, created on first
     * use in getDateFormat.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    public static void callPhone(Context context, String str) {
        // The DIAL action opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + str));
        context.startActivity(intent);
    }

    public static String maskCardNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Trace: "1234567890123456" gives "1234  ****  ****  ****  3456". A string shorter
            // than 4 throws inside substring, and the catch turns that into "".
            return str.substring(0, 4) + "  ****  ****  ****  " + str.substring(str.length() - 4);
        } catch (Exception e) {
            Logger2.d(e.getMessage(), e);
            return "";
        }
    }

    public static String formatDate(String str, Date date) {
        // A new formatter is built on every call and fixed to Locale.CHINA. getDateFormat uses the
        // default locale instead.
        return new SimpleDateFormat(str, Locale.CHINA).format(date);
    }

    public static SimpleDateFormat getDateFormat() {
        ThreadLocal<SimpleDateFormat> threadLocal = dateFormatCache;
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            threadLocal.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static String getToday() {
        return formatDate("yyyy-MM-dd", new Date());
    }

    public static String formatPrice(double d) {
        if (d != 0.0d) {
            // Zero gives "0.00". Any other value below 0.01, negatives included, gives "0.01".
            // Trace: 3.456 gives "3.46".
            return d < 0.01d ? "0.01" : String.format(Locale.CHINA, "%.2f", Double.valueOf(d));
        }
        return "0.00";
    }

    public static String formatShortDateTime(long seconds) {
        // The input is in seconds and is multiplied by 1000 because Date takes milliseconds.
        return formatDate("MM-dd HH:mm:ss", new Date(seconds * 1000));
    }

    public static String formatDay(long millis) {
        return formatDate("yyyy-MM-dd", new Date(millis));
    }

    public static String formatMinute(long seconds) {
        return formatDate("yyyy-MM-dd HH:mm", new Date(seconds * 1000));
    }

    public static String formatDaySeconds(long seconds) {
        return formatDate("yyyy-MM-dd", new Date(seconds * 1000));
    }

    public static String getPeriodName(int i) {
        if (i == 1) {
            // 1, 2 and 4 map to Chinese labels for morning, afternoon and evening. Any other
            // value, 3 included, gives "".
            return "上午";
        }
        if (i == 2) {
            return "下午";
        }
        return i == 4 ? "晚上" : "";
    }

    public static int getLevelIcon(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // 1 to 4 each return their own constant, and any other value returns the first
                    // constant in this chain.
                    return i != 4 ? 2131231642 : 2131231705;
                }
                return 2131231703;
            }
            return 2131231708;
        }
        return 2131231706;
    }

    public static int getLevelBackground(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? 2131231642 : 2131231705;
                }
                return 2131231703;
            }
            return 2131231708;
        }
        return 2131231706;
    }

    public static String getGenderName(int i) {
        if (i != 1) {
            return i != 2 ? "" : "女";
        }
        return "男";
    }

    public static String getQuestionTypeName(int i) {
        // 1 to 3 give the single-choice, multiple-choice and question-and-answer labels, and any
        // other value gives "".
        return i != 1 ? i != 2 ? i != 3 ? "" : "问答题" : "多选题" : "单选题";
    }

    public static int getCategoryIcon(int i) {
        return i != 1 ? 2131231970 : 2131231968;
    }

    public static String getSexLabel(int i) {
        if (i != 0) {
            if (i != 1) {
                // 0 returns the label for the gender field itself, 1 and 2 return male and female,
                // and any other value returns the label for not disclosed.
                return i != 2 ? "保密" : "女";
            } else {
                return "男";
            }
        }
        return "性别";
    }

    public static boolean isWithinThirtySeconds(long time1, long time2) {
        // The difference must be strictly under 30000, which is thirty seconds when both values
        // are in milliseconds.
        return Math.abs(time1 - time2) < 30000;
    }

    public static boolean isSameDay(long time1, long time2, TimeZone timeZone) {
        long diff = time1 - time2;
        // Times a full day or more apart can never share a calendar day, so they are rejected
        // before any zone math.
        if (diff >= 86400000 || diff <= -86400000) {
            return false;
        }
        // Adding each instant's zone offset and dividing by 86400000 gives a local day number.
        // Trace: in UTC+8, 57600000 gives day 1 and 0 gives day 0, so the result is false.
        return (((long) timeZone.getOffset(time1)) + time1) / 86400000 == (((long) timeZone.getOffset(time2)) + time2) / 86400000;
    }

    public static int parseIntSafe(String str) {
        int i = 0;
        try {
            // Null or non-numeric input throws here and leaves the result at 0.
            i = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return i;
    }

    public static String format(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String formatMoney(double d) {
        return formatPrice(d);
    }

    /**
     * Takes seconds, like formatDaySeconds.
     */
    public static String formatTime(long seconds) {
        return formatDaySeconds(seconds);
    }

    public static String getQuestionTypeString(int i) {
        return getQuestionTypeName(i);
    }

    public static boolean isCloseInTime(long time1, long time2) {
        return isWithinThirtySeconds(time1, time2);
    }

    public static String maskBankCode(String str) {
        return maskCardNumber(str);
    }

    public static String sexName(int i) {
        return getGenderName(i);
    }

    public static String sexText(int i) {
        return getSexLabel(i);
    }
}
