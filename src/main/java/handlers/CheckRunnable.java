/*
 * Runs one of three deferred actions chosen by kind, casting target to the type that kind expects.
 * Kind 0 asks the input method manager to show the keyboard for a view. Kind 1 starts
 * PermissionScreen2 from PermissionScreen1 and finishes it. Every other kind starts
 * LockSettingPreference from PermissionScreen2 and finishes that screen.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen1;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen2;

/**
 * A posted check whose kind picks the target type: 0 shows the soft keyboard for a View; 1 moves
 * PermissionScreen1 on to PermissionScreen2, and 2 moves PermissionScreen2 on to settings, each
 * finishing its screen.
 */
public final class CheckRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CheckRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target of the wrong type for its kind throws ClassCastException when the runnable is
        // run.
        switch (this.kind) {
            case 0:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 1:
                PermissionScreen1 permissionScreen1 = (PermissionScreen1) target;
                permissionScreen1.startActivity(new Intent(permissionScreen1, PermissionScreen2.class));
                // Finishing the screen keeps a completed step out of the back stack.
                permissionScreen1.finish();
                return;
            // This branch takes every kind other than 0 and 1, not only 2.
            default:
                PermissionScreen2 permissionScreen2 = (PermissionScreen2) target;
                permissionScreen2.startActivity(new Intent(permissionScreen2, LockSettingPreference.class));
                permissionScreen2.finish();
                return;
        }
    }
}
