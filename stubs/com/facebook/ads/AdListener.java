// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

/** Callbacks that both kinds of ad share. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
