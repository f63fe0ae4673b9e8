package adsclient;

import com.google.android.gms.internal.ads.P7;

/**
 * Stand-in for the ads SDK's settings; its flags read false.
 */
public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();
    public final P7 flags = new P7();
}
