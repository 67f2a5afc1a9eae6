/*
 * Scholarship screen that also shows a full-screen ad. onCreate inflates activity_scholorships,
 * binds six regional buttons, creates and loads an interstitial ad, and arranges for it to be
 * shown once loaded. It then gives each button a listener that passes one fixed search address to
 * callWebActivity. Every run of onCreate, including one after the activity is recreated, makes a
 * new ad object and may show another ad.
 */
package com.jalviDex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Links to study and scholarship searches by region. Each button sends a fixed search address to
 * YoutubeWebActivity.
 */
public class Scholorships extends AppCompatActivity {
    ImageButton australiascholorbtn, europescholorbtn, canadascholorbtn, africascholorbtn, asiascholorbtn, americascholorbtn;
    /**
     * Held in a field so the AdListener created below can reach the same object when the load
     * finishes.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholorships);
        australiascholorbtn = findViewById(R.id.australiascholorbtn);
        europescholorbtn = findViewById(R.id.europescholorbtn);
        canadascholorbtn = findViewById(R.id.canadascholorbtn);
        africascholorbtn = findViewById(R.id.africascholorbtn);
        asiascholorbtn = findViewById(R.id.asiascholorbtn);
        americascholorbtn = findViewById(R.id.americascholorbtn);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called; the ads library throws
        // IllegalStateException on a load without one.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Ad loading is asynchronous, so the isLoaded check that follows in this same call sees
        // the state at that instant. The ad is shown at once if a load has already finished by
        // then, otherwise as soon as it finishes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The listener is set only on this branch, so when the ad is already loaded no
            // listener is attached.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Runs on the main thread when the load succeeds. If the load fails, no
                    // callback here handles it and no ad appears.
                    mInterstitialAd.show();
                }
            });
        }
        australiascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.hotcoursesabroad.com/study/training-degrees/australia/biotechnology-courses/loc/9/cgory/rh.82-4/sin/ct/programs.html");
            }
        });
        europescholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search terms in these addresses sit after the #, in the URL fragment. The
                // fragment stays on the client for the page's scripts to read and is not sent to
                // the server.
                callWebActivity("http://www.mastersportal.eu/search/#q=di-118|lv-master,preparation&start=0&length=10&order=relevance&direction=desc");
            }
        });
        canadascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://www.mastersportal.eu/search/#q=ci-56|kw-biotechnology|lv-master,preparation&start=0&length=10&order=relevance&direction=desc");

            }
        });
        africascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://www.mastersportal.eu/search/#q=ci-191|kw-Biotechnology|lv-master,preparation&start=0&length=10&order=relevance&direction=desc");
            }
        });
        asiascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://www.mastersportal.eu/search/#q=kw-Biotechnology|lv-master,preparation|rg-9&start=0&length=10&order=relevance&direction=desc");
            }
        });
        americascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://www.mastersportal.eu/search/#q=di-118|lv-master,preparation|rg-11&start=0&length=10&order=relevance&direction=desc");
            }
        });
    }

    /**
     * Same body as the callWebActivity methods in Researchjournals and Reserch.
     */
    public void callWebActivity(String url) {

        try {
            Intent myIntent = new Intent(getApplicationContext(), YoutubeWebActivity.class);
            myIntent.putExtra(MainActivity.PATH, url);
            startActivity(myIntent);
        } catch (Exception ee) {
        }

    }

}
