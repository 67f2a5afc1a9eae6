/*
 * Runs a timed quiz. onCreate fills the lists, shows question 0, starts a 60-second countdown and
 * loads a banner and an interstitial ad. Tapping any option grades it against correctAnswer at the
 * shared index, paints the buttons, locks all four and reveals next; the countdown's onFinish
 * marks the answer the same way but never scores. The next button replaces the timer, advances
 * index and resets the buttons, and after the tenth question it hands the score to Winningcard
 * through static fields of QuizActivity. onDestroy cancels the timer and releases both sound
 * players.
 */
package com.jalviDex;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Ten-question plant biotechnology quiz screen, built like AgriculturalBiotechnology: each question's
 * text, four options and correct answer sit at the same position in six parallel lists.
 */
public class PlantBiotechnology extends AppCompatActivity{
    /**
     * A fresh timer is assigned on each next tap, so this field always holds the timer still
     * running; cancel in the next handler and in onDestroy reaches it through this field.
     */
    CountDownTimer countDownTimer;
    /**
     * Created once in onCreate and replayed for every answer. Both players are released in
     * onDestroy, and start must not be called after that.
     */
    MediaPlayer mpright, mpwrong;
    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;
    AdRequest adRequest;

    /**
     * All six lists are filled in onCreate and must stay the same length, ten entries, because
     * index reads the same position from each. A shorter list throws IndexOutOfBoundsException
     * when next advances to the missing position.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    ArrayList<String> correctAnswer = new ArrayList<>();
    private AdView mAdView;
    /**
     * Position of the question on screen, from 0 to 9. Every click handler and onFinish read it at
     * the moment they run, not when they were created.
     */
    private int index = 0;
    /**
     * Counts questions answered right by a tap. A timeout never adds to it.
     */
    private int correctint = 0;
    /**
     * Starts one ahead of the question on screen. The first next tap, which moves to question 2,
     * shows 2/10, and then this value rises to 3.
     */
    private int totalquestions=2;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plant_biotechnology);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);

        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);

        next = findViewById(R.id.next);
        // Kept hidden until the current question is answered or times out, so the user cannot skip
        // ahead.
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // loadAd does not block, so the quiz screen is set up without waiting for the banner.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Starts loading the full-screen ad now. The show logic further down either shows it at
        // once or waits for onAdLoaded.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //====================================Sound==================================
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        // MediaPlayer.create returns a prepared player, so the handlers call start directly.
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);
        //====================================Sound==================================
        //====================================Timer==================================
        countDownTimer = new CountDownTimer(60000,1000) {
            // Counts down 60 s in 1 s steps for the first question. The next handler builds a
            // timer with the same logic for each later question, so any change to timeout
            // behaviour must be made in both places.
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division: 45500 ms left shows 45.
                timer.setText(""+millisUntilFinished/1000);

            }

            // On timeout the correct option is painted green, next is shown and the buttons are
            // locked, so the user cannot answer and score after time runs out.
            @Override
            public void onFinish() {
                // The first option whose text equals the stored answer is marked. If none matches,
                // next stays hidden and the quiz cannot advance, so every correctAnswer entry must
                // match one option string exactly, as all ten do. Answering does not cancel the
                // countdown, so this also runs later on an answered question and paints the
                // correct option green over its drawable.
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    // setBackgroundColor replaces the button's drawable with a flat colour. The
                    // next handler puts normalbtn back.
                    ans1.setBackgroundColor(Color.GREEN);

                }else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);
                }

                // The buttons are locked even when no option matched.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        };
        // The timer starts before the questions are loaded. This works because onFinish reads
        // index and the lists only when it fires, 60 s later.
        countDownTimer.start();
        //====================================Timer==================================
        //=========================Question===========================================
        questionsarray.add("Bt cotton resists insect pests because it carries a gene from");
        questionsarray.add("Golden rice is enriched in");
        questionsarray.add("The natural genetic engineer of plants is");
        questionsarray.add("The ability of a single plant cell to regenerate a whole plant is called");
        questionsarray.add("Virus-free plants are best obtained by culturing the");
        questionsarray.add("Somatic hybrids are produced by the fusion of");
        questionsarray.add("The Flavr Savr tomato keeps longer because the gene for --- was silenced");
        questionsarray.add("DNA-coated microparticles are shot into plant cells with a");
        questionsarray.add("The Ti plasmid of Agrobacterium causes --- in dicot plants");
        questionsarray.add("Which of these is a selectable marker gene used in plant transformation?");

        //========================Options===============================================
        answer1.add("Bacillus thuringiensis");
        // Options are added in groups of four, one to each list, so group n fills position n of
        // answer1 to answer4. Keep a question's four adds together.
        answer2.add("Agrobacterium tumefaciens");
        answer3.add("Escherichia coli");
        answer4.add("Bacillus subtilis");

        answer1.add("Vitamin C");
        answer2.add("Provitamin A (beta-carotene)");
        answer3.add("Iron");
        answer4.add("Lysine");

        answer1.add("Bacillus thuringiensis");
        answer2.add("Rhizobium meliloti");
        answer3.add("Agrobacterium tumefaciens");
        answer4.add("Pseudomonas putida");

        answer1.add("Pluripotency");
        answer2.add("Differentiation");
        answer3.add("Organogenesis");
        answer4.add("Totipotency");

        answer1.add("leaf");
        answer2.add("root");
        answer3.add("pollen");
        answer4.add("meristem");

        answer1.add("protoplasts");
        answer2.add("gametes");
        answer3.add("pollen grains");
        answer4.add("embryos");

        answer1.add("Cellulase");
        answer2.add("Polygalacturonase");
        answer3.add("Amylase");
        answer4.add("Lipase");

        answer1.add("Microinjector");
        answer2.add("Electroporator");
        answer3.add("Gene gun (biolistics)");
        answer4.add("Sonicator");

        answer1.add("Crown gall tumours");
        answer2.add("Hairy roots");
        answer3.add("Leaf curl");
        answer4.add("Root nodules");

        answer1.add("gus (beta-glucuronidase)");
        answer2.add("gfp (green fluorescent protein)");
        answer3.add("luc (luciferase)");
        answer4.add("nptII (kanamycin resistance)");


        //========================Options===============================================
        //=========================Correct Options===========================================

        correctAnswer.add("Bacillus thuringiensis");
        // Each entry must be the exact text of one of the four options at the same position,
        // because grading compares button text with it by equals. For question 0 the match is in
        // answer1; for question 1 it is in answer2.
        correctAnswer.add("Provitamin A (beta-carotene)");
        correctAnswer.add("Agrobacterium tumefaciens");
        correctAnswer.add("Totipotency");
        correctAnswer.add("meristem");
        correctAnswer.add("protoplasts");
        correctAnswer.add("Polygalacturonase");
        correctAnswer.add("Gene gun (biolistics)");
        correctAnswer.add("Crown gall tumours");
        correctAnswer.add("nptII (kanamycin resistance)");

        //=========================Correct Options===========================================
        //=========================Set Question And Options===========================================

        question.setText(questionsarray.get(index));
        // Only question 0 is shown here. Later questions are shown by the next handler.
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        //=========================Set Question And Options===========================================
        if (mInterstitialAd.isLoaded()) {
            // This line runs only if the ad has already finished loading. Otherwise the listener
            // below shows it as soon as loading completes.
            mInterstitialAd.show();
        }
        else
        {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
//========================================Ans1======================================================
        ans1.setOnClickListener(new View.OnClickListener() {
            // Every answer handler has the same shape: it finds which button holds the correct
            // text, not which button was tapped. Only the branch for the tapped button scores, and
            // here that is ans1. In the other branches the tapped button gets the wrong drawable
            // and the button holding the answer gets the right drawable.
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // All four buttons are locked so a second tap cannot add to the score for this
                    // question. The next handler unlocks them.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if(ans2.getText().toString().equals( correctAnswer.get(index))){
                    // ans1 was tapped but ans2 holds the answer, so ans1 is marked wrong, ans2 is
                    // marked right and correctint does not change.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();


                }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpwrong.start();

                }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpwrong.start();

                }
            }
        });
