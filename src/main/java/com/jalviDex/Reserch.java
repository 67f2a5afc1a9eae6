/*
 * Research hub screen: onCreate inflates activity_reserch, binds two image buttons and a banner
 * AdView, and requests an ad. It then wires one button to open a news page in YoutubeWebActivity
 * and the other to open the Researchjournals list.
 */
package com.jalviDex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Research hub with two paths: a news page shown in YoutubeWebActivity, and the journal list screen.
 */
public class Reserch extends AppCompatActivity {
    ImageButton reserchnews, reserchjoubtn;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserch);
        reserchnews = findViewById(R.id.reserchnewsbtninner);
        reserchjoubtn = findViewById(R.id.researchjournals_btn);
        mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();

        // loadAd returns at once and fills the banner later. The listeners below are set whether
        // or not an ad ever arrives.
        mAdView.loadAd(adRequest);
        reserchnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens inside YoutubeWebActivity through callWebActivity, not as a separate activity of
                // its own.
                callWebActivity("https://www.sciencedaily.com/news/plants_animals/biotechnology/");

            }
        });
        reserchjoubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Reserch.this, Researchjournals.class));
            }
        });
    }

    /**
     * Same body as Researchjournals.callWebActivity: it builds the explicit Intent with the
     * address under MainActivity.PATH and drops any exception.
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
