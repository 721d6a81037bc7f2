/*
 * Handles the reading session's chapter-list and page callbacks by writing straight into the
 * ReadActivity's fields. When a list arrives, it updates the book's counts and newest title. If
 * the activity asks for it, it also relocates the saved reading history in the new list. That
 * search uses title similarity, then chapter numbers, then an edit-distance check, and it jumps to
 * the chapter only after the check passes. Page changes update the activity's page index, the
 * chapter seek bar and its label.
 */
package app.read.listener;

import android.util.Log;

import com.google.android.play.core.assetpacks.StringSimilarityService;
import com.calriria.doctor.ui.book.ReadActivity;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Objects;

import app.model.Book2;
import app.model.Chapter;
import app.book.reader.ReadSession;
import app.book2.BookManager;
import app.config.SettingStore;
import app.similarity.JaroStrategy;
import app.similarity.JaroWinklerStrategy;
import app.similarity.SimilarityStrategy;
import app.util4.ChineseNumerals;

public final class ChapterListCallback implements ReadSession.ChapterListener {
    public final ReadActivity activity;

    public final void onChaptersLoaded(List<Chapter> chapters) {
        ReadActivity readActivity = activity;
        readActivity.chapters = chapters;
        // The unread count resets to zero and the total becomes the list size; the matching code
        // below reads this total back through getChapterTotalNum.
        readActivity.book.setNoReadNum(0);
        readActivity.book.setChapterTotalNum(chapters.size());
        readActivity.book.setNewestChapterTitle(((Chapter) androidx.appcompat.view.menu.ListFromEnd.get(chapters, 1)).title);
        // Matching runs only while needMatchHistory is set, and the flag is cleared further down,
        // so one attempt ends it whether or not it succeeds.
        if (readActivity.needMatchHistory) {
            BookManager bookManager = readActivity.bookManager;
            Book2 book = readActivity.book;
            List<Chapter> chapters2 = readActivity.chapters;
            bookManager.getClass();
            float matchChapterSuitability = SettingStore.loadSetting().getMatchChapterSuitability();
            int histtoryChapterNum = book.getHisttoryChapterNum();
            int chapterTotalNum = book.getChapterTotalNum();
            String historyChapterId = book.getHistoryChapterId();
            int matchPos;
            if (chapterTotalNum == 0) {
                matchPos = 0;
            } else {
                int historyNumber = bookManager.parseChapterNumber(historyChapterId);
                String historyTitle = bookManager.cleanTitle(historyChapterId);
                int size = chapters2.size();
                // The saved index is shifted by the difference between the stored total and the
                // list size, and because the total was just set to the list size, i normally
                // equals the saved index. The window covers 10 chapters on either side, clamped to
                // the list: index 50 in 100 chapters gives 40 to 60, and index 5 gives 0 to 15.
                int i = (histtoryChapterNum - chapterTotalNum) + size;
                int max = Math.max(0, Math.min(histtoryChapterNum, i) - 10);
                int min = Math.min(size - 1, Math.max(histtoryChapterNum, i) + 10);
                double bestScore;
                // An empty cleaned history title skips the similarity pass and leaves score 0 at
                // position 0 for the number pass to improve.
                if (!historyTitle.isEmpty()) {
                    // Jaro-Winkler similarity between the history title and each nearby chapter title
                    StringSimilarityService similarity = new StringSimilarityService(new JaroWinklerStrategy());
                    matchPos = 0;
                    bestScore = 0.0d;
                    for (int pos = max; pos <= min; pos++) {
                        String title = bookManager.cleanTitle(chapters2.get(pos).title);
                        JaroStrategy strategy = (JaroWinklerStrategy) (SimilarityStrategy) similarity.strategy;
                        String longer;
                        String shorter;
                        // Jaro compares the lowercased shorter and longer strings, with a match
                        // range of half the shorter length plus one, for example 3 for a
                        // 4-character title.
                        if (historyTitle.length() > title.length()) {
                            longer = historyTitle.toLowerCase();
                            shorter = title.toLowerCase();
                        } else {
                            longer = title.toLowerCase();
                            shorter = historyTitle.toLowerCase();
                        }
                        int range = shorter.length() / 2 + 1;
                        String common1 = strategy.matchingChars(shorter, longer, range);
                        String common2 = strategy.matchingChars(longer, shorter, range);
                        double jaro;
                        // Jaro is 0 when either match list is empty or the two lists differ in
                        // length. Otherwise it averages three ratios. For 8 matches, 2 mismatched
                        // positions and lengths 8 and 10, it gives (8/10 + 8/8 + 7/8) / 3 ≈ 0.892.
                        if (common1.length() != 0 && common2.length() != 0 && common1.length() == common2.length()) {
                            int mismatches = 0;
                            for (int k = 0; k < common1.length(); k++) {
                                if (common1.charAt(k) != common2.charAt(k)) {
                                    mismatches++;
                                }
                            }
                            int transpositions = mismatches / 2;
                            double commonLength = common1.length();
                            int shorterLength = shorter.length();
                            double ratioSum = (double) common2.length() / longer.length() + commonLength / shorterLength;
                            jaro = ((double) (common1.length() - transpositions) / common1.length() + ratioSum) / 3.0;
                        } else {
                            jaro = 0.0d;
                        }
                        String longer2;
                        String shorter2;
                        if (historyTitle.length() > title.length()) {
                            longer2 = historyTitle.toLowerCase();
                            shorter2 = title.toLowerCase();
                        } else {
                            longer2 = title.toLowerCase();
                            shorter2 = historyTitle.toLowerCase();
                        }
                        int prefix = 0;
                        for (int k = 0; k < shorter2.length() && shorter2.charAt(k) == longer2.charAt(k); k++) {
                            prefix++;
                        }
                        if (prefix > 4) {
                            prefix = 4;
                        }
                        // This is the Winkler boost, capped at a 4-character prefix: each prefix
                        // character moves the score 10% of the way toward 1. With jaro 0.892 and
                        // prefix 4, the score is about 0.935. Because a strict greater-than is
                        // used, the earliest chapter wins a tie, and a shared prefix still scores
                        // up to 0.4 when jaro is 0.
                        double score = (1.0d - jaro) * (prefix * 0.1d) + jaro;
                        if (score > bestScore) {
                            bestScore = score;
                            matchPos = pos;
                        }
                    }
                } else {
                    bestScore = 0.0d;
                    matchPos = 0;
                }
                int bestNumber;
                // When the best score is below 0.96 and the saved title has a positive number, the
                // window is scanned by chapter number. An exact number stops the scan; otherwise a
                // chapter takes over only if it is strictly closer than the best so far. Since
                // bestNumber starts at 0, for target 12 a chapter numbered 15 or 1 is taken, but
                // 24 is not.
                if (bestScore < 0.96d && historyNumber > 0) {
                    bestNumber = 0;
                    for (int pos = max; pos <= min; pos++) {
                        int parseChapterNumber = bookManager.parseChapterNumber(chapters2.get(pos).title);
                        if (parseChapterNumber == historyNumber) {
                            matchPos = pos;
                            bestNumber = parseChapterNumber;
                            break;
                        }
                        if (Math.abs(parseChapterNumber - historyNumber) < Math.abs(bestNumber - historyNumber)) {
                            matchPos = pos;
                            bestNumber = parseChapterNumber;
                        }
                    }
                } else {
                    bestNumber = 0;
                }
                // Unless the score is above 0.96, any remaining number gap sends the position back
                // to the saved index, clamped to the last chapter. A score of exactly 0.96 skips
                // the number scan but still falls back here when historyNumber is nonzero, because
                // bestNumber stays 0.
                if (!(bestScore > 0.96d) && Math.abs(bestNumber - historyNumber) >= 1) {
                    matchPos = Math.min(Math.max(0, chapters2.size() - 1), histtoryChapterNum);
                }
            }
            boolean matched;
            check: {
                // If there is no saved title, the attempt ends unmatched and nothing is saved.
                if (book.getHistoryChapterId() != null) {
                    String historyName = ChineseNumerals.convert(book.getHistoryChapterId());
                    String matchName = ChineseNumerals.convert(chapters2.get(matchPos).title);
                    // If either converted title contains the other, the match is accepted without
                    // measuring distance.
                    if (!historyName.contains(matchName) && !matchName.contains(historyName)) {
                        // Levenshtein distance between the two converted titles
                        int length = historyName.length();
                        int length1 = matchName.length();
                        // This is the Levenshtein table. Cell [row][col] holds the edit distance
                        // between the first row history characters and the first col match
                        // characters. The edges are filled with 0..n for pure insertions or
                        // deletions, and each inner cell takes the cheapest of substitution,
                        // insertion and deletion.
                        int[] dimensions = new int[2];
                        dimensions[1] = length1 + 1;
                        dimensions[0] = length + 1;
                        int[][] distance = (int[][]) Array.newInstance(int.class, dimensions);
                        for (int row = 0; row <= length; row++) {
                            distance[row][0] = row;
                        }
                        for (int col = 0; col <= length1; col++) {
                            distance[0][col] = col;
                        }
                        char[] historyChars = historyName.toCharArray();
                        char[] matchChars = matchName.toCharArray();
                        for (int row = 1; row <= length; row++) {
                            for (int col = 1; col <= length1; col++) {
                                int prevRow = row - 1;
                                char c = historyChars[prevRow];
                                int prevCol = col - 1;
                                int cost = c == matchChars[prevCol] ? 0 : 1;
                                int[] candidates = {distance[prevRow][prevCol] + cost, distance[row][prevCol] + 1, distance[prevRow][col] + 1};
                                int[] currentRow = distance[row];
                                int smallest = candidates[0];
                                for (int k = 0; k < 3; k++) {
                                    int candidate = candidates[k];
                                    if (smallest > candidate) {
                                        smallest = candidate;
                                    }
                                }
                                currentRow[col] = smallest;
                            }
                        }
                        // The match is rejected only when all three checks fail: the similarity is
                        // not above the setting, the chapter numbers differ, and the cleaned
                        // titles differ. For example, distance 3 with lengths 10 and 8 gives a
                        // similarity of 0.7. That fails a 0.8 setting, but the match is still
                        // accepted if the numbers agree.
                        if (!(1.0f - (float) distance[length][length1] / Math.max(historyName.length(), matchName.length())
                                > matchChapterSuitability)
                                && bookManager.parseChapterNumber(historyName) != bookManager.parseChapterNumber(matchName)
                                && !bookManager.cleanTitle(historyName).equals(bookManager.cleanTitle(matchName))) {
                            matched = false;
                            break check;
                        }
                    }
                    // The matched chapter's title is stored in the history id field together with
                    // its index, and then saved.
                    book.setHistoryChapterId(chapters2.get(matchPos).title);
                    book.setHisttoryChapterNum(matchPos);
                    bookManager.saveHistory(book);
                    matched = true;
                } else {
                    matched = false;
                }
            }
            int requestCode = ReadActivity.REQUEST_CODE;
            Log.d("ReadActivity", "matchHistoryChapterPos=" + matched);
            readActivity.needMatchHistory = false;
            // The reader jumps only after a verified match; otherwise no jump is requested.
            if (matched) {
                readActivity.readSession.jumpToChapter(readActivity.book.getHisttoryChapterNum());
            }
        }
        // History is saved on every list load, even after the save in the match step, so the new
        // counts and newest title are persisted.
        readActivity.bookManager.saveHistory(readActivity.book);
        readActivity.invalidateOptionsMenu();
    }

