// Stand-in for an internal OneSignal class; only the members the app uses, doing nothing.
package com.onesignal.notifications.internal.registration.impl;

public class a_2 {
}
