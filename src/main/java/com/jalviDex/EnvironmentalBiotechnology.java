/*
 * Runs a ten-question multiple-choice quiz on environmental biotechnology, with a banner ad and an
 * interstitial ad loaded at start. The questions, the four option lists and the correct answers
 * are parallel lists read at the shared position index, so entry i of each belongs to question i.
 * Each option button compares the text of every button with correctAnswer.get(index) to mark right
 * and wrong, bumps the score only when the clicked button is the correct one, locks all four
 * options and reveals Next. A 60-second CountDownTimer per question reveals the correct option
 * when time runs out, and Next cancels it, starts a fresh one and loads the following entry, until
 * after the tenth question the score is handed to QuizActivity's static fields and the winning
 * screen opens.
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

public class EnvironmentalBiotechnology extends AppCompatActivity {


    /**
     * Parallel lists filled in onCreate; all six must hold ten entries in the same order, since
     * every read uses the same index and the flow stops at index 9.
     */
    ArrayList<String> questionsarray = new ArrayList<>();
    ArrayList<String> answer1 = new ArrayList<>();
    ArrayList<String> answer2 = new ArrayList<>();
    ArrayList<String> answer3 = new ArrayList<>();
    ArrayList<String> answer4 = new ArrayList<>();
    ArrayList<String> correctAnswer = new ArrayList<>();

    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;

    /**
     * Position of the shown question, 0 to 9; correctint counts right answers and totalquestions
     * is the number written into the progress label on each Next press.
     */
    private int index = 0;
    private int correctint = 0;
    private int totalquestions = 2;

    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    private AdView mAdView;
   AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environmental_biotechnology);


        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next = findViewById(R.id.next);
        // Next stays hidden until an option is chosen or the timer ends, so the player cannot skip
        // a question unanswered.
        next.setVisibility(View.INVISIBLE);



        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        //Admob.
        mAdView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // These fields are used by the click listeners below and released in onDestroy.
        mpright = MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);

        // 60 000 ms with a tick every 1 000 ms gives one minute per question and a once-a-second
        // label update.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45 500 ms remaining is shown as 45.
                timer.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // On timeout the correct option is found by exact text match and painted green,
                // and the score is left unchanged; the checks run in button order, so the first
                // matching button wins.
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);

                    ans1.setBackgroundColor(Color.GREEN);

                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN);
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);
                }
                // All options are locked whether or not a match was found. The timer is not
                // cancelled by a click, so this also runs after an answer and paints the correct
                // option green over its drawable.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        //set questions
        questionsarray.add("Environmental biotechnology involves");
        questionsarray.add("The use of living microorganism to degrade environmental pollutants is called");
        questionsarray.add("Which of the following bacterium is called as the superbug that could clean up oil spills");
        questionsarray.add("The process of extracting metals from ore bearing rocks is called");
        questionsarray.add("The process of converting environmental pollutants into harmless products by naturally occurring microbes is called");
        questionsarray.add("Ex situ bioremediation involves the");
        questionsarray.add("Which of the following microbe is widely used in the removal of industrial wastes");
        questionsarray.add("Microorganisms remove metals by");
        questionsarray.add("Chlorella sp are widely used in the removal of");
        questionsarray.add("A non directed physico chemical interaction between heavy metal ions and microbial surface is called");





        // Each group of four adds is one question's options, in the same order as questionsarray;
        // for example the fifth group fills position 4 for the fifth question.
        answer1.add("the use of microbes to clean up the environment");
        answer2.add("bioremediation");
        answer3.add("the study of benefits and hazards associated with GMMs");
        answer4.add("all of these");

        answer1.add("microremediation");
        answer2.add("nanoremediation");
        answer3.add("bioremediation");
        answer4.add("all of these");

        answer1.add("Bacillus subtilis");
        answer2.add("Pseudomonas putida");
        answer3.add("Pseudomonas denitrificans");
        answer4.add("Bacillus denitrificans");

        answer1.add("bioextraction");
        answer2.add("microbial extraction");
        answer3.add("biofiltration");
        answer4.add("bioleaching");

        answer1.add("exsitu biremediation");
        answer2.add("Intrinsic bioremediation");
        answer3.add("extrinsic bioremediation");
        answer4.add("none of these");

        answer1.add("degradation of pollutants by microbes directly");
        answer2.add("removal of pollutants and collection at a place to facilitate microbial degradation");
        answer3.add("degradation of pollutants by genetically engineered microbes");
        answer4.add("none of these");

        answer1.add("Trichoderma sp");
        answer2.add("Aspergillus niger");
        answer3.add("Pseudomonas putida");
        answer4.add("all of these");

        answer1.add("adsorption and complexation");
        answer2.add("adsorption and precipitation");
        answer3.add("adsorption and volatilization");
        answer4.add("all of these");

        answer1.add("organic wastes");
        answer2.add("hydrocarbons");
        answer3.add("heavy metals");
        answer4.add("all of these");

        answer1.add("Biotransformation");
        answer2.add("bioconversion");
        answer3.add("biosorption");
        answer4.add("biomining");

        // Each entry must equal one option's text exactly, case included: at position 4 the value
        // "Intrinsic bioremediation" equals answer2's entry, so ans2 is the correct button for
        // that question.
        correctAnswer.add("all of these");
        correctAnswer.add("bioremediation");
        correctAnswer.add("Pseudomonas putida");
        correctAnswer.add("bioleaching");
        correctAnswer.add("Intrinsic bioremediation");
        correctAnswer.add("removal of pollutants and collection at a place to facilitate microbial degradation");
        correctAnswer.add("Aspergillus niger");
        correctAnswer.add("all of these");
        correctAnswer.add("heavy metals");
        correctAnswer.add("biosorption");




        // The first question is shown only after all lists are filled, because get(0) on an empty
        // list would throw.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // If the interstitial has finished loading it is shown; otherwise it is shown once it
        // loads.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }


        // Each option listener finds which button holds the correct text, draws that one with the
        // right drawable and the clicked one with the wrong drawable, plays the matching sound and
        // locks every option; ans1's listener handles the case where ans1 itself is correct.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this branch adds to the score, because here the clicked button holds the
                // correct text; for example a correct first answer moves correctint from 0 to 1
                // and the label to "1".
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons stops a second tap from scoring the same question
                    // twice or changing the marked result.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // Here ans2 is correct, so the clicked ans1 is marked wrong and ans2 right;
                    // the score is untouched.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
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
        // Same scheme for ans2: the branch where ans2 itself matches is the one that scores, the
        // others mark ans2 wrong and show which option was right.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    // The score and its label are updated before the buttons are locked, so the
                    // count is shown as soon as the right option is tapped.
                    correctint++;
                    correct.setText(correctint+"");
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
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
        // Same scheme for ans3; its own match is the third branch, which increments correctint and
        // plays the right-answer sound.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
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
        // Same scheme for ans4; its own match is the last branch, so a click scores only when none
        // of ans1 to ans3 hold the correct text.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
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
        // Next either ends the quiz after the last question or moves to the next one with a fresh
        // timer and reset buttons.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is written before totalquestions is incremented, so the first press
                // shows "2/10" while index moves from 0 to 1, and each later press shows the
                // number of the question now displayed.
                questionscounter.setText(totalquestions+"/10");
                totalquestions++;
                // Index 9 is the tenth and last entry, so pressing Next there ends the quiz
                // instead of reading past the lists.
                if(index==9){
                    Intent winningcard = new Intent(EnvironmentalBiotechnology.this,Winningcard.class);
                    // The score and total are stored in QuizActivity's static fields before
                    // startActivity, and finish() then removes the quiz from the back stack.
                    QuizActivity.Score = correctint+"";
                    QuizActivity.TotalQ= "10";
                    startActivity(winningcard);
                    finish();
                }
                else {
                    // The old timer is cancelled first so only one timer updates the label and
                    // only one onFinish fires for the new question.
                    countDownTimer.cancel();
                    countDownTimer = new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            // This handler reads index when it fires rather than when it is
                            // created, so it checks the question shown after the increment below.
                            if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);
                            }
                            else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);
                            }
                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    }.start();

                    // The increment follows the index==9 check, so the largest value reached here
                    // is 9 and every get stays within the ten entries.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Options are unlocked and restored to the normal drawable, undoing both the
                    // right and wrong drawables and the green colour set on timeout.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Next is hidden again until the new question is answered or its timer runs
                    // out.
                    next.setVisibility(View.INVISIBLE);
                    if(index==8) {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Finishing the activity means Back leaves the quiz entirely. onDestroy then cancels the
        // running timer.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from updating views after the activity is gone,
        // and both MediaPlayer objects created in onCreate are released here.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
