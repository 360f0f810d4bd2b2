/*
 * Starts the Audience Network ads SDK with this class as its init listener, then writes the SDK's
 * init result message to the debug log under the FBAudienceNetwork tag.
 */
package com.valtavo.ultra.proxy.master;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetwork_Initializing implements AudienceNetworkAds.InitListener{

    public static void initialize(Context context) {
        AudienceNetworkAds
                .buildInitSettings(context)
                .withInitListener(new AudienceNetwork_Initializing())
                .initialize();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());

    }
}