    public final void onPageChanged(int i) {
        ReadActivity readActivity = activity;
        // The first call after a restore takes the book's saved last-read position instead of i
        // and skips loadPage. Clearing isRestoring makes later calls use i.
        if (readActivity.isRestoring) {
            readActivity.pageIndex = readActivity.book.getLastReadPosition();
            readActivity.isRestoring = false;
        } else {
            readActivity.pageIndex = i;
            readActivity.loadPage();
        }
        readActivity.updateMenu();
        List list = readActivity.chapters;
        // Seek bar updates are skipped for a null or empty list, and requireNonNull throws if the
        // current chapter entry is null.
        if (list != null && list.size() != 0) {
            Objects.requireNonNull(readActivity.chapters.get(readActivity.chapterIndex));
            // The label is 1-based, so a progress of 9 with 120 chapters reads 10/120.
            readActivity.binding.readSbChapterProgress.setProgress(readActivity.pageIndex);
            readActivity.binding.readSbChapterProgress.setMax(readActivity.readSession.getChapterCount() - 1);
            readActivity.binding.tvSeekbarProgress.setText(String.format("%s/%s", Integer.valueOf(readActivity.binding.readSbChapterProgress.getProgress() + 1), Integer.valueOf(readActivity.binding.readSbChapterProgress.getMax() + 1)));
        }
        readActivity.updateProgress();
    }

    public ChapterListCallback(ReadActivity readActivity) {
        this.activity = readActivity;
    }
}
