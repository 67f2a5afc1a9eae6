/*
 * Runs a timed eight-question multiple-choice quiz. onCreate fills parallel lists with question
 * text, four option texts and the correct answer's text, then shows the entry at index, starts a
 * 60-second countdown and loads a banner and an interstitial ad. Each option's click listener
 * finds the correct button by comparing the four button texts with correctAnswer at index. It then
 * scores the tap, colours the buttons, locks all four and reveals the next button. The next button
 * either moves to the following question, restarting the countdown and resetting the buttons, or
 * after the eighth question stores the score in QuizActivity's static fields and opens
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

public class DNAfingerprinting extends AppCompatActivity {
    TextView question, timer, correct, questionscounter;
    Button ans1, ans2, ans3, ans4;
    ImageButton next;
    /**
     * These five lists and correctAnswer are parallel: the entries at one position in each belong
     * to the same question. Adding or reordering a question means changing every list at that
     * position. Each list holds eight entries, which matches the hard-coded 8 and index 7 used by
     * the next button.
     */
    ArrayList<String> questionsarray = new ArrayList<String>();
    ArrayList<String> answer1 = new ArrayList<String>();
    ArrayList<String> answer2 = new ArrayList<String>();
    ArrayList<String> answer3 = new ArrayList<String>();
    ArrayList<String> answer4 = new ArrayList<String>();
    ArrayList<String> correctAnswer = new ArrayList<String>();
    /**
     * Position of the question on screen, from 0 to 7. Every listener and both timer callbacks
     * read it at the moment they run, not when they were created.
     */
    private int index = 0;
    /**
     * Number of taps on the correct option. It is raised only when the tapped button is the one
     * whose text matches; a timeout adds nothing.
     */
    private int correctint = 0;
    /**
     * Next number for the progress label. It starts at 2 because the label is written before the
     * increment on each next tap, so the first tap shows 2/8 and leaves 3 here.
     */
    private int totalquestions = 2;
    /**
     * Holds the running countdown so the next button and onDestroy can cancel it. A new instance
     * replaces it for each later question.
     */
    CountDownTimer countDownTimer;
    /**
     * Each player is created once and reused for every answer. Both are released in onDestroy,
     * after which they must not be started.
     */
    MediaPlayer mpright, mpwrong;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnafingerprinting);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Kept hidden until the current question is resolved by a tap or a timeout, so the player
        // cannot skip ahead.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
// Create the InterstitialAd and set the adUnitId.
       mInterstitialAd = new InterstitialAd(this);
//to set an unit id
       mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
