/*
 * Base activity for the reading screens: onCreate records the night mode then in use, adds the
 * activity to ActivityStack.activities, and runs the subclass hooks initData then initViews. Only
 * after those has the layout been set, so only then is the toolbar with id toolbar looked up. If
 * found, it becomes the action bar with an up arrow, and onToolbarReady is called. onResume
 * recreates the page when the default night mode differs from the recorded one, and onDestroy
 * takes the activity off the stack again.
 */
package com.calriria.doctor.ui.book;

import app.util.ActionClickListener;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.book.ActivityStack;

import com.luck.picture.lib.R;

/**
 * desc 阅读页面的基类
 */
public abstract class BaseReadActivity extends AppCompatActivity {

    public static final int NONE = 0;
    /**
     * Default night mode captured in onCreate; onResume compares it with the current default to
     * decide whether to recreate.
     */
    public int nightMode;
    public Toolbar toolbar;

    public void initViews() {
    }

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclasses are expected to call setContentView inside initData or initViews, because
        // findViewById below runs after both and returns null otherwise.
        super.onCreate(savedInstanceState);
        nightMode = AppCompatDelegate.getDefaultNightMode();
        // Every created instance is registered here and removed in onDestroy, so the shared list
        // tracks the live reading activities.
        ActivityStack.activities.add(this);
        initData();
        initViews();
        toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar skip all action-bar setup and never receive onToolbarReady.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new ActionClickListener(this, 3));
            onToolbarReady();
        }
    }
    /**
     * Toolbar加载后的回调
     */
    public void onToolbarReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 夜间模式变化后重建页面
        if (nightMode != AppCompatDelegate.getDefaultNightMode()) {
            // recreate runs onCreate again, which stores the new mode, so the comparison is false
            // on the following resume.
            recreate();
        }
    }
}
