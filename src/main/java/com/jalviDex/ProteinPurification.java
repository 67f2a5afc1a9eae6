/*
 * Runs a ten-question multiple-choice quiz with a one-minute countdown per question, then hands
 * the score to a result screen. onCreate fills six parallel lists (question text, four options and
 * the correct text), shows entry `index` on the four buttons, and attaches listeners that grade a
 * tap by comparing button labels against `correctAnswer.get(index)`. A tap or a timeout locks all
 * four buttons and reveals the Next button. Next restarts the timer, advances `index` and reloads
 * the buttons; on the tenth question it instead stores the score in `QuizActivity` and opens
 * `Winningcard`. onDestroy stops the timer and frees the two sound players.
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

public class ProteinPurification extends AppCompatActivity {
    TextView question;
    /**
     * Entry i of `questionsarray`, `answer1`..`answer4` and `correctAnswer` together form question
     * i, so all six lists must grow in step and hold ten items each for `index` 0..9 to be valid.
     */
    ArrayList<String> questionsarray=new ArrayList<String>();
    ArrayList<String> answer1=new ArrayList<String>();
    ArrayList<String> answer2=new ArrayList<String>();
    ArrayList<String> answer3=new ArrayList<String>();
    ArrayList<String> answer4=new ArrayList<String>();
    /**
     * Holds the exact text of the right option rather than a position. Grading finds the button
     * whose label equals this string, so a correct answer that differs from its option by even one
     * character matches no button.
     */
    ArrayList<String> correctAnswer=new ArrayList<String>();


    Button ans1,ans2,ans3,ans4;

    ImageButton next;
    TextView timer;
    TextView correct;
    TextView questionscounter;
    /**
     * Position of the question on screen, shared by every listener and by whichever timer is
     * running. It only increases, by one per Next tap.
     */
    private int index=0;
    /**
     * Number of questions answered correctly by tapping. A timeout never adds to it.
     */
    private int correctint=0;
    /**
     * Number the counter shows after the next Next tap. It starts at 2 because the counter is
     * written before this is incremented, so the first tap shows "2/10", the second "3/10" and so
     * on.
     */
    private  int totalquestions=2;
    /**
     * Replaced with a new timer for each question. onDestroy cancels whichever one is current.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    private AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protein_purification);
        question=findViewById(R.id.question);
        timer=findViewById(R.id.timer);
        correct=findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1=findViewById(R.id.answer1);
        ans2=findViewById(R.id.answer2);
        ans3=findViewById(R.id.answer3);
        ans4=findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        // Hidden until the current question is answered or times out, so the player cannot skip
        // ahead.
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Both players are fields so the anonymous click listeners can use them. They are created
        // once, reused for every answer and released in onDestroy.
        mpright=MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong=MediaPlayer.create(this,R.raw.wronganswer);
        // Sixty seconds with a tick every second. The same timer is not reused for later
        // questions; the Next listener builds a new one.
        countDownTimer= new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45500 ms left shows as "45".
                timer.setText(""+ millisUntilFinished/1000);

            }

            // When time runs out, highlight the correct answer
            @Override
            public void onFinish() {
                // The timer keeps running after an answer is tapped, so this still runs when time
                // expires. It then repaints the matching button with plain green over any drawable
                // set by the click handlers.
                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);

                }

                // Locks the buttons even if no label matched, so no answer can be scored after the
                // time is up.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();
        // Ten questions in quiz order. The position of each one is the index used to look up its
        // options and its correct answer.
        questionsarray.add("Protein purification refers to the");
        questionsarray.add("Protein separation techniques are often based on the following properties except");
        questionsarray.add("Primary steps in protein purification includes");
        questionsarray.add("Which of the following detergent is commonly used to release integral proteins from its membranes?");
        questionsarray.add("Salting out process involves");
        questionsarray.add("Which of the following separation method is suited for a protein sample with large differences in molecular mass");
        questionsarray.add("In which of the following separation method where proteins are separated on the basis of their net charge");
        questionsarray.add("In gel filtration chromatography, separation of proteins are based on their");
        questionsarray.add("The use of insulin hormone to purify its receptor is an example of ");
        questionsarray.add("In anion exchange chromatography,");

        // Each group of four adds one option to each answer list for the same question index, so
        // the groups must stay in the same order as the questions.
        answer1.add("Purification of proteins");
        answer2.add("Separation of proteins from other biomolecules");
        answer3.add("Separation of a particular protein from other contaminating proteins");
        answer4.add("all of these");

        answer1.add("solubility of the protein");
        answer2.add("viscosity of the protein");
        answer3.add("charge of protein");
        answer4.add("specific binding affinity of the protein");

        answer1.add("Homogenization");
        answer2.add("Differential centrifugation");
        answer3.add("Solubilisation");
        answer4.add("all of these");

        answer1.add("urea");
        answer2.add("dimethyl sulphoxide");
        answer3.add("triton X 100");
        answer4.add("cyanogen bromide");

        answer1.add("precipitation of proteins using ammonium sulphate");
        answer2.add("precipitation of proteins using copper sulphate");
        answer3.add("precipitation of proteins using sodium chloride");
        answer4.add("none of these");

        answer1.add("dialysis");
        answer2.add("salting out process");
        answer3.add("density gradient centrifugation");
        answer4.add("rate zonal centrifugation");

        answer1.add("Affinity chromatography");
        answer2.add("Ion exchange chromatography");
        answer3.add("dialysis");
        answer4.add("gel filtration chromatography");

        answer1.add("size and net charge");
        answer2.add("size and shape");
        answer3.add("size and specific affinity");
        answer4.add("shape and net charge");

        answer1.add("Ion exchange chromatography");
        answer2.add("Affinity chromatography");
        answer3.add("Gel filtration chromatography");
        answer4.add("Ligand mediated chromatography");


        answer1.add("the column contains negatively charged beads where positively charged proteins bind");
        answer2.add("the column contains positively charged beads where negatively charged proteins bind");
        answer3.add("the column contains both positive and negatively charged beads where proteins bind depending on their net charge");
        answer4.add("all of these");

        // One entry per question, in question order. Each must equal one of that question's four
        // option strings exactly, because grading compares labels by `equals`.
        correctAnswer.add("Separation of a particular protein from other contaminating proteins");
        correctAnswer.add("viscosity of the protein");
        correctAnswer.add("all of these");
        correctAnswer.add("triton X 100");
        correctAnswer.add("precipitation of proteins using ammonium sulphate");
        correctAnswer.add("rate zonal centrifugation");
        correctAnswer.add("Ion exchange chromatography");
        correctAnswer.add("size and shape");
        correctAnswer.add("Affinity chromatography");
        correctAnswer.add("the column contains positively charged beads where negatively charged proteins bind");



        // Shows question 0. The listeners below read whatever `index` is when they fire, not the
        // value at this point.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // The interstitial is shown now if it has already finished loading. Otherwise it is shown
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
        // Grades a tap on the first button. The branches test which button holds the correct text:
        // if it is this button, the score rises and the right sound plays. Otherwise this button
        // is marked wrong, the correct one is marked right and the wrong sound plays. If no label
        // matches, nothing changes and the buttons stay clickable.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    // The count is shown at once so the on-screen score always matches
                    // `correctint`.
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // All four buttons are locked on every graded tap, which limits each question
                    // to one scored answer.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    // The tapped button (here the first) is the one marked wrong; only the button
                    // holding the correct text gets the right drawable.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same grading as the first button's listener, with the second button as the one that was
        // tapped.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    // Only the branch where the tapped button holds the correct text increments
                    // the score.
                    correctint++;
                    correct.setText(""+correctint);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same grading as the first button's listener, with the third button as the one that was
        // tapped.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same grading as the first button's listener, with the fourth button as the one that was
        // tapped.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(""+correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }


            }
        });
        // Moves to the next question or ends the quiz. It can only be tapped after a question is
        // settled, because every path that reveals it has also locked the answer buttons.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the counter before incrementing. For example, while the second question
                // is loaded, `totalquestions` is 3 and the label reads "2/10".
                questionscounter.setText(totalquestions+"/10");
                totalquestions++;
                // Index 9 is the tenth and last question, so this tap ends the quiz instead of
                // loading index 10, which the lists do not have.
                if (index == 9) {
                    Intent winningcard = new Intent(ProteinPurification.this, Winningcard.class);
                    // The score and total are passed through static fields on `QuizActivity`
                    // rather than Intent extras, so they must be set before `Winningcard` starts.
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ = "10";
                    startActivity(winningcard);
                    // Finishing removes this quiz from the back stack, so going back from the
                    // result screen does not return to it.
                    finish();
                } else {
                    // Stops the previous question's timer so its onFinish cannot fire against the
                    // next question.
                    countDownTimer.cancel();
                    // Same behaviour as the first timer: it counts down a full minute again for
                    // the new question.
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

                    // The new timer is started before this increment. Its onFinish fires a minute
                    // later and reads `index` then, so it grades against the new question.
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
                    // Resetting every background clears both the right and wrong drawables and any
                    // plain green colour left by a timeout.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);

                    if (index == 8) {
                        next.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }
    @Override
    public void onBackPressed()
    {    finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the players are released, so no pending tick or finish
        // runs against a destroyed screen. After `release`, `mpright` and `mpwrong` must not be
        // started again.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
