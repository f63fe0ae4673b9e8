/*
 * Shows the lock screen backgrounds in a two-column grid through ThemeAdapter, each item half the
 * screen width wide and a third of its height tall. Taps go to a PermissionAndThemeHandler of kind
 * 0.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.lockgears_theme;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ThemeAdapter;

import base.BaseActivity;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;

import peldero.PermissionAndThemeHandler;

/**
 * Lock screen theme picker opened from settings: a grid of the backgrounds; a pick is stored as
 * bg_image and returns RESULT_OK.
 */
public class ThemeCollection extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_collection);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        RecyclerView recyclerView = findViewById(R.id.gridlayout2);
        // Two columns, matching the widthPixels / 2 item width passed below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // On a 1080x1920 screen each item is 540x640 pixels.
        recyclerView.setAdapter(new ThemeAdapter(displayMetrics.widthPixels / 2, displayMetrics.heightPixels / 3,
                new PermissionAndThemeHandler(this, 0)));
    }
}
