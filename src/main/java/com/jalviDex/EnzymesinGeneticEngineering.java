/*
 * Runs a timed multiple-choice quiz of twelve questions on enzymes used in genetic engineering,
 * with a banner ad and an interstitial ad. onCreate fills six index-aligned lists, shows the entry
 * at index and starts a 30-second timer. Each answer button's listener compares the four button
 * labels with correctAnswer.get(index), scores and colours the buttons, locks all four and reveals
 * next. Pressing next either moves to the following question, restarting the timer and resetting
 * the buttons, or after the last question stores the score in static fields on QuizActivity and
 * opens Winningcard; onDestroy cancels the timer and frees both sound players.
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

public class EnzymesinGeneticEngineering extends AppCompatActivity {


        /**
         * Banner ad, loaded once in onCreate with adRequest and not reloaded when the question
         * changes.
         */
        private AdView mAdView;

        /**
         * Interstitial ad, requested once in onCreate and shown either at once or from its
         * onAdLoaded listener.
         */
        private InterstitialAd mInterstitialAd;


        AdRequest adRequest;


    TextView question, timer, correct, questionscounter;
    Button ans1, ans2, ans3, ans4;
    /**
     * Timer for the current question; next cancels it before replacing it, and onDestroy cancels
     * whichever one is current, so only one timer ticks at a time.
     */
    CountDownTimer countDownTimer;
    /**
     * Short sounds for right and wrong taps, created once and replayed with start on every answer
     * until onDestroy releases them.
     */
    MediaPlayer mpright, mpwrong;

    /**
     * The six lists run in parallel: entry i of questionsarray, answer1 to answer4 and
     * correctAnswer together form question i, so they must stay the same length (12) and order, or
     * get(index) pairs the wrong options or throws.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Holds the exact text of the right option, not a button number; the listeners find the right
     * button by string equality with the labels, so each entry must match one option's spelling
     * exactly, case included.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();

    /**
     * Current position in the parallel lists, 0 to 11; every listener and timer callback reads it
     * at the moment it runs, not when it was created.
     */
    private int index = 0;
    /**
     * Number of right taps; only the branch where the tapped button holds the right answer
     * increments it, and running out of time adds nothing.
     */
    private int correctint = 0;
    /**
     * Next value for the "n/12" label; it starts at 2 because the first press of next moves to the
     * second question, e.g. that press shows "2/12" and leaves 3 here.
     */
    private int totalquestions = 2;
    ImageButton next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enzymesin_genetic_engineering);

        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);

        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Hidden until the current question is answered or times out, so the user cannot move on
        // before seeing the right answer.
        next.setVisibility(View.INVISIBLE);


        mAdView=findViewById(R.id.adView);
        adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mpright=MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong=MediaPlayer.create(this,R.raw.wronganswer);

        // 30,000 ms in total with a tick every 1,000 ms; onTick shows whole seconds left by
        // integer division, e.g. 12,400 ms shows "12".
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished / 1000 + "");
            }

            // Time is up: reveal the correct answer
            @Override
            public void onFinish() {
                // Checks the buttons in order and paints the one with the right label plain green;
                // no branch adds a point. The timer is not cancelled when an answer is tapped, so
                // if next is not pressed before it reaches zero this still runs and repaints the
                // right button green over its drawable.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    // When time runs out the answer buttons are locked below, so a user cannot
                    // tap one and score after the reveal.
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

        questionsarray.add("Which of the following enzyme is used to synthesize DNA using an mRNA template ");
        questionsarray.add("Which of the following enzyme is used to cut DNA molecule internally");
        questionsarray.add("Which type of restriction enzymes are commonly used in rDNA technology");
        questionsarray.add("Which of the following enzyme is used to join two DNA molecule");
        questionsarray.add("Which is the enzyme used to remove phosphate group from the 5\u2019 end of the DNA");
        questionsarray.add("The enzyme that adds mononucleotide triphosphates to the 3\u2019 OH group of a DNA fragment is");
        questionsarray.add("The RNA strand in the RNA-DNA hybrid is removed by");
        questionsarray.add("Klenow enzyme is the product of enzymatic breakdown of");
        questionsarray.add("Selective degradation of single stranded DNA is carried out by the enzyme");
        questionsarray.add("Which of the following is an RNA dependent DNA synthetase");
        questionsarray.add("Which of the following is a thermo stable DNA polymerase");
        questionsarray.add("Eco R1 is a");

        // Options are added one question at a time across answer1 to answer4, so each group of
        // four lines here is one question's four choices, in button order.
        answer1.add("Taq polymerase");
        answer2.add("alkaline phosphatase");
        answer3.add("reverse transcriptase");
        answer4.add("nuclease");
        answer1.add("restriction enzymes");
        answer2.add("restriction endonuclease");
        answer3.add("restriction exonuclease");
        answer4.add("ribonuclease H");
        answer1.add("Type I");
        answer2.add("Type II");
        answer3.add("Type III");
        answer4.add("Type IV");
        answer1.add("nuclease");
        answer2.add("restriction enzymes");
        answer3.add("lyases");
        answer4.add("ligases");
        answer1.add("restriction enzymes");
        answer2.add("alkaline phosphatase");
        answer3.add("polynucleotide kinase");
        answer4.add("ribonuclease H");
        answer1.add("polynucleotide kinase");
        answer2.add("terminal nucleotidyl transferase");
        answer3.add("terminal phosphoryl transferase");
        answer4.add("all of these");
        answer1.add("RNAse");
        answer2.add("RNase-H");
        answer3.add("nuclease");
        answer4.add("none of these");
        answer1.add("DNA polymerase I");
        answer2.add("DNA polymerase II");
        answer3.add("DNA polymerase III");
        answer4.add("RNA polymerase");
        answer1.add("nuclease");
        answer2.add("ribonuclease");
        answer3.add("SI nuclease");
        answer4.add("deoxy ribonuclease");
        answer1.add("DNA polymerase I");
        answer2.add("DNA polymerase II");
        answer3.add("reverse transcriptase");
        answer4.add("all of these");
        answer1.add("Taq polymerase");
        answer2.add("Vent polymerase");
        answer3.add("pfu polymerase");
        answer4.add("all of these");
        answer1.add("endonuclease");
        answer2.add("polymerase enzyme");
        answer3.add("ligase");
        answer4.add("exonuclease");

        // "reverse transcriptase" appears for both question 0 and question 9; each entry only has
        // to match a label on its own question.
        correctAnswer.add("reverse transcriptase");
        correctAnswer.add("restriction endonuclease");
        correctAnswer.add("Type II");
        correctAnswer.add("ligases");
        correctAnswer.add("alkaline phosphatase");
        correctAnswer.add("terminal nucleotidyl transferase");
        correctAnswer.add("RNase-H");
        correctAnswer.add("DNA polymerase I");
        correctAnswer.add("SI nuclease");
        correctAnswer.add("reverse transcriptase");
        correctAnswer.add("all of these");
        correctAnswer.add("endonuclease");

        // Shows question 0 straight away; later questions are loaded only by the next listener.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // The interstitial was only just requested, so right after loadAd it is normally not
        // loaded yet and this usually takes the else branch and shows it once it loads.
        if(mInterstitialAd.isLoaded()){mInterstitialAd.show();}
        else{mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });}

        // Checks buttons 1 to 4 for the label equal to the right answer: if it is ans1 itself the
        // score rises and the right sound plays, otherwise ans1 is marked wrong, the matching
        // button is marked right and the wrong sound plays. Every branch locks all four buttons so
        // a second tap cannot score again; if no label matches, nothing happens.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {

                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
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
        // Same pattern as the ans1 listener, but points are scored only in the ans2 branch; in
        // every other branch ans2 is marked wrong and the matching button right.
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
                    correctint++;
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
        // Same pattern again, scoring only when ans3 holds the right answer and otherwise marking
        // ans3 wrong.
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
                    correctint++;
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
        // Same pattern again, scoring only when ans4 holds the right answer and otherwise marking
        // ans4 wrong.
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
                    correctint++;
                    correct.setText(correctint + "");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpright.start();

                }
            }
        });

        // Each press first updates the progress label, then either ends the quiz or loads the next
        // question.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label shows the number of the question about to appear, e.g. going from
                // index 0 to 1 sets "2/12" and raises totalquestions to 3.
                questionscounter.setText(totalquestions + "/12");
                totalquestions++;

                // On the last question the quiz ends instead of loading index 12, which would be
                // out of range; onDestroy cancels the running timer on this path.
                if (index == 11) {
                    Intent winningcard = new Intent(EnzymesinGeneticEngineering.this, Winningcard.class);
                    // The score is passed as a string through static fields on QuizActivity rather
                    // than as Intent extras; TotalQ is fixed at "12" to match the list length.
                    QuizActivity.Score = correctint +"";
                    QuizActivity.TotalQ = "12";
                    startActivity(winningcard);
                    // Finishing removes the quiz from the back stack, so pressing back on the
                    // result screen does not return to a finished quiz.
                    finish();
                } else {

                    // The old timer is cancelled first, so its onFinish cannot fire later and
                    // reveal an answer on the new question.
                    countDownTimer.cancel();
                    // Same 30-second timer as in onCreate; its onFinish reads index when it fires,
                    // which is after the index++ below, so it reveals the answer of the question
                    // now on screen.
                    countDownTimer = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(millisUntilFinished / 1000 + "");
                        }

                        @Override
                        public void onFinish() {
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

                    // Raised in the same click after the timer starts; since ticks run on the main
                    // thread, no callback can see the old index in between.
                    index++;

                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));

                    // Unlocks all four buttons and resets each background to the normal drawable,
                    // which also replaces any plain green set when the timer ran out.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again until the new question is answered or its timer runs out.
                    next.setVisibility(View.INVISIBLE);

                    if (index == 10) {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Ends the quiz at once; whatever score was reached is not passed on, since only the next
        // listener sets the static fields.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the pending timer from calling onFinish on the views of a destroyed
        // activity; release frees the players' native resources, after which they must not be
        // started again.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
