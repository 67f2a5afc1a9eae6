/*
 * Shows the hub layout, looks up its five image buttons and gives each one a click listener. Each
 * listener starts one fixed activity with an explicit intent that carries no extras. No listener
 * calls finish, so the hub stays on the back stack under whatever screen it opens.
 */
package com.jalviDex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

/**
 * Study hub opened from Splash. Each button opens one study screen, and PATH is the extra key under
 * which every screen passes a web address to YoutubeWebActivity.
 */
public class MainActivity extends AppCompatActivity {
    public static final String PATH = "com.jalviDex.PATH";

    /**
     * These are assigned once in onCreate. All five ids must exist in activity_main, or
     * findViewById returns null and the setOnClickListener calls below throw.
     */
    ImageButton onlinecourses_btn, reserch_btn, jobs_btn, scholorships_btn, mitz_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        onlinecourses_btn = findViewById(R.id.onlinecourses_btn);
        reserch_btn = findViewById(R.id.reserch_btn);
        jobs_btn = findViewById(R.id.jobs_btn);
        scholorships_btn = findViewById(R.id.scholorships_btn);
        mitz_btn = findViewById(R.id.mitz_btn);

        // Each listener is an anonymous class that uses MainActivity.this as the Intent's context.
        // MainActivityTest taps the buttons in turn and checks the class name of each started
        // intent.
        onlinecourses_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, OnlineCourses.class));
            }
        });
        reserch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Reserch.class));
            }
        });
        jobs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Jobs.class));
            }
        });
        scholorships_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Scholorships.class));
            }
        });
        mitz_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MITZ.class));
            }
        });
    }
}
