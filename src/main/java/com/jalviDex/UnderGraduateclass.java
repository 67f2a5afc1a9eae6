/*
 * Shows a menu of biology topic image buttons, and each topic button plays a shared click sound
 * and opens YoutubeWebActivity with that topic's fixed playlist address. The address travels as an
 * intent extra under the MainActivity.PATH key, which YoutubeWebActivity reads back as the page to
 * load. The back button plays the same sound and leaves the screen, while the share button opens
 * an app invite dialog when one can be shown. onCreate must inflate the layout before any view
 * lookup, and the player it creates lives until onDestroy releases it.
 */
package com.jalviDex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

public class UnderGraduateclass extends AppCompatActivity implements Runnable {


    /**
     * Each button field stays null until onCreate assigns it from the layout, so nothing may use
     * these fields before onCreate runs.
     */
    ImageButton basicconcepts_btn;
    ImageButton  cellunitlife_btn;
    ImageButton  chemicalcoordincation_btn;
    ImageButton locomotion_btn;
    ImageButton biomolecules_btn;
    ImageButton nueralcontrol_btn;
    ImageButton qna_btn;
    ImageButton excretion_btn;
    ImageButton cellcycle_btn;
    ImageButton bodyfluids_btn;
    ImageButton breathing_btn;
    ImageButton genetics_btn;
    ImageButton molecular_btn;
    ImageButton backbtn;
    ImageButton fbbtn;
    /**
     * The player is null before onCreate and unusable after onDestroy calls release(), so start()
     * is only valid between those two calls.
     */
    MediaPlayer mp;

    @Override
    protected void onStart() {
        super.onStart();

    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below. Otherwise they return
        // null, and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.activity_under_graduateclass);
        // One MediaPlayer is shared by every button, so a click during playback does not start a
        // second sound. It is released when the activity is destroyed.
        mp=MediaPlayer.create(UnderGraduateclass.this,R.raw.a);


        // Every id looked up here must exist in activity_under_graduateclass. A missing id gives a
        // null field, and the crash comes later, at that button's setOnClickListener call.
        basicconcepts_btn= findViewById(R.id.basicconceptsbtn);
        cellunitlife_btn= findViewById(R.id.cellunitlifebtn);
        chemicalcoordincation_btn= findViewById(R.id.chemicalcoordincationbtn);
        locomotion_btn= findViewById(R.id.locomotionbtn);
        biomolecules_btn= findViewById(R.id.biomoleculesbtn);
        nueralcontrol_btn= findViewById(R.id.nueralcontrolbtn);
        qna_btn= findViewById(R.id.questionanswerbtn);
        excretion_btn= findViewById(R.id.excretionbtn);
        cellcycle_btn= findViewById(R.id.cellcyclebtn);
        bodyfluids_btn= findViewById(R.id.bodyfluidsbtn);
        breathing_btn= findViewById(R.id.breathingbtn);
        genetics_btn= findViewById(R.id.geneticsbtn);
        molecular_btn= findViewById(R.id.molecularbtn);
        backbtn=findViewById(R.id.backbtn);
        fbbtn= findViewById(R.id.facebookbtn);



        // The thirteen topic listeners below share one pattern: start the click sound, then pass a
        // playlist address to callyoutubeWebActivity. The sound keeps playing while the next
        // screen opens, because this activity is not destroyed by the switch.
        basicconcepts_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity( "https://www.youtube.com/watch?v=DNysyCG_U9c&list=PLKlDmF-iIyAkC1sEYthOJzsmf4FijKZyf");
            }
        });




        cellunitlife_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=iBMXTe-Cyy4&list=PLKlDmF-iIyAn1-ummg7lvzi0oJUDklURu");

            }
        });




        chemicalcoordincation_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=Gs1pXJZ5KUg&list=PLKlDmF-iIyAloQeiVE9jYAfWU_8wPwO21");

            }
        });





        locomotion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=6g4YrTcpExI&list=PLKlDmF-iIyAkwui-tyLlRZpJGcnSQ3plW");

            }
        });





        biomolecules_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=9dMsDgWMq1w&list=PLKlDmF-iIyAk3orVS9dn9aZOV0SBiPRMP");

            }
        });


        nueralcontrol_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=1nYcsySXFFQ&list=PLKlDmF-iIyAlMLlbh3WugyRe-oRPyIdSj");

            }
        });


        // The question-and-answer button goes through the same video path as the topics and opens
        // a playlist, not a quiz screen.
        qna_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=GdIfTrIj-78&list=PLKlDmF-iIyAnY8uSnDoHDGNEA98u0LUSW");

            }
        });



        excretion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=6C_0lTBqV0w&list=PLKlDmF-iIyAl-maRONJ8ilkpAPbZ1N-Hi");

            }
        });



        cellcycle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=PQhQ80UGwBo&list=PLKlDmF-iIyAmScw-Gkohya4x2soQRPr5L");

            }
        });



        bodyfluids_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=R3OQ7_rSnhc&list=PLKlDmF-iIyAmINNN1JTw_JSbjmdj0Yxrb");

            }
        });



        breathing_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=9Of093uortU&list=PLKlDmF-iIyAlE7UBhvoycee0MiYSR_5mo");

            }
        });



        genetics_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=2ycwGQUjmJY&list=PLKlDmF-iIyAkT0rhgMzSvGmqQz5IicCMs");
            }
        });


        molecular_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
               callyoutubeWebActivity("https://www.youtube.com/watch?v=1LAKKvhVLms&list=PLKlDmF-iIyAlE_WaNGQU0wAnectCOMvR1");

            }
        });


        // Plays the click sound, then calls the superclass back handling directly, which finishes
        // this screen and returns to the previous one on the back stack.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                UnderGraduateclass.super.onBackPressed();
            }
        });

        // This listener never starts the click sound, unlike the others.
        fbbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String appLinkUrl, previewImageUrl;

                appLinkUrl = "https://fb.me/YOUR_APP_LINK_ID";
                previewImageUrl = "https://cdn.example/preview.jpg";

                // When canShow() returns false, the click does nothing at all: no dialog and no
                // message.
                if (AppInviteDialog.canShow()) {
                    AppInviteContent content = new AppInviteContent.Builder()
                            .setApplinkUrl(appLinkUrl)
                            .setPreviewImageUrl(previewImageUrl)
                            .build();
                    AppInviteDialog.show(UnderGraduateclass.this, content);
                }

            }
        });
       }
    /**
     * Builds an explicit intent for YoutubeWebActivity from the application context and stores
     * path under MainActivity.PATH. Any exception raised while building or starting it is caught
     * and ignored, so a failed launch leaves the user on this menu with no feedback.
     */
    public void callyoutubeWebActivity(String path){
       try {
    Intent weburl  = new Intent(getApplicationContext(), YoutubeWebActivity.class);
    weburl.putExtra(MainActivity.PATH,path);
    startActivity(weburl);
}
catch (Exception e){}

    }


    @Override
    public void run() {

    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown, so it is not left holding audio
        // resources after the activity is gone.
        mp.release();
        super.onDestroy();
    }
}
