/*
 * Runs the startup screen. onCreate requests consent information on the consent manager's
 * executor, starts ad setup at once if consent already allows requests, sets full-screen and
 * navigation flags, and posts StartupRunnable to run after 500 ms. initializeAds runs at most once
 * per activity. It starts the MobileAdsManager only if no caller sharing it has begun, choosing a
 * background pool, an alternate pool or the calling thread, and then requests an ad. onDestroy
 * removes the pending StartupRunnable.
 */
package com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure;

import peldero.AdLoadListener;
import peldero.PermissionAndThemeHandler;
import peldero.ViewClickDispatcher;

import adloader.AdRequestLoader;

import ads.AdListenerWrapper;

import adsclient.AdsService;
import adsclient.AdsSettings;
import adsclient.InitStatusCallback;
import adsclient.InitTask;
import adsclient.MobileAdsManager;

import adsutil.AdLog;
import adsutil.ThreadPools;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.compat.CompatWrapper;

import base.BaseActivity;

import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.o0;

import consent.ConsentDataProvider;
import consent.ConsentForm;
import consent.ConsentManager;
import consent.ConsentRequestTask;
import consent.StartupRunnable;

import handlers.InitListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.droidsonroids.gif.GifImageView;

public class Splash extends BaseActivity {

    public Handler handler;
    public SharedPreferences prefs;
    /**
     * getAndSet(true) is atomic, so of any number of calls from any thread only the first gets
     * past the check in initializeAds.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean();
    public AdRequestLoader interstitialAd;
    public StartupRunnable startRunnable;
    public GifImageView splashGif;
    public ImageView logoView;

    public ConsentForm consentForm;

    public final void initializeAds() {
        if (this.initStarted.getAndSet(true)) return;

        MobileAdsManager mobileAds = MobileAdsManager.getInstance();

        // Each break leaves only this block, so the ad request below still runs whether
        // initialization was just started, already under way or done.
        initialization:
        {
            // Checking and setting isInitializing under stateLock lets only one caller that shares
            // this MobileAdsManager begin setup.
            synchronized (mobileAds.stateLock) {
                if (mobileAds.isInitializing || mobileAds.isInitialized) {
                    break initialization;
                }
                mobileAds.isInitializing = true;
            }
            synchronized (mobileAds.settingsLock) {
                try {
                    mobileAds.connect(this);
                    ((AdsService) mobileAds.service).setInitStatusCallback(new InitStatusCallback(mobileAds, 0));
                    ((AdsService) mobileAds.service).setAdapterProvider(new Ta());

                } catch (RemoteException e) {
                    // The failure is only logged; execution goes on to choose where initialization
                    // runs.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

                P7.a(this);
                // Both checks in a pair must be true to hand setup to a pool: the first pair sends
                // it to BACKGROUND, the second to ALTERNATE, and if neither holds it runs on the
                // calling thread.
                if ((Boolean) l8.a.r()) {
                    if ((Boolean) AdsSettings.INSTANCE.flags.getValue(P7.S9)) {
                        AdLog.debug("Initializing on bg thread");
                        ThreadPools.BACKGROUND.execute(new InitTask(mobileAds, this, 0));
                        break initialization;
                    }
                }

                if ((Boolean) l8.b.r()) {
                    if ((Boolean) AdsSettings.INSTANCE.flags.getValue(P7.S9)) {
                        ThreadPools.ALTERNATE.execute(new InitTask(mobileAds, this, 1));
                        break initialization;
                    }
                }

                AdLog.debug("Initializing on calling thread");
                // This runs while settingsLock is still held.
                mobileAds.startInitialization(this);
            }
        }

        // Request the ad
        AdRequestLoader.load(this, "", new AdListenerWrapper(new CompatWrapper(14)), new AdLoadListener(this));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With flag and mask equal, the flag is set.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        o0 consentParamsBuilder = new o0(5);
        consentParamsBuilder.l = false;
        o0 consentParams = new o0(consentParamsBuilder);
        consentForm = (ConsentForm) ((ConsentDataProvider) ConsentManager.getInstance(this).formProvider).provide();
        PermissionAndThemeHandler consentCallback = new PermissionAndThemeHandler(this, 2);
        InitListener consentErrorListener = new InitListener(3);
        // requestPending is set under the form's lock before the request is queued, so it already
        // reads true when the task starts.
        synchronized (consentForm.lock) {
            consentForm.requestPending = true;
        }
        ConsentManager consentManager = consentForm.manager;
        // The request runs on the manager's executor; its outcome goes to the
        // PermissionAndThemeHandler with index 2 or to InitListener 3.
        ConsentRequestTask consentRequest = new ConsentRequestTask(consentManager, this, consentParams, consentCallback, consentErrorListener, 0);
        ((Executor) consentManager.executor).execute(consentRequest);
        // This reads the consent state known right now, so ads can start without waiting for the
        // new request to finish.
        if (consentForm.canRequestAds()) {
            this.initializeAds();
        }
        int versions = Build.VERSION.SDK_INT;


        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        if (versions >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (versions >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // On API 28 and above the window may draw past screen limits, and the short-edges
            // cutout mode is written to its attributes object.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        // Same PermissionPreference store the permission screens use.
        this.prefs = this.getSharedPreferences("PermissionPreference", MODE_PRIVATE);
        this.handler = new Handler();

        this.startRunnable = new StartupRunnable(this);

        // The handler is built on the main thread in onCreate, so the runnable runs on the main
        // looper about 500 ms later.
        this.handler.postDelayed(this.startRunnable, 500L);

        this.logoView = this.findViewById(R.id.cir_view);
        this.splashGif = this.findViewById(R.id.gifImageView);
        this.logoView.setOnClickListener(new ViewClickDispatcher(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Removing the runnable keeps startup from running if the screen is destroyed within the
        // 500 ms delay.
        this.handler.removeCallbacks(this.startRunnable);
        super.onDestroy();
    }
}
