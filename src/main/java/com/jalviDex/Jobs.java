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
 * Screen of region buttons, each opening a biotechnology job listing inside YoutubeWebActivity; an
 * interstitial ad is requested on creation.
 */
public class Jobs extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;

    ImageButton australiascholorbtn, europescholorbtn, canadascholorbtn, africascholorbtn, asiascholorbtn, americascholorbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs);

        // Each lookup assumes activity_jobs defines these ids as ImageButtons; a missing id leaves
        // the field null and setOnClickListener below throws.
        australiascholorbtn = findViewById(R.id.australiascholorbtn);
        europescholorbtn = findViewById(R.id.europescholorbtn);
        canadascholorbtn = findViewById(R.id.canadascholorbtn);
        africascholorbtn = findViewById(R.id.africascholorbtn);
        asiascholorbtn = findViewById(R.id.asiascholorbtn);
        americascholorbtn = findViewById(R.id.americascholorbtn);

        // Interstitial advertisement
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // loadAd is asynchronous, so right after the first request isLoaded() is normally false
        // and the ad is shown once the load finishes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
        australiascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.seek.com.au/biotechnology-jobs");
            }
        });

        europescholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://jobs.newscientist.com/jobs/biotechnology/europe/");
            }
        });

        canadascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://ca.indeed.com/Canada-Biotech-jobs");
            }
        });

        africascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://jobs.newscientist.com/jobs/biotechnology/west-africa/");
            }
        });

        asiascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://jobs.sciencecareers.org/jobs/biotechnology/asia/");
            }
        });

        americascholorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://jobs.newscientist.com/jobs/biotechnology/united-states/");
            }
        });

    }

    /**
     * Hands the URL to YoutubeWebActivity under the MainActivity.PATH key, which YoutubeWebActivity must read
     * with the same key.
     */
    public void callWebActivity(String path){
        // Any exception from starting the activity is swallowed, so a failed launch leaves the
        // user on this screen with no message.
        try {
            Intent intent = new Intent(getApplicationContext(), YoutubeWebActivity.class);
            intent.putExtra(MainActivity.PATH, path);
            startActivity(intent);
        }catch(Exception e){
        }
    }
}
