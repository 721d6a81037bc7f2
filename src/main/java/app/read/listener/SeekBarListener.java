/*
 * Links the chapter seek bar to the reading session: dragging updates the position label live, and
 * releasing the thumb seeks the session.
 */
package app.read.listener;

import android.widget.SeekBar;

import com.calriria.doctor.ui.book.ReadActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ReadActivity activity;

    public SeekBarListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user update the label; a progress of 4 with a max of 99 shows
        // 5/100.
        if (z) {
            this.activity.binding.tvSeekbarProgress.setText(String.format("%s/%s", Integer.valueOf(i + 1), Integer.valueOf(seekBar.getMax() + 1)));
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        ReadActivity readActivity = this.activity;
        // Releasing on the current position, or at or beyond the chapter count, issues no seek.
        if (progress == readActivity.readSession.getCurrentPosition() || progress >= readActivity.readSession.getChapterCount()) {
            return;
        }
        readActivity.readSession.seekTo(progress);
    }
}
