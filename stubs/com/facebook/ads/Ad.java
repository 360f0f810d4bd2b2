// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

/** Any ad: the interstitial or the native banner. */
public interface Ad {
}
