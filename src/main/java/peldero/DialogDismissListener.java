/*
 * Click handler that, on a single tap, finishes the given LockSettingPreference activity and then
 * dismisses the given dialog.
 */
package peldero;

import android.app.Dialog;
import android.view.View;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;

public final class DialogDismissListener implements View.OnClickListener {
    public final LockSettingPreference activity;
    public final Dialog dialog;

    public DialogDismissListener(LockSettingPreference activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        this.dialog.dismiss();
    }
}
