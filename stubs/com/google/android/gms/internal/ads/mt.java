package com.google.android.gms.internal.ads;

import Y0.MediationListener;

/**
 * Stand-in for the ads SDK's mediation adapter listener; l is its remote callback, an ab.
 */
public class mt implements MediationListener {
    public Object l;
}
