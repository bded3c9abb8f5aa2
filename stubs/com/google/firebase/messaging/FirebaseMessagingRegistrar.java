// Stand-in for Firebase Messaging's component registrar; the component is not built here.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
