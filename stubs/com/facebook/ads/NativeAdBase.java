// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

/** A native ad: its texts come from the load that filled it. */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }

    /** Advertiser name, social context and call to action, once loaded. */
    private String[] texts;

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.answerLoad(this, config.listener, loadedTexts -> texts = loadedTexts);
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdCallToAction() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[2] != null && !texts[2].isEmpty();
    }

    /** Nothing is registered with a network here, so there is nothing to let go. */
    public void unregisterView() {
    }

    /** Lets go of the loaded texts, the only thing this stand-in holds. */
    public void destroy() {
        texts = null;
    }

    /** Builder and config in one. */
    public static class NativeLoadAdConfig {
        private NativeAdListener listener;

        /**
         * The flag is ignored here. The SDK uses it to decide which media to cache.
         */
        public NativeLoadAdConfig withMediaCacheFlag(MediaCacheFlag mediaCacheFlag) {
            return this;
        }

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
