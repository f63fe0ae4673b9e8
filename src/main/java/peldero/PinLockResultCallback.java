/*
 * Handles activity results for the lock settings screen. Action 0 reacts to the pattern-entry
 * result. The first time it succeeds, it turns the lock on in default preferences, updates the
 * mode icon, sets Constant.lockEnabled and starts LockScreenService. If the lock was already on,
 * it only shows a toast. Any other action shows a toast when field l of the result is non-null.
 */
package peldero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Constant;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockScreenService;

import helpers.ServiceHelper;

public final class PinLockResultCallback implements ActivityResultCallback {
    public final int action;
    public final LockSettingPreference preference;

    public PinLockResultCallback(LockSettingPreference preference, int action) {
        this.action = action;
        this.preference = preference;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        switch (action) {
            case 0:
                // Continues only when the result code is RESULT_OK.
                if (activityResult.k == Activity.RESULT_OK) {
                    // PinCodeLockScreen false means no lock is active yet, so this path enables
                    // it. True means a new pattern was entered while the lock was already on, and
                    // only a toast is shown.
                    if (!PreferenceManager.getDefaultSharedPreferences(preference).getBoolean("PinCodeLockScreen", false)) {
                        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(preference).edit();
                        edit.putBoolean("PinCodeLockScreen", true);
                        edit.apply();
                        preference.modeIcon.setImageResource(R.drawable.ic_background);
                        // LockScreen1 is reset when it is set, so after the pin lock is enabled
                        // LockScreen1 reads false.
                        if (PreferenceManager.getDefaultSharedPreferences(preference).getBoolean("LockScreen1", false)) {
                            SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(preference).edit();
                            edit2.putBoolean("LockScreen1", false);
                            edit2.apply();
                        }
                        SharedPreferences.Editor edit3 = PreferenceManager.getDefaultSharedPreferences(preference).edit();
                        edit3.putBoolean("LockScreenUnlock", true);
                        edit3.apply();
                        // The static copy of the enabled state is set together with
                        // LockScreenUnlock. SettingsClickListener action 0 clears both when it
                        // disables the lock.
                        Constant.lockEnabled = true;
                        Intent intent = new Intent(preference, LockScreenService.class);
                        // From API 26 the service is started through ServiceHelper as a foreground
                        // service. Below that, a plain startService call is used.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ServiceHelper.startForegroundService(preference, intent);
                            return;
                        } else {
                            preference.startService(intent);
                            return;
                        }
                    } else {
                        Toast.makeText(preference.getApplicationContext(), "Your Pattern Changed Now..", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(preference.getApplicationContext(), "No Pattern Selected.", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // For any action other than 0, the toast appears only when field l of the result
                // is non-null. Otherwise nothing happens.
                if (activityResult.l != null) {
                    Toast.makeText(preference.getApplicationContext(), "Screen Lock Theme Changed.", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
        }
    }
}
