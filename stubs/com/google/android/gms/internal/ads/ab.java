package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's remote mediation callback: c closed, q opened.
 */
public interface ab {

    void c() throws RemoteException;

    void q() throws RemoteException;
}
