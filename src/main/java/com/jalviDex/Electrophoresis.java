/*
 * Runs a ten-question multiple-choice quiz on electrophoresis with a 60-second countdown per
 * question, sound feedback and banner and interstitial ads. onCreate fills six index-aligned
 * lists, shows question 0, starts the timer and wires the four answer buttons and the next button.
 * A tap on any answer button, or the timer running out, reveals the correct option, locks all four
 * buttons and shows next. Tapping next either moves to the following index with a fresh timer or,
 * after the last question, hands the score to QuizActivity's static fields and opens Winningcard.
 * The handlers share the fields index and correctint, and the current countDownTimer.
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

public class Electrophoresis extends AppCompatActivity {
    /**
     * The counter view shows progress as "n/10", and correct shows the running score as plain
     * digits.
     */
    TextView question, timer, correct, questionscounter;
    Button ans1, ans2, ans3, ans4;
    ImageButton next;
    /**
     * Six parallel lists indexed by the field index: entry i of each holds question i, its four
     * option texts, and the text of its correct option.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Each entry must equal, character for character, exactly one of the four options at the same
     * index, because every handler finds the right button by comparing button text against it.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();
    /**
     * Replaced with a new instance for every question, so the old one must be cancelled first or
     * its onFinish would fire during a later question.
     */
    CountDownTimer countDownTimer;
    /**
     * Both players are created once and reused with start() for every answer; onDestroy releases
     * them.
     */
    MediaPlayer mpright, mpwrong;
    /**
     * Zero-based position of the shown question, running 0 to 9; the timer and all click handlers
     * read it when they run, not when they were created.
     */
    private int index = 0;
    /**
     * Count of questions answered correctly by tapping; a timeout never adds to it.
     */
    private int correctint = 0;
    /**
     * Starts at 2 because the next handler writes it to the counter before incrementing it, so
     * leaving question 1 (index 0) shows "2/10".
     */
    private int totalquestions = 2;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    AdRequest adRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electrophoresis);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        next.setVisibility(View.INVISIBLE);

        // The banner ad loads into the layout's view, while the interstitial below is a separate
        // full-screen ad with its own unit id.
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Loaded once here so that answer taps only need start(), with no decoding at tap time.
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this, R.raw.wronganswer);

        // Sixty seconds in one-second ticks; it starts before the lists are filled, which is
        // harmless because onFinish first reads them a minute later.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45300 ms left shows "45".
                timer.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // The branches test buttons in order 1 to 4 and stop at the first match, so only
                // one button is highlighted.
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
                // Buttons are locked even when no branch matched; next only appears when a match
                // was found.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        // Questions are appended in order, so their position in this list is the index every other
        // list must follow.
        questionsarray.add("The technique electrophoresis, for the separation of charged molecules was developed by");
        questionsarray.add("In electrophoresis, DNA will migrate towards");
        questionsarray.add("The speed of migration of ions in an electric field depends on");
        questionsarray.add("Which of the following statement is true regarding migration of bio molecules?");
        questionsarray.add("Electrophoresis cell or electrophoresis apparatus consists of");
        questionsarray.add("The most common type of gel used for DNA separation is");
        questionsarray.add("Which is the technique suited for the separation of large DNA fragments");
        questionsarray.add("What is the role of SDS in SDS-PAGE?");
        questionsarray.add("In SDS-PAGE, separation is based on");
        questionsarray.add("The electrophoresis technique that used isoelectric focusing is");

        // Options are added one question at a time, one entry to each of the four lists per group,
        // keeping all four lists the same length as questionsarray.
        answer1.add("Tswett");
        answer2.add("Svedberg");
        answer3.add("Tiselius");
        answer4.add("Sanger");

        answer1.add("cathode or positive electrode");
        answer2.add("anode or negative electrode");
        answer3.add("cathode or negative electrode");
        answer4.add("anode or positive electrode");

        answer1.add("magnitude of charge and mass of molecules");
        answer2.add("magnitude of charge and shape of molecules");
        answer3.add("shape and size of the molecule");
        answer4.add("magnitude of charge, shape and mass of molecules");

        answer1.add("the rate of migration is directly proportional to the current");
        answer2.add("the rate of migration is inversely proportional to current");
        answer3.add("the rate of migration is directly proportional to the resistance of the medium");
        answer4.add("Low voltage is used for the separation of high molecular weight compounds");

        answer1.add("power pack and electrophoresis unit");
        answer2.add("Elctrophoresis unit and DNA separator");
        answer3.add("buffer chamber and Elctrophoresis unit");
        answer4.add("Gel, buffer chamber and power pack");

        answer1.add("Agar");
        answer2.add("Polyacrylamide");
        answer3.add("Agarose");
        answer4.add("All of the above");

        answer1.add("AGE");
        answer2.add("PAGE");
        answer3.add("PFGE");
        answer4.add("SDS-PAGE");

        answer1.add("protein denaturing and imparting net negative charge");
        answer2.add("imparting overall negative charge to the protein");
        answer3.add("imparting equal mass to all proteins");
        answer4.add("protein unfolding and imparting net positive charge");

        answer1.add("molecular weight");
        answer2.add("shape");
        answer3.add("charge");
        answer4.add("all of the above");

        answer1.add("AGE");
        answer2.add("PFGE");
        answer3.add("2D-PAGE");
        answer4.add("SDS-PAGE");

        // One correct text per question in the same order; for question 0 "Tiselius" matches
        // answer3, so the third button is the right one.
        correctAnswer.add("Tiselius");
        correctAnswer.add("anode or positive electrode");
        correctAnswer.add("magnitude of charge and shape of molecules");
        correctAnswer.add("the rate of migration is directly proportional to the current");
        correctAnswer.add("power pack and electrophoresis unit");
        correctAnswer.add("Agarose");
        correctAnswer.add("PFGE");
        correctAnswer.add("protein denaturing and imparting net negative charge");
        correctAnswer.add("molecular weight");
        correctAnswer.add("2D-PAGE");

        // Shows question 0 before any listener is attached; later questions are shown by the next
        // handler.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // Shows the interstitial now if it has already finished loading. Otherwise it is shown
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

        // Each answer handler checks buttons 1 to 4 in order against the correct text. If the
        // match is the tapped button it scores a point and plays the right sound; otherwise it
        // marks the tapped button wrong, marks the matching one right and plays the wrong sound.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint = correctint + 1;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons stops a second tap from scoring the same question
                    // again.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // Here the correct option is button 2, so button 1, the one tapped, is marked
                    // wrong and button 2 right.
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
        // Same pattern as the first handler, with button 2 as the tapped one. For example, at
        // index 0 with "Tiselius" on button 3, a tap here marks button 2 wrong, button 3 right and
        // plays the wrong sound.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // The score only rises in the branch where the matching button is the tapped
                    // one.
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
        // Same pattern with button 3 as the tapped one; its third branch is the scoring branch.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Same pattern with button 4 as the tapped one; its last branch is the scoring branch.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Advances the quiz; it is only reachable while next is visible, which an answer tap or
        // timeout must first make it.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is written before the increment, so it shows the number of the
                // question about to appear.
                questionscounter.setText(totalquestions + "/10");
                totalquestions++;


                // Index 9 is the last of the ten entries, so the tap after answering it ends the
                // quiz instead of reading past the lists.
                if (index == 9) {

                    Intent winningcard = new Intent(Electrophoresis.this, Winningcard.class);
                    // The score and total are passed through QuizActivity's static fields as
                    // strings before Winningcard starts.
                    QuizActivity.Score = correctint + "";
                    QuizActivity.TotalQ = "10";
                    startActivity(winningcard);
                    // Finishing here leads to onDestroy, which cancels the still-running timer and
                    // releases the players.
                    finish();

                } else {
                    // Cancelling before the replacement is created keeps the previous question's
                    // timeout from locking the buttons of the new one.
                    countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(millisUntilFinished / 1000 + "");
                        }

                        @Override
                        public void onFinish() {
                            // Same timeout logic as the first timer. It reads index when it fires,
                            // which is after the increment below, so it checks the new question.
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

                    // Moved to after the timer starts; safe because the timer only reads index
                    // from its callbacks.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Clickability and backgrounds must both be reset, since the previous question
                    // left all buttons locked and up to two of them painted.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Next stays hidden until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);
                    if (index == 8) {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Finishes the quiz on back press, so the back button leaves rather than stepping back through
     * questions.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Cancels the timer so no tick or timeout touches views of a destroyed activity, then frees
     * both players; neither may be used after this.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
