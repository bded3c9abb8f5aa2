/*
 * Reacts to banner load results for one of three activities chosen by kind, casting the stored
 * activity to the matching type. A kind that does not match the activity's class throws
 * ClassCastException on the first load callback. On a load, the player re-shows the banner unless
 * disabled. The media activity resumes refresh at full opacity until dismissed. The browser shows
 * the banner only in host or embed mode or when the origin host is a search engine. On a failed
 * load, the media activity pauses refresh and the browser hides the banner.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.fenletec.tevemexicana.ExoPlayer;
import com.fenletec.tevemexicana.MediaPlayerActivity;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

/**
 * Listener de ciclo de vida (MaxAdViewAdListener) del MaxAdView: muestra u
 * oculta el anuncio según el tipo de activity dueña (kind 0 = ExoPlayer,
 * kind 1 = MediaPlayerActivity, kind 2 = WebViewBrowserActivity).
 */
public final class AdViewListener implements MaxAdViewAdListener {

    /**
     * Selects the branch in each callback: 0, 1, or any other value, which is treated as the
     * browser activity.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public AdViewListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * For kind 0, a banner suppressed through adDisabled is left as it is. Otherwise
     * refreshAdVisibility decides what is shown.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        switch (kind) {
            case 0: {
                ExoPlayer player = (ExoPlayer) activity;
                if (!player.adDisabled) {
                    player.refreshAdVisibility();
                }
                break;
            }
            case 1: {
                MediaPlayerActivity activity1 = (MediaPlayerActivity) activity;
                // Until the user dismisses the ad, a load resumes refresh and shows it at full
                // opacity. Once dismissed, a new load changes nothing here.
                if (!activity1.adDismissed) {
                    AdViewManager.resumeRefresh(activity1.adView);
                    activity1.adView.setAlpha(1.0f);
                }
                break;
            }
            default: {
                WebViewBrowserActivity activity2 = (WebViewBrowserActivity) activity;
                // Host and embed modes show the banner whatever the origin URL is.
                if (activity2.hostMode || activity2.embedMode) {
                    activity2.adView.setVisibility(View.VISIBLE);
                    break;
                }
                // Without an origin URL there is no host to check, so the banner stays hidden.
                if (activity2.originUrl == null) {
                    activity2.adView.setVisibility(View.GONE);
                    break;
                }
                // Any exception from parsing the URL or checking its host falls back to a hidden
                // banner.
                try {
                    String host = Uri.parse(activity2.originUrl).getHost();
                    if (WebViewBrowserActivity.isSearchEngine(host)) {
                        activity2.adView.setVisibility(View.VISIBLE);
                    } else {
                        activity2.adView.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    activity2.adView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        switch (kind) {
            case 0:
                // A failed load leaves the player activity unchanged.
                break;
            case 1:
                AdViewManager.pauseRefresh(((MediaPlayerActivity) activity).adView);
                break;
            default:
                ((WebViewBrowserActivity) activity).adView.setVisibility(View.GONE);
                break;
        }
    }

    private void onPlayerAdClicked(MaxAd maxAd) {
    }

    private void onMediaAdClicked(MaxAd maxAd) {
    }

    private void onBrowserAdClicked(MaxAd maxAd) {
    }

    private void onPlayerAdCollapsed(MaxAd maxAd) {
    }

    private void onMediaAdCollapsed(MaxAd maxAd) {
    }

    private void onBrowserAdCollapsed(MaxAd maxAd) {
    }

    private void onPlayerAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    private void onMediaAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    private void onBrowserAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    private void onPlayerAdDisplayed(MaxAd maxAd) {
    }

    private void onMediaAdDisplayed(MaxAd maxAd) {
    }

    private void onBrowserAdDisplayed(MaxAd maxAd) {
    }

    private void onPlayerAdExpanded(MaxAd maxAd) {
    }

    private void onMediaAdExpanded(MaxAd maxAd) {
    }

    private void onBrowserAdExpanded(MaxAd maxAd) {
    }

    private void onPlayerAdHidden(MaxAd maxAd) {
    }

    private void onMediaAdHidden(MaxAd maxAd) {
    }

    private void onBrowserAdHidden(MaxAd maxAd) {
    }

    private void onPlayerAdLoadFailed(String s, MaxError maxError) {
    }

    /**
     * The click, display, hide, collapse, expand and display-failure callbacks take no action.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
