package peldero;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adapter.ThemeClickListener;
import app.compat.CompatWrapper;
import core.ContentBuilder;
import core.ContentBuilderImpl;
import app.view.ContentPayload;
import core.ViewHelper;
import consent.ConsentInfoUpdateListener;
import inputmethod.InputContentSource;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen1;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.PermissionScreen2;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.lockgears_theme.ThemeCollection;

/**
 * Shared handler for several screens. For results, action 0 expects a PermissionScreen1 target and
 * any other value a PermissionScreen2. onThemeSelected expects a ThemeCollection,
 * onConsentInfoUpdateSuccess a Splash, and commitContent expects a View.
 */
public final class PermissionAndThemeHandler implements ActivityResultCallback, ThemeClickListener, ConsentInfoUpdateListener {
    public final int action;
    public final Object target;

    public PermissionAndThemeHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        switch (action) {
            case 0:
                PermissionScreen1 permissionScreen1 = (PermissionScreen1) target;
                try {
                    // Checked on return from overlay settings. If the permission was not granted,
                    // nothing happens and the user stays on this screen.
                    if (permissionScreen1.supportAppOps.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), permissionScreen1.getApplicationContext().getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                        SharedPreferences.Editor edit = permissionScreen1.prefs.edit();
                        edit.putBoolean("_first_Perm1", true);
                        edit.apply();
                        // _first_Perm1 is the flag Splash checks on the next launch. pendingCheck
                        // runs 300 ms later on a new Handler.
                        permissionScreen1.mHandler = new Handler();
                        permissionScreen1.mHandler.postDelayed(permissionScreen1.pendingCheck, 300);
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.d("FirstPermissionScreen", e.toString());
                    return;
                }
            default:
                PermissionScreen2 permissionScreen2 = (PermissionScreen2) target;
                try {
                    String enabledListeners = Settings.Secure.getString(permissionScreen2.getContentResolver(), "enabled_notification_listeners");
                    String packageName = permissionScreen2.getPackageName();
                    // Same substring test Splash uses: null means no listeners are enabled.
                    boolean listenerEnabled = enabledListeners != null && enabledListeners.contains(packageName);
                    if (listenerEnabled) {
                        SharedPreferences.Editor edit = permissionScreen2.prefs.edit();
                        edit.putBoolean("second_Perm2", true);
                        edit.apply();
                        permissionScreen2.mHandler = new Handler();
                        permissionScreen2.mHandler.postDelayed(permissionScreen2.pendingCheck, 300);
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.d("SecondPermissionScreen", e.toString());
                    return;
                }
        }
    }

    @Override
    public void onThemeSelected(int i) {
        ThemeCollection themeCollection = (ThemeCollection) this.target;
        // The result is set before finish so the caller receives RESULT_OK with an empty Intent.
        themeCollection.setResult(Activity.RESULT_OK, new Intent());
        themeCollection.finish();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(themeCollection).edit();
        // bg_image holds the theme index; ThemeSelectionListener writes the same key and indexes
        // Constant.backgroundImages with it.
        edit.putInt("bg_image", i);
        edit.apply();
    }

    /**
     * The consent information is up to date: the form shows itself where required, and its outcome
     * reaches SplashResultHandler, which initializes ads when they may be requested.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        Splash splash = (Splash) this.target;
        splash.consentForm.showIfRequired(splash, new CompatWrapper(new SplashResultHandler(splash), this.action));
    }

    /**
     * Hands content committed by an input method to the target view.
     */
    public boolean commitContent(CompatWrapper compatWrapper, int flags, Bundle bundle) {
        InputContentSource contentSource;
        ContentBuilder builder;
        ContentPayload payload;
        // This flag asks for read access to the content URI on API 25+. If that request fails,
        // the commit is rejected before the content is touched.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentSource) compatWrapper.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) compatWrapper.delegate).getInputContentInfo();
            // Copies the caller's bundle rather than writing into it, then adds the content info
            // under the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContentSource) compatWrapper.delegate).getDescription(), new ClipData.Item(((InputContentSource) compatWrapper.delegate).getContentUri()));
        // The source marks the content as coming from an input method. API 31+ uses the wrapper
        // builder; older versions fill the fields directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new CompatWrapper(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            ContentBuilderImpl builderImpl = new ContentBuilderImpl();
            builder = builderImpl;
            builderImpl.clip = clipData;
            builderImpl.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        contentSource = (InputContentSource) compatWrapper.delegate;
        builder.setLinkUri(contentSource.getLinkUri());
        builder.setExtras(bundle);
        payload = builder.build();
        // A null remainder means the view consumed all the content, which reports success; any
        // leftover reports failure.
        if (ViewHelper.performReceiveContent((View) this.target, payload) == null) {
            return true;
        }
        return false;
    }
}
