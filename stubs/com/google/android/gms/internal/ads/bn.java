package com.google.android.gms.internal.ads;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import consentinfo.ConsentInfoProvider;
import review.ReviewRequestImpl;
import tasks.AdLoadCallback;

/**
 * Stand-in for the review library's review manager: r answers a ready review request that is not
 * a no-op; m is the main thread handler for the result receiver.
 */
public final class bn {
    public final ConsentInfoProvider provider;
    public final Handler m = new Handler(Looper.getMainLooper());

    public bn(ConsentInfoProvider provider) {
        this.provider = provider;
    }

    public AdLoadCallback r() {
        AdLoadCallback task = new AdLoadCallback();
        task.setResult(new ReviewRequestImpl(PendingIntent.getActivity(provider.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
        return task;
    }
}
