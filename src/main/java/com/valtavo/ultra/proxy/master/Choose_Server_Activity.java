/*
 * Lets the user pick one of eleven server entries, stores the pick as a short code under the
 * "server" key of the "pref" preferences, and marks the chosen row with a visible check image.
 * onCreate applies a saved language, starts the ad SDK and begins loading an interstitial and a
 * native banner. It then restores the marker from the stored code and wires every row to onClick.
 * A selection or back press shows the interstitial if it has loaded and otherwise closes the
 * screen, and dismissing the interstitial closes it too. The banner is bound to its views only
 * when its load callback arrives, and onDestroy releases both ads and the pending reload.
 */
package com.valtavo.ultra.proxy.master;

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
 * One instance listens for row clicks, the interstitial and the native banner, so shared callbacks
 * such as onAdLoaded and onError receive events from both ads and have to tell them apart.
 */
public class Choose_Server_Activity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener, NativeAdListener {

    /**
     * Eleven clickable rows: server0 is the entry with id defalt, and serverN uses id serverN for
     * N from 1 to 10.
     */
    RelativeLayout server0,server1,server2,server3,server4,server5,server6,server7,server8,server9,server10;
    /**
     * Marker images paired with the rows one step apart: serverchoose1 marks server0,
     * serverchoose2 marks server1, and so on up to serverchoose11 marking server10. The code below
     * makes at most one of them VISIBLE at a time.
     */
    ImageView serverchoose1,serverchoose2,serverchoose3,serverchoose4,serverchoose5,serverchoose6,serverchoose7,serverchoose8,serverchoose9,serverchoose10,serverchoose11;

    /**
     * Writer for the same "pref" file that prefs reads. onClick stores each choice through it with
     * apply, which updates the in-memory values at once and writes to disk in the background, so a
     * later read in this process already sees the new code.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    /**
     * Language tag read from the "lang" key of the "enter" preferences at the start of onCreate.
     */
    String languageToLoad="";

    /**
     * Created and loaded once in onCreate. onClick and onBackPressed show it only once isAdLoaded
     * reports true, and onDestroy sets it to null.
     */
    InterstitialAd interstitialAd;

    private NativeAdLayout mNativeBannerAdContainer;
    private FrameLayout mAdChoicesContainer;
    /**
     * The banner currently loading or shown. loadAdView replaces it, and onAdLoaded compares
     * incoming callbacks against it.
     */
    private NativeBannerAd mNativeBannerAd;
    /**
     * Built in onCreate on the main thread, so it posts to the main looper. It holds the single
     * delayed banner reload.
     */
    private Handler handler;




    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // change language
        SharedPreferences prefs_enter = getSharedPreferences("enter", MODE_MULTI_PROCESS);
        // The locale is applied before super.onCreate and setContentView so the resources used to
        // inflate the layout already carry this language.
        languageToLoad = prefs_enter.getString("lang", "");
        Locale locale = new Locale(languageToLoad);
        // Also changes the process-wide default locale, so Locale-sensitive formatting elsewhere
        // in the app follows the same language after this screen opens.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the base context's resources in place. This must come before setContentView
        // below, or the inflated layout would take its strings from the previous configuration.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        super.onCreate(savedInstanceState);

        // Starts the ad SDK before any ad object is created below. The init result is only logged.
        AudienceNetwork_Initializing.initialize(this);

        setContentView(R.layout.activity_choose_server);

