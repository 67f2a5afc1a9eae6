/*
 * Runs a ten-question, four-option quiz screen with a 60-second countdown per question, a banner
 * ad and an interstitial ad. onCreate fills five parallel lists so that one position holds a
 * question, its four option texts and the correct text, then shows position 0 and wires the
 * buttons. Each answer tap compares the button texts with correctAnswer at index, then scores,
 * colours and locks all four buttons; the timer's onFinish does the same without scoring. Next
 * restarts the timer and advances index, and on the last question writes the score into
 * QuizActivity's static fields and opens Winningcard.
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

public class AgriculturalBiotechnology extends AppCompatActivity{
    /**
     * Replaced on every Next press; the Next handler cancels the previous instance first, so only
     * one countdown can reach onFinish at a time.
     */
    CountDownTimer countDownTimer;
    /**
     * Sounds for right and wrong taps, created once in onCreate, started on each answer and
     * released in onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;
    AdRequest adRequest;

    /**
     * Parallel lists: the same position in questionsarray, answer1 to answer4 and correctAnswer
     * describes one question, so entries must be added in matching order and each list needs ten
     * entries for index 0 to 9.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Holds the exact text of the right option. Matching uses String.equals against the button
     * text, so spacing and case must be identical to one option string, e.g. "Jumping gene"
     * matches the second entry of answer2.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();
    private AdView mAdView;
    /**
     * Position of the question on screen, 0 to 9; the Next handler advances it and treats 9 as the
     * last question.
     */
    private int index = 0;
    /**
     * Count of correct taps, raised only in the branch where the tapped button is itself the
     * correct one, and copied as text into QuizActivity.Score at the end.
     */
    private int correctint = 0;
    /**
     * Written into the counter before it is increased, so the first Next press shows 2/10 as the
     * second question (index 1) appears; after that the shown number is always index + 1.
     */
    private int totalquestions=2;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agricultural_biotechnology);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);

        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);

        next = findViewById(R.id.next);
        // Next stays hidden until the current question is answered or times out.
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner is requested once, when the screen is created.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Loading is asynchronous, so the ad is usually not ready when isLoaded is checked further
        // down; the listener set there shows it once loading completes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //====================================Sound==================================
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);
        //====================================Sound==================================
        //====================================Timer==================================
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated by integer division: 42500 ms shows 42.
                // Concatenating with the empty string turns the long into text.
                timer.setText(""+millisUntilFinished/1000);

            }

            // On timeout the correct option is painted green, next is shown and the buttons are
            // locked, so the user cannot answer and score after time runs out.
            @Override
            public void onFinish() {
                // The correct option is found by comparing each button's text with correctAnswer
                // at the current index; if none of the four match, nothing is painted and next
                // stays hidden.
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
        // The first timer starts before the lists are filled, which works because onFinish reads
        // them only when it fires 60 seconds later.
        countDownTimer.start();
        //====================================Timer==================================
        //=========================Question===========================================
        questionsarray.add("Two bacteria most useful in genetic engineering are");
        // The order of questions here fixes the index order that the option and answer lists below
        // must follow.
        questionsarray.add("Transposon is known as ");
        questionsarray.add("The uptake of plasmid DNA into the bacterial cell is facilitated by the presence of --- in the medium ");
        questionsarray.add("The travel of gene expression and gene activation can be measured using which of the following? ");
        questionsarray.add("The enzyme required to obtained wall free/ nacked protoplasts ares");
        questionsarray.add("A synchronous culture is one in which the majority of cells proceed through");
        questionsarray.add("DNA molecules, identical except for different numbers of superhelical turns are called ");
        questionsarray.add("Application of embryo culture is in");
        questionsarray.add("Haploid culture are got from ");
        questionsarray.add("Differentiation of shoot in plant tissue culture is controlled by");

        //========================Options===============================================
        answer1.add("Rhizobium and Azobacter ");
        // Each block of four adds one question's options, one per button, in the same order as the
        // questions.
        answer2.add("Nitrosomonas and Klebsilla");
        answer3.add("Escherichia and Agrobacterium");
        answer4.add("Rhizobium and Diplococcus");

        answer1.add("IS element");
        answer2.add("Jumping gene");
        answer3.add("conservative gene");
        answer4.add("co integrate gene");

        answer1.add("Calcium Chloride");
        answer2.add("Potassium chloride");
        answer3.add("Magnesium chloride");
        answer4.add("none of these");

        answer1.add("Reporter gene");
        answer2.add("Marker gene");
        answer3.add("Gene sequences");
        answer4.add("Promoter element");

        answer1.add("cellulase and proteinase");
        answer2.add("cellulase and pectinase");
        answer3.add("cellulase and amylase");
        answer4.add("amylase and pectinase");

        answer1.add("Lag phase");
        answer2.add("Log phase");
        answer3.add("exponential phase");
        answer4.add("each cell cycle phase (G1, S, G2 and M)");

        answer1.add("Chain isomers");
        answer2.add("Topoisomers");
        answer3.add("Helical isomers");
        answer4.add("Geometrical isomers");

        answer1.add("clonal propagation");
        answer2.add("Production of alkaloids");
        answer3.add("Production of soma clonal variation");
        answer4.add("overcoming hybridisation barrier");

        answer1.add("leaves");
        answer2.add("root tips");
        answer3.add("pollen grain");
        answer4.add("bud");

        answer1.add("high auxin : cytokinin ratio");
        answer2.add("high cytokinin : auxin ratio");
        answer3.add("high gibberellin : cytokinin ratio");
        answer4.add("high gibberellin: auxin ratio");


        //========================Options===============================================
        //=========================Correct Options===========================================

        correctAnswer.add("Escherichia and Agrobacterium");
        // One correct text per question, in question order; each must equal one of that question's
        // four option strings for a tap or a timeout to find it.
        correctAnswer.add("Jumping gene");
        correctAnswer.add("Calcium Chloride");
        correctAnswer.add("Marker gene");
        correctAnswer.add("cellulase and pectinase");
        correctAnswer.add("each cell cycle phase (G1, S, G2 and M)");
        correctAnswer.add("Topoisomers");
        correctAnswer.add("overcoming hybridisation barrier");
        correctAnswer.add("pollen grain");
        correctAnswer.add("high cytokinin : auxin ratio");

        //=========================Correct Options===========================================
        //=========================Set Question And Options===========================================

        question.setText(questionsarray.get(index));
        // Shows position 0; later positions are shown by the Next handler.
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        //=========================Set Question And Options===========================================
        if (mInterstitialAd.isLoaded()) {
            // Shows the interstitial over the quiz at once if it has already finished loading.
            mInterstitialAd.show();
        }
        else
        {
            // Otherwise the ad is shown as soon as it loads, which can be after the user has
            // started answering.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
//========================================Ans1======================================================
        ans1.setOnClickListener(new View.OnClickListener() {
            // Tapping option 1: each branch tests which button holds the correct text. Only the
            // first branch scores; the others mark button 1 with the wrong drawable and the
            // correct button with the right drawable.
            @Override
            public void onClick(View v) {
                // Every branch locks all four buttons, so a second tap on the same question cannot
                // score again.
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    // The countdown is not cancelled on an answer, so if it reaches zero before
                    // Next is pressed, onFinish still runs and sets a plain green colour on the
                    // correct button, replacing its right drawable.
                    mpright.start();

                }else if(ans2.getText().toString().equals( correctAnswer.get(index))){
                    // The tapped button 1 gets the wrong drawable and the button holding the
                    // correct text gets the right drawable; next is shown so the user can move on.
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
            // Same pattern as option 1, with button 2 as the tapped one: button 2 gets the wrong
            // drawable unless it holds the correct text, in which case correctint rises.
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
                    // The running score is shown at once in the correct TextView.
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
            // Option 3 handler, mirroring the others: the tapped button is marked wrong and the
            // correct one marked right, unless they are the same button.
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
            // Option 4 handler, built like the other three.
            @Override
            public void onClick(View v) {
                // In all four handlers, when no option matches the current correct text, no branch
                // runs, so the buttons stay clickable and next stays hidden.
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
            // Moves to the next question or, after the tenth, ends the quiz.
            @Override
            public void onClick(View v) {
                // The counter text is set before totalquestions is increased; e.g. pressing Next
                // on index 3 shows 5/10 while question index 4, the fifth, is loaded.
                questionscounter.setText(totalquestions+"/10");

                totalquestions++;
                // Index 9 is the tenth and last entry, so this press ends the quiz instead of
                // reading past the end of the lists.
                if (index == 9){
                    Intent winningcard = new Intent(AgriculturalBiotechnology.this, Winningcard.class);
                    // Results are handed over through static String fields on QuizActivity rather
                    // than Intent extras; TotalQ is always "10" here.
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ="10";
                    startActivity(winningcard);
                    // finish removes the quiz from the back stack, so Back from the result screen
                    // does not return to it.
                    finish();
                }else {
                    // Cancelling the running timer first stops its onFinish from locking the
                    // buttons of the question about to be shown.
                    countDownTimer.cancel();
                    // The new timer repeats the first one: 60 s in 1 s ticks, showing the correct
                    // option and locking the buttons on timeout.
                    countDownTimer = new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            // Same lookup as the first timer, against whatever index is current
                            // when time runs out.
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
                    // Starting the timer before index++ is harmless, because onFinish reads index
                    // only when it fires, by which time index points at the new question.
                    countDownTimer.start();

                    // This branch only runs for index 0 to 8, so after the increment index is at
                    // most 9 and stays inside the lists.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Re-enabling the buttons undoes the lock left by the last answer or timeout.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Resetting to normalbtn clears the right and wrong drawables and the plain
                    // green colour that onFinish may have set.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Next is hidden again until the new question is answered or times out.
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
        // Back closes the quiz without writing Score or TotalQ, so no result screen is opened.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the current countdown so that onTick and onFinish do not touch this screen's views
        // after it is destroyed.
        countDownTimer.cancel();
        // Both players are released here because nothing uses them once the screen is gone.
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
