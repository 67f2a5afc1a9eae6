/*
 * Runs a timed fifteen-question multiple-choice quiz on PCR inside one Android activity, with a
 * banner ad and an interstitial ad. onCreate fills six parallel lists (question, four option
 * texts, correct answer text), then wires each option button, the next button and a 60-second
 * CountDownTimer. Every handler shares the index field, which selects one row across all six
 * lists, and finds the correct button by comparing each button's text with
 * correctAnswer.get(index). A click or a timeout colours the buttons, locks all four and reveals
 * next. Next advances index, restarts the timer and resets the buttons, and after the last
 * question it passes the score to Winningcard through static fields on QuizActivity.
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

public class PCRPolymeraseChainReaction extends AppCompatActivity {

    /**
     * question shows the current prompt, correct shows the running score, timer shows the seconds
     * left and questionscounter shows progress such as "2/15".
     */
    TextView question,correct,timer,questionscounter;
    Button ans1,ans2, ans3,ans4;
    ImageButton next;
    /**
     * Six parallel lists: row i of each holds question i, its four option texts and the text of
     * its correct option. All six must keep the same length (15 here), because every handler reads
     * them at the same index.
     */
    ArrayList<String> questionsarray = new ArrayList<String>();
    ArrayList<String> answer1 = new ArrayList<String>();
    ArrayList<String> answer2 = new ArrayList<String>();
    ArrayList<String> answer3 = new ArrayList<String>();
    ArrayList<String> answer4 = new ArrayList<String>();
    /**
     * Holds answer text, not a button position, so the correct button is found by exact string
     * equality with the option labels. An entry that equals none of its row's options leaves that
     * question with no matching button.
     */
    ArrayList<String> correctAnswer = new ArrayList<String>();
    /**
     * Zero-based row currently on screen, 0 to 14; only the next button advances it.
     */
    private int index = 0;
    /**
     * Count of questions answered correctly by a click; a timeout never adds to it.
     */
    private int correctint = 0;
    /**
     * Value written into the progress label on each next press, before it is incremented; starting
     * at 2 makes the first advance show "2/15".
     */
    private int totalquestions = 2;
    /**
     * Replaced by a fresh timer for every question, so it always refers to the timer of the
     * question on screen, which is the one onDestroy cancels.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Built once and used only for the banner; the interstitial gets its own request.
     */
    AdRequest adRequest;
    /**
     * Builds the whole quiz in one pass: views, ads and sound players first, then the first timer,
     * the question data, the first row on screen and finally all click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcrpolymerase_chain_reaction);
        question=findViewById(R.id.question);
        timer =findViewById(R.id.timer);
        correct=findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1=findViewById(R.id.answer1);
        ans2=findViewById(R.id.answer2);
        ans3=findViewById(R.id.answer3);
        ans4=findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        // Hidden until the current question is settled by a click or a timeout.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial starts loading here; whether it is shown right away or on load is
        // decided after the first question is displayed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Both players are created once and reused for every question. They are fields so the
        // click listeners below can use them and onDestroy can release them.
        mpright=MediaPlayer.create(PCRPolymeraseChainReaction.this,R.raw.rightanswer);
        mpwrong=MediaPlayer.create(PCRPolymeraseChainReaction.this,R.raw.wronganswer);


        // when time runs out, highlight the correct answer
        countDownTimer = new CountDownTimer(60000, 1000) {

            // The timer runs 60000 ms with a tick every 1000 ms; integer division turns the
            // remaining milliseconds into whole seconds, for example 42999 / 1000 shows "42".
            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished / 1000);
            }

            // Reads index when the timer ends, so it acts on the question shown at that moment. It
            // checks ans1 to ans4 in order and colours only the first button whose text equals the
            // correct answer, using a plain green colour rather than the right drawable.
            public void onFinish() {
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);
                }
                // Locking sits after the branches, so the buttons are locked even when no button
                // matched; in that case next stays hidden.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();
        // Question texts in display order; a question's position here is the index used for its
        // options and its correct answer.
        questionsarray.add("The PCR technique was developed by");
        questionsarray.add("PCR is a  ");
        questionsarray.add("Which of the following statements are true regarding PCR ");
        questionsarray.add("Thermus aquaticus is the source of");
        questionsarray.add("All the following are thermostable polymerases except");
        questionsarray.add("The basic requirements of PCR reaction include");
        questionsarray.add("Pfu and Vent polymerase are more efficient than Taq polymerase because");
        questionsarray.add("The first step of PCR is");
        questionsarray.add("Denaturation involves");
        questionsarray.add("The process of binding of primer to the denatured strand is called");
        questionsarray.add("Which of the following is true regarding PCR");
        questionsarray.add("Asymmetric PCR is");
        questionsarray.add("PCR is used in");
        questionsarray.add("Reverse transcriptase PCR uses");
        questionsarray.add("PCR is used to  ");

        // Each block of four adds one row to answer1 to answer4, holding the options of the
        // question at the same position.
        answer1.add("Kary Mullis");
        answer2.add("Kohler");
        answer3.add("Milstein");
        answer4.add("Altman");

        answer1.add("DNA degradation technique");
        answer2.add("DNA amplification technique");
        answer3.add("DNA sequencing technique");
        answer4.add("all of these");
        answer1.add("billions of copies of desired DNA can be synthesized from microgram quantities of DNA");
        answer2.add("Automated PCR machines are called thermal cyclers");
        answer3.add("A thermostable DNA polymerase is required");
        answer4.add("all of these");

        answer1.add("Taq polymerase");
        answer2.add("Vent polymerase");
        answer3.add("both a and b");
        answer4.add("primase enzyme");

        answer1.add("Taq polymerase");
        answer2.add("Vent polymerase");
        answer3.add("DNA polymerase III");
        answer4.add("pfu polymerase");

        answer1.add("DNA segment to be amplified");
        answer2.add("two oligonucleotide primers");
        answer3.add("a heat stable DNA polymerase");
        answer4.add("all of these");

        answer1.add("of more efficient polymerase activity");
        answer2.add("of proof reading activity");
        answer3.add("both a and b");
        answer4.add("none of these");

        answer1.add("denaturation");
        answer2.add("annealing");
        answer3.add("primer extension");
        answer4.add("none of these");

        answer1.add("heating between 90-980 C");
        answer2.add("heating between 40-600 C");
        answer3.add("heating between 720 C");
        answer4.add("none of these");

        answer1.add("denaturation");
        answer2.add("annealing");
        answer3.add("renaturation");
        answer4.add("all of these");

        answer1.add("denaturation involves heating at 90-980 C");
        answer2.add("annealing involves binding of primer between 40-600 C");
        answer3.add("Primer extension occurs at 720 C");
        answer4.add("all of these");

        answer1.add("used to generate single stranded copies for DNA sequencing");
        answer2.add("used to generate double stranded copies for DNA sequencing");
        answer3.add("both a and b");
        answer4.add("none of these");

        answer1.add("site specific recombination");
        answer2.add("site directed mutagenesis");
        answer3.add("both a and b");
        answer4.add("site specific translocation");

        answer1.add("mRNA as a template to from cDNA");
        answer2.add("RNA as a template to from DNA");
        answer3.add("DNA as a template to from ssDNA");
        answer4.add("all of these");

        answer1.add("amplify gene of interest");
        answer2.add("construct RAPD maps");
        answer3.add("detect the presence of transgene in an organism");
        answer4.add("all of these");

        // Each entry must equal one option of its row character for character; for example row 4
        // "DNA polymerase III" matches the answer3 text of row 4, and row 1 "all of these" matches
        // answer4.
        correctAnswer.add("Kary Mullis");
        correctAnswer.add("all of these");
        correctAnswer.add("all of these");
        correctAnswer.add("Taq polymerase");
        correctAnswer.add("DNA polymerase III");
        correctAnswer.add("all of these");
        correctAnswer.add("of proof reading activity");
        correctAnswer.add("denaturation");
        correctAnswer.add("heating between 90-980 C");
        correctAnswer.add("annealing");
        correctAnswer.add("all of these");
        correctAnswer.add("used to generate single stranded copies for DNA sequencing");
        correctAnswer.add("site directed mutagenesis");
        correctAnswer.add("mRNA as a template to from cDNA");
        correctAnswer.add("all of these");

        // Shows row 0 before any click; every later row is loaded by the next button.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));


        // loadAd was started only moments earlier, so the ad is usually not ready yet; in that
        // case a listener shows it as soon as onAdLoaded fires.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }

        // All four option listeners follow one pattern: find the button holding the correct text;
        // if it is the clicked one, add a point, mark it with the right drawable and play mpright;
        // otherwise mark the clicked one wrong, the correct one right, and play mpwrong. Each
        // settled branch locks all four buttons and reveals next, so a question is scored at most
        // once.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The clicked button holds the correct text, so this is the scoring branch.
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    // Field and label move together; after a third correct answer the label reads
                    // "3".
                    correctint = correctint + 1;
                    correct.setText("" + correctint);
                    ans1.setBackgroundResource(R.drawable.right);


                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }


                else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    // ans2 holds the correct text, so the clicked ans1 is marked wrong and ans2
                    // right. If no branch matches, nothing changes and the buttons stay clickable.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }


                else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                {
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }

                else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                {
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

        // Mirrors the ans1 listener, with the ans2 comparison as the scoring branch.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {

                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);

                    mpwrong.start();




                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                {

                    // Only this branch, where ans2 itself is correct, raises the score.
                    correctint = correctint + 1;
                    correct.setText("" + correctint);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }

                else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                {

                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }

                else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                {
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

        // Mirrors the other listeners, with the ans3 comparison as the scoring branch.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    // Score rises only because the clicked ans3 holds the correct text.
                    correctint = correctint + 1;
                    correct.setText("" + correctint);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }

                else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                {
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

        // Mirrors the other listeners, with the ans4 comparison as the scoring branch.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }

                else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    // Score rises only because the clicked ans4 holds the correct text.
                    correctint = correctint + 1;
                    correct.setText("" + correctint);

                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }



            }
        });

        // Advances to the next row or ends the quiz; it can only be pressed once the current
        // question is settled, because the answer handlers and onFinish are what make it visible.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The label takes the value before the increment: the first press shows "2/15"
                // while question 2 is loaded, and the press on question 15 would show "16/15" just
                // before the activity finishes.
                questionscounter.setText(totalquestions + "/15");
                totalquestions = totalquestions + 1;
                // Index 14 is the last of fifteen rows, so pressing next there ends the quiz
                // instead of reading row 15, which does not exist.
                if(index==14)
                {
                    Intent winningcard = new Intent(PCRPolymeraseChainReaction.this,Winningcard.class);
                    // Score and total are stored as strings in static fields of QuizActivity
                    // before Winningcard starts; finish then removes this quiz from the back
                    // stack.
                    QuizActivity.Score="" + correctint;
                    QuizActivity.TotalQ = "15";
                    startActivity(winningcard);
                    finish();

                }
                else{
                    // The old timer is cancelled before the field is replaced; otherwise its
                    // onFinish would still fire later and lock the buttons of the new question.
                    countDownTimer.cancel();
                    // Same timeout behaviour as the first timer, created anew for each question
                    // with a full 60 seconds.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);
                        }

                        public void onFinish() {
                            if(ans1.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans2.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans3.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans4.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);
                            }
                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    }.start();
                    // Index rises after the new timer starts but before the texts load; the timer
                    // reads index only when onFinish fires, so it sees the new row.
                    index = index + 1;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));

                    // The click and timeout handlers leave every button locked, so all four must
                    // be unlocked for the new question.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // The normal drawable replaces both the right and wrong drawables and the
                    // plain green colour set by onFinish.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Next stays hidden until the new question is settled by a click or a timeout.
                    next.setVisibility(View.INVISIBLE);
                    if (index == 13) {
                        next.setVisibility(View.INVISIBLE);

                    }

                }


            }
        });

    }
    /**
     * Finishes this activity first, then lets the default back handling run.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Cancelling stops the pending timer from calling onTick or onFinish on the views of a
     * destroyed activity, and release frees both players, so neither may be started after this
     * point.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
