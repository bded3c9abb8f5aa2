// Stand-in for Firebase Installations' component registrar; the component is not built here.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(Z4.n_2 container) {
        return null;
    }
}
