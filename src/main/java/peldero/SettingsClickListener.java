/*
 * Click handler for the lock settings screen, with the action chosen at construction. Action 0
 * toggles the lock: when it is off, pattern entry is launched; when it is on, the flags are
 * cleared, the icon is reset and LockScreenService is stopped. Other actions relaunch pattern
 * entry, open the system new-password screen, open ThemeCollection, share the app's store page, or
 * open the privacy policy page.
 */
package peldero;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Constant;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.InsertPatternActivity;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.lockgears_theme.ThemeCollection;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.service.LockScreenService;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final LockSettingPreference preference;

    public SettingsClickListener(LockSettingPreference preference, int action) {
        this.action = action;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Turning the lock on here only launches InsertPatternActivity. Nothing is stored
                // on this path.
                if (!PreferenceManager.getDefaultSharedPreferences(preference).getBoolean("PinCodeLockScreen", false)) {
                    preference.patternLauncher.launch(new Intent(preference, InsertPatternActivity.class));
                    return;
                }
                // Disabling reverses what PinLockResultCallback stores when it enables the lock.
                // PinCodeLockScreen, LockScreenUnlock and Constant.lockEnabled all become false,
                // and the service is stopped.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(preference).edit();
                edit.putBoolean("PinCodeLockScreen", false);
                edit.apply();
                preference.modeIcon.setImageResource(R.drawable.ic_empty);
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(preference).edit();
                edit2.putBoolean("LockScreenUnlock", false);
                edit2.apply();
                Constant.lockEnabled = false;
                preference.stopService(new Intent(preference, LockScreenService.class));
                return;
            case 1:
                // Action 1 launches pattern entry whatever PinCodeLockScreen holds.
                preference.patternLauncher.launch(new Intent(preference, InsertPatternActivity.class));
                return;
            case 2:
                // Action 2 opens the system screen for setting a new device password.
                preference.startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
                return;
            case 3:
                Intent intent = new Intent(preference, ThemeCollection.class);
                // Action 3 opens ThemeCollection through themeLauncher, so its result returns to
                // that launcher's callback.
                preference.themeLauncher.launch(intent);
                return;
            case 4:
                // Action 4 builds a plain-text share. Its body is the thank-you string followed by
                // a store URL built from hostActivity's package name, and the same string is used
                // as the subject.
                String packageName = preference.hostActivity.getPackageName();
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, preference.getResources().getString(R.string.main_dialog_title_thank_you) + " \nPlay store link : " + Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, preference.getResources().getString(R.string.main_dialog_title_thank_you));
                try {
                    // If no app can handle the chooser, a short toast is shown and the tap ends
                    // there.
                    preference.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(preference, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Any other action opens the privacy policy page in a viewer. If no handler is
                // found, the exception is only printed.
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://policy.example/privacypolicy"));
                    preference.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
