/*
 * Start screen with two image buttons: one opens QuizActivity and the other MainActivity. Each
 * uses an explicit Intent with no extras and leaves this screen underneath.
 */
package com.jalviDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class Splash extends Activity {
    ImageButton quizzes_btn, letsstudy;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before setContentView, because requesting a window feature after content is set
        // throws AndroidRuntimeException. This class extends plain Activity, where this request
        // takes effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash);

        quizzes_btn = findViewById(R.id.quizzes_btn);
        letsstudy = findViewById(R.id.letsstudy);
        quizzes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Splash.this, QuizActivity.class));
            }
        });
        letsstudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Splash.this, MainActivity.class));
            }
        });
    }
}
