// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container that a layout declares for a native ad. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
