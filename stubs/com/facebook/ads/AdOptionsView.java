// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

/** The AdChoices icon of a native ad, shown as a plain grey square of the given size. */
public class AdOptionsView extends LinearLayout {
    public enum Orientation {
        HORIZONTAL
    }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout, Orientation orientation, int iconSizeDp) {
        super(context);
        int size = Math.round(iconSizeDp * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setBackgroundColor(Color.GRAY);
    }
}
