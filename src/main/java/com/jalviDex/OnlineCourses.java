/*
 * Shows a menu screen of image buttons; each tap plays a short click sound, then opens another
 * screen, hands a video link to the web viewer or leaves. An interstitial ad is requested when the
 * screen is created and shown once it has loaded. onCreate does all the setup: it creates the
 * shared MediaPlayer, looks up the buttons, starts the ad load and attaches the click handlers.
 * The two course buttons start their own activities, three buttons pass a link through
 * callyoutubeWebActivity, and the back button leaves the screen. onDestroy releases the player, so
 * no handler may use it afterwards.
 */
package com.jalviDex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class OnlineCourses extends AppCompatActivity implements Runnable{
    /**
     * Filled by the findViewById lookups in onCreate; each id must exist in
     * activity_online_courses, otherwise the lookup returns null and the matching
     * setOnClickListener call throws.
     */
    ImageButton postgraduate,undergraduate,documentries,backbtn,biosociety_btn,medicalresearch_btn;
    private InterstitialAd mInterstitialAd;
    MediaPlayer mp;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_courses);

        // One player is shared by every button, so a second tap while the sound is still playing
        // restarts nothing new; it is released when the activity ends.
        mp = MediaPlayer.create(this, R.raw.a);

        postgraduate=findViewById(R.id.postgraduatebtn);
        undergraduate=findViewById(R.id.undergraduatebtn);
        documentries=findViewById(R.id.documentoriesbtn);
        backbtn=findViewById(R.id.backbtn);
        biosociety_btn=findViewById(R.id.biosociety_btn);
        medicalresearch_btn=findViewById(R.id.medicalresearch_btn);

        // The ad object is tied to this activity instance, so each new instance of this screen
        // requests and may show its own ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Right after the loadAd call the ad is normally not loaded yet, so this branch usually
        // takes the else path and shows the ad once the load finishes.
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

        postgraduate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                Intent intent=new Intent(OnlineCourses.this,PostGraduateCoursesClass.class);
                startActivity(intent);
            }
        });

        undergraduate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                Intent intent=new Intent(OnlineCourses.this,UnderGraduateclass.class);
                startActivity(intent);
            }
        });

        documentries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=YO-hUXzy0RE&list=PLwpveO1oNYYjsJgPtfPveszZynyeCnIWY");
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                // Calls the inherited back handling directly, which behaves the same as pressing
                // the system back key here; by default this finishes the activity, and that leads
                // to onDestroy releasing the player.
                OnlineCourses.super.onBackPressed();

            }
        });

        biosociety_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=g_ZswrLFSdo&list=PLaikp60NJT_qiLvhZ1jjqZ31Hmp7TTnNf");
            }
        });

        medicalresearch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=YO-hUXzy0RE&list=PLwpveO1oNYYjsJgPtfPveszZynyeCnIWY");

            }
        });
    }

    /**
     * Opens YoutubeWebActivity with the given link stored under the MainActivity.PATH key. Any
     * exception while building or starting the intent is discarded, so a failed launch leaves the
     * user on this screen with no message.
     */
    public void callyoutubeWebActivity(String path)
    {
        try {
            final Intent youtube = new Intent(getApplicationContext(), YoutubeWebActivity.class);
            youtube.putExtra(MainActivity.PATH, path);
            startActivity(youtube);
        }
        catch (Exception ignored){}
    }

    @Override
    public void run() {

    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources before the superclass teardown; after this, mp must
        // not be started again.
        mp.release();
        super.onDestroy();
    }
}
