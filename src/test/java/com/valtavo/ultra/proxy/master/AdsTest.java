/*
 * Robolectric tests for how the language and server screens use ads. They cover the init log line,
 * the native banner being filled and then reloaded every thirty seconds, the interstitial that
 * must be dismissed before a screen leaves, and the release of both ads on destroy. Loads answer
 * on the main looper. They fail unless AudienceNetworkAds.setTestFill was called, and that fill
 * sits in a static field, so it outlives a single test.
 */
package com.valtavo.ultra.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Clears the static fill after every test. Otherwise later tests, such as the fresh-install
     * ones that expect the ad container GONE, would get filled ads.
     */
    @After
    public void noFill() {
        AudienceNetworkAds.clearTestFill();
    }

    /**
     * Casts without checking, so the id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenLogsTheInitMessage() {
        // launch() opens only the language screen, so the two log entries come from the language
        // screen and the server screen, one entry each.
        LanguageScreenTest.launch();
        Robolectric.buildActivity(Choose_Server_Activity.class).setup();

        assertEquals(2, ShadowLog.getLogsForTag("FBAudienceNetwork").size());
        // The first entry carries the message that InitSettingsBuilder.initialize hands to the
        // init listener.
        assertTrue(ShadowLog.getLogsForTag("FBAudienceNetwork").get(0).msg.contains("no ad network"));
    }

    @Test
    public void aLoadedBannerFillsTheContainerAndReloadsAfterThirtySeconds() {
        for (Class<? extends Activity> screen : List.of(Choose_Language_Activity.class, Choose_Server_Activity.class)) {
            // The fill must be set before setup(), because answerLoad reads testFill when the load
            // is requested, not when its posted answer runs.
            AudienceNetworkAds.setTestFill("Advertiser", "Liked by friends", "Install");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            ViewGroup choices = activity.findViewById(R.id.ad_choices_container);

            assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_container).getVisibility());
            assertEquals("Advertiser", text(activity, R.id.native_ad_title));
            assertEquals("Liked by friends", text(activity, R.id.native_ad_social_context));
            assertEquals("Install", text(activity, R.id.native_ad_call_to_action));
            assertEquals(1, choices.getChildCount());
            assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

            // Set before idling so that the reload picks up the new texts.
            AudienceNetworkAds.setTestFill("Second advertiser", "", "");
            // At 29 seconds the old title still shows. The 30th second triggers the reload, so 29
            // + 1 = 30 seconds separate the two fills.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertEquals("Advertiser", text(activity, R.id.native_ad_title));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            assertEquals("Second advertiser", text(activity, R.id.native_ad_title));
            // An empty call to action makes hasCallToAction false, and the screen hides the button
            // as INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
            // The reload replaces the AdOptionsView rather than adding a second one.
            assertEquals(1, choices.getChildCount());
        }
    }

    @Test
    public void aLoadedInterstitialIsShownAndTheScreenLeavesOnlyWhenItIsDismissed() {
        // Set once before the loop, since the fill holds for every later load until the @After
        // hook clears it.
        AudienceNetworkAds.setTestFill("Advertiser", "", "Install");
        for (String action : new String[]{"next", "languageBack", "server4", "serverBack"}) {
            // "server4" and "serverBack" start with "server", so they run on the server screen;
            // "next" and "languageBack" run on the language screen.
            Class<? extends Activity> screen = action.startsWith("server") ? Choose_Server_Activity.class : Choose_Language_Activity.class;
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            if (action.endsWith("Back")) {
                activity.onBackPressed();
            } else {
                activity.findViewById(action.equals("next") ? R.id.next : R.id.server4).performClick();
            }
            // show() reports the ad displayed at once but posts the dismissal, so the screen must
            // still be open here.
            assertFalse(action, activity.isFinishing());

            // Runs the posted onInterstitialDismissed, after which the screen finishes.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(action, activity.isFinishing());
            // Only the language screen is expected to start the VPN screen when it leaves.
            if (activity instanceof Choose_Language_Activity) {
                assertEquals(VPN_Connection_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void bothAdsAreReleasedOnDestroyAndTheBannerReloadIsCancelled() {
        AudienceNetworkAds.setTestFill("Advertiser", "", "Install");
        ActivityController<Choose_Server_Activity> controller = Robolectric.buildActivity(Choose_Server_Activity.class).setup();
        // Destroys the screen before the 30-second reload would fire.
        controller.destroy();
        AudienceNetworkAds.setTestFill("Second advertiser", "", "Install");
        // Had the reload not been cancelled, this wait would load and show "Second advertiser".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // Reads the package-visible field directly; destroy is expected to null it.
        assertNull(controller.get().interstitialAd);
        assertEquals("Advertiser", text(controller.get(), R.id.native_ad_title));
    }
}
