package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import app.compat.CompatWrapper;
import app.util.PatternUtils;

import base.BaseActivity;

import java.util.ArrayList;

/**
 * Pattern recorder: the first draw is recorded, Continue asks for it again, and after a matching
 * redraw Confirm stores it under "city" and returns RESULT_OK. Back returns RESULT_CANCELED.
 */
public class InsertPatternActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The kind of the CompatWrapper pattern listener; ChangePatternActivity sets 10.
     */
    public int kind = 11;
    public ArrayList chosenPattern;
    public Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_pattern);
        // The pattern listener reaches this screen's views through SimpleLockScreen's statics.
        SimpleLockScreen.patternView = findViewById(R.id.patternView);
        SimpleLockScreen.messageView = findViewById(R.id.statusView);
        continueButton = findViewById(R.id.continueButton);
        SimpleLockScreen.messageView.setText(R.string.draw_pattern_and_press_continue);
        SimpleLockScreen.patternView.setOnPatternListener(new CompatWrapper(this, kind));
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // While the button reads lbl_continue the first draw is done; the next draw confirms it.
        if (getString(R.string.lbl_continue).contentEquals(continueButton.getText())) {
            continueButton.setText(R.string.lbl_confirm);
            continueButton.setEnabled(false);
            SimpleLockScreen.messageView.setText("redraw_pattern_to_confirm_message");
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("city", PatternUtils.patternToString(chosenPattern)).apply();
        setResult(RESULT_OK);
        finish();
    }
}