        // Initializing Interstitial Ad
        interstitialAd = new InterstitialAd(Choose_Server_Activity.this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
        // Load a new interstitial.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(Choose_Server_Activity.this)
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .build();
        // Loading starts as soon as the screen opens, so the ad may be ready by the time the user
        // taps a row. This activity receives the callbacks, and onInterstitialDismissed closes the
        // screen.
        interstitialAd.loadAd(loadAdConfig);


        mNativeBannerAdContainer = findViewById(R.id.native_ad_container);
        // The options slot is looked up inside the banner container. onAdLoaded clears and refills
        // it on each successful load.
        mAdChoicesContainer = mNativeBannerAdContainer.findViewById(R.id.ad_choices_container);

        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The handler already runs this on the main thread, so runOnUiThread calls
                // loadAdView immediately instead of posting again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadAdView();
                    }
                });
            }
        };
        // This posts only one reload, 30000 ms (30 s) after creation, not a repeating refresh.
        // onDestroy removes it, so it never fires after the screen has closed.
        handler.postDelayed(runnable, 30000);
        // The first banner load starts at once. The delayed runnable above later replaces this
        // banner with a fresh instance.
        loadAdView();


        editor = getSharedPreferences("pref", MODE_PRIVATE).edit();

        // These lookups only work after setContentView, because each id names a view in
        // activity_choose_server.
        serverchoose1=findViewById(R.id.defalti);
        serverchoose2=findViewById(R.id.server1i);
        serverchoose3=findViewById(R.id.server2i);
        serverchoose4=findViewById(R.id.server3i);
        serverchoose5=findViewById(R.id.server4i);
        serverchoose6=findViewById(R.id.server5i);
        serverchoose7=findViewById(R.id.server6i);
        serverchoose8=findViewById(R.id.server7i);
        serverchoose9=findViewById(R.id.server8i);
        serverchoose10=findViewById(R.id.server9i);
        serverchoose11=findViewById(R.id.server10i);

        server0=findViewById(R.id.defalt);
        server1=findViewById(R.id.server1);
        server2=findViewById(R.id.server2);
        server3=findViewById(R.id.server3);
        server4=findViewById(R.id.server4);
        server5=findViewById(R.id.server5);
        server6=findViewById(R.id.server6);
        server7=findViewById(R.id.server7);
        server8=findViewById(R.id.server8);
        server9=findViewById(R.id.server9);
        server10=findViewById(R.id.server10);





        prefs = getSharedPreferences("pref", MODE_PRIVATE);
        // An empty default means a first launch, with nothing saved yet, marks the default row,
        // the same result as explicitly choosing it.
        String savedServer=prefs.getString("server","");

        // Restores the marker with the same mapping onClick uses: "" maps to serverchoose1, ru to
        // serverchoose2, and in, fr, us, jp, it, de, nl, es and dk map to serverchoose3 through
        // serverchoose11. A stored value outside this list matches no branch, so every marker
        // keeps the visibility set in the layout.
        if(savedServer.equals("")){
            serverchoose1.setVisibility(View.VISIBLE);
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
        }else if(savedServer.equals("ru")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }else if(savedServer.equals("in")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }else if(savedServer.equals("fr")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("us")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("jp")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("it")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("de")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("nl")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("es")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }
        else if(savedServer.equals("dk")){
            serverchoose1.setVisibility(View.INVISIBLE);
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
        }


        // All eleven rows share this activity as listener, so onClick dispatches on the clicked
        // view's id.
        server0.setOnClickListener(this);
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

    }

    @Override
    public void onClick(View v) {

        // Only these eleven rows have this listener, and each has one of the ids below, so exactly
        // one case runs per click. That case saves the code and moves the marker before the ad
        // check that follows the switch.
        switch (v.getId()){
            case R.id.defalt :
                // The empty code stands for the default row. It is stored explicitly so it
                // overwrites any earlier country code.
                editor.putString("server","").apply();


                serverchoose1.setVisibility(View.VISIBLE);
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


                break;
            case R.id.server1 :
                // Row server1 stores ru and shows serverchoose2. The code must match the onCreate
                // branch that shows the same marker, or the marker would move after reopening the
                // screen.
                editor.putString("server","ru").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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

                break;
            case R.id.server2 :
                editor.putString("server","in").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server3 :
                editor.putString("server","fr").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server4 :
                editor.putString("server","us").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server5 :
                editor.putString("server","jp").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server6 :
                editor.putString("server","it").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server7 :
                editor.putString("server","de").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server8 :
                editor.putString("server","nl").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server9 :
                editor.putString("server","es").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;
            case R.id.server10 :
                editor.putString("server","dk").apply();

                serverchoose1.setVisibility(View.INVISIBLE);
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
                break;

        }

        // Runs after every selection, once the preference is already applied. With a loaded
        // interstitial the screen stays open until onInterstitialDismissed calls finish; otherwise
        // it closes at once.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else {
            finish();
        }
    }

    /**
     * Builds a new NativeBannerAd on every call and destroys the old one. Callbacks from the
     * earlier instance are then ignored by the identity check in onAdLoaded.
     */
    private void loadAdView() {
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        mNativeBannerAd = new NativeBannerAd(Choose_Server_Activity.this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the load.
        NativeAdBase.NativeLoadAdConfig loadAdConfig =
                mNativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build();
        mNativeBannerAd.loadAd(loadAdConfig);
    }



    /**
     * Nothing is needed on display; the screen stays open until onInterstitialDismissed finishes
     * it.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Closes the screen after the user dismisses the interstitial shown by onClick or
        // onBackPressed, the same end state as when no ad was ready.
        finish();
    }

    /**
     * Errors from either ad are ignored. A failed interstitial keeps isAdLoaded false, so
     * selections and back presses finish directly. A failed banner never passes the check in
     * onAdLoaded, so its container is not made visible by this code.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This method also receives callbacks for other ads registered with this listener. Only
        // the current native banner is bound to the views and makes the container visible.
        if (mNativeBannerAd == null || mNativeBannerAd != ad) {
            return;
        }
        // This is the only place that makes the container visible, and it runs only after the
        // current banner loads.
        mNativeBannerAdContainer.setVisibility(View.VISIBLE);

        // Detaches any views registered by an earlier bind of this same ad before inflateAd
        // registers them again.
        mNativeBannerAd.unregisterView();
        // Options control tied to this banner and its container, laid out horizontally inside the
        // slot.
        AdOptionsView adOptionsView =
                new AdOptionsView(
                        Choose_Server_Activity.this,
                        mNativeBannerAd,
                        mNativeBannerAdContainer,
                        AdOptionsView.Orientation.HORIZONTAL,
                        20);
        // Clearing first keeps a single options view in the slot even if onAdLoaded runs more than
        // once.
        mAdChoicesContainer.removeAllViews();
        mAdChoicesContainer.addView(adOptionsView);
        // Binding uses the banner and container fields after the options slot is filled, so only
        // the current ad reaches the views.
        inflateAd(mNativeBannerAd, mNativeBannerAdContainer);


    }

    /**
     * Fills the title, social context and call-to-action views found under adView, then registers
     * the banner for interaction. Child views are looked up in adView, but registration uses the
     * mNativeBannerAdContainer field; the only caller passes that same container, so both refer to
     * one view.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {
        TextView mAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView mAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        MediaView mAdIcon = adView.findViewById(R.id.native_icon_view);
        Button mAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        mAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when an ad has no call to action.
        mAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        mAdTitle.setText(nativeBannerAd.getAdvertiserName());
        mAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // Only the call-to-action button goes into the clickable list passed to
        // registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mAdCallToAction);

        // Register the native ad with its container, icon and clickable views.
        nativeBannerAd.registerViewForInteraction(
                mNativeBannerAdContainer,
                mAdIcon,
                clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Replaces the default back handling without calling super. It applies the same rule as after
     * a selection, showing the interstitial if it has loaded and finishing otherwise, but nothing
     * is saved.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else {
            finish();
        }
    }

    /**
     * Cancels the banner reload and releases both ads before super.onDestroy. The nulls make the
     * checks in onClick and onBackPressed fail if those run late.
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed banner reload.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
            mNativeBannerAd.destroy();
            mNativeBannerAd = null;
        }
        super.onDestroy();
    }

    /**
     * No work here, because the banner is bound in onAdLoaded rather than after its media
     * downloads.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
