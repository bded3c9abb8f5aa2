// Stand-in for the ad SDK's remote ad-event listener.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eA;

public interface AdEventCallback {
    void onAdFailedWithError(eA error) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
