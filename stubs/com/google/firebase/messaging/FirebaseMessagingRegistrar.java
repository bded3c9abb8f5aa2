// Stand-in for Firebase Messaging's component registrar; the component is not built here.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static Object a(Z4.n_2 container) {
        return null;
    }
}
