// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad network
// here, so loads fail unless a test asks for a fill (see AudienceNetworkAds.setTestFill).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ad's icon slot: a plain view, as there is no ad image to draw. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
