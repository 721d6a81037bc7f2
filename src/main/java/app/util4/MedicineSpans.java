/*
 * Builds styled SpannableStrings for medicine and prescription labels. Most methods format a fixed
 * Chinese template with Locale.CHINA, find the number or inserted value by its character index,
 * and colour only that range with a ForegroundColorSpan. Some take the colour from a resource id
 * through the top activity's resources, and others parse a hex colour. The two history labels
 * delegate to buildDualColorText, and drugCountText and doseText forward unchanged to the
 * herb-count and gram builders. Every method is static, builds a new string on each call and keeps
 * no state.
 */
package app.util4;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.ActivityUtils;
import java.math.BigDecimal;
import java.util.Locale;

public final class MedicineSpans {
    /**
     * The prefix fills [0, len) and gets prefixColor plus bold, and text fills [len, end) with
     * textColor; the 1f size spans leave the size as it is. For example, prefix "过敏历史  " has len
     * 6, so characters 0–5 are bold and text starts at 6.
     */
    public static SpannableString buildDualColorText(String prefix, @ColorInt int prefixColor, String text, @ColorInt int textColor){
        int len=prefix.length();
        SpannableString spannableString = new SpannableString(prefix + text);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(prefixColor);
        spannableString.setSpan(foreSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1f);
        spannableString.setSpan(sizeSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan("default-bold");
        spannableString.setSpan(typefaceSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foreSpan2 = new ForegroundColorSpan(textColor);
        spannableString.setSpan(foreSpan2, len, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1f);
        spannableString.setSpan(sizeSpan2, len, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Only the prefix range is styled, and text is appended without spans. With isBold false the
     * prefix gets its colour but not the bold typeface.
     */
    public static SpannableString buildOptionalBoldText(String prefix, @ColorInt int prefixColor,boolean isBold, String text) {
        int len=prefix.length();
        SpannableString spannableString = new SpannableString(prefix + text);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(prefixColor);
        spannableString.setSpan(foreSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1f);
        spannableString.setSpan(sizeSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isBold){
            TypefaceSpan typefaceSpan = new TypefaceSpan("default-bold");
            spannableString.setSpan(typefaceSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    /**
     * Shrinks only the final character to 5/7 (about 0.71) of its size, so "12元" shows a smaller
     * 元. str must not be empty, because an empty string gives a start of -1, which setSpan
     * rejects.
     */
    public static SpannableString shrinkLastChar(String str) {
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new RelativeSizeSpan(5 / 7f), ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
    public static SpannableString dailyOnceDoseText() {
        int day = 1;
        // The day count is fixed at 1 and is the only digit in "每日 1 剂", so indexOf lands on it.
        String text = String.format(Locale.CHINA, "每日 %d 剂", day);
        SpannableString ss = new SpannableString(text);
        final int start = text.indexOf(String.valueOf(day));
        ss.setSpan(new ForegroundColorSpan(
                        ActivityUtils.getTopActivity().getResources().getColor(2131099853)),
                start,
                start + String.valueOf(day).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return ss;
    }

    public static SpannableString everyNDaysOneDoseText(int day) {
        int dose = 1;
        String text = String.format(Locale.CHINA, "每%d日 %d 剂", day, dose);
        SpannableString ss = new SpannableString(text);
        // Uses lastIndexOf because the day count may contain the digit 1. For example, day 10
        // gives "每10日 1 剂", where indexOf would mark the day count and not the dose.
        final int start = text.lastIndexOf(String.valueOf(dose));
        ss.setSpan(new ForegroundColorSpan(
                        ActivityUtils.getTopActivity().getResources().getColor(2131099853)),
                start,
                start + String.valueOf(dose).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return ss;
    }

    public static SpannableString everyNDaysThreePacksText(int days) {
        int packs = 3;
        String text = String.format(Locale.CHINA, "每%d日 %d 包", days, packs);
        SpannableString ss = new SpannableString(text);
        // Uses lastIndexOf because days may contain the pack digit. For example, days 3 gives
        // "每3日 3 包", where indexOf would hit the day count.
        final int start = text.lastIndexOf(String.valueOf(packs));
        ss.setSpan(new ForegroundColorSpan(
                        ActivityUtils.getTopActivity().getResources().getColor(2131099853)),
                start,
                start + String.valueOf(packs).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return ss;
    }

    public static SpannableString dailyThreePacksText() {
        int packs = 3;
        String text = String.format(Locale.CHINA, "每日 %d 包", packs);
        SpannableString ss = new SpannableString(text);
        // The pack count is the only number in the template, so indexOf finds it.
        final int start = text.indexOf(String.valueOf(packs));
        ss.setSpan(new ForegroundColorSpan(
                        ActivityUtils.getTopActivity().getResources().getColor(2131099853)),
                start,
                start + String.valueOf(packs).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return ss;
    }
    // "共 %d 味药材，"
    public static SpannableString totalHerbCountText(int count) {
        SpannableString ss = new SpannableString(String.format(Locale.CHINA, "共 %d 味药材，", count));
        // Colours the leading "共" dark and everything after it red. For count 12 the text "共 12
        // 味药材，" has length 9 and the red span covers 1–8.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#d5563c")), 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Lays a dark span over the last four characters "味药材，" on top of the red one, so in the
        // example only " 12 " keeps the red span alone.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), ss.length() - 4, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // "%sg" 或者 "%sg，"
    public static SpannableString gramWeightText(double gram, boolean withG) {
        // Rounds to two decimals first, then strips trailing zeros. For example, 2.5 becomes
        // "2.50" and then "2.5", and 10 becomes "10.00" and then "10", because toPlainString keeps
        // it from showing as "1E+1".
        String keepTwo = String.format(Locale.CHINA,"%.2f", gram);
        String noTrailingZeros = new BigDecimal(keepTwo).stripTrailingZeros().toPlainString();
        SpannableString ss = new SpannableString(noTrailingZeros+(withG?"g，":"g"));
        if (withG) {
            // Only the trailing "，" is coloured dark, and the number and "g" are left unstyled.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    // "每日分 %d 次使用" / "每日分 %d 次服用"
    public static SpannableString dailySplitUsageText(int count, int weiOrFu) {
        // weiOrFu 1 picks the "服用" wording and any other value picks "使用". count is the only
        // number in either template, so indexOf finds its start.
        String text = String.format(Locale.CHINA, weiOrFu == 1 ? "每日分 %d 次服用" : "每日分 %d 次使用", count);
        SpannableString ss = new SpannableString(text);
        final int start = text.indexOf(String.valueOf(count));
        int color = ActivityUtils.getTopActivity().getResources().getColor(2131099853);
        ss.setSpan(new ForegroundColorSpan(color), start, start + String.valueOf(count).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // "每包分 %d 次使用" / "每包分 %d 次服用"
    public static SpannableString perPackSplitUsageText(int count, int weiOrFu) {
        // Same lookup as the daily version, using the per-pack templates.
        String text = String.format(Locale.CHINA, weiOrFu == 1 ? "每包分 %d 次服用" : "每包分 %d 次使用", count);
        SpannableString ss = new SpannableString(text);
        final int start = text.indexOf(String.valueOf(count));
        int color = ActivityUtils.getTopActivity().getResources().getColor(2131099853);
        ss.setSpan(new ForegroundColorSpan(color), start, start + String.valueOf(count).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 药房需求："* 当前药房要求，药材总量 %sg 起做"
    public static SpannableString pharmacyDemandText(String value) {
        // The fixed text before the value, "* 当前药房要求，药材总量 ", is 14 characters long, so the value
        // starts at index 14.
        SpannableString ss = new SpannableString(String.format(Locale.CHINA, "* 当前药房要求，药材总量 %sg 起做", value));
        // [14, 15 + value.length()] 覆盖变量
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#d5563c")), 14, 15 + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // "每次 1 包"
    public static SpannableString perTimeOnePackText() {
        String text = String.format(Locale.CHINA, "每次 %d 包", 1);
        SpannableString ss = new SpannableString(text);
        final int start = text.indexOf(String.valueOf(1));
        int color = ActivityUtils.getTopActivity().getResources().getColor(2131099853);
        ss.setSpan(new ForegroundColorSpan(color), start, start + String.valueOf(1).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 共X剂
    public static SpannableString totalDosesText(int doses) {
        String text = String.format(Locale.CHINA, "共 %d 剂", doses);
        SpannableString ss = new SpannableString(text);
        // doses is the only number in "共 %d 剂", so indexOf locates it.
        final int start = text.indexOf(String.valueOf(doses));
        int color = ActivityUtils.getTopActivity().getResources().getColor(2131099853);
        ss.setSpan(new ForegroundColorSpan(color), start, start + String.valueOf(doses).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 共X包
    public static SpannableString totalPacksText(int packs) {
        String text = String.format(Locale.CHINA, "共 %d 包", packs);
        SpannableString ss = new SpannableString(text);
        final int start = text.indexOf(String.valueOf(packs));
        int color = ActivityUtils.getTopActivity().getResources().getColor(2131099853);
        ss.setSpan(new ForegroundColorSpan(color), start, start + String.valueOf(packs).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 价格：%.2f元 (RelativeSizeSpan 1f)
    public static SpannableString priceText(double price) {
        // %.2f always shows two decimals, for example 3.5 gives "3.50元". The 1f span keeps the
        // size unchanged.
        SpannableString ss = new SpannableString(String.format(Locale.CHINA, "%.2f元", price));
        ss.setSpan(new RelativeSizeSpan(1f), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // "注：药材总重" + weight + unit + fee，unit 直接拼入格式串
    public static SpannableString totalWeightNoteText(String weight, String unit, String fee) {
        // The prefix "注：药材总重" is 6 characters, so weight starts at index 6 and unit follows it
        // directly.
        SpannableString ss = new SpannableString(String.format(Locale.CHINA,
                "注：药材总重" + "%s" + unit + "%s", weight, fee));
        // 高亮 weight 与 fee
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#d5563c")), 6, weight.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan feeSpan = new ForegroundColorSpan(Color.parseColor("#d5563c"));
        int afterWeight = weight.length() + 6;
        // The fee span starts after weight and unit and runs to the end. For example, weight "120"
        // and unit "g" put afterWeight at 9 and the fee start at 10.
        ss.setSpan(feeSpan, unit.length() + afterWeight, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
    // 过敏历史
    public static SpannableString allergyHistoryText(String text) {
        // Both colours are read from resource ids through the top activity; the 6-character prefix
        // becomes bold in the first colour.
        return MedicineSpans.buildDualColorText("过敏历史  ", ActivityUtils.getTopActivity().getResources().getColor(2131099839), text, ActivityUtils.getTopActivity().getResources().getColor(2131099842));
    }
    // 既往病史
    public static SpannableString pastIllnessHistoryText(String diseaseHistory) {
        return MedicineSpans.buildDualColorText("既往病史  ", ActivityUtils.getTopActivity().getResources().getColor(2131099839), diseaseHistory, ActivityUtils.getTopActivity().getResources().getColor(2131099842));
    }

    /**
     * Forwards to totalHerbCountText and gives the same result.
     */
    public static SpannableString drugCountText(int count) {
        return totalHerbCountText(count);
    }

    /**
     * Forwards to gramWeightText with the same arguments.
     */
    public static SpannableString doseText(double gram, boolean withG) {
        return gramWeightText(gram, withG);
    }
}
