// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Starts the SDK and answers every ad's load. */
public final class AudienceNetworkAds {
    /** The texts a test asked the loads to deliver (advertiser name, social context, call to action), or null. */
    private static String[] testFill;

    private AudienceNetworkAds() {
    }

    /** For tests only: every later load delivers an ad with these texts. */
    public static void setTestFill(String advertiserName, String socialContext, String callToAction) {
        testFill = new String[]{advertiserName, socialContext, callToAction};
    }

    /** For tests only: later loads fail again, as they do with no ad network. */
    public static void clearTestFill() {
        testFill = null;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Answers a load on the main thread: onError with no fill, else the ad itself, filled first. */
    static void answerLoad(final Ad ad, final AdListener listener, final Consumer<String[]> fill) {
        final String[] texts = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (texts == null) {
                listener.onError(ad, new AdError());
            } else {
                fill.accept(texts);
                listener.onAdLoaded(ad);
            }
        });
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub throws a NullPointerException if withInitListener was not called. The SDK
         * accepts settings without a listener.
         */
        public void initialize() {
            listener.onInitialized(new InitResult("Audience Network stand-in: there is no ad network here, so no ad will load."));
        }
    }
}
