package app.ads.model;

import app.ads.client.AdClient;
import app.ads.flags.FeatureFlag;

/**
 * A callback to be notified when an ad has successfully loaded or failed to load.
 */
public abstract class AdLoadCallback {
	
	  /**
	   * This flag is also the only entry of additionalVideoCsiList, so replacing it means updating
	   * the array as well.
	   */
	  public static final FeatureFlag additionalVideoCsi =
	      new FeatureFlag("additional_video_csi", -1, 1L, true);

	  public static final FeatureFlag[] additionalVideoCsiList =
	      new FeatureFlag[] {additionalVideoCsi};

	    /**
	     * Volatile, so a write from one thread is seen by readers on other threads without
	     * locking.
	     */
	    public static volatile AdClient sdkInstance;

	    /**
	     * Called when an ad has successfully loaded.
	     *
	     * @param appOpenAd The loaded ad.
	     */
	    public abstract void onAdLoaded(Object appOpenAd);

	    /**
	     * Called when an ad has failed to load.
	     *
	     * @param loadAdError The {@link AdLoadError} describing the error.
	     */
	    public abstract void onAdFailedToLoad(AdLoadError loadAdError);
	}
