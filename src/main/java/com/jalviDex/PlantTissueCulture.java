/*
 * Runs a fifteen-question multiple-choice quiz whose questions, four options and correct-answer
 * texts sit in parallel lists read at the shared position `index`. Each question gets a 60-second
 * CountDownTimer that shows the seconds left and, on expiry, marks the correct option and locks
 * the buttons. Each answer button's listener finds the correct button by comparing option texts
 * with the correct-answer text, marks it, scores only if the clicked button was that one, locks
 * all four and reveals `next`. Pressing `next` advances `index`, replaces the timer and resets the
 * buttons; after index 14 it writes the score into static fields of QuizActivity and opens
 * Winningcard. A banner and an interstitial ad load in onCreate, and onDestroy cancels the live
 * timer and releases both sound players.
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
 * All quiz state lives in fields so that the anonymous click listeners and timer callbacks created
 * in onCreate can read and change it between events.
 */
public class PlantTissueCulture extends AppCompatActivity {
    TextView question;
    TextView correct;
    TextView timer;
    Button ans1, ans2, ans3, ans4;
    TextView questionscounter;
    ImageButton next;
    /**
     * The question list and the four option lists are parallel: element i of each belongs to
     * question i. They must keep the same length and order, or get(index) shows a mismatched
     * option or throws IndexOutOfBoundsException.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Holds the exact text of the right option for each question. Matching uses String.equals
     * against button text, so an entry that differs from every option by even one character
     * matches no branch, and a click then changes nothing.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();
    /**
     * Zero-based position of the question on screen, from 0 to 14, shared by every listener and
     * timer callback.
     */
    private int index = 0;
    /**
     * Count of questions answered correctly by a click; a timeout never adds to it.
     */
    private int correctint = 0;
    /**
     * Number written into the counter label on each `next` press. Starting at 2 makes the first
     * press show "2/15" while index moves from 0 to 1, so after each press the label equals index
     * + 1.
     */
    private int totalquestions = 2;
    /**
     * Replaced on every `next` press; the field must point at the running timer so that the next
     * press and onDestroy cancel the right one.
     */
    CountDownTimer countDownTimer;
    /**
     * Created once in onCreate and replayed with start() for every answer, then released in
     * onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    AdRequest adRequest;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those calls find no views.
        setContentView(R.layout.activity_plant_tissue_culture);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);

        next = findViewById(R.id.next);
        // Hidden until the current question is resolved by a click or by the timer running out.
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // The interstitial load is requested here, early, so it may already be loaded when the
        // isLoaded check below runs.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // MediaPlayer.create returns a prepared player, so start() can be called on it directly in
        // the click handlers.
        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this, R.raw.wronganswer);
        // 60000 ms in total with a tick every 1000 ms. The timer starts before the lists below are
        // filled, but its callbacks arrive on the main thread after onCreate returns, by which
        // time every list holds its entries.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the remainder: 42750 ms left shows as "42".
                timer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Timeout path: the option whose text equals the correct answer is painted plain
                // green instead of given the right drawable, and `next` appears; the score is left
                // unchanged.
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
                // The buttons are locked whether or not a matching option was found, so no answer
                // can be given after time runs out.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        //Questions add here ...
        questionsarray.add("Who is the father of tissue culture?");
        // Fifteen questions in fixed order; the index == 14 test in the `next` handler depends on
        // this count.
        questionsarray.add("The production of secondary metabolites require the use of");
        questionsarray.add("Synthetic seed is produced by encapsulating somatic embryo with");
        questionsarray.add("Hormone pair required for a callus to differentiate are");
        questionsarray.add("DMSO (Dimethyl sulfoxide) is used as");
        questionsarray.add("The most widely used chemical for protoplast fusion, as fusogens, is");
        questionsarray.add("Cybrids are produced by");
        questionsarray.add("Callus is");
        questionsarray.add("Part of plant used for culturing is called");
        questionsarray.add("Growth hormone producing apical dominance is");
        questionsarray.add("A medium which is composed of chemically defined compound is called");
        questionsarray.add("To obtain haploid plant, we culture");
        questionsarray.add("Somaclonal variations are the ones");
        questionsarray.add("Which of the following plant cell will show totipotency?");
        questionsarray.add("Which vector is mostly used in crop improvement?");

        //Answers add here
        answer1.add("Bonner");
        // Options are added in groups of four, one per list per question: this group fills index 0
        // of each list for the first question, the next group index 1, and so on.
        answer2.add("Haberlandt");
        answer3.add("Laibach");
        answer4.add("Gautheret");
        answer1.add("protoplast");
        answer2.add("cell suspension");
        answer3.add("meristem");
        answer4.add("auxillary buds");
        answer1.add("sodium chloride");
        answer2.add("sodium alginate");
        answer3.add("sodium acetate");
        answer4.add("sodium nitrate");
        answer1.add("auxin and cytokinin");
        answer2.add("auxin and ethylene");
        answer3.add("auxin and absiccic acid");
        answer4.add("cytokinins and gibberllin");
        answer1.add("Gelling agent");
        answer2.add("alkaylating agent");
        answer3.add("Chelating agent");
        answer4.add("Cryoprotectant");
        answer1.add("Manitol");
        answer2.add("Sorbitol");
        answer3.add("Mannol");
        answer4.add("Poly ethylene glycol (PEG)");
        answer1.add("Fusion of two different nuclei from two different species");
        answer2.add("Fusion of two same nuclei from same species");
        answer3.add("Nucleus of one species but cytoplasm from both the parent species");
        answer4.add("None of the above");
        answer1.add("Tissue that forms embryo");
        answer2.add("An insoluble carbohydrate");
        answer3.add("Tissue that grows to form embryoid");
        answer4.add("Un organised actively dividing mass of cells maintained in cultured");
        answer1.add("Scion");
        answer2.add("Explant");
        answer3.add("Stock");
        answer4.add("Callus");
        answer1.add("Auxin");
        answer2.add("Gibberellin");
        answer3.add("Ethylene");
        answer4.add("Cytokinin");
        answer1.add("Natural media");
        answer2.add("Synthetic media");
        answer3.add("Artificial media");
        answer4.add("None of these");
        answer1.add("Entire anther");
        answer2.add("Nucleus");
        answer3.add("Embryo");
        answer4.add("Apical bud");
        answer1.add("Caused by mutagens");
        answer2.add("Produce during tissue culture");
        answer3.add("Caused by gamma rays");
        answer4.add("Induced during sexual embryogeny");
        answer1.add("Xylem vessels");
        answer2.add("Sieve tube");
        answer3.add("Meristem");
        answer4.add("Cork cells");
        answer1.add("Plasmid");
        answer2.add("Cosmid");
        answer3.add("Phasmid");
        answer4.add("Agrobacterium");

        //Correct answers add here

        correctAnswer.add("Haberlandt");
        // In the same order as the questions: index 1 expects "cell suspension", which is entry 1
        // of answer2, so ans2 is the correct button for the second question.
        correctAnswer.add("cell suspension");
        correctAnswer.add("sodium alginate");
        correctAnswer.add("auxin and cytokinin");
        correctAnswer.add("Cryoprotectant");
        correctAnswer.add("Poly ethylene glycol (PEG)");
        correctAnswer.add("Nucleus of one species but cytoplasm from both the parent species");
        correctAnswer.add("Un organised actively dividing mass of cells maintained in cultured");
        correctAnswer.add("Explant");
        correctAnswer.add("Auxin");
        correctAnswer.add("Synthetic media");
        correctAnswer.add("Entire anther");
        correctAnswer.add("Produce during tissue culture");
        correctAnswer.add("Meristem");
        correctAnswer.add("Agrobacterium");


        // Shows question 0 and its options; later questions are loaded only by the `next` handler.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // An interstitial that finished loading since the load call above is shown. Otherwise
        // it is shown once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The listener is only attached when the ad was not yet loaded, so it shows the
            // interstitial once loading completes.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
        // The branches test which button holds the correct text, not which was clicked. For
        // example, at index 0 the correct "Haberlandt" is on ans2, so a click on ans1 takes the
        // second branch: ans1 gets the wrong drawable, ans2 the right one, and the wrong sound
        // plays.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this branch, where the clicked button itself is correct, raises the score
                // and shows the new total in the correct TextView.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Disabling all four buttons stops a second click from scoring or re-marking
                    // the same question.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    // The countdown is not cancelled here; if it expires before `next` is pressed,
                    // onFinish also paints the correct option green.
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
        // Same matching as the ans1 handler with ans2 as the clicked button: the second branch
        // scores, and the others mark ans2 wrong and the correct button right.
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
        // Same pattern for ans3: only the third branch, where ans3 holds the correct text, adds to
        // the score.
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
        // Same pattern for ans4: only the fourth branch, where ans4 holds the correct text, adds
        // to the score and plays the right-answer sound.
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
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written before the increment: the first press writes "2/15" and
                // leaves totalquestions at 3 for the next press.
                questionscounter.setText(totalquestions + "/15");
                totalquestions++;
                // Index 14 is the last of the fifteen questions. The score and total go to
                // Winningcard through static String fields of QuizActivity, set before
                // startActivity, and finish() removes the quiz from the back stack.
                if (index == 14) {
                    Intent winningcard = new Intent(PlantTissueCulture.this, Winningcard.class);
                    QuizActivity.Score = correctint + "";
                    QuizActivity.TotalQ = "15";
                    startActivity(winningcard);
                    finish();
                } else {
                    // The old timer is cancelled before it is replaced, so its onFinish cannot
                    // mark or lock buttons on the new question.
                    countDownTimer.cancel();
                    // A fresh 60-second countdown with the same tick and timeout behaviour as the
                    // one started in onCreate.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            timer.setText("" + millisUntilFinished / 1000);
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
                    // index is raised after the new timer starts, but in the same main-thread
                    // step, so the timer's first callback already sees the new question.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // The buttons are re-enabled and their backgrounds reset to normalbtn,
                    // clearing the right, wrong or green marks from the previous question.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // `next` is hidden again until the new question is answered or times out.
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
        // Leaving with back closes the quiz without passing a score to Winningcard.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops timer callbacks from touching the views after the activity is gone, and
        // release() frees the players' native resources; onCreate assigns all three fields, so
        // none is null here.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