//========================================Ans1======================================================
//========================================Ans2======================================================
        ans2.setOnClickListener(new View.OnClickListener() {
            // The same rule applies for ans2: only the second branch, where ans2 holds the answer,
            // scores.
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals( correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    correctint++;
                    correct.setText(""+correctint);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }
            }
        });
//========================================Ans2======================================================
//========================================Ans3======================================================
        ans3.setOnClickListener(new View.OnClickListener() {
            // For ans3 the third branch is the scoring one.
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(""+correctint);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }
            }
        });
//========================================Ans3======================================================
//========================================Ans4======================================================
        ans4.setOnClickListener(new View.OnClickListener() {
            // For ans4 the last branch scores. For example, on question 3, whose answer
            // Totipotency sits in ans4, a tap here adds one to correctint.
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }
            }
        });
//========================================Ans4======================================================
//========================================Next Question Button======================================================
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set before the increment, so while the quiz advances it names the
                // question about to appear.
                questionscounter.setText(totalquestions+"/10");

                totalquestions++;
                // index 9 is the tenth and last question. The score and total are written to
                // QuizActivity's static fields before Winningcard is started, and finish removes
                // the quiz from the back stack.
                if (index == 9){
                    Intent winningcard = new Intent(PlantBiotechnology.this, Winningcard.class);
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ="10";
                    startActivity(winningcard);
                    finish();
                }else {
                    // The old timer is cancelled before the new one is built. Otherwise its
                    // onFinish would still fire and mark the next question as timed out early.
                    countDownTimer.cancel();
                    // This copies the first timer's logic; keep the two in step.
                    countDownTimer = new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            if (ans1.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);

                            }else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);
                            }else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);
                            }else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);
                            }

                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    };
                    countDownTimer.start();

                    // index advances after the new timer starts. onFinish reads index only when it
                    // fires, so it marks the new question.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Unlocking the buttons and restoring normalbtn stops the previous question's
                    // green colour or right and wrong marks from carrying over.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // next is hidden again until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);
                    if (index == 8){
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
//========================================Next Question Button======================================================
    }





    @Override
    public void onBackPressed() {
        // Back leaves the quiz without setting QuizActivity's score fields or opening Winningcard.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from touching the views after they are gone, and
        // release frees both players' native resources, so neither player can be started after
        // this.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
