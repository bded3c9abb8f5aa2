/*
 * Handles full-screen ad events for MainActivity around picture-in-picture, with all three events
 * clearing AdState.currentAd. Showing an ad sends FINISH_PIP before clearing it. Dismissal starts
 * the next load and then runs completionAction. A failure to show runs completionAction without
 * starting a load.
 */
package app.ads.callbacks;

import app.tasks.PendingAction;

import app.ads.model.AdErrorInfo;
import app.ads.model.FullScreenAdCallback;

import app.ads.state.AdState;

import broadcast.BroadcastRegistry;

import android.content.Intent;

import com.fenletec.tevemexicana.MainActivity;

/**
 * Runs completionAction after dismissal or a failure to show. When the ad shows, it sends
 * FINISH_PIP through BroadcastRegistry.
 */
public final class PipFinishCallback extends FullScreenAdCallback {

    /**
     * This only changes the failure-to-show path: any non-zero value also decrements
     * AdState.adCounter.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * This runs after AdState has been updated in the dismissal and failure paths, so it sees
     * currentAd already cleared.
     */
    public final PendingAction completionAction;
    

    public PipFinishCallback(MainActivity activity, PendingAction completionAction, int mode) {
        super();
    	this.mode = mode;
        this.activity = activity;
        this.completionAction = completionAction;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    	switch (this.mode) {
            case 0 -> {
            	AdState.currentAd = null;
                // The new load is requested before completionAction runs, so it has started even
                // if the action throws.
                AdState.loadAd(activity);
                completionAction.run();
            }
            default -> {
            	AdState.currentAd = null;
                AdState.loadAd(activity);
                completionAction.run();
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdErrorInfo error) {
    	switch (this.mode) {
            case 0 -> {
            	AdState.currentAd = null;
            	completionAction.run();
            }
            default -> {
            	AdState.currentAd = null;
            	// Example: with adCounter at 3 and a non-zero mode, a failed show leaves it at 2
            	// before completionAction runs.
            	AdState.adCounter--;
        		completionAction.run();
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    	switch (this.mode) {
            case 0 -> {
            	// The broadcast is sent before currentAd is cleared, and it reaches only receivers
            	// registered with BroadcastRegistry for FINISH_PIP.
            	Intent intentPip = new Intent("FINISH_PIP");
            	BroadcastRegistry.getInstance(activity).sendBroadcast(intentPip);
            	AdState.currentAd = null;
            }
            default -> {
            	Intent intesWhenPipEnds = new Intent("FINISH_PIP");
        		BroadcastRegistry.getInstance(activity).sendBroadcast(intesWhenPipEnds);
            	AdState.currentAd = null;
            }
        }
    }
}
