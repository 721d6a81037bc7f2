/*
 * Keeps the reader's preferences in one Serializable object: page turning, text size and spacing,
 * indent, auto-turn speed, brightness, eye protection and a list of page colours. Field
 * initialisers give a new instance its defaults, such as COVER page mode, 18 sp text and a
 * catheGap of 150. Page colours live in readStyles and are chosen by curReadStyleIndex.
 * getCurReadStyle fills in the four default colours when the list is null or empty and clamps the
 * index, so callers need not call initReadStyle first.
 */
package com.calriria.doctor.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reader's settings, kept serialised in the private file "setting" (SettingStore).
 */
public class Setting implements Serializable {

    /**
     * This id is fixed so that a file written earlier still reads back after fields are added;
     * changing it makes Java serialisation reject the stored file with InvalidClassException. A
     * field missing from an older file comes back as 0, false or null rather than as its
     * initialiser value below, because deserialisation does not run these initialisers.
     */
    private static final long serialVersionUID = 1L;

    /** One page colour of the reader: text and background. */
    public static class ReadStyle implements Serializable {
        /**
         * ReadStyle needs its own version id because each entry of readStyles is written into the
         * same stream as the Setting.
         */
        private static final long serialVersionUID = 1L;
        public int textColor;
        public int bgColor;

        public ReadStyle(int textColor, int bgColor) {
            this.textColor = textColor;
            this.bgColor = bgColor;
        }
    }

    private boolean dayStyle = true;
    private boolean autoSyn;
    private boolean matchChapter = true;
    private float matchChapterSuitability = 0.7f;
    private int catheGap = 150;
    private boolean refreshWhenStart = true;
    private boolean openBookStore = true;
    private int settingVersion;
    private int sourceVersion;
    private boolean horizontalScreen;
    private boolean alwaysNext;
    /**
     * The list starts empty and getCurReadStyle fills it on first use. It can also be null after
     * reading an older file that lacks it, and getCurReadStyle handles that case the same way.
     */
    private List<ReadStyle> readStyles = new ArrayList<>();
    /**
     * The setter does not keep this in range; getCurReadStyle clamps it when reading.
     */
    private int curReadStyleIndex;
    private PageMode pageMode = PageMode.COVER;
    /** Text size in sp. */
    private float readWordSize = 18f;
    /** Extra space between lines, in text heights. */
    private float lineMultiplier = 1.0f;
    /** Extra space between paragraphs, in text heights. */
    private float paragraphSize = 1.0f;
    /** Index of the spacing preset that is chosen. */
    private int spacingIndex = 0;
    /** Index of the indent picker ("缩进"): 0 none, n = n full-width spaces. */
    public int intent = 2;
    /** Seconds one screen takes when pages turn by themselves. */
    private int autoScrollSpeed = 30;
    private boolean brightFollowSystem = true;
    private int brightProgress = 50;
    private boolean protectEye;
    /** Strength of the blue-light filter, 10 to 80. */
    private int blueFilterPercent = 30;

    public boolean isDayStyle() { return dayStyle; }
    public void setDayStyle(boolean dayStyle) { this.dayStyle = dayStyle; }
    public boolean isAutoSyn() { return autoSyn; }
    public void setAutoSyn(boolean autoSyn) { this.autoSyn = autoSyn; }
    public boolean isMatchChapter() { return matchChapter; }
    public void setMatchChapter(boolean matchChapter) { this.matchChapter = matchChapter; }
    public float getMatchChapterSuitability() { return matchChapterSuitability; }
    public void setMatchChapterSuitability(float matchChapterSuitability) { this.matchChapterSuitability = matchChapterSuitability; }
    public int getCatheGap() { return catheGap; }
    public void setCatheGap(int catheGap) { this.catheGap = catheGap; }
    public boolean isRefreshWhenStart() { return refreshWhenStart; }
    public void setRefreshWhenStart(boolean refreshWhenStart) { this.refreshWhenStart = refreshWhenStart; }
    public boolean isOpenBookStore() { return openBookStore; }
    public void setOpenBookStore(boolean openBookStore) { this.openBookStore = openBookStore; }
    public int getSettingVersion() { return settingVersion; }
    public void setSettingVersion(int settingVersion) { this.settingVersion = settingVersion; }
    public int getSourceVersion() { return sourceVersion; }
    public void setSourceVersion(int sourceVersion) { this.sourceVersion = sourceVersion; }
    public boolean isHorizontalScreen() { return horizontalScreen; }
    public void setHorizontalScreen(boolean horizontalScreen) { this.horizontalScreen = horizontalScreen; }
    public boolean isAlwaysNext() { return alwaysNext; }
    public void setAlwaysNext(boolean alwaysNext) { this.alwaysNext = alwaysNext; }

