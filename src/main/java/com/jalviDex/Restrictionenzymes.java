/*
 * Runs a timed fifteen-question multiple-choice quiz on restriction enzymes, with a banner ad, an
 * interstitial ad and sounds for right and wrong picks. onCreate fills six parallel lists, shows
 * the entry at index 0 and starts a 60-second countdown. Each answer button's listener compares
 * the four button labels against the stored correct answer, updates the score, colours the buttons
 * and locks them until Next is pressed. Next either loads the following entry and restarts the
 * countdown, or, after the last entry, stores the score in QuizActivity's static fields and opens
 * Winningcard. The timer, index and score are shared by all the listeners.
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

public class Restrictionenzymes extends AppCompatActivity {


    /**
     * These views are looked up in onCreate. correct shows the running score and questionscounter
     * shows the progress label that Next updates.
     */
    TextView question, timer, correct,questionscounter;
    Button ans1, ans2, ans3, ans4;
    ImageButton next;
    /**
     * These are parallel lists: entry i of questionsarray, answer1 to answer4 and correctAnswer
     * together make one question. All six must stay the same length and in the same order, with
     * fifteen entries each as filled in onCreate.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Holds the exact text of the right option. Matching uses String.equals against the button
     * labels, so any spelling difference from the option lists means no button is recognised as
     * correct.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();
    /**
     * Position of the shown question in the parallel lists. It only grows, by one per Next press,
     * from 0 up to 14.
     */
    private int index = 0;
    /**
     * Count of questions answered right. It rises only when the clicked button's own label
     * matches, and it is passed on as the final score.
     */
    private int correctint = 0;
    /**
     * Number shown on the progress label at the next Next press, then incremented. Starting at 2,
     * the first press moves to index 1 and shows "2/15".
     */
    private int totalquestions=2;
    /**
     * Replaced on every Next press, so Next and onDestroy always cancel whichever countdown is
     * current.
     */
    CountDownTimer countDownTimer;
    /**
     * Each player is created once and replayed with start() on each answer, then released in
     * onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restrictionenzymes);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Hidden until the current question is settled by a click or by the timer running out, so
        // the player cannot skip ahead.
        next.setVisibility(View.INVISIBLE);

        // The banner loads straight away. The interstitial is requested here and shown by the
        // check further down.
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mpright = MediaPlayer.create(Restrictionenzymes.this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(Restrictionenzymes.this, R.raw.wronganswer);

        // Counts down 60000 ms with a tick every 1000 ms. onTick shows whole seconds left by
        // integer division, so 45500 ms left displays "45".
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished / 1000 + "");

            }

            // On timeout the correct button is shown in green and Next becomes visible. The score
            // does not change and the buttons are made unclickable.
            @Override
            public void onFinish() {
                // The first button whose label equals the stored answer wins. Because of the
                // else-if chain, only one button turns green even if labels repeated.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);
                }

                else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }
                else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }
                else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);
                }

                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();


        // Question texts in quiz order. The position of each text is its index in the other five
        // lists.
        questionsarray.add("Which of the following is the most important discovery that leads to the development of rDNA (recombinant DNA) technology");
        questionsarray.add("Who discovered restriction enzymes");
        questionsarray.add("Restriction enzymes are enzymes");
        questionsarray.add("Restriction enzymes capable of making internal cuts in a DNA molecule is called");
        questionsarray.add("Restriction enzymes are also called");
        questionsarray.add("The sequence recognised by the restriction enzyme to cut the DNA is called");
        questionsarray.add("Which of the following are true regarding restriction enzyme");
        questionsarray.add("The type of restriction enzymes used in rDNA technology is");
        questionsarray.add("Which of the following statements are true regarding restriction enzymes");
        questionsarray.add("Restriction sites of type II enzymes");
        questionsarray.add("Single stranded unpaired extensions formed by restriction enzyme upon cleavage is called as");
        questionsarray.add("Which of the following ions are required for the activity of Type II restriction enzymes");
        questionsarray.add("Restriction enzymes");
        questionsarray.add("Nathen, Arber and Smith were awarded with Nobel prize for physiology and medicine in the year");
        questionsarray.add("The first Type II enzyme isolated was ");

        // Options are added in groups of four, one per button list, so each group of four lines
        // belongs to the question at the same position.
        answer1.add("discovery of double helix model by Watson and crick");
        answer2.add("Discovery of DNA as genetic material");
        answer3.add("discovery of restriction enzymes");
        answer4.add("all of these");
        answer1.add("Watson and Crick");
        answer2.add("Jacob and Monad");
        answer3.add("Nathan, Arber and Smith");
        answer4.add("Boyer and Cohen");
        answer1.add("capable of cutting DNA molecule");
        answer2.add("capable of adding nucleotides to the 3’OH end");
        answer3.add("capable of restricting protein synthesise");
        answer4.add("capable of joining DNA molecules");
        answer1.add("restriction exonuclease");
        answer2.add("restriction endonuclesae");
        answer3.add("both a and b");
        answer4.add("S1 nuclease");
        answer1.add("molecular knives");
        answer2.add("molecular scissors");
        answer3.add("molecular scalpels");
        answer4.add("all of these");
        answer1.add("recognition site");
        answer2.add("restriction site");
        answer3.add("both a and b");
        answer4.add("cleavage sites");
        answer1.add("restriction enzyme are used to cut DNA molecule");
        answer2.add("restriction enzyme are used to construct restriction maps");
        answer3.add("restriction enzyme are used in RFLP");
        answer4.add("all of these");
        answer1.add("Type I");
        answer2.add("Type II");
        answer3.add("Type III");
        answer4.add("all of these");
        answer1.add("Type I and II enzymes cuts far away from the restriction sites");
        answer2.add("Type II cuts DNA within restriction sites");
        answer3.add("Eco R1 is a Type II restriction enzyme");
        answer4.add("all of these");
        answer1.add("generally are palindromic sequences");
        answer2.add("consists of 4-6 bp");
        answer3.add("mostly are palindromes with rotational symmetry");
        answer4.add("all of these");
        answer1.add("blunt ends");
        answer2.add("flush ends");
        answer3.add("sticky ends");
        answer4.add("none of these");
        answer1.add("Ca2+");
        answer2.add("Mg2+");
        answer3.add("Cl2+");
        answer4.add("Mn2+");
        answer1.add("are present in bacteria and are involved in host restriction system");
        answer2.add("cleave viral DNA inside bacterium");
        answer3.add("are enzymes involved in defence against bacteriophages");
        answer4.add("all of these");
        answer1.add("1970");
        answer2.add("1974");
        answer3.add("1978");
        answer4.add("1980");
        answer1.add("Eco R1");
        answer2.add("Hind III");
        answer3.add("Bam HI");
        answer4.add("Sal I");


        // One entry per question, in the same order, and each must equal one of that question's
        // four option texts exactly. For example, entry 14, "Hind III", matches answer2 at index
        // 14.
        correctAnswer.add("discovery of restriction enzymes");
        correctAnswer.add("Nathan, Arber and Smith");
        correctAnswer.add("capable of cutting DNA molecule");
        correctAnswer.add("restriction endonuclesae");
        correctAnswer.add("all of these");
        correctAnswer.add("both a and b");
        correctAnswer.add("all of these");
        correctAnswer.add("Type II");
        correctAnswer.add("all of these");
        correctAnswer.add("all of these");
        correctAnswer.add("sticky ends");
        correctAnswer.add("Mg2+");
        correctAnswer.add("all of these");
        correctAnswer.add("1978");
        correctAnswer.add("Hind III");

        // Shows question 0 before any listener is attached. When judging a click, the listeners
        // read these button labels rather than the lists.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // This runs right after the loadAd call above, so the ad is usually not loaded yet and the
        // else branch shows it once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Because the ad is shown from onAdLoaded, it appears whenever loading finishes, which
            // may be after the quiz has started.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }

        // Each answer listener finds which button holds the correct text and gives it the right
        // drawable. If the clicked button differs, it gets the wrong drawable. The listener then
        // locks all four buttons, reveals Next and plays one sound. If no label matches, the click
        // does nothing.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The clicked button holds the answer, so the score rises by one and the right
                // sound plays. For example, a score of 3 becomes 4 and the label shows "4".
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint += 1;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons stops a second tap from scoring the same question
                    // again. Next makes them clickable once more.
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

        // Follows the same scheme as the ans1 listener, with ans2 as the clicked button. Only the
        // branch where ans2 itself matches raises the score.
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
                    correctint += 1;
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

        // Follows the same scheme, with ans3 as the clicked button. Only its own matching branch
        // adds to correctint and plays mpright.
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
                    correctint += 1;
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

        // Follows the same scheme, with ans4 as the clicked button. Only its own matching branch
        // adds to correctint and plays mpright.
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
                    correctint += 1;
                    correct.setText(correctint + "");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }
            }
        });

        // On each press the progress label is updated first, then the quiz either ends or advances
        // to the following question.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written before the increment, so it shows the value left by the
                // previous press: the first press shows "2/15" and the fifth shows "6/15".
                questionscounter.setText(totalquestions+"/15");
                totalquestions++;

                // Index 14 is the fifteenth and last entry. Advancing past it would read beyond
                // the lists, so this branch ends the quiz instead.
                if(index==14){
                    Intent winningcard=new Intent(Restrictionenzymes.this,Winningcard.class);
                    // Score and total are stored as strings in static fields of QuizActivity
                    // rather than as Intent extras. This screen is then finished, so back does not
                    // return to a completed quiz.
                    QuizActivity.Score =""+correctint;
                    QuizActivity.TotalQ ="15";
                    startActivity(winningcard);
                    finish();
                }
                else {
                    // The old countdown must be cancelled first. Otherwise its onFinish would fire
                    // later against the new question, locking the buttons and highlighting its
                    // answer early.
                    countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(millisUntilFinished / 1000 + "");

                        }

                        @Override
                        public void onFinish() {
                            // onFinish reads index when it fires, after the index++ below has run,
                            // so it judges the question that is on screen at that moment.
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


                    // The new timer starts before the index moves. This order does not matter,
                    // because onTick and onFinish only read index when they run.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Buttons locked by the previous answer or timeout become clickable again, and
                    // their right, wrong or green backgrounds are reset to the normal drawable.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again until the new question is answered or times out.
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
        // Ends this screen so the quiz cannot be resumed mid-way from the back stack. onDestroy
        // then cancels the timer.
        finish();
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Stops the current countdown so that onTick and onFinish do not update views after the
        // screen is gone.
        countDownTimer.cancel();
        // Frees the resources held by the two players; neither is used after this point.
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
