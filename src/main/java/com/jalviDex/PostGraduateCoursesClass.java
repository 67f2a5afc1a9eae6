/*
 * Shows a second menu of image buttons, each of which hands a fixed video link to the web viewer
 * screen, plus a back button that leaves the screen. onCreate creates the shared click-sound
 * player, looks up the buttons by id and attaches the handlers, and onDestroy releases the player.
 * Opening a link goes through callyoutubeWebActivity, which has the same form as the helper in
 * OnlineCourses.
 */
package com.jalviDex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class PostGraduateCoursesClass extends AppCompatActivity implements Runnable{
    ImageButton animalbtn,thermobtn,proteomicsbtn,technologiesbtn,backbtn,biotechnologytechniques_btn;
    MediaPlayer mp;



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_graduate_courses_class);
        // Shared click-sound player for the buttons below; released when the activity is
        // destroyed.
        mp = MediaPlayer.create(this, R.raw.a);

        // These lookups must run after setContentView, since they search the layout it inflated; a
        // missing id yields null and the listener setup below would throw.
        animalbtn=findViewById(R.id.animalbtn);
        thermobtn=findViewById(R.id.thermobtn);
        proteomicsbtn=findViewById(R.id.proteomicbtn);
        technologiesbtn=findViewById(R.id.techonologybtn);
        backbtn=findViewById(R.id.backbtn);
        biotechnologytechniques_btn=findViewById(R.id.biotechnologytechniques_btn);

        animalbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=k_h0xbHqsZA&list=PLbMVogVj5nJR9IvLANBOl6wrKXEwdVF_O");

            }
        });

        thermobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=hPnnBlz2UVM&list=PL5659F55847E64D75");
            }
        });

        proteomicsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=OXobyZ945I0&list=PLbMVogVj5nJR4P1mj4mTS8HEA7HX-LqVY");
            }
        });

        technologiesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                callyoutubeWebActivity("https://www.youtube.com/watch?v=n18jMutR_z0&list=PLbMVogVj5nJQnmDi4vK8EYwQvNoL_ySRU");
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                // Same as the system back key: by default the activity finishes, which in turn
                // triggers onDestroy and the player release.
                PostGraduateCoursesClass.super.onBackPressed();
            }
        });

        // This handler opens its link without calling mp.start, so unlike the other buttons the
        // tap makes no sound.
        biotechnologytechniques_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callyoutubeWebActivity("https://www.youtube.com/watch?v=J_XhKFspBo8&list=PLrAEgIY86I6wYIgx3iE-KvyaRFzwuuixr");
            }
        });

    }

    /**
     * Wraps the link in an intent for YoutubeWebActivity under the MainActivity.PATH key and
     * starts it; exceptions are swallowed, so a failed start does nothing visible.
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
        // Runs once at teardown; after release the player cannot be started, so this must stay the
        // last use of mp.
        mp.release();
        super.onDestroy();
    }
}