    /** The page colours to choose from: white, parchment, green and night. */
    public void initReadStyle() {
        // This builds a new list rather than clearing the old one, so a list obtained earlier from
        // getReadStyles keeps its old entries; curReadStyleIndex is left unchanged.
        readStyles = new ArrayList<>();
        readStyles.add(new ReadStyle(0xFF333333, 0xFFFFFFFF));
        readStyles.add(new ReadStyle(0xFF3E3A35, 0xFFF3E9D2));
        readStyles.add(new ReadStyle(0xFF2E3B2E, 0xFFCCE8CF));
        readStyles.add(new ReadStyle(0xFF8A8A8A, 0xFF1F1F1F));
    }

    public List<ReadStyle> getReadStyles() { return readStyles; }
    public int getCurReadStyleIndex() { return curReadStyleIndex; }
    public void setCurReadStyleIndex(int curReadStyleIndex) { this.curReadStyleIndex = curReadStyleIndex; }

    public ReadStyle getCurReadStyle() {
        // A null or empty list is refilled with the four defaults before the read, so a missing
        // list never causes a failure here.
        if (readStyles == null || readStyles.isEmpty()) {
            initReadStyle();
        }
        // The index is clamped into 0 to size-1 instead of failing. With the four default styles,
        // index 7 gives min(7, 3) = 3 and index -2 gives max(0, -2) = 0. The list cannot be empty
        // here, so size-1 is at least 0.
        return readStyles.get(Math.max(0, Math.min(curReadStyleIndex, readStyles.size() - 1)));
    }

    public PageMode getPageMode() { return pageMode; }
    public void setPageMode(PageMode pageMode) { this.pageMode = pageMode; }
    public float getReadWordSize() { return readWordSize; }
    public void setReadWordSize(float readWordSize) { this.readWordSize = readWordSize; }
    public float getLineMultiplier() { return lineMultiplier; }
    public void setLineMultiplier(float lineMultiplier) { this.lineMultiplier = lineMultiplier; }
    public float getParagraphSize() { return paragraphSize; }
    public void setParagraphSize(float paragraphSize) { this.paragraphSize = paragraphSize; }
    public int getSpacingIndex() { return spacingIndex; }
    public void setSpacingIndex(int spacingIndex) { this.spacingIndex = spacingIndex; }
    public int getIntent() { return intent; }
    public void setIntent(int intent) { this.intent = intent; }
    public int getAutoScrollSpeed() { return autoScrollSpeed; }
    public void setAutoScrollSpeed(int autoScrollSpeed) { this.autoScrollSpeed = autoScrollSpeed; }
    public boolean isBrightFollowSystem() { return brightFollowSystem; }
    /**
     * This returns the same field as isBrightFollowSystem.
     */
    public boolean getBrightFollowSystem() { return brightFollowSystem; }
    public void setBrightFollowSystem(boolean brightFollowSystem) { this.brightFollowSystem = brightFollowSystem; }
    public int getBrightProgress() { return brightProgress; }
    public void setBrightProgress(int brightProgress) { this.brightProgress = brightProgress; }
    public boolean isProtectEye() { return protectEye; }
    public void setProtectEye(boolean protectEye) { this.protectEye = protectEye; }
    public int getBlueFilterPercent() { return blueFilterPercent; }
    public void setBlueFilterPercent(int blueFilterPercent) { this.blueFilterPercent = blueFilterPercent; }
}
