/*
 * Menu for screen brightness and the eye-protection filter. A brightness change acts on the
 * Activity found under the context and stops following the system brightness. A filter change
 * updates the blue-filter percent and calls onFilterChanged. Both bars change the loaded setting
 * while they move and save it when a drag ends. Clicks on the two checkboxes go to click listeners
 * built with this menu.
 */
package com.calriria.doctor.view.book.popmenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.config.SettingStore;
import app.read.listener.SwitchClickListener;
import app.util4.ScreenBrightnessHelper;

import com.calriria.doctor.data.Setting;
import com.calriria.doctor.databinding.MenuBrightnessEyeBinding;
import com.luck.picture.lib.adapter.ActionDispatchClickListener;

/**
 * Brightness (own level or the system's) and eye protection (a blue-light filter of a chosen
 * strength over the page) of the reader.
 */
public class BrightnessEyeMenu extends FrameLayout {

    /** Listener of the menu (ReadActivity's BrightnessEyeListener). */
    public interface Listener {
    }

    public final MenuBrightnessEyeBinding binding;
    public Setting setting;
    public Listener callback;
    public Activity activity;
    /** Called when the filter strength changes (the reader redraws its filter). */
    public Runnable onFilterChanged;

    public BrightnessEyeMenu(Context context) {
        this(context, null);
    }

    public BrightnessEyeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MenuBrightnessEyeBinding.inflate(LayoutInflater.from(context), this, true);
        setting = SettingStore.loadSetting();
        Context base = context;
        // Unwraps context wrappers until an Activity turns up. A context with no Activity beneath
        // it leaves activity null, and brightness drags are then ignored.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        activity = base instanceof Activity ? (Activity) base : null;
        binding.seekbarBrightness.setMax(100);
        // Progress 0–70 stands for a 10–80 percent filter, e.g. progress 30 sets 40.
        binding.seekbarEye.setMax(70);
        binding.checkboxBrightness.setOnClickListener(new ActionDispatchClickListener(this, 4));
        binding.checkboxEye.setOnClickListener(new SwitchClickListener(this, 4));
        binding.seekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user count, so setting progress from code changes neither the
                // setting nor the screen.
                if (!fromUser || activity == null) {
                    return;
                }
                setting.setBrightProgress(progress);
                // A level picked by hand means no longer following the system, so the checkbox is
                // cleared to match.
                setting.setBrightFollowSystem(false);
                binding.checkboxBrightness.setChecked(false);
                ScreenBrightnessHelper.setBrightness(activity, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SettingStore.saveSetting(setting);
            }
        });
        binding.seekbarEye.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // As with the brightness bar, only moves by the user change the filter.
                if (!fromUser) {
                    return;
                }
                setting.setBlueFilterPercent(progress + 10);
                if (onFilterChanged != null) {
                    onFilterChanged.run();
                }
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

    public void setListener(Listener listener) {
        this.callback = listener;
    }
}
