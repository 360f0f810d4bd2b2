// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

/** A full-screen ad. There is nothing to draw, so show() only reports it shown and closed. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * This stub ignores both arguments. The SDK uses the placement id to choose which ad to load.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AudienceNetworkAds.answerLoad(this, listener, texts -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Reports the ad displayed at once and dismissed later on the main thread, as a person closing it would. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final InterstitialAdListener shownTo = listener;
        shownTo.onInterstitialDisplayed(this);
        new Handler(Looper.getMainLooper()).post(() -> shownTo.onInterstitialDismissed(this));
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    /** Builder and config in one. */
    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
