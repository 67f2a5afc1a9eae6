/*
 * Runs a timed ten-question multiple-choice quiz on DNA fingerprinting in a single Android screen.
 * onCreate fills five parallel lists (question text, four option texts and the correct option's
 * text), shows entry 0 and wires four answer buttons and a next button. Each question has a
 * 60-second countdown that reveals the right option when it runs out. A click compares button
 * texts with the stored answer, colours the buttons, plays a sound, may raise the score, locks the
 * buttons and shows next. Next restarts the timer and advances the shared index; after the tenth
 * question it writes the score to QuizActivity's static fields and opens Winningcard.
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

public class DNAFingerprintingorDNAProfiling extends AppCompatActivity {
    AdRequest adRequest;
    private AdView mAdView;
    /**
     * The five lists are parallel: entry i of questionsarray, answer1 to answer4 and correctAnswer
     * together form question i. Adding or removing a question must touch all five at the same
     * position. Each list holds ten entries once onCreate has run.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    /**
     * Holds the exact text of the right option, not a button number. Handlers find the right
     * button by string equality, so each entry must match one option character for character,
     * including case, as "all of these" does at index 4.
     */
    ArrayList<String> correctAnswer = new ArrayList<>();
    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;
    private InterstitialAd mInterstitialAd;
    /**
     * index is the question on screen (0 to 9) and is read by the timer and the click handlers at
     * the moment they run. correctint counts questions answered right and is the score handed on
     * at the end.
     */
    private int index=0,correctint=0;
    /**
     * Replaced with a new instance for every question, so next and onDestroy always cancel the
     * timer of the question now showing.
     */
    CountDownTimer countDownTimer;
    /**
     * Created once and reused for every answer; start() plays the clip again each time. Both are
     * released in onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    /**
     * Value written to the counter on the next press. It starts at 2 because the first press moves
     * from question 1 to question 2, which shows "2/10". Each press then raises it by one.
     */
    private int totalquestions=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnafingerprintingor_dnaprofiling);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Hidden until the current question is settled by a click or a timeout, so the user cannot
        // skip a question before its answer is shown.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        // Loads the banner with a default request. The interstitial below gets its own separate
        // request.
        adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The players are prepared once from raw resources and are shared by all four answer
        // handlers.
        mpright = MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);

        // A 60000 ms limit that ticks every 1000 ms. The timer starts before the lists below are
        // filled. This works because onTick only updates text and onFinish reads correctAnswer a
        // minute later, after onCreate has added every entry.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns milliseconds into whole seconds, e.g. 42500 shows 42.
                timer.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // Runs when the 60 second limit ends without moving on. It marks the button whose
                // text matches the stored answer in green, shows next and locks the answer
                // buttons, so a click after the timeout cannot score.
                if(ans1.getText().toString().equals(correctAnswer.get(index))){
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
        }.start();


        // Ten questions, at indices 0 to 9. The next handler treats index 9 as the last one, so
        // changing the count also means changing that check and the "/10" and "10" totals.
        questionsarray.add("DNA finger printing was developed by ");
        questionsarray.add("The technique to distinguish the individuals based on their DNA print patterns is called");
        questionsarray.add("DNA finger printing relies on");
        questionsarray.add("Minisatellites are");
        questionsarray.add("Each individual has a unique DNA fingerprint as individuals differ in");
        questionsarray.add("The correct order of procedures in DNA profiling is");
        questionsarray.add("DNA profiling is used");

        questionsarray.add("DNA profiling technique to demonstrate the similarity between different animal species with reference to some specific protein coding DNA sequences is called");
        questionsarray.add("The DNA fingerprint pattern of a child is");
        questionsarray.add("DNA profiling technique to demonstrate the similarity between different plant species with reference to some specific protein coding DNA sequences is called");

        // Options are added one question at a time, with one entry for each of the four lists per
        // group. The order of the groups must follow questionsarray.
        answer1.add("Francis Crick");
        answer2.add("Khorana");
        answer3.add("Alec Jeffrey");
        answer4.add("James Watson");

        answer1.add("DNA fingerprinting");
        answer2.add("DNA profiling");
        answer3.add("Molecular fingerprinting");
        answer4.add("All of these");

        answer1.add("Difference in patterns of genes between individuals");
        answer2.add("Difference in order of genes between individuals");
        answer3.add("Difference in junk DNA patterns between individuals");
        answer4.add("All of these");

        answer1.add("10-40 bp sized short sequences within the genes");
        answer2.add("Short coding repetitive regions on the eukaryotic genome");
        answer3.add("Short Non-coding repetitive sequences present throughout the chromosome");
        answer4.add("Are regions of chromosomes after secondary constriction");

        answer1.add("number of minisatellites on chromosome");
        answer2.add("location of minisatellites on chromosome");
        answer3.add("size of minisatellites on chromosome");
        answer4.add("all of these");

        answer1.add("DNA isolation->PCR amplification->electrophoresis->southern blotting->autoradiography->analysis of DNA print pattern");
        answer2.add("DNA isolation-> restriction digestion-> PCR amplification ->electrophoresis->southern blotting->autoradiography->analysis of DNA print pattern");
        answer3.add("DNA isolation-> PCR amplification->restriction digestion->electrophoresis->southern blotting->autoradiography->analysis of DNA print pattern");
        answer4.add("DNA isolation-> ->restriction digestion-> PCR amplification ->southern blotting-> electrophoresis -> autoradiography->analysis of DNA print pattern");

        answer1.add("In Forensic studies and in cases of disputed parentage");
        answer2.add("In pedigree analysis and to study migration pattern");
        answer3.add("To confirm cell line identity");
        answer4.add("All of these");

        answer1.add("Zoo blot");
        answer2.add("Phylogenetic blot");
        answer3.add("Animal profiling");
        answer4.add("Animal blot");

        answer1.add("Exactly similar to that of both of the parents");
        answer2.add("100% similar to the father’s DNA print");
        answer3.add("100% similar to the mother’s DNA print");
        answer4.add("50% bands similar to father and rest similar to mother");

        answer1.add("Phyto blot");
        answer2.add("Garden blot");
        answer3.add("Plant profiling");
        answer4.add("non of these");

        // One correct text per question, in the same order. For example, index 0 is "Alec
        // Jeffrey", which equals entry 0 of answer3, so ans3 is the right button for the first
        // question.
        correctAnswer.add("Alec Jeffrey");
        correctAnswer.add("All of these");
        correctAnswer.add("Difference in junk DNA patterns between individuals");
        correctAnswer.add("Short Non-coding repetitive sequences present throughout the chromosome");
        correctAnswer.add("all of these");
        correctAnswer.add("DNA isolation-> restriction digestion-> PCR amplification ->electrophoresis->southern blotting->autoradiography->analysis of DNA print pattern");
        correctAnswer.add("All of these");

        correctAnswer.add("Zoo blot");
        correctAnswer.add("50% bands similar to father and rest similar to mother");
        correctAnswer.add("non of these");


        // Question 0 is shown only after all lists are filled, because get(index) on an empty
        // ArrayList throws IndexOutOfBoundsException.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // The interstitial was only requested a few lines above, so isLoaded() is most likely
        // false here and the else branch shows the ad once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
        {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }


        // Each answer handler checks the buttons in order, ans1 to ans4, to find the one whose
        // text equals the stored answer. If that is the clicked button, the score rises, the
        // button gets the right drawable and mpright plays. Otherwise the clicked button gets
        // wrong, the found button gets right and mpwrong plays. Every branch locks all four
        // buttons and shows next, so a second click on the same question changes nothing.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here ans1 is both the clicked and the correct button. This is the only branch in
                // this handler that adds to correctint.
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    // The score label shows the running total as text; e.g. after three right
                    // answers it reads 3.
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                } else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // A wrong choice: ans1 is marked wrong and the button holding the stored
                    // answer is marked right.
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

        // Same chain as the ans1 handler, with ans2 as the clicked button, so only the second
        // branch scores. Example: if the stored answer is on ans4, ans2 turns wrong, ans4 turns
        // right and mpwrong plays.
        ans2.setOnClickListener(new View.OnClickListener() {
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
                    correctint++;
                    correct.setText(correctint+"");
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

        // Same chain with ans3 as the clicked button, so only the third branch scores. On question
        // 0, where "Alec Jeffrey" sits on ans3, a click here reaches that branch and the score
        // goes from 0 to 1.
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
                    correct.setText(correctint+"");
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

        // Same chain with ans4 as the clicked button, so only the last branch scores. On question
        // 1, "All of these" is on ans4, so a click here scores. A click on ans1 for that question
        // falls into the ans4 branch of the ans1 handler instead.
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
                    correct.setText(correctint+"");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
            }
        });
        // Only reachable while next is visible, that is, after a click or a timeout has settled
        // the current question. It either ends the quiz on index 9 or sets up the following
        // question.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is written before the increment. The first press shows 2/10, and the
                // press that leaves index 7 shows 9/10 for question index 8.
                questionscounter.setText(totalquestions+"/10");
                totalquestions++;
                // index 9 is the last of the ten entries. Score and total go to QuizActivity's
                // static fields before Winningcard starts, and finish() removes this screen from
                // the back stack. onDestroy then cancels the running countDownTimer.
                if(index==9){
                    Intent winningcard = new Intent(DNAFingerprintingorDNAProfiling.this,Winningcard.class);
                    QuizActivity.Score = correctint+"";
                    // TotalQ is the string "10", matching the ten entries in each list.
                    QuizActivity.TotalQ = "10";
                    startActivity(winningcard);
                    finish();
                }
                else {
                    // The old timer is cancelled first so its onFinish cannot fire and reveal an
                    // answer on the new question. The new timer gets a full 60 seconds.
                    countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            // Same timeout logic as the first timer. It reads index when it fires,
                            // and by then index has already been raised below, so it checks the
                            // question that is showing.
                            if(ans1.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                // A timeout marks the right option with plain green instead of the
                                // right drawable. The next press replaces it with normalbtn.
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
                    }.start();
                    // index is raised after the new timer starts but before any text is read. The
                    // views and the timer's later onFinish therefore both use the new question.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Unlocks the buttons that the previous answer or timeout locked. It also
                    // resets their backgrounds from right, wrong or green to normalbtn; without
                    // this the earlier marks would carry over to the new question.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // next is hidden again until this question is settled in turn.
                    next.setVisibility(View.INVISIBLE);
                    if(index==8){
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Closes the quiz before the default back handling runs. The score only goes to
        // QuizActivity on the tenth next press, so leaving here passes none on.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from touching the views of a destroyed screen. The
        // players are released because a MediaPlayer keeps its native resources until release() is
        // called.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
