/*
 * Runs a timed 15-question multiple-choice quiz on one screen, with a banner ad, an interstitial
 * ad and right/wrong sounds. onCreate fills six parallel lists, shows question 0 and starts a
 * 30-second countdown. Each answer listener compares the four button texts with the correct answer
 * for the current index, marks the buttons, locks all four and reveals the next button. The next
 * listener replaces the countdown, advances index and resets the buttons; after the last question
 * it stores the score in static fields on QuizActivity and opens Winningcard. index, correctint
 * and the current timer are shared by every listener and timer.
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
 * State lives in fields rather than locals so the anonymous listeners and timers created in
 * onCreate can read and change it after onCreate returns.
 */
public class GeneticEngineeringandRecombinantDNAtechnology extends AppCompatActivity {

    /**
     * The six lists are parallel: entry i of each belongs to question i. Each holds 15 entries,
     * and the index == 14 check and the "/15" text depend on that count. Adding a question means
     * appending to all six lists and changing those numbers.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    ArrayList<String> correctAnswer = new ArrayList<>();

    TextView question, timer, correct, questionscounter;

    Button ans1, ans2, ans3, ans4;
    ImageButton next;

    private InterstitialAd mInterstitialAd;

    /**
     * index is the zero-based current question, from 0 to 14. correctint counts taps where the
     * tapped button itself held the correct text. totalquestions is the number written into the
     * counter on the next press; it starts at 2 because the first press moves to the second
     * question.
     */
    private int index = 0, correctint = 0, totalquestions = 2;

    /**
     * Only one timer should be live at a time. The next listener cancels this one before assigning
     * a new one, and onDestroy cancels whichever is current.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;

    AdRequest adRequest;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genetic_engineeringand_recombinant_dnatechnology);

        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);

        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);

        // Stays hidden until the current question is settled by a tap or by timeout, so the user
        // cannot skip ahead while a question is open.
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // The interstitial loads asynchronously. The isLoaded check further down decides whether
        // it is shown at once or from onAdLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Fields, so the anonymous click listeners below can use them. Both players last as long
        // as the activity and are released in onDestroy.
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this, R.raw.wronganswer);


        // Gives 30 seconds per question with one tick per second. This first timer starts before
        // the lists below are filled. That works because onTick reads no list, and onFinish reads
        // correctAnswer only when time runs out.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14 500 ms remaining shows "14".
                timer.setText("" + millisUntilFinished / 1000);

            }

            // Time is up: highlight the correct answer and allow moving on
            @Override
            public void onFinish() {
                // On timeout the matching choice gets a plain green colour, not the right
                // drawable. The buttons are locked, so a tap after timeout cannot score.
                // index is read when the timer finishes, not when it was created.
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
                // The lock runs even when no text matched, so every timeout closes the question.
                // The next button appears only when one of the four texts matches.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        // The order of these adds fixes each question's index. Entry 14 is the last one and leads
        // to the result screen.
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


        // Answers are added in groups of four, one per button, in the same order as the questions.
        // A group added out of step would shift the choices of every later question.
        answer1.add("joining of two DNA fragments");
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


        // Matching uses exact string equality with the button text, so each entry must equal one
        // of its four choices character for character. If it matches none, a tap does nothing, and
        // a timeout locks the buttons without showing next.
        correctAnswer.add("joining of two or more DNA fragments originating from different organisms");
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


        // Shows question 0. Later questions are loaded only by the next listener.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // This runs right after the first loadAd call. If the ad is not ready yet, it is shown
        // once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            // The listener is set only in the not-yet-loaded branch. The ad is then shown when
            // loading completes, which may be while the user is already answering.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }


        // The four answer listeners share one scheme. Each checks ans1 to ans4 in order for the
        // correct text, marks that button right and the tapped one wrong if they differ, locks all
        // four, shows next and plays one sound.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: for question 0 the correct text is on ans4. Tapping ans1 falls to the
                // fourth branch, so ans1 gets the wrong drawable, ans4 the right one, the wrong
                // sound plays and the score stays the same.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {

                    next.setVisibility(View.VISIBLE);
                    // The score rises only in the branch where the tapped button holds the correct
                    // text. Locking all four buttons right after keeps a second tap from counting
                    // again.
                    correctint++;
                    correct.setText("" + correctint);

                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();


                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // The tapped button keeps its wrong drawable and the correct one its right
                    // drawable until the next listener resets both.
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


        // Same checks as the ans1 listener, with ans2 as the tapped button. It scores only in its
        // own branch and gets the wrong drawable in the other three.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Because the checks go in button order, if two buttons held the same correct
                // text, the lower-numbered one would be treated as the answer.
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

        // Listener for ans3 with the same layout. Scoring happens only in the third branch.
        ans3.setOnClickListener(new View.OnClickListener() {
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
                    correctint++;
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


        // Listener for ans4; scoring happens only in the fourth branch. Example: question 3 has
        // "biological scissors" on ans1, so tapping ans4 ("all of these") lands in the first
        // branch and marks ans4 wrong.
        ans4.setOnClickListener(new View.OnClickListener() {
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
                    correctint++;
                    correct.setText("" + correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();


                }


            }
        });


        // Updates the counter first, then either ends the quiz with the result or sets up the next
        // question.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the value before incrementing it. The first press shows "2/15" and the
                // second "3/15", matching the question about to be displayed.
                questionscounter.setText(totalquestions + "/15");
                totalquestions++;
                // index 14 is the 15th and last question, so this press ends the quiz instead of
                // reading past the end of the lists.
                if (index == 14) {
                    Intent winningcard = new Intent(GeneticEngineeringandRecombinantDNAtechnology.this, Winningcard.class);
                    // Score and total go into static fields on QuizActivity before the result
                    // screen starts. finish then ends this activity, so going back from the result
                    // does not return to the quiz.
                    QuizActivity.Score = "" + correctint;
                    QuizActivity.TotalQ = "15";
                    startActivity(winningcard);
                    finish();


                } else {
                    // Cancelling first stops the previous question's onFinish from firing later
                    // and locking or colouring the new question's buttons.
                    countDownTimer.cancel();
                    // Recreates the same 30-second timer for each question. It starts before
                    // index++, which is fine because its onFinish reads index only when time runs
                    // out.
                    countDownTimer = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + (millisUntilFinished / 1000));

                        }


                        @Override
                        public void onFinish() {
                            // On timeout this colours the correct button plain green for whatever
                            // question index holds at that moment, and leaves the score unchanged.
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
                    // Advancing the index before setting the texts keeps all lists on the same
                    // position. After this step index ranges from 1 to 14.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Unlocks the buttons that the previous answer or timeout locked; without this
                    // the new question could not be answered.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Restores the normal drawable. This also replaces the green colour set on
                    // timeout and the right/wrong drawables from a tap.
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


    /**
     * Back leaves the quiz without storing a score. The activity finishes, and onDestroy then
     * stops the timer and frees the sounds.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending onFinish from touching the views of a destroyed activity.
        countDownTimer.cancel();
        // Releasing frees the players' native resources. Neither player may be started after this
        // point.
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