// Create an ad request and load it into the interstitial.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //music
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this, R.raw.wronganswer);
        // Counts down 60000 ms in 1000 ms steps for the first question. Answering does not cancel
        // it, so if it runs out after a tap, its onFinish still paints the correct button green
        // and disables the options again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so with 45600 ms left the label reads 45.
                timer.setText("" + millisUntilFinished / 1000);
            }

            // A timeout reveals the answer in green and shows the next button; it counts no point
            // and disables the options, so no tap is possible after time runs out.
            public void onFinish() {
                // The correct button is found by its text, testing ans1 to ans4 in order. If no
                // text matches exactly, no button turns green and next stays hidden.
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
        //adding questions into array
        questionsarray.add("Western blotting is the technique for the detection of");
        questionsarray.add("Which of the following technique is used in DNA finger printing?");
        questionsarray.add("Labelled Antibodies are used to detect");
        questionsarray.add("Which of the following technique is suitable for identifying mRNA molecule in a sample");
        questionsarray.add("Which of the following technique doesn’t involve electrophoresis for the separation of biomolecules");
        questionsarray.add("Probe is a ");
        questionsarray.add("Which of the following technique is most suitable for detecting the presence of a gene product");
        questionsarray.add("Aminobenzyloxymethyl filter paper is commonly used for transfer in");
        //question1 options
        answer1.add("specific DNA in a sample");
        answer2.add("specific RNA in a sample");
        answer3.add("specific protein in a sample");
        answer4.add("specific glycolipid in a sample");
        //question2 options
        answer1.add("Western blotting");
        answer2.add("Southern blotting");
        answer3.add("Northern blotting");
        answer4.add("Eastern blotting");
        //questions3 options
        answer1.add("detect the presence of a particular DNA molecule in Southern blotting");
        answer2.add("detect the presence of a particular RNA molecule in Southern blotting");
        answer3.add("detect the presence of a particular protein molecule in Southern blotting");
        answer4.add("detect the presence of a particular protein molecule in Western blotting");
        //question4 options
        answer1.add("Western blotting");
        answer2.add("Southern blotting");
        answer3.add("Northern blotting");
        answer4.add("Eastern blotting");
        //question5 options
        answer1.add("Dot blotting");
        answer2.add("Southern blotting");
        answer3.add("Northern blotting");
        answer4.add("Western blotting");
        //question6 options
        answer1.add("protein for detecting a specific DNA molecule");
        answer2.add("short piece of labelled DNA which are complementary to the nucleic acid strand to be detected");
        answer3.add("short piece of labelled DNA or RNA which are complementary to the nucleic acid strand to be detected");
        answer4.add("none of these");
        //question7 options
        answer1.add("Dot blotting");
        answer2.add("Southern blotting");
        answer3.add("plaque blotting");
        answer4.add("Western blotting");
        //question8 options
        answer1.add("Western blotting");
        answer2.add("Southern blotting");
        answer3.add("Northern blotting");
        answer4.add("Dot blotting");
        //correct answers
        correctAnswer.add("specific protein in a sample");
        // Each entry must equal, character for character, one of the four option texts at the same
        // position, because every check uses String.equals. For example, index 3 expects Northern
        // blotting, which is answer3's entry, so the third button is the correct one there.
        correctAnswer.add("Southern blotting");
        correctAnswer.add("detect the presence of a particular protein molecule in Western blotting");
        correctAnswer.add("Northern blotting");
        correctAnswer.add("Dot blotting");
        correctAnswer.add("short piece of labelled DNA or RNA which are complementary to the nucleic acid strand to be detected");
        correctAnswer.add("Western blotting");
        correctAnswer.add("Northern blotting");
        // Shows question 0; later questions are loaded only by the next button.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        //show the interstitial if it is ready, otherwise once it loads
        if(mInterstitialAd.isLoaded()) {
            // If the interstitial has already loaded, it is shown at once. Otherwise the listener
            // below shows it as soon as loading completes.
            mInterstitialAd.show();

        } else {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
 //when i click on option1
        ans1.setOnClickListener(new View.OnClickListener() {
            // Every option listener follows the same pattern. It walks the four buttons in order
            // to find the one whose text equals the correct answer, then branches on whether that
            // is the tapped button. Here a match on ans1 scores a point. A match elsewhere marks
            // ans1 with the wrong drawable and the matching button with the right drawable.
            @Override
            public void onClick(View view) {
                //when option1 is correct answer
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint += 1;
                    correct.setText("" + correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // All four options are locked in each branch, so a second tap cannot score the
                    // same question twice.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpright.start();


                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // Example: on question 2 the correct text is Southern blotting, held by ans2.
                    // Tapping ans1 lands here, so ans1 gets the wrong drawable, ans2 the right
                    // one, and no point is added.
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
        //when i clickon option2
        ans2.setOnClickListener(new View.OnClickListener() {
            // Same matching as the first listener, with ans2 as the tapped button; only the ans2
            // branch increments correctint.
            @Override
            public void onClick(View view) {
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
                    correct.setText("" + correctint);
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
        //when i click on option3
        ans3.setOnClickListener(new View.OnClickListener() {
            // Same scheme with ans3 as the tapped button. On question 1, for example, the correct
            // text sits on ans3, so this tap scores.
            @Override
            public void onClick(View view) {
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
                    correct.setText("" + correctint);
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
        //when i click on option 4
        ans4.setOnClickListener(new View.OnClickListener() {
            // Same scheme with ans4 as the tapped button. On question 3 the correct text sits on
            // ans4, so that tap scores.
            @Override
            public void onClick(View view) {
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
                    correct.setText("" + correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpright.start();


                }
            }
        });
        //when i click on next question
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is written from the counter before the increment. The seventh tap
                // therefore shows 8/8 while moving to the eighth question.
                questionscounter.setText(totalquestions+ "/8");
                totalquestions += 1;
                //when all questions completed
                if(index==7){
                    // Index 7 is the eighth question, so this tap ends the quiz instead of
                    // advancing.
                    Intent winningcard = new Intent(DNAfingerprinting.this,Winningcard.class);
                    // The score and total are handed over as strings through QuizActivity's static
                    // fields rather than intent extras. They are set before Winningcard is
                    // started.
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ = "8";
                    startActivity(winningcard);
                    // Finishing removes the quiz from the back stack; onDestroy then cancels the
                    // timer still running for the last question.
                    finish();
                }
                else {
                    // The old countdown is cancelled first so that its onFinish cannot fire during
                    // the new question and disable the fresh options.
                    countDownTimer.cancel();
                    // A fresh 60-second countdown with the same tick and timeout behaviour as the
                    // first one.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);
                        }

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
                    // Index moves on after the new timer has started. The timer callbacks read
                    // index only when they run, and by then it already points at the new question.
                    index += 1;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Re-enabled because every answer branch and the timeout left all four options
                    // unclickable.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Restoring the normal drawable clears the right or wrong drawable and any
                    // green colour left by a timeout.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    next.setVisibility(View.INVISIBLE);
                   if(index==6){
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


    }

  @Override
  public void onBackPressed(){

      // The activity is finished here before the default back handling runs, so pressing back
      // always leaves the quiz; onDestroy then cancels the running timer.
      this.finish();
      super.onBackPressed();

  }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from touching the views of a destroyed
        // activity, and releasing frees both players. This relies on onCreate having created the
        // timer and both players.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
