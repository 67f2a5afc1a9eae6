/*
 * Runs a timed, fifteen-question multiple-choice quiz screen, with a banner ad and an interstitial
 * ad loaded when it opens. Questions, the four options and the correct answers sit in parallel
 * lists read at the shared index, and the four buttons show the current entry. A 30-second
 * countdown and the four answer listeners both mark the correct button, lock all answers and
 * reveal the next button. Tapping next either moves to the following entry with a fresh countdown
 * or, on the last entry, stores the score and opens the result screen.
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
 * Holds all quiz state in fields so the countdown and the anonymous listeners created in onCreate
 * read and change the same index, score and views.
 */
public class RecombinantDNATechnology extends AppCompatActivity {

    TextView timer, question, correct, questionscounter;
    Button ans1, ans2, ans3, ans4;
    /**
     * The six lists are parallel: entry i of each belongs to question i, so every list must get
     * exactly one add per question in the same order, fifteen in all, or the get(index) calls fall
     * out of step or go out of range.
     */
    ArrayList<String> questionsarray = new ArrayList<String>();
    ArrayList<String> answer1 = new ArrayList<String>();
    ArrayList<String> answer2 = new ArrayList<String>();
    ArrayList<String> answer3 = new ArrayList<String>();
    ArrayList<String> answer4 = new ArrayList<String>();
    /**
     * A correct answer is found by exact string equality with a button's text, so each entry must
     * match one option for its question character for character.
     */
    ArrayList<String> correctAnswer = new ArrayList<String>();
    /**
     * Replaced with a new instance on each move to the next question, after the old one is
     * cancelled.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    /**
     * index is the current question, from 0 to 14. correctint counts right picks for this run.
     * totalquestions is the next number written into the counter and starts at 2 because the first
     * question needs no counter update.
     */
    private int index = 0, correctint = 0, totalquestions = 2;
    /**
     * Hidden until the current question is answered or times out, so the player cannot skip ahead
     * unanswered.
     */
    ImageButton next;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recombinant_dnatechnology);

        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);

        next = findViewById(R.id.next);
        // Starts hidden for the first question, and is hidden again for each new question.
        next.setVisibility(View.INVISIBLE);

        // Loads the banner with a default request; nothing in this screen depends on whether it
        // loads.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The interstitial is created and its load started here. Its display is decided after the
        // first question is on screen.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // These are fields so the anonymous click listeners below can use them. The same two
        // players are restarted for every answer.
        mpright = MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);


        // Counts 30 seconds in 1-second steps for the first question. onTick writes the whole
        // seconds left, so 29500 ms shows as 29.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                // On timeout the buttons are checked in order 1 to 4 against the current answer
                // and the first match turns green; no score is added. If no button text matches,
                // none turns green and next stays hidden.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);

                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);

                } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);

                } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);

                }


                // Locks every option after a timeout so a late tap can neither score nor change
                // the marking.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        //ADD Questions

        questionsarray.add("A recombinant DNA molecule is produced by ");
        questionsarray.add("The gene formed by the joining of DNA segments from two different sources are called as");
        questionsarray.add("Which of the following enzyme is used to cut DNA molecule in rDNA technology");
        questionsarray.add("Restriction enzymes are also called as");
        questionsarray.add("The most important discovery that lead to the development of rDNA technology was");
        questionsarray.add("Who discovered restriction enzymes");
        questionsarray.add("Who created the first rDNA molecule");
        questionsarray.add("The DNA molecule to which the gene of insert is integrated for cloning is called");
        questionsarray.add("The DNA segment to be cloned is called");
        questionsarray.add("Which of the following statements are true regarding rDNA technology");
        questionsarray.add("The first successful transformation of rDNA molecule into a bacterium was carried out by");
        questionsarray.add("The plasmid used by Cohen and Boyer for their transformation experiment was");
        questionsarray.add("The mechanism of intake of DNA fragments from the surrounding medium by a cell is called");
        questionsarray.add("Gene cloning refers to the");
        questionsarray.add(" Paul Berg’s gene splicing experiment created the first rDNA molecule which was a");

         //ADD Options

        answer1.add("joining of two DNA fragments");
        // Each group of four adds fills one question's buttons 1 to 4; for the first question, the
        // expected answer is the fourth option.
        answer2.add("joining of two or more DNA fragments");
        answer3.add("both a and b");
        answer4.add("joining of two or more DNA fragments originating from different organisms");
        answer1.add("recombinant gene");
        answer2.add("joined gene");
        answer3.add("both a and b");
        answer4.add("chimaeric gene");

        answer1.add("ligase");
        answer2.add("phosphatase");
        answer3.add("ribonuclease");
        answer4.add("restriction enzymes");

        answer1.add("biological scissors");
        answer2.add("molecular scalpels");
        answer3.add("molecular knives");
        answer4.add("all of these");

        answer1.add("Double helix model of Watson and Crick");
        answer2.add("discovery of restriction enzymes");
        answer3.add("discovery of ligase enzyme");
        answer4.add("discovery of plasmids");

        answer1.add("Nathan, Arber and Smith in 1970");
        answer2.add("Watson, Crick and Wilkins in 1970");
        answer3.add("Boyer and Cohen in 1975");
        answer4.add("Paul Berg in 1975");

        answer1.add("Nathan, Arber and Smith");
        answer2.add("Watson, Crick and Wilkins");
        answer3.add("Boyer and Cohen");
        answer4.add("Paul Berg");

        answer1.add("carrier");
        answer2.add("transformer");
        answer3.add("vector");
        answer4.add("none of these");

        answer1.add("gene segment");
        answer2.add("DNA fragment");
        answer3.add("DNA insert");
        answer4.add("all of these");

        answer1.add("rDNA technology is used to obtain large number of copies of specific DNA fragments");
        answer2.add("rDNA technology is used to obtain large quantities of the protein produced by the concerned gene");
        answer3.add("rDNA technology is used to integrate gene of interest into chromosomes where it expresses itself");
        answer4.add("all of these");

        answer1.add("Nathan, Arber and Smith");
        answer2.add("Watson, Crick and Wilkins");
        answer3.add("Boyer and Cohen");
        answer4.add("Paul Berg");

        answer1.add("pSC 101");
        answer2.add("PUC 17");
        answer3.add("pBR 322");
        answer4.add("E.coli plasmids");

        answer1.add("transformation");
        answer2.add("transduction");
        answer3.add("both a and b");
        answer4.add("conjugation");

        answer1.add("production of large number of copies of the gene being cloned");
        answer2.add("production of asexual progeny from a single individual or a cell");
        answer3.add("both a and b");
        answer4.add("none of these");

        answer1.add("a T4 phage fragment incorporated into SV40 vector");
        answer2.add("a lambda phage fragment incorporated into SV40 vector");
        answer3.add("a T4 phage fragment incorporated into pSC 101 vector");
        answer4.add("a lambda phage fragment incorporated into pSC 101 vector");



        //Add Correct Answer
        correctAnswer.add("joining of two or more DNA fragments originating from different organisms");
        // Listed in the same order as the questions. For example, entry 5, "Nathan, Arber and
        // Smith in 1970", matches button 1 of that question, and entry 0 matches button 4.
        correctAnswer.add("chimaeric gene");
        correctAnswer.add("restriction enzymes");
        correctAnswer.add("biological scissors");
        correctAnswer.add("discovery of restriction enzymes");
        correctAnswer.add("Nathan, Arber and Smith in 1970");
        correctAnswer.add("Paul Berg");
        correctAnswer.add("vector");
        correctAnswer.add("DNA insert");
        correctAnswer.add("all of these");
        correctAnswer.add("Boyer and Cohen");
        correctAnswer.add("pSC 101");
        correctAnswer.add("transformation");
        correctAnswer.add("production of large number of copies of the gene being cloned");
        correctAnswer.add("a lambda phage fragment incorporated into SV40 vector");




        //Display Question and Options
        question.setText(questionsarray.get(index));
        // index is still 0 here, so the first entry of each list is shown before any listener can
        // run.
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // The interstitial is shown now if a load has already finished. Otherwise it is shown
        // once it loads.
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
        //check correct answer
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener finds the correct button by testing buttons 1 to 4 in turn. If it
                // is the tapped one, the score rises and the right sound plays. Otherwise the
                // tapped button is marked wrong, the matching one right, and the wrong sound
                // plays. For question 0, a tap on button 1 fails the first three tests and reaches
                // the fourth branch.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    // The score rises only in the branch where the tapped button holds the correct
                    // text, and all buttons are then locked, so a question can add at most one
                    // point.
                    correctint = correctint + 1;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    // All four buttons are made unclickable in every branch, so later taps on any
                    // option do nothing until next re-enables them.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // Button 1 is marked wrong only in branches where another button holds the
                    // correct answer. In this listener the branch order makes that always the
                    // case.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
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


        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order of tests as the button 1 listener, but here button 2 is the tapped
                // one, so it is marked wrong unless the second test matches.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    correctint = correctint + 1;
                    correct.setText(correctint + "");
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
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


        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button 3's listener follows the same pattern; only its own match at the third
                // test adds to the score.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint = correctint + 1;
                    correct.setText(correctint + "");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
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


        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Button 4's listener follows the same pattern; only the fourth test adds to the
                // score.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    correctint = correctint + 1;
                    correct.setText(correctint + "");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the counter before incrementing, so the k-th tap on next shows k+1 out of
                // 15. The first tap shows 2/15 as question two comes up.
                questionscounter.setText(totalquestions + "/15");
                totalquestions++;
                // Index 14 is the last of the fifteen entries, so this tap ends the quiz instead
                // of advancing.
                if (index == 14) {
                    Intent winningcard = new Intent(RecombinantDNATechnology.this, Winningcard.class);
                    // The score and total are handed over as strings in static fields of
                    // QuizActivity before the result screen starts. This screen then finishes so
                    // back does not return to the finished quiz.
                    QuizActivity.Score = correctint + "";
                    QuizActivity.TotalQ = "15";
                    startActivity(winningcard);
                    finish();


                } else {

                    // The running countdown is cancelled first so two timers never tick against
                    // the same views and call onFinish twice.
                    countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);

                        }

                        @Override
                        public void onFinish() {
                            // onFinish reads the index field when it fires, 30 seconds later. By
                            // then the increment below has run, so it checks the question now on
                            // screen.
                            if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);

                            } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);

                            } else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);

                            } else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);

                            }


                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    }.start();
                    // Starting the timer before the increment is harmless because neither callback
                    // reads index until a tick or the finish arrives.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Re-enables the options that were locked when the previous question was
                    // answered or timed out.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Clears the right, wrong or green marking left by the previous question. Both
                    // drawable and colour backgrounds are replaced by this call.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);


                    // Hides next again until the new question is answered or its timer ends.
                    next.setVisibility(View.INVISIBLE);

                    if (index == 13) {
                        next.setVisibility(View.INVISIBLE);

                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends this screen directly when back is pressed, then lets the default back handling run.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not touch views after the screen is gone. Both
        // sound players are released before the base teardown runs.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
