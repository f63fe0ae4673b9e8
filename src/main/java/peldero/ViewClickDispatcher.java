/*
 * Single click listener that dispatches on the action given at construction and casts target to
 * the type that action expects. The actions dismiss a dialog, open overlay or
 * notification-listener settings, show the lock screen's theme grid, route the splash screen to
 * its next screen, forward a theme tap to its adapter's listener, and drive the clear, dropdown
 * and password-visibility buttons of text fields. A target of the wrong type for the action throws
 * ClassCastException.
 */
package peldero;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen1;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen2;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.SimpleLockScreen;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;

import adapter.ThemeAdapter;
import adapter.ThemeClickListener;
import adloader.AdRequestLoader;
import anim.ListItemAnimator;
import textfield.ClearTextDelegate;
import textfield.DropdownMenuDelegate;
import textfield.PasswordToggleDelegate;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ViewClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object method = null;
        RelativeLayout relativeLayout;
        int halfWidth;
        int halfHeight;
        switch (this.action) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 1:
                PermissionScreen1 permissionScreen1 = (PermissionScreen1) target;
                // The package: URI points the overlay settings screen at this app.
                permissionScreen1.permissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + permissionScreen1.getPackageName())));
                return;
            case 2:
                PermissionScreen2 permissionScreen2 = (PermissionScreen2) target;
                // Notification listener settings get no package URI, so the user must find the app
                // in the list.
                permissionScreen2.permissionLauncher.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                return;
            case 3:
                SimpleLockScreen simpleLockScreen = (SimpleLockScreen) target;
                relativeLayout = simpleLockScreen.mainView.findViewById(R.id.Mylayout2);
                // The grid is built only while the panel is hidden; a tap while it is open does
                // nothing.
                if (relativeLayout.getVisibility() == View.GONE) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = simpleLockScreen.mainView.findViewById(R.id.gridlayout2);
                    // The listener holds the panel and the grid, so a selection can hide the panel
                    // and clear the adapter.
                    ThemeClickListener themeSelectionListener = new ThemeSelectionListener(simpleLockScreen, relativeLayout, recyclerView);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    simpleLockScreen.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Half of the screen's width and height in pixels are passed to ThemeAdapter.
                    // For a 1080x2340 display that is 540 and 1170.
                    halfWidth = displayMetrics.widthPixels / 2;
                    halfHeight = displayMetrics.heightPixels / 2;
                    recyclerView.setLayoutManager(new GridLayoutManager(simpleLockScreen, 2));
                    recyclerView.setItemAnimator(new ListItemAnimator());
                    recyclerView.setAdapter(new ThemeAdapter(halfWidth, halfHeight, themeSelectionListener));
                    return;
                }
                return;
            case 4:
                Splash splash = (Splash) target;
                AdRequestLoader adRequestLoader = splash.interstitialAd;
                // A loaded interstitial is shown and the method returns. The screen change below
                // runs only when interstitialAd is null.
                if (adRequestLoader != null) {
                    adRequestLoader.show(splash);
                    return;
                }
                Intent intent;
                // Without the _first_Perm1 flag or overlay permission, the user goes to
                // PermissionScreen1. With either of them but without notification access, the user
                // goes to PermissionScreen2; otherwise to LockSettingPreference. Every path
                // finishes the splash.
                if (splash.prefs.getBoolean("_first_Perm1", false) || Settings.canDrawOverlays(splash)) {
                    // A stored second_Perm2 flag skips the lookup. Otherwise access is detected by
                    // finding the package name in the secure enabled_notification_listeners
                    // string, and null counts as not enabled.
                    if (!splash.prefs.getBoolean("second_Perm2", false)) {
                        String enabledListeners = Settings.Secure.getString(splash.getContentResolver(), "enabled_notification_listeners");
                        String packageName = splash.getPackageName();
                        boolean listenerEnabled = enabledListeners != null && enabledListeners.contains(packageName);
                        if (!listenerEnabled) {
                            intent = new Intent(splash.getApplicationContext(), PermissionScreen2.class);
                            splash.startActivity(intent);
                            splash.finish();
                            return;
                        }
                    }
                    intent = new Intent(splash.getApplicationContext(), LockSettingPreference.class);
                    splash.startActivity(intent);
                    splash.finish();
                    return;
                }
                intent = new Intent(splash.getApplicationContext(), PermissionScreen1.class);
                splash.startActivity(intent);
                splash.finish();
                return;
            case 5:
                ThemeAdapter themeAdapter = (ThemeAdapter) target;
                // The clicked view's tag must be an Integer theme index, and it is passed
                // unchanged to the adapter's listener.
                themeAdapter.listener.onThemeSelected(((Integer) v.getTag()).intValue());
                return;
            case 6:
                ((com.google.android.material.datepicker.k_2) target).L();
                throw null;
            case 7:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Clearing needs an attached EditText; with none, the tap does nothing. A null
                // Editable is skipped, but the icon state is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 8:
                ((DropdownMenuDelegate) target).toggleDropdown();
                return;
            default:
                // Every action not matched above toggles password visibility on the delegate's
                // EditText.
                PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The cursor position is read before the transformation changes, so it can be
                    // put back afterwards when it is non-negative.
                    int selectionEnd = textView.getSelectionEnd();
                    if (passwordToggle.editText != null) {
                        // method is non-null only when the text is currently masked by a
                        // PasswordTransformationMethod. Masked text then gets null and becomes
                        // visible; any other transformation, including none, gets the password
                        // mask.
                        TransformationMethod transformationMethod = passwordToggle.editText.getTransformationMethod();
                        if (transformationMethod instanceof PasswordTransformationMethod) {
                            method = transformationMethod;
                        }
                    }
                    TextView toggledView = passwordToggle.editText;
                    // Toggles between hidden and visible password text
                    if (method != null) {
                        method = null;
                    } else {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    toggledView.setTransformationMethod((TransformationMethod) method);
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
        }
    }
}
