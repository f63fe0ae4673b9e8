package app.overlay;

import com.google.android.gms.internal.ads.ef;

/**
 * Stand-in for an ads SDK overlay host.
 */
public final class AdOverlayHost {
    public ef adListener;
}
