// Stand-in for an internal Google Mobile Ads class; only the members the app uses, doing nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Qc {
    public void A1() throws RemoteException {
    }

    public void D1() throws RemoteException {
    }
}
