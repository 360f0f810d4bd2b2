/*
 * Lets the user pick the app's language from nineteen rows, saves the choice, and then moves on to
 * VPN_Connection_Activity, showing an Audience Network interstitial first if one has loaded.
 * onCreate reads the saved code under "lang" from the "enter" preferences and applies it as the
 * default Locale and resource configuration. It then inflates the layout, marks the row that
 * matches the code, and starts loading both the interstitial and a native banner. A tap on a row
 * stores that row's code, applies the locale again and calls recreate, so the whole onCreate path
 * runs again with the new value. btnclick and onBackPressed share one exit rule: show the loaded
 * interstitial and leave when it is dismissed, otherwise leave at once. The activity is the
 * listener for both ads, so the shared AdListener callbacks receive events from either one.
 */
package com.valtavo.ultra.proxy.master;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener for the nineteen language rows, InterstitialAdListener for the
 * full-screen ad and NativeAdListener for the banner. Both ad interfaces share the AdListener
 * callbacks, so one onError, onAdLoaded, onAdClicked and onLoggingImpression serves both ads, and
 * each of those methods must allow for an event from either one.
 */
public class Choose_Language_Activity
        extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener, NativeAdListener {
    /**
     * Created and loaded in every onCreate, shown by btnclick or onBackPressed, and destroyed and
     * set to null in onDestroy. The null checks in both exit paths rely on that last step.
     */
    InterstitialAd interstitialAd;

    /**
     * Root view of the native banner, taken from the inflated layout. onAdLoaded makes it visible,
     * and inflateAd finds the title, social context, icon and call-to-action views inside it and
     * registers it with the SDK.
     */
    private NativeAdLayout mNativeBannerAdContainer;
    /**
     * Holder for the ad options view, looked up inside the banner container. onAdLoaded empties it
     * and adds a new AdOptionsView each time the newest banner loads.
     */
    private FrameLayout mAdChoicesContainer;
    /**
     * Newest banner instance. loadAdView destroys the old one and replaces it, onAdLoaded compares
     * incoming ads with it by reference, and onDestroy releases it and sets it to null.
     */
    private NativeBannerAd mNativeBannerAd;
    /**
     * Holds the single delayed banner reload posted in onCreate; onDestroy clears everything
     * pending on it.
     */
    private Handler handler;
    /**
     * Nineteen clickable language rows, all handled by onClick and told apart by view id. Row
     * serverN pairs with the mark serverchoose(N+1): server1 with serverchoose2, and server19 with
     * serverchoose20.
     */
    RelativeLayout server1, server2, server3, server4, server5, server6, server7, server8, server9, server10, server11, server12, server13, server14, server15, server16, server17, server18, server19;
    /**
     * Selection marks, one per row, taken from the ids server1i to server19i. The numbering starts
     * at 2, so the mark for server1 is serverchoose2. Every branch in onCreate and every case in
     * onClick writes all nineteen marks and sets exactly one of them VISIBLE.
     */
    ImageView serverchoose2, serverchoose3, serverchoose4, serverchoose5, serverchoose6, serverchoose7, serverchoose8, serverchoose9, serverchoose10, serverchoose11, serverchoose12, serverchoose13, serverchoose14, serverchoose15, serverchoose16, serverchoose17, serverchoose18, serverchoose19, serverchoose20;
    /**
     * Language code in effect for this instance. onCreate reads it from preferences, and onClick
     * overwrites it just before the locale is rebuilt from it.
     */
    String languageToLoad = "";
    /**
     * Preferences that hold the chosen code under the key "lang". They outlive recreate(), and
     * that is how a choice made in onClick reaches the next onCreate.
     */
    SharedPreferences settings;
    /**
     * Name of the preferences file opened at the top of onCreate; onCreate and onClick use the
     * same file.
     */
    final String PREFS_NAME = "enter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before super.onCreate because the locale step that follows needs the saved code
        // before anything is inflated.
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // getString returns "" when nothing has been stored, for example on the first launch. The
        // server4 row also saves "", so both cases mark the same row and apply the same locale.
        languageToLoad = settings.getString("lang", "");

        // Apply the saved language before the layout is inflated
        Locale locale = new Locale(languageToLoad);
        // Setting the process-wide default as well means Locale-dependent formatting elsewhere in
        // the process follows the choice, not only resource lookup.
        Locale.setDefault(locale);
        // A fresh Configuration that carries only this locale is pushed into the base context's
        // resources, so resources loaded after this point resolve against the chosen language.
        Configuration config = new Configuration();
        config.locale = locale;
        // The current display metrics are passed back together with the new configuration. This
        // step runs once per onCreate; the recreate() call in onClick is what brings it round
        // again after a tap.
        getBaseContext().getResources().updateConfiguration(
                config,
                getBaseContext().getResources().getDisplayMetrics());

        // The locale steps stay above this call and above setContentView, so the view tree built
        // below is inflated with the updated resources.
        super.onCreate(savedInstanceState);

        // AudienceNetwork_Initializing.initialize is called with this activity before either ad
        // object is created or loaded below.
        AudienceNetwork_Initializing.initialize(this);
        // Inflated after the configuration update, so the strings in this layout come out in the
        // stored language.
        setContentView(R.layout.activity_choose_languge);
        // The package manager keeps the manifest label from the first launch, in the old language.
        setTitle(R.string.choose_language);
        // A new interstitial is made on every onCreate, including the one that follows recreate()
        // after a language tap. So each tap starts a fresh ad request, and the previous instance
        // was already destroyed in onDestroy.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The activity is registered as this ad's listener, so onInterstitialDismissed, onError
        // and onAdLoaded receive its events. The VIDEO cache flag is passed to the SDK with the
        // load request.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(this).withCacheFlags(EnumSet.of(CacheFlag.VIDEO)).build();
        // Loading is asynchronous. Until it completes, isAdLoaded reports false and both exit
        // paths skip the ad and go straight on.
        interstitialAd.loadAd(loadAdConfig);
        // This lookup needs the inflated layout, so it has to stay after setContentView.
        mNativeBannerAdContainer = findViewById(R.id.native_ad_container);
        // Searched within the banner container instead of the whole activity, so the id only has
        // to be unique inside that container.
        mAdChoicesContainer = mNativeBannerAdContainer.findViewById(R.id.ad_choices_container);


        // A Handler built without arguments binds to the looper of the calling thread. Here that
        // is the main thread, so the delayed task below runs there.
        handler = new Handler();
        // This fires only once, 30000 ms (30 s) after onCreate; it does not repeat. onDestroy
        // removes it, and after a recreate() a new onCreate posts another one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reload the native banner after 30 seconds
                runOnUiThread(new Runnable() {
                    // The handler already runs this task on the main thread, so runOnUiThread runs
                    // the inner block at once and loadAdView is called during this callback.
                    @Override
                    public void run() {
                        // Replaces the banner requested at startup. loadAdView destroys that
                        // instance first, and onAdLoaded ignores any late result it may still
                        // deliver.
                        loadAdView();

                    }
                });

            }
        }, 30000);

        // First banner request, made at once during onCreate. The delayed task above replaces it
        // after 30000 ms if this instance has not been destroyed by then.
        loadAdView();


        // Mark lookups. Each id serverNi is stored in serverchoose(N+1): server1i goes into
        // serverchoose2, and server19i into serverchoose20.
        serverchoose2 = findViewById(R.id.server1i);
        serverchoose3 = findViewById(R.id.server2i);
        serverchoose4 = findViewById(R.id.server3i);
        serverchoose5 = findViewById(R.id.server4i);
        serverchoose6 = findViewById(R.id.server5i);
        serverchoose7 = findViewById(R.id.server6i);
        serverchoose8 = findViewById(R.id.server7i);
        serverchoose9 = findViewById(R.id.server8i);
        serverchoose10 = findViewById(R.id.server9i);
        serverchoose11 = findViewById(R.id.server10i);
        serverchoose12 = findViewById(R.id.server11i);
        serverchoose13 = findViewById(R.id.server12i);
        serverchoose14 = findViewById(R.id.server13i);
        serverchoose15 = findViewById(R.id.server14i);
        serverchoose16 = findViewById(R.id.server15i);
        serverchoose17 = findViewById(R.id.server16i);
        serverchoose18 = findViewById(R.id.server17i);
        serverchoose19 = findViewById(R.id.server18i);
        serverchoose20 = findViewById(R.id.server19i);

        // Row lookups. Every id must exist in the layout, because the branches and listener calls
        // below use these fields directly.
        server1 = findViewById(R.id.server1);
        server2 = findViewById(R.id.server2);
        server3 = findViewById(R.id.server3);
        server4 = findViewById(R.id.server4);
        server5 = findViewById(R.id.server5);
        server6 = findViewById(R.id.server6);
        server7 = findViewById(R.id.server7);
        server8 = findViewById(R.id.server8);
        server9 = findViewById(R.id.server9);
        server10 = findViewById(R.id.server10);
        server11 = findViewById(R.id.server11);
        server12 = findViewById(R.id.server12);
        server13 = findViewById(R.id.server13);
        server14 = findViewById(R.id.server14);
        server15 = findViewById(R.id.server15);
        server16 = findViewById(R.id.server16);
        server17 = findViewById(R.id.server17);
        server18 = findViewById(R.id.server18);
        server19 = findViewById(R.id.server19);

        // Read again from preferences. Nothing has written "lang" since the read at the top of
        // onCreate, so this equals languageToLoad.
        String savedLang = settings.getString("lang", "");

        // Sets exactly one mark VISIBLE and the other eighteen INVISIBLE. A stored value that
        // matches none of the nineteen codes runs no branch, so every mark keeps the visibility
        // the layout gave it. The comparisons are exact and case-sensitive, so "RU" would match
        // nothing. This table and the cases in onClick must stay in step, or a row would save a
        // code that marks a different row after recreate.
        if (savedLang.equals("ru")) {
            // "ru" marks serverchoose2, the mark of server1, the row whose onClick case stores
            // "ru".
            serverchoose2.setVisibility(View.VISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);

        } else if (savedLang.equals("hi")) {
            // "hi" marks serverchoose3, the mark of server2, whose onClick case stores "hi".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.VISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("fr")) {
            // "fr" marks serverchoose4, the mark of server3, whose onClick case stores "fr".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.VISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("")) {
            // The empty code marks serverchoose5, the mark of server4. The first launch lands here
            // too, because getString returned "" as its default.
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.VISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("ja")) {
            // "ja" marks serverchoose6, the mark of server5, whose onClick case stores "ja".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.VISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("it")) {
            // "it" marks serverchoose7, the mark of server6, whose onClick case stores "it".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.VISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("de")) {
            // "de" marks serverchoose8, the mark of server7, whose onClick case stores "de".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.VISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("nl")) {
            // "nl" marks serverchoose9, the mark of server8, whose onClick case stores "nl".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.VISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("es")) {
            // "es" marks serverchoose10, the mark of server9, whose onClick case stores "es".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.VISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("da")) {
            // "da" marks serverchoose11, the mark of server10, whose onClick case stores "da".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.VISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("ar")) {
            // "ar" marks serverchoose12, the mark of server11, whose onClick case stores "ar".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.VISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("zh")) {
            // "zh" marks serverchoose13, the mark of server12, whose onClick case stores "zh".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.VISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("iw")) {
            // "iw" marks serverchoose14, the mark of server13, whose onClick case stores "iw" in
            // exactly this form.
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.VISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("pl")) {
            // "pl" marks serverchoose15, the mark of server14, whose onClick case stores "pl".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.VISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("fa")) {
            // "fa" marks serverchoose16, the mark of server15, whose onClick case stores "fa".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.VISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("pt")) {
            // "pt" marks serverchoose17, the mark of server16, whose onClick case stores "pt".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.VISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("in")) {
            // "in" marks serverchoose18, the mark of server17, whose onClick case stores "in" in
            // exactly this form.
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.VISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("tr")) {
            // "tr" marks serverchoose19, the mark of server18, whose onClick case stores "tr".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.VISIBLE);
            serverchoose20.setVisibility(View.INVISIBLE);
        } else if (savedLang.equals("sv")) {
            // "sv" marks serverchoose20, the mark of server19, the last row, whose onClick case
            // stores "sv".
            serverchoose2.setVisibility(View.INVISIBLE);
            serverchoose3.setVisibility(View.INVISIBLE);
            serverchoose4.setVisibility(View.INVISIBLE);
            serverchoose5.setVisibility(View.INVISIBLE);
            serverchoose6.setVisibility(View.INVISIBLE);
            serverchoose7.setVisibility(View.INVISIBLE);
            serverchoose8.setVisibility(View.INVISIBLE);
            serverchoose9.setVisibility(View.INVISIBLE);
            serverchoose10.setVisibility(View.INVISIBLE);
            serverchoose11.setVisibility(View.INVISIBLE);
            serverchoose12.setVisibility(View.INVISIBLE);
            serverchoose13.setVisibility(View.INVISIBLE);
            serverchoose14.setVisibility(View.INVISIBLE);
            serverchoose15.setVisibility(View.INVISIBLE);
            serverchoose16.setVisibility(View.INVISIBLE);
            serverchoose17.setVisibility(View.INVISIBLE);
            serverchoose18.setVisibility(View.INVISIBLE);
            serverchoose19.setVisibility(View.INVISIBLE);
            serverchoose20.setVisibility(View.VISIBLE);
        }


        // All nineteen rows share this activity as their listener, and onClick tells them apart by
        // id. The rows are wired only after the marks are set.
        server1.setOnClickListener(this);
        server2.setOnClickListener(this);
        server3.setOnClickListener(this);
        server4.setOnClickListener(this);
        server5.setOnClickListener(this);
        server6.setOnClickListener(this);
        server7.setOnClickListener(this);
        server8.setOnClickListener(this);
        server9.setOnClickListener(this);
        server10.setOnClickListener(this);
        server11.setOnClickListener(this);
        server12.setOnClickListener(this);
        server13.setOnClickListener(this);
        server14.setOnClickListener(this);
        server15.setOnClickListener(this);
        server16.setOnClickListener(this);
        server17.setOnClickListener(this);
        server18.setOnClickListener(this);
        server19.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Each case hides every mark except the tapped row's, then stores the row's code both in
        // languageToLoad and in preferences. After the switch, the locale is rebuilt from
        // languageToLoad and the activity is recreated. Only the nineteen rows have this listener,
        // so one case always matches.
        switch (v.getId()) {

            // server1 marks serverchoose2 and stores "ru".
            case R.id.server1:
                serverchoose2.setVisibility(View.VISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "ru";
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. So the getString calls in the onCreate that recreate() triggers
                // already see "ru", even if the disk write has not finished.
                settings.edit().putString("lang", "ru").apply();
                break;
            // server2 marks serverchoose3 and stores "hi".
            case R.id.server2:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.VISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "hi";
                settings.edit().putString("lang", "hi").apply();
                break;
            // server3 marks serverchoose4 and stores "fr".
            case R.id.server3:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.VISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "fr";
                settings.edit().putString("lang", "fr").apply();
                break;
            // server4 marks serverchoose5 and stores "".
            case R.id.server4:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.VISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "";
                // The empty string is also what getString returns when no code was ever saved, so
                // after recreate the "" branch in onCreate marks this row again.
                settings.edit().putString("lang", "").apply();
                break;
            // server5 marks serverchoose6 and stores "ja".
            case R.id.server5:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.VISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "ja";
                settings.edit().putString("lang", "ja").apply();
                break;
            // server6 marks serverchoose7 and stores "it".
            case R.id.server6:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.VISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "it";
                settings.edit().putString("lang", "it").apply();
                break;
            // server7 marks serverchoose8 and stores "de".
            case R.id.server7:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.VISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "de";
                settings.edit().putString("lang", "de").apply();
                break;
            // server8 marks serverchoose9 and stores "nl".
            case R.id.server8:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.VISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "nl";
                settings.edit().putString("lang", "nl").apply();
                break;
            // server9 marks serverchoose10 and stores "es".
            case R.id.server9:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.VISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "es";
                settings.edit().putString("lang", "es").apply();
                break;
            // server10 marks serverchoose11 and stores "da".
            case R.id.server10:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.VISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "da";
                settings.edit().putString("lang", "da").apply();
                break;
            // server11 marks serverchoose12 and stores "ar".
            case R.id.server11:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.VISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "ar";
                settings.edit().putString("lang", "ar").apply();
                break;
            // server12 marks serverchoose13 and stores "zh".
            case R.id.server12:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.VISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "zh";
                settings.edit().putString("lang", "zh").apply();
                break;
            // server13 marks serverchoose14 and stores "iw", the same string the onCreate branch
            // compares against.
            case R.id.server13:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.VISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "iw";
                settings.edit().putString("lang", "iw").apply();
                break;
            // server14 marks serverchoose15 and stores "pl".
            case R.id.server14:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.VISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "pl";
                settings.edit().putString("lang", "pl").apply();
                break;
            // server15 marks serverchoose16 and stores "fa".
            case R.id.server15:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.VISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "fa";
                settings.edit().putString("lang", "fa").apply();
                break;
            // server16 marks serverchoose17 and stores "pt".
            case R.id.server16:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.VISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "pt";
                settings.edit().putString("lang", "pt").apply();
                break;
            // server17 marks serverchoose18 and stores "in", the same string the onCreate branch
            // compares against.
            case R.id.server17:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.VISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "in";
                settings.edit().putString("lang", "in").apply();
                break;
            // server18 marks serverchoose19 and stores "tr".
            case R.id.server18:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.VISIBLE);
                serverchoose20.setVisibility(View.INVISIBLE);

                languageToLoad = "tr";
                settings.edit().putString("lang", "tr").apply();
                break;
            // server19 marks serverchoose20 and stores "sv".
            case R.id.server19:
                serverchoose2.setVisibility(View.INVISIBLE);
                serverchoose3.setVisibility(View.INVISIBLE);
                serverchoose4.setVisibility(View.INVISIBLE);
                serverchoose5.setVisibility(View.INVISIBLE);
                serverchoose6.setVisibility(View.INVISIBLE);
                serverchoose7.setVisibility(View.INVISIBLE);
                serverchoose8.setVisibility(View.INVISIBLE);
                serverchoose9.setVisibility(View.INVISIBLE);
                serverchoose10.setVisibility(View.INVISIBLE);
                serverchoose11.setVisibility(View.INVISIBLE);
                serverchoose12.setVisibility(View.INVISIBLE);
                serverchoose13.setVisibility(View.INVISIBLE);
                serverchoose14.setVisibility(View.INVISIBLE);
                serverchoose15.setVisibility(View.INVISIBLE);
                serverchoose16.setVisibility(View.INVISIBLE);
                serverchoose17.setVisibility(View.INVISIBLE);
                serverchoose18.setVisibility(View.INVISIBLE);
                serverchoose19.setVisibility(View.INVISIBLE);
                serverchoose20.setVisibility(View.VISIBLE);

                languageToLoad = "sv";
                settings.edit().putString("lang", "sv").apply();
                break;

        }

        // Built from the languageToLoad that the case above just set, using the same three steps
        // as the top of onCreate.
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The resources carry the new locale before recreate is called. The next onCreate then
        // applies the stored code again from preferences anyway.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());


        // recreate destroys this instance, so onDestroy cancels the reload and releases both ads,
        // then builds a new instance whose onCreate reads the code stored above. Tapping the row
        // that is already chosen still goes through this full cycle, including new ad requests.
        recreate();

    }

    /**
     * Exit path. If the interstitial has finished loading, it is shown and the screen changes only
     * when onInterstitialDismissed fires. Otherwise the activity moves on at once, including when
     * the ad failed to load or the field was already nulled in onDestroy.
     */
    public void btnclick(View v) {
        if (interstitialAd != null) {
            if (interstitialAd.isAdLoaded()) {
                // Next_Activity is not called here; the dismissal callback calls it once the user
                // closes the ad.
                interstitialAd.show();
            } else {
                Next_Activity();
            }
        } else {
            Next_Activity();
        }
    }

    /**
     * Shared end of every exit path. It starts VPN_Connection_Activity and finishes this one, so
     * pressing back there does not return to the language list.
     */
    private void Next_Activity() {
        startActivity(new Intent(this, VPN_Connection_Activity.class));
        finish();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Second half of the ad path in btnclick and onBackPressed. Without this call, closing the
        // interstitial would leave the user on this screen.
        Next_Activity();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not simply close this activity. It
        // follows the same ad-then-continue rule as btnclick and so always moves forward to
        // VPN_Connection_Activity.
        if (interstitialAd != null) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                Next_Activity();
            }
        } else {
            Next_Activity();
        }
    }

    /**
     * Each call destroys the previous NativeBannerAd before building a new one. onAdLoaded then
     * ignores callbacks from any instance other than the newest.
     */
    private void loadAdView() {
        // The field is null only before the first call.
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        // A new instance on every call, so the ad handed to onAdLoaded can be compared with this
        // field by reference.
        mNativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        // MediaCacheFlag.ALL is passed to the SDK with the request. Because the activity is the
        // listener, this banner's results arrive in onAdLoaded and onError alongside the
        // interstitial's.
        NativeAdBase.NativeLoadAdConfig loadAdConfig = mNativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build();
        // Asynchronous. The views are bound only when onAdLoaded receives this exact instance;
        // until then the container keeps whatever visibility it had.
        mNativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * Nothing happens when the interstitial appears; the screen change waits for
     * onInterstitialDismissed.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Shared by both ads and left empty. A failed interstitial leaves isAdLoaded false, so the
     * exit paths go straight on; a failed banner leaves the container as it was. No retry is made
     * here; the only further banner request is the one delayed task.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This filters out the interstitial and any banner replaced by a later loadAdView call.
        // Only the current instance is bound to the views and makes the container visible.
        if (mNativeBannerAd == null || mNativeBannerAd != ad) {
            // Example: the 30000 ms reload destroys banner A and starts banner B. If A's load
            // result still arrives, ad is A, A != mNativeBannerAd, and the method returns without
            // touching the views. The interstitial's own load event returns here the same way.
            return;
        }
        // Shown here once the newest banner has loaded, before the options view and the text are
        // filled in.
        mNativeBannerAdContainer.setVisibility(View.VISIBLE);
        // Clears any registration this instance holds before inflateAd registers the container for
        // it again.
        mNativeBannerAd.unregisterView();
        // Built for the current banner and container. The horizontal orientation and the last
        // argument are passed to the SDK as given.
        AdOptionsView adOptionsView = new AdOptionsView(this, mNativeBannerAd, mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Without this, each successful load would add one more options view. After the 30000 ms
        // reload the holder would then contain two.
        mAdChoicesContainer.removeAllViews();
        mAdChoicesContainer.addView(adOptionsView);
        // Binding comes last, once the container is visible and the options view is in place.
        inflateAd(mNativeBannerAd, mNativeBannerAdContainer);
    }

    /**
     * Fills the banner's text views from the loaded ad and registers the ad for interaction. The
     * only caller passes mNativeBannerAdContainer as adView, so the lookups and the registration
     * below use the same root view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {
        // Each lookup must find its view in the container, because the calls below use the results
        // directly.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // The call-to-action text is set even when hasCallToAction is false. In that case the
        // button is hidden with INVISIBLE, which keeps its space in the layout, unlike GONE.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, and the social context view shows the ad's
        // social context text.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Only the call-to-action button goes in this list, so it is the one view registered as
        // clickable; taps on the title or social context are not passed as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // The icon MediaView is handed to the SDK here for the ad's icon. This registration is
        // undone by unregisterView in onAdLoaded or in onDestroy.
        nativeBannerAd.registerViewForInteraction(mNativeBannerAdContainer, nativeAdIconView, clickableViews);
    }

    /**
     * Left empty; the views are bound in onAdLoaded, so nothing waits on this event.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * The banner reload is cancelled and both ads are released before super.onDestroy. The fields
     * are nulled so btnclick and onBackPressed take their non-ad path if they run afterwards.
     */
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message on this handler, which here
        // means the delayed banner reload. Without this, the reload could run after the activity
        // is gone and build a banner bound to it.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (mNativeBannerAd != null) {
            // Unregistering detaches the ad's listeners from this activity's views, so the
            // destroyed view tree is no longer referenced by the ad. destroy frees the ad itself.
            mNativeBannerAd.unregisterView();
            mNativeBannerAd.destroy();
            mNativeBannerAd = null;
        }
        // super.onDestroy comes last, after the reload is cancelled and both ad objects are
        // released.
        super.onDestroy();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
