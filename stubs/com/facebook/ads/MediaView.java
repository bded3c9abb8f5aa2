// Stand-in for a Facebook Audience Network class; only the members the app uses.
package com.facebook.ads;

public class MediaView {
}
