/*
 * Runs a thirteen-question, multiple-choice quiz on animal biotechnology, with a 60-second
 * countdown for each question, sound feedback and banner and interstitial ads. onCreate fills
 * parallel lists of questions, options and correct answers, shows entry 0 and starts the first
 * timer. Each answer button works out which option is correct by comparing button texts against
 * correctAnswer at the shared index, marks the buttons, plays a sound and locks all four. The same
 * marking runs when the timer reaches zero. The next button, shown only after an answer or a
 * timeout, advances index and restarts the timer; after the last question it passes the score to
 * Winningcard and closes this screen.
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

public class AnimalBiotechnology extends AppCompatActivity {

    /**
     * View references assigned in onCreate; the answer listeners and the timers read and change
     * these shared buttons, so all of them see the same state.
     */
    TextView question, timer,correct, questionscounter;
    Button ans1, ans2, ans3, ans4;
    ImageButton next;
    /**
     * The six lists are parallel: entry i of questionsarray, answer1 to answer4 and correctAnswer
     * together form question i. Each must hold exactly 13 entries in the same order, because index
     * reads them all at the same position.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    ArrayList<String> correctAnswer = new ArrayList<>();
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    /**
     * Position of the current question in all six lists, from 0 to 12. Only the next listener
     * advances it, and the timers and answer listeners read it when they run.
     */
    private int index = 0;
    /**
     * Count of questions answered correctly. It is raised only in the branch where the tapped
     * button holds the correct text, and it becomes the score passed on at the end.
     */
    private int correctint = 0;
    /**
     * Number shown in the progress counter by the next listener before it is incremented, so the
     * first press of next shows 2/13, the second 3/13, and so on.
     */
    private int totalquestions =2;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_biotechnology);


        // These ids must exist in activity_animal_biotechnology, otherwise findViewById returns
        // null and the first call on that view fails.
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Hidden until the current question is answered or times out, so the player cannot skip
        // ahead without an outcome.
        next.setVisibility(View.INVISIBLE);


        // The banner ad loads once for the whole quiz, and nothing else in the activity depends on
        // it.
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested here and shown below once it has loaded.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Both players are created once and reused for every question. onDestroy releases them, so
        // they must not be started after that.
        mpright = MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);
        // A 60,000 ms countdown ticking every 1,000 ms. It keeps running after an answer is tapped
        // and is replaced only when next is pressed.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 45,300 ms left shows as 45.
                timer.setText(millisUntilFinished/1000+"");
            }

            @Override
            public void onFinish() {
                // On timeout, the branches pick the first button whose text equals the correct
                // answer and paint it green. setBackgroundColor replaces the drawable background,
                // which next restores to normalbtn. If the player already answered, this still
                // runs at zero and repaints the correct button.
                if (ans1.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);
                }else if (ans2.getText().toString()
                        .equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }else if (ans3.getText().toString()
                        .equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }else if (ans4.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);
                }
                // All four buttons are locked whether or not a match was found, so no answer can
                // be scored after time runs out.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        // Question texts in display order. Their positions must match the option and correctAnswer
        // entries added below.
        questionsarray.add("Animal biotechnology involves");
        questionsarray.add("Animal cell cultures are used widely for the production of");
        questionsarray.add("The first vaccine developed from animal cell culture was");
        questionsarray.add("Which of the following are commonly produced in animal cell cultures");
        questionsarray.add("The cell line used for the production of polio vaccine was");
        questionsarray.add("Recombinant proteins are");
        questionsarray.add("Interferons are");
        questionsarray.add("The virus commonly used to infect cell cultures for the production of interferon is");
        questionsarray.add("Hybrid antibodies are ");
        questionsarray.add("The technique used in animal biotechnology for the rapid multiplication and production of animals with a desirable genotype is");
        questionsarray.add("The production of complete animals from somatic cells of an animal is called");
        questionsarray.add("The first successfully cloned animal was");
        questionsarray.add("In humans, the babies produced by in vitro fertilization and embryo transfer was popularly called as ");

        // Each block of four adds one option to each of the four lists for the same question. This
        // one, at index 0, becomes the texts of ans1 to ans4.
        answer1.add("production of valuable products in animals using rDNA technology");
        answer2.add("rapid multiplication of animals of desired genotypes");
        answer3.add("alteration of genes to make it more desirable");
        answer4.add("all of these");

        answer1.add("insulin");
        answer2.add("somatostatin");
        answer3.add("mabs");
        answer4.add("thyroxine");

        answer1.add("Hepatitis B vaccine");
        answer2.add("Influenza vaccine");
        answer3.add("Small pox vaccine");
        answer4.add("Polio vaccine");

        answer1.add("Interferon");
        answer2.add("mab");
        answer3.add("vaccines");
        answer4.add("all of these");

        answer1.add("Primate kidney cell line");
        answer2.add("CHO cell line");
        answer3.add("Dog kidney cell line");
        answer4.add("mouse fibroblast cell line");

        answer1.add("proteins synthesized in animals");
        answer2.add("proteins synthesized by transgene in host cell by rDNA technology");
        answer3.add("proteins synthesised in cells that are produced by protoplast fusion");
        answer4.add("proteins synthesized in mutated cell lines");

        answer1.add("anti bacterial proteins");
        answer2.add("anti-viral proteins");
        answer3.add("bacteriostatic proteins");
        answer4.add("all of these");

        answer1.add("Corona virus");
        answer2.add("Sendai virus");
        answer3.add("Polio virus");
        answer4.add("Small pox virus");

        answer1.add("antibodies produced in cell cultures");
        answer2.add("antibodies designed using rDNA technology produced in cell cultures");
        answer3.add("antibodies produced in invivo");
        answer4.add("both a and b");

        answer1.add("protoplast fusion and embryo transfer");
        answer2.add("hybrid selection and embryo transfer");
        answer3.add("in vitro fertilization and embryo transfer");
        answer4.add("all of these");

        answer1.add("gene cloning");
        answer2.add("animal cloning");
        answer3.add("cell cloning");
        answer4.add("all of these");

        answer1.add("monkey");
        answer2.add("gibbon");
        answer3.add("sheep");
        answer4.add("rabbit");

        answer1.add("invitro babies");
        answer2.add("test tube babies");
        answer3.add("invitro-invivo babies");
        answer4.add("all of these");



        // Correct answers are stored as text, not as a button position. Each entry must equal one
        // option string for the same index exactly, including case and spaces, or no branch in the
        // listeners or onFinish will match.
        correctAnswer.add("all of these");
        correctAnswer.add("mabs");
        correctAnswer.add("Polio vaccine");
        correctAnswer.add("all of these");
        correctAnswer.add("Primate kidney cell line");
        correctAnswer.add("proteins synthesized by transgene in host cell by rDNA technology");
        correctAnswer.add("anti-viral proteins");
        correctAnswer.add("Sendai virus");
        correctAnswer.add("antibodies designed using rDNA technology produced in cell cultures");
        correctAnswer.add("in vitro fertilization and embryo transfer");
        correctAnswer.add("animal cloning");
        correctAnswer.add("sheep");
        correctAnswer.add("test tube babies");


        // Shows question 0 at start-up. Later questions are loaded only by the next listener.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));


        // The ad is shown now if it has already finished loading. Otherwise it is shown as soon as
        // it loads.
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

        // Each answer listener finds the correct button by text rather than checking its own text
        // alone, so the branch taken depends on where the correct option sits. For example, for
        // question 0 the correct text "all of these" is on ans4, so tapping ans1 takes the fourth
        // branch: ans1 is marked wrong, ans4 right, and the wrong sound plays.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button holds the correct text, so this is the only branch in this
                // listener that raises the score.
                if (ans1.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons stops a second tap from scoring or marking the same
                    // question again. The next listener unlocks them.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }else if (ans2.getText().toString()
                        .equals(correctAnswer.get(index))){
                    // The correct option is elsewhere, so the tapped button gets the wrong
                    // drawable and the correct one the right drawable. The score is left
                    // unchanged.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans3.getText().toString()
                        .equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans4.getText().toString()
                        .equals(correctAnswer.get(index))) {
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

        // Same scheme as the ans1 listener, with ans2 as the tapped button: the score is raised
        // only in the ans2 branch, and in every other branch ans2 is marked wrong.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans2.getText().toString()
                        .equals(correctAnswer.get(index))){
                    // The score is raised before the text is refreshed, so the label always shows
                    // the updated count.
                    correctint++;
                    correct.setText(correctint+"");
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }else if (ans3.getText().toString()
                        .equals(correctAnswer.get(index))){
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpwrong.start();
                }else if (ans4.getText().toString()
                        .equals(correctAnswer.get(index))) {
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

        // Same scheme with ans3 as the tapped button. The score rises only when ans3 itself holds
        // the correct text.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans2.getText().toString()
                        .equals(correctAnswer.get(index))){
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans3.getText().toString()
                        .equals(correctAnswer.get(index))){
                    // In this branch the right drawable is set before the score changes, and the
                    // order makes no difference to the result.
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }else if (ans4.getText().toString()
                        .equals(correctAnswer.get(index))) {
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

        // Same scheme with ans4 as the tapped button. ans4 is marked wrong in the first three
        // branches and scores in the last.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans2.getText().toString()
                        .equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans3.getText().toString()
                        .equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans4.getText().toString()
                        .equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
            }
        });

        // Advances the quiz. next is visible only after an answer or a timeout, so each question
        // is settled before this runs.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written before totalquestions is incremented, so it shows the
                // number of the question about to appear.
                questionscounter.setText(totalquestions+"/13");
                totalquestions++;

                // Index 12 is the last of the 13 entries, so pressing next there ends the quiz
                // instead of reading position 13, which does not exist.
                if (index == 12) {
                    Intent winningcard = new Intent(AnimalBiotechnology.this, Winningcard.class);
                    // Score and total are stored as strings in QuizActivity's static fields before
                    // Winningcard starts, so that screen can read them after this activity
                    // finishes.
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ = "13";
                    startActivity(winningcard);
                    AnimalBiotechnology.this.finish();
                }
                else  {
                    // The old timer must be cancelled before it is replaced. Otherwise it would
                    // keep ticking and, at zero, lock the buttons and mark an answer on the new
                    // question.
                    countDownTimer.cancel();
                    // This timer matches the one built in onCreate. Its onFinish reads index when
                    // it runs, so the increment after start() still makes it check the new
                    // question.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(millisUntilFinished/1000+"");
                        }

                        @Override
                        public void onFinish() {
                            if (ans1.getText().toString()
                                    .equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);
                            }else if (ans2.getText().toString()
                                    .equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);
                            }else if (ans3.getText().toString()
                                    .equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);
                            }else if (ans4.getText().toString()
                                    .equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);
                            }
                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    }.start();
                    // index is raised before the lists are read, so the views show the next
                    // question. The check above ensures the value stays at 12 or below.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Unlocks the buttons that the previous answer or timeout locked.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Restoring normalbtn clears both the right and wrong drawables and any green
                    // colour set by a timeout.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);
                    if (index == 11) {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks and onFinish from touching this screen's views after it
        // is destroyed. Releasing the players frees their media resources.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
