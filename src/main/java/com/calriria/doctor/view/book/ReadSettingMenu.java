package com.calriria.doctor.view.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.config.SettingStore;
import app.dispatch.ClickDispatcher;
import app.listener.AuthActionClickListener;
import app.listener.ForgetActionClickListener;
import app.listener.RouteClickListener;
import app.listener.SwitchClickListener;
import app.login.ActionClickListener3;
import app.login.DispatchClickListener;
import app.login.ViewClickHandler;
import app.popup.click.PopupClickListener;
import app.ui.click.MultiClickListener;
import app.ui.listener.ClickHandler;

import com.calriria.doctor.R;
import com.calriria.doctor.data.PageMode;
import com.calriria.doctor.data.Setting;
import com.calriria.doctor.databinding.MenuReadSettingBinding;

import picker.OptionPickerDialog;

/**
 * The reader's settings panel: page colour, text size, line spacing presets, indent, page-turn
 * mode, orientation and auto page. Every change is saved and handed to the listener, which lays
 * the pages out again.
 */
public class ReadSettingMenu extends FrameLayout {

    /** Told when a setting that changes the layout of the pages has changed. */
    public interface Listener {
        void applySettings();
    }

    public static final String[] PAGE_MODES = {"覆盖", "仿真", "平移", "上下覆盖", "上下滚动", "无动画"};

    public final MenuReadSettingBinding binding;
    public Setting setting;
    public Listener callback;
    /** Asked for the auto page menu (setMenuMode(4)). */
    public Runnable onAutoPage;

    public ReadSettingMenu(Context context) {
        this(context, null);
    }

    public ReadSettingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MenuReadSettingBinding.inflate(LayoutInflater.from(context), this, true);
        setting = SettingStore.loadSetting();
        binding.imageOne.setOnClickListener(new DispatchClickListener(this, 100));
        binding.imageTwo.setOnClickListener(new ActionClickListener3(this, 100));
        binding.imageThree.setOnClickListener(new SwitchClickListener(this, 10));
        View four = findViewById(R.id.image_four);
        if (four != null) {
            four.setOnClickListener(new RouteClickListener(this, 11));
        }
        binding.itemBold.setOnClickListener(new ClickDispatcher(this, 100));
        binding.tvBold.setOnClickListener(new ViewClickHandler(this, 12));
        binding.tvBuy.setOnClickListener(new PopupClickListener(this, 9));
        binding.tvConversion.setOnClickListener(new MultiClickListener(this, 100));
        binding.tvHorizontal.setOnClickListener(new ForgetActionClickListener(this, 10));
        binding.tvTransformer.setOnClickListener(new ClickHandler(this, 8));
        binding.tvVertical.setOnClickListener(new AuthActionClickListener(this, 10));
        binding.tvReadeSettings.setOnClickListener(v -> showPageModePicker());
        refresh();
    }

    public void setListener(Listener listener) {
        this.callback = listener;
    }

    /** Labels follow the current settings. */
    public void refresh() {
        binding.tvBold.setText("行距紧凑");
        binding.tvBuy.setText("行距宽松");
        binding.tvConversion.setText("缩进 " + setting.getIntent());
        binding.tvHorizontal.setText(setting.isHorizontalScreen() ? "竖屏阅读" : "横屏阅读");
        PageMode mode = setting.getPageMode() == null ? PageMode.COVER : setting.getPageMode();
        binding.tvReadeSettings.setText("翻页方式：" + PAGE_MODES[mode.ordinal()]);
        binding.tvTransformer.setText("自动翻页");
        binding.tvVertical.setText("收起");
    }

    private void apply() {
        SettingStore.saveSetting(setting);
        refresh();
        if (callback != null) {
            callback.applySettings();
        }
    }

    /** A spacing preset: line and paragraph spacing in text heights; index marks the preset. */
    public void applySpacing(float lineMultiplier, float paragraphSize, int index) {
        setting.setLineMultiplier(lineMultiplier);
        setting.setParagraphSize(paragraphSize);
        setting.setSpacingIndex(index);
        apply();
    }

    /** Page colour n of the read styles. */
    public void selectOption(int index) {
        setting.setCurReadStyleIndex(index);
        setting.setDayStyle(index != 3);
        apply();
    }

    /** Mode 4 opens the auto page menu. */
    public void setMenuMode(int mode) {
        if (mode == 4 && onAutoPage != null) {
            hide(false);
            onAutoPage.run();
        }
    }

    /** The text-size button shrinks and grows back; the text size follows the scale (to / from). */
    public void playScaleAnimation(float from, float to, int repeat) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(120);
        animation.setRepeatCount(repeat);
        animation.setRepeatMode(Animation.REVERSE);
        binding.itemBold.startAnimation(animation);
        float size = setting.getReadWordSize() * to / from;
        // sizes step down to 12sp and then start again from the largest
        setting.setReadWordSize(size < 12f ? 24f : Math.round(size));
        apply();
    }

    public void showPageModePicker() {
        OptionPickerDialog picker = OptionPickerDialog.newInstance("翻页方式", PAGE_MODES);
        picker.selectMode = 2;
        picker.selectedIndex = setting.getPageMode() == null ? 0 : setting.getPageMode().ordinal();
        picker.onSelect = new app.topspeed.ClickDispatcher(this);
        picker.showPicker();
    }

    public void show() {
        refresh();
        setVisibility(View.VISIBLE);
    }

    /** Hides the menu; with animate it slides away. */
    public void hide(boolean animate) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (animate && getContext() instanceof AppCompatActivity) {
            animate().alpha(0f).setDuration(150).withEndAction(() -> {
                setVisibility(View.GONE);
                setAlpha(1f);
            }).start();
        } else {
            setVisibility(View.GONE);
        }
    }
}
