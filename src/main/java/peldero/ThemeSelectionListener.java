/*
 * Applies a theme picked from the lock screen's grid. It hides the picker panel, detaches the
 * adapter, sets the background from Constant.backgroundImages and stores the index under bg_image
 * in default preferences.
 */
package peldero;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ThemeClickListener;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Constant;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.SimpleLockScreen;

public final class ThemeSelectionListener implements ThemeClickListener {
    public final SimpleLockScreen screen;
    public final RelativeLayout layout;
    public final RecyclerView recyclerView;

    public ThemeSelectionListener(SimpleLockScreen simpleLockScreen, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.screen = simpleLockScreen;
        this.layout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onThemeSelected(int i) {
        this.layout.setVisibility(View.GONE);
        // Clearing the adapter drops the grid's items. ViewClickDispatcher action 3 installs a new
        // ThemeAdapter when the panel is reopened.
        this.recyclerView.setAdapter(null);
        // i must be a valid index into Constant.backgroundImages, or this throws
        // ArrayIndexOutOfBoundsException.
        screen.bgImageView.setBackgroundResource(Constant.backgroundImages[i]);
        // The index is saved only after the background is set, so an out-of-range index throws
        // before anything is stored.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(screen).edit();
        edit.putInt("bg_image", i);
        edit.apply();
    }
}
