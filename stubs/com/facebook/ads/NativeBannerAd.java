// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }

    /** No clicks or impressions are reported to a network here, so nothing is kept. */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }
}
