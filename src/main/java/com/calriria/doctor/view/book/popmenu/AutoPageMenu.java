/*
 * Menu for auto paging: a seek bar sets how many seconds one screen takes, and a click on the
 * title goes through ClickHandler to the listener given in setListener. The setting is loaded when
 * the menu is built and changes with each move of the bar. It is saved only when a drag ends.
 */
package com.calriria.doctor.view.book.popmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.config.SettingStore;
import app.ui.handlers.ClickHandler;

import com.calriria.doctor.data.Setting;
import com.calriria.doctor.databinding.MenuAutoPageBinding;

/**
 * The auto page menu: the seconds one screen takes (5-60), and the title that stops auto paging.
 */
public class AutoPageMenu extends FrameLayout {

    /** Listener of the menu (ReadActivity's AutoPageListener). */
    public interface Listener {
    }

    public final MenuAutoPageBinding binding;
    public Setting setting;
    public Listener listener;

    public AutoPageMenu(Context context) {
        this(context, null);
    }

    public AutoPageMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MenuAutoPageBinding.inflate(LayoutInflater.from(context), this, true);
        setting = SettingStore.loadSetting();
        binding.textTitle.setText("退出自动翻页");
        // Progress 0–55 stands for 5–60 seconds. A saved speed of 12 shows as 7, and any speed
        // under 5 shows as 0.
        binding.seekBar.setMax(55);
        binding.seekBar.setProgress(Math.max(0, setting.getAutoScrollSpeed() - 5));
        showTime();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setting and the label follow the bar at once; storing waits for
                // onStopTrackingTouch.
                setting.setAutoScrollSpeed(progress + 5);
                showTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SettingStore.saveSetting(setting);
            }
        });
    }

    private void showTime() {
        binding.textTime.setText(setting.getAutoScrollSpeed() + "秒/页");
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // the title stops auto paging (ClickHandler's last branch)
        binding.textTitle.setOnClickListener(new ClickHandler(listener, 100));
    }
}
