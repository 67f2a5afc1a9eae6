/*
 * Shows the result of a quiz from two strings that QuizActivity holds in static fields: the score
 * and the total question count. It derives the incorrect count and a rounded percentage, displays
 * them, and picks a stamp image by percentage band. An interstitial ad starts loading at creation.
 * The share button shows the ad if it is ready, then, with storage permission, captures the window
 * as a bitmap, inserts it into the media store and offers it through an ACTION_SEND chooser.
 */
package com.jalviDex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;

public class Winningcard extends AppCompatActivity {


    TextView Scoretxtview, totalquestions,correctans,incorrectans,percentage;
    ImageButton sharebtn;
    ImageView stamp;
    /**
     * The ad is loaded once in onCreate, and share clicks reload it whenever it is not yet ready.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winningcard);

        stamp= findViewById(R.id.stamp);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Scoretxtview = findViewById(R.id.scoretxtview);
        totalquestions = findViewById(R.id.totalquestionstxtview);
        correctans= findViewById(R.id.correctanstxtview);
        incorrectans= findViewById(R.id.incorrectanstxtview);
        percentage= findViewById(R.id.percentagetxtview);
        sharebtn=findViewById(R.id.share);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share action goes on whether or not the ad was shown. A click that finds no
                // ad loaded only starts a new load, so a later click can show it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                // When permission is missing, the check also requests it. The first click
                // therefore shows the toast, and sharing works on a click after the user grants
                // it.
                if(isStoragePermissionGranted()) {
                    Uri uri = getImageUri(Winningcard.this, takeScreenshot());

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/jpeg");
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(sharingIntent, "Share image using"));
                }
                else
                {
                    Toast.makeText(Winningcard.this,"Sorry You didn't allow the permission",Toast.LENGTH_SHORT).show();
                }
            }
        });


        // parseDouble throws if either static string is null or not numeric. Example: Score "7"
        // and TotalQ "10" give incorrect 3.0 and percent Math.round(70.0) = 70, which is stored as
        // a double and shown as "70.0%". With a total of "0" and a score of "0", 0/0 is NaN,
        // Math.round gives 0, and the poor stamp is chosen.
        double score=Double.parseDouble(QuizActivity.Score);
        double total=Double.parseDouble( QuizActivity.TotalQ);
        double incorrect=total-score;
        double percent=Math.round((score/total)*100);





        // Score and total are shown as the raw strings, but the incorrect count is a double and so
        // prints with a decimal, such as "3.0".
        Scoretxtview.setText(""+QuizActivity.Score);
        totalquestions.setText(""+QuizActivity.TotalQ);
        correctans.setText(""+QuizActivity.Score);
        incorrectans.setText(""+incorrect);
        percentage.setText(percent+"%");

        // Bands: above 70 is excellent, below 50 is poor, and 50 to 70 inclusive is good. A
        // percent of exactly 70 therefore gets the good stamp.
        if(percent>70) {
            stamp.setImageResource(R.drawable.stamp_excellent);
        }else if(percent<50) {
            stamp.setImageResource(R.drawable.stamp_poor);
        }else {
            stamp.setImageResource(R.drawable.stamp_good);
        }

    }

    /**
     * Enables the drawing cache on the window's root view, so the bitmap covers the whole window
     * and not only the activity layout.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * The stored image comes from insertImage, which writes the bitmap to the media store under
     * the title "Title" and returns the new entry's address as a string, parsed here into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    /**
     * Below API 23 the install-time grant counts as granted. From API 23 on, a missing permission
     * fires a request with code 1 and returns false at once without waiting for the answer.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }
    }
    private static final int REQUEST_WRITE_STORAGE = 112;

}
