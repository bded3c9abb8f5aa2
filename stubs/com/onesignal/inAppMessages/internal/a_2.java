// Stand-in for an internal OneSignal class; only the members the app uses, doing nothing.
package com.onesignal.inAppMessages.internal;

public class a_2 {
}
