/*
 * Wraps a single delegate object and lets it stand in for many unrelated interfaces. Most methods
 * cast delegate to the type they need and forward to it, so each call only works on a wrapper
 * built with the matching delegate; any other delegate fails with a ClassCastException. The kind
 * value picks the behaviour only in onPatternDetected, onPatternCleared and toString. In those,
 * kinds 10 and 11 run a two-draw pattern choice on an activity, and other kinds check a draw
 * against the saved pattern. The remaining code builds ad request extras, content info, JSON
 * request params, overlay event reports and focus requests.
 */
package app.compat;

import app.common.StateCopier;
import app.common.StateCopy;
import app.common.StateHolder;
import app.common.StateListener;
import app.common.ValueHolder;

import app.view.ContentPayload;
import app.view.ContentReceiver;
import app.view.ContentSource;
import app.view.ViewHelper;
import app.view.ViewHelperCompat;

import app.json.JsonWritable;

import app.shared.AdRequestHolder;
import app.shared.AdsSettings;

import app.callback.Callback;
import app.input.PlatformInputContent;
import app.monitor.SessionMonitor;
import app.overlay.AdOverlayHost;
import app.overlay.OverlayTracker;
import peldero.PatternDisplayMode;
import peldero.PatternListener;
import peldero.SplashResultHandler;
import app.provider.FetchResult;
import app.reporting.DigestUtil;
import app.reporting.Reporter;
import app.task.TaskListener;
import app.text.TextViewHelper;
import app.timing.EventSink;
import app.timing.EventSource;
import app.util.PatternUtils;
import handlers.CheckRunnable;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.S_2;
import androidx.fragment.app.r_2;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.ChangePatternActivity;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.InsertPatternActivity;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.R;
import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.SimpleLockScreen;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.N3;
import com.google.android.gms.internal.ads.O3;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.Zj;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.vf;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class CompatWrapper implements StateCopier, EventSink, EventSource, ContentSource, ContentReceiver,
        PatternListener, JsonWritable, TaskListener, fv, vf, N3, Reporter, Callback {
    /**
     * Fixed at construction. onPatternDetected, onPatternCleared and toString branch on it; the
     * other methods ignore it and rely only on the delegate's type.
     */
    public final int kind;
    /**
     * Public and mutable: TypefaceCompat builds a wrapper with kind 0, whose constructor leaves
     * this null, and assigns the delegate afterwards.
     */
    public Object delegate;

    /**
     * Only kinds 14 and 24 create a delegate here; any other kind leaves it null until it is
     * assigned.
     */
    public CompatWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                {
                    AdRequestHolder adRequestHolder = new AdRequestHolder();
                    this.delegate = adRequestHolder;
                    // The holder starts with one fixed test device id, and addAdMobExtras removes
                    // this same string when the extras ask for live ads.
                    adRequestHolder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
            case 24:
                this.delegate = new ConcurrentHashMap<>();
                return;
            default:
                return;
        }
    }

    @Override
    public Object copyState() {
        // Expects the delegate to be a StateHolder and snapshots its state field into a new
        // StateCopy.
        return new StateCopy((StateHolder) ((StateHolder) delegate).state);
    }

    /**
     * Elapsed time is the current wall clock minus startTime: a start of 1000 read at 1250 records
     * 250. startTime must therefore also come from System.currentTimeMillis.
     */
    @Override
    public void recordElapsed(int i, long startTime) {
        ((SessionMonitor) this.delegate).tracker.recordTiming(i, System.currentTimeMillis() - startTime);
    }

    @Override
    public void setListener(StateListener listener) {
        ((AtomicReference) this.delegate).set(listener);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public boolean dismissView(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        // Returns false without touching the view when the behavior's r check rejects the child.
        if (behavior.r(child)) {
            boolean isRtl = false;
            if (child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
            // From here isRtl means shift left. The view moves by minus its width when d is 0 in a
            // right-to-left layout or 1 in a left-to-right one, and by plus its width otherwise.
            // For example, a 300 px view in a left-to-right layout with d of 1 is offset by -300,
            // then made fully transparent.
            int swipeDirection = behavior.d;
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int width = child.getWidth();
            if (isRtl) {
                width = -width;
            }
            child.offsetLeftAndRight(width);
            child.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public ContentPayload build() {
        // The built ContentInfo is wrapped in a new kind 7 wrapper, so its toString prints as
        // ContentInfoCompat.
        return new ContentPayload(new CompatWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        byte[] postData = (byte[]) this.delegate;
        int length = postData.length;
        // Base64.DEFAULT wraps lines, so the encoded text is longer than 4/3 of the raw size.
        String encoded = Base64.encodeToString(postData, Base64.DEFAULT);
        // The size test uses the raw byte count, not the encoded length. 9999 bytes are written
        // inline, while 10000 or more are replaced by an MD5 digest of the encoded text. If that
        // digest is null, no body field is written at all. bodylength is the raw count in every
        // case.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String hash = DigestUtil.hash(encoded, "MD5");
            if (hash != null) {
                writer.name("bodydigest").value(hash);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public void onPatternDetected(ArrayList pattern) {
        // Any rejected draw switches the pattern view to Wrong mode; setText receives the literal
        // key strings shown.
        PatternDisplayMode mode = PatternDisplayMode.Wrong;
        switch (this.kind) {
            // Kinds 10 and 11 run the same choose-then-confirm flow on different activities; any
            // other kind checks the draw against the saved pattern.
            case 10:
                ChangePatternActivity changePatternActivity = (ChangePatternActivity) delegate;
                // Draws with fewer than four entries are rejected before anything is recorded, so
                // a three-entry draw leaves chosenPattern unchanged.
                if (pattern.size() < 4) {
                    SimpleLockScreen.patternView.setDisplayMode(mode);
                    SimpleLockScreen.messageView.setText("connect_4dots_message");
                    return;
                } else {
                    ArrayList chosenPattern = changePatternActivity.chosenPattern;
                    if (chosenPattern == null) {
                        // The first accepted draw is copied into a new list, so later changes to
                        // the caller's list cannot alter the recorded pattern.
                        changePatternActivity.chosenPattern = new ArrayList<>();
                        changePatternActivity.chosenPattern.addAll(pattern);
                        SimpleLockScreen.messageView.setText("pattern_record_message");
                    } else if (PatternUtils.patternToString(chosenPattern).equals(PatternUtils.patternToString(pattern))) {
                        SimpleLockScreen.messageView.setText("your_new_unlock_pattern_message");
                    } else {
                        SimpleLockScreen.messageView.setText("redraw_pattern_to_confirm_message");
                        changePatternActivity.continueButton.setEnabled(false);
                        SimpleLockScreen.patternView.setDisplayMode(mode);
                        return;
                    }
                    changePatternActivity.continueButton.setEnabled(true);
                    return;
                }
            case 11:
                InsertPatternActivity insertPatternActivity = (InsertPatternActivity) delegate;
                if (pattern.size() < 4) {
                    SimpleLockScreen.patternView.setDisplayMode(mode);
                    SimpleLockScreen.messageView.setText("connect_4dots_message");
                    return;
                } else {
                    ArrayList chosenPattern = insertPatternActivity.chosenPattern;
                    if (chosenPattern == null) {
                        insertPatternActivity.chosenPattern = new ArrayList<>();
                        insertPatternActivity.chosenPattern.addAll(pattern);
                        SimpleLockScreen.messageView.setText("pattern_record_message");
                    } else if (PatternUtils.patternToString(chosenPattern).equals(PatternUtils.patternToString(pattern))) {
                        SimpleLockScreen.messageView.setText("your_new_unlock_pattern_message");
                    } else {
                        SimpleLockScreen.messageView.setText("redraw_pattern_to_confirm_message");
                        insertPatternActivity.continueButton.setEnabled(false);
                        SimpleLockScreen.patternView.setDisplayMode(mode);
                        return;
                    }
                    insertPatternActivity.continueButton.setEnabled(true);
                    return;
                }
            default:
                SimpleLockScreen simpleLockScreen = (SimpleLockScreen) delegate;
                if (pattern.size() < 4) {
                    SimpleLockScreen.patternView.setDisplayMode(mode);
                    SimpleLockScreen.messageView.setText("connect_4dots_message");
                    return;
                }
                // The saved pattern is read from default shared preferences under the city key,
                // then parsed and re-serialized so both sides share one string form; a missing key
                // yields the empty string.
                if (PatternUtils.patternToString(PatternUtils.stringToPattern(PreferenceManager.getDefaultSharedPreferences(simpleLockScreen.getApplicationContext()).getString("city", ""))).equals(PatternUtils.patternToString(pattern))) {
                    SimpleLockScreen.messageView.setText("your_new_unlock_pattern_message");
                    simpleLockScreen.confirmButton.setEnabled(true);
                    // lockState is set before finish() so that it is already 1 when the activity
                    // finishes.
                    simpleLockScreen.lockState = 1;
                    simpleLockScreen.finish();
                    return;
                }
                // On a mismatch the screen stays open with confirm disabled and lockState
                // untouched.
                SimpleLockScreen.messageView.setText("redraw_pattern_to_confirm_message");
                simpleLockScreen.confirmButton.setEnabled(false);
                SimpleLockScreen.patternView.setDisplayMode(mode);
                return;
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        ViewHelperCompat.setExtras((ContentInfo.Builder) delegate, extras);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ViewHelperCompat.setLinkUri((ContentInfo.Builder) delegate, linkUri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public void dispatch(FetchResult payload) {
        ((SplashResultHandler) this.delegate).handleResult(payload);
    }

    @Override
    public void logEvent(int i, long startTime, String tag) {
        ((SessionMonitor) this.delegate).tracker.recordTimingEvent(i, System.currentTimeMillis() - startTime, null, null, tag);
    }

    @Override
    public void p(String adUnitId, int errorCode, String description, boolean immutable) {
        // All four arguments are ignored; the call only reaches the host's adListener, and does
        // nothing while that listener is null.
        ef listener = ((AdOverlayHost) this.delegate).adListener;
        if (listener != null) {
            listener.T();
        }
    }

    @Override
    public void show() {
        ((S_2) this.delegate).a();
    }

    @Override
    public void r(O3 callback) {
        ((Yd) this.delegate).c(callback);
    }

    @Override
    public void onPatternCleared() {
        // Every kind returns the view to Correct mode, shows the release prompt and disables its
        // button when a draw is cleared.
        switch (this.kind) {
            case 10:
                SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
                SimpleLockScreen.messageView.setText("release_finger_when_done_message");
                ChangePatternActivity changePatternActivity = (ChangePatternActivity) delegate;
                changePatternActivity.continueButton.setEnabled(false);
                // The recorded first pattern is discarded only while the button text equals the
                // lbl_continue string, so this comparison decides whether the next draw starts a
                // fresh choice or confirms the kept one.
                if (changePatternActivity.getApplicationContext().getString(R.string.lbl_continue).contentEquals(changePatternActivity.continueButton.getText()))
                    changePatternActivity.chosenPattern = null;
                break;
            case 11:
                SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
                SimpleLockScreen.messageView.setText("release_finger_when_done_message");
                InsertPatternActivity insertPatternActivity = (InsertPatternActivity) delegate;
                insertPatternActivity.continueButton.setEnabled(false);
                if (insertPatternActivity.getApplicationContext().getString(R.string.lbl_continue).contentEquals(insertPatternActivity.continueButton.getText()))
                    insertPatternActivity.chosenPattern = null;
                break;
            default:
                SimpleLockScreen.patternView.setDisplayMode(PatternDisplayMode.Correct);
                SimpleLockScreen.messageView.setText("release_finger_when_done_message");
                ((SimpleLockScreen) delegate).confirmButton.setEnabled(false);
                break;
        }
    }

    @Override
    public void setFlags(int flags) {
        ViewHelperCompat.setFlags((ContentInfo.Builder) delegate, flags);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                // Only kind 7 wrappers, which hold a ContentInfo, print this way; other kinds use
                // Object's default.
                return "ContentInfoCompat{" + delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Requires a kind 14 wrapper. Extras are stored under the adapter's class name. The
     * constructor's test device id is dropped only when _emulatorLiveAds is true, and a missing
     * key reads as false.
     */
    public void addAdMobExtras(Bundle extras) {
        AdRequestHolder holder = (AdRequestHolder) this.delegate;
        String name = AdMobAdapter.class.getName();
        holder.networkExtras.putBundle(name, extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            holder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public CompatWrapper(Uri link, ClipDescription description, Uri extras) {
        this.kind = 15;
        // SDK 25 and above get the platform-backed holder; older versions keep the three values in
        // a ValueHolder tagged 9.
        this.delegate = Build.VERSION.SDK_INT >= 25 ? new PlatformInputContent(link, description, extras) : new ValueHolder(link, description, extras, 9);
    }

    public CompatWrapper(ClipData clip, int flags) {
        this.kind = 6;
        // Kind 6 holds a ContentInfo.Builder. setExtras, setLinkUri, setFlags and build all cast
        // to that builder, so they need a wrapper made here.
        this.delegate = ViewHelperCompat.newBuilder(clip, flags);
    }

    public void refresh() {
        ((r_2) this.delegate).n.L();
    }

    /**
     * A null delegate is ignored. A view in edit mode, or one reporting itself as a text editor,
     * takes focus itself. Any other view defers to whatever already has focus in its root, falling
     * back to the root's content view.
     */
    public void requestFocusSafely() {
        View targetView = (View) this.delegate;
        if (targetView == null) {
            return;
        }
        View childFocused = null;
        if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
            childFocused = targetView.getRootView().findFocus();
        } else {
            targetView.requestFocus();
            childFocused = targetView;
        }
        if (childFocused == null) {
            childFocused = targetView.getRootView().findViewById(android.R.id.content);
        }
        // The CheckRunnable is queued only when the chosen view's window has focus, so nothing is
        // posted for a window in the background.
        if (childFocused != null && childFocused.hasWindowFocus()) {
            childFocused.post(new CheckRunnable(childFocused, 0));
        }
    }

    public void onOverlayEvent(Mv event) {
        OverlayTracker tracker = (OverlayTracker) this.delegate;
        String url = event.b;
        // A non-empty event URL is stored only while the settings flag looked up here reads false;
        // an empty URL never overwrites the stored one.
        if (!TextUtils.isEmpty(url)) {
            M7 flag = P7.ka;
            if (!((Boolean) AdsSettings.instance.flags.a(flag)).booleanValue()) {
                tracker.overlayUrl = url;
            }
        }
        // Codes 8152, 8153 and 8155 each report one named event with empty parameters. Code 8157
        // resets the tracker's overlay state without reporting, and unlisted codes are ignored.
        switch (event.a) {
            case 8152:
                tracker.reportEvent("onLMDOverlayOpened", new HashMap<String, String>());
                return;
            case 8153:
                tracker.reportEvent("onLMDOverlayClicked", new HashMap<String, String>());
                return;
            case 8155:
                tracker.reportEvent("onLMDOverlayClose", new HashMap<String, String>());
                return;
            case 8157:
                tracker.overlayUrl = null;
                tracker.overlayData = null;
                tracker.overlayOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event name and differ only in the error
                // parameter; for example, code 8161 reports error set to 8161.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("error", String.valueOf(event.a));
                tracker.reportEvent("onLMDOverlayFailedToOpen", params);
                return;
            default:
                return;
        }
    }

    public CompatWrapper(ContentInfo wrapped) {
        this.kind = 7;
        this.delegate = wrapped;
    }

    /**
     * SDK 30 and above get a ViewHelper holding the view; older versions get a nested kind 8
     * wrapper whose delegate is the view. Either way the outer wrapper is kind 9.
     */
    public CompatWrapper(View view) {
        this.kind = 9;
        CompatWrapper wrapper;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHelper helper = new ViewHelper(view, 8);
            wrapper = helper;
            helper.view = view;
        } else {
            wrapper = new CompatWrapper(view, 8);
        }
        this.delegate = wrapper;
    }

    /**
     * Builds a kind 9 wrapper with no view, holding only the insets controller.
     */
    public CompatWrapper(WindowInsetsController controller) {
        this.kind = 9;
        ViewHelper helper = new ViewHelper(null, 8);
        helper.controller = controller;
        this.delegate = helper;
    }

    public CompatWrapper(EditText editText) {
        this.kind = 19;
        // Fails fast with the given message on null input, before any delegate is built.
        PatternUtils.checkNotNull(editText, "editText cannot be null");
        this.delegate = new Zj(editText);
    }

    public CompatWrapper(TextView textView) {
        this.kind = 20;
        // Same null check as the EditText form, with a text view message.
        PatternUtils.checkNotNull(textView, "textView cannot be null");
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * Stores any delegate under any kind, with no check that the two match.
     */
    public CompatWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
