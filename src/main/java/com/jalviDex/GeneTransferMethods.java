/*
 * Runs a timed, 15-question multiple-choice quiz on gene transfer methods, with sound feedback, a
 * banner ad and an interstitial ad. onCreate fills six parallel lists, where position i of each
 * holds question i, its four options and its correct option text, then shows position 0 and starts
 * a 60-second countdown. Each answer tap, and each timer expiry, compares the four button labels
 * with correctAnswer at the shared index, colours the buttons, locks all four and reveals the next
 * button. The next button restarts the countdown, advances the index and resets the buttons, and
 * after the last question stores the score in QuizActivity's static fields and opens Winningcard.
 * The callbacks share three pieces of state: index, the score count and the current timer.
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

public class GeneTransferMethods extends AppCompatActivity {
    TextView question , timer , correct ;
    TextView questionscounter;
    Button ans1 , ans2 , ans3 ,ans4;
    /**
     * Replaced by a fresh timer for each question, so this field always points at the running one
     * and the next handler and onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Both players are created once in onCreate and replayed after every answer, then released in
     * onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    /**
     * The six lists are parallel, so entry i of each belongs to question i and all must stay the
     * same length. Every check compares strings with String.equals against the button text, so
     * each correctAnswer entry must match one option at the same position character for character.
     */
    ArrayList<String> questionsarray = new ArrayList<String>();
    ArrayList<String> answer1 = new ArrayList<String>() ;
    ArrayList<String> answer2 = new ArrayList<String>() ;
    ArrayList<String> answer3 = new ArrayList<String>() ;
    ArrayList<String> answer4 = new ArrayList<String>() ;
    ArrayList<String> correctAnswer = new ArrayList<String>() ;
    /**
     * Zero-based position of the question on screen, from 0 to 14. Click handlers and timer
     * callbacks read it at the moment they run, not when they are created.
     */
    private int index = 0;
    /**
     * Number of questions answered correctly. Only the branch where the tapped button holds the
     * correct text raises it.
     */
    private int correctint = 0 ;
    ImageButton next;
    /**
     * Number shown by the counter after the next tap. It starts at 2 because the first tap moves
     * to the second question: at index 0 the label becomes "2/15" and this field becomes 3.
     */
    private int totalquestions = 2 ;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gene_transfer_methods);

        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1=findViewById(R.id.answer1);
        ans2=findViewById(R.id.answer2);
        ans3=findViewById(R.id.answer3);
        ans4=findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        next.setVisibility(View.INVISIBLE);

        mAdView = findViewById(R.id.adView);
        // The banner request is built once, kept in adRequest and loaded straight away.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested as soon as the screen is created and is shown further
        // down.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mpright = MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this, R.raw.wronganswer);

        // When time runs out, highlight the correct answer and allow moving on
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the milliseconds, so 59,400 ms left is shown as "59".
                timer.setText("" + millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // correctAnswer is read with the index current at finish time, so the highlight
                // always matches the question on screen. Buttons are locked after time runs
                // out, so no answer can be tapped and scored.
                if(ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN) ;
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundColor(Color.GREEN) ;
                }
                else if(ans3.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN) ;
                }
                else if(ans4.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN) ;
                }
                // All four buttons are locked whichever branch ran, which ends the question when
                // time is up.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        // Questions in display order. Each entry's position here is the index used to read the
        // other five lists.
        questionsarray.add("The virus mediated gene transfer using genetically modified bacteriophages is called");
        questionsarray.add("The ability of cells to take up DNA fragments from surrounding is called");
        questionsarray.add("Which of the following bacterium is considered as ‘natural genetic engineer’");
        questionsarray.add("The removal or replacement of tumor causing genes from Ti plasmid is termed as");
        questionsarray.add("Agrobacterium tumefaciens is a ");
        questionsarray.add("Which of the following statements are true for agrobacterium mediated gene transfer");
        questionsarray.add("Ti plasmid vectors include");
        questionsarray.add("Which of the following chemical enhances vir gene expression");
        questionsarray.add("Chemicals used for gene transfer methods include");
        questionsarray.add("Introduction of DNA into cells by exposing to high voltage electric pulse is ");
        questionsarray.add("The transformation method that uses tungsten or gold particle coated with DNA accelerated at high velocity is called");
        questionsarray.add("The method widely used for transforming invitro animal cell cultures that uses lipid vescicles or liposomes");
        questionsarray.add("DNA solution injected directly into the cell using micromanipulators is called");
        questionsarray.add("Fibre mediated DNA delivery uses");
        questionsarray.add("The injection of DNA into developing inflorescence using a hypodermic syringe is called");


        //For Answer 1
        answer1.add("transfection");
        // Each block adds exactly one option to each of answer1 to answer4, which keeps those
        // lists the same length as questionsarray.
        answer2.add("transduction");
        answer3.add("transformation");
        answer4.add("conjugation");

        //For Answer 2
        answer1.add("transfection");
        // Questions 1 and 2 use the same four options, and only their correctAnswer entries differ
        // ("transduction" against "transformation").
        answer2.add("transduction");
        answer3.add("transformation");
        answer4.add("conjugation");

        //For Answer 3
        answer1.add("Agrobacterium tumefaciens");
        answer2.add("Agrobacterium radiobactor");
        answer3.add("Psueudomonas putida");
        answer4.add("Thermus aquaticus");

        //For Answer 4
        answer1.add("gene replacement");
        answer2.add("disarming");
        answer3.add("insertional inactivation");
        answer4.add("gene displacement");

        //For Answer 5
        answer1.add("Gram negative soil bacterium causing crown gall disease in dicots");
        answer2.add("Gram negative soil bacterium causing crown gall disease in monocots");
        answer3.add("Gram positive soil bacterium causing crown gall disease in dicots");
        answer4.add("Gram positive soil bacterium causing crown gall disease in dicots");

        //For Answer 6
        answer1.add("Vir genes are essential for gene transfer");
        answer2.add("T-DNA borders are essential for gene transfer");
        answer3.add("both a and b");
        answer4.add("none of these");

        //For Answer 7
        answer1.add("binary vectors and cointegrate vectors");
        answer2.add("cointegrate vectors and multiple vectors");
        answer3.add("multiple vectors and binary vectors");
        answer4.add("Ti plasmid based vector");

        //For Answer 8
        answer1.add("cyanidin");
        answer2.add("glutennin");
        answer3.add("acetosyringone");
        answer4.add("dextran");

        //For Answer 9
        answer1.add("poly ethylene glycol");
        answer2.add("CaCl2");
        answer3.add("dextran");
        answer4.add("all of the above");

        //For Answer 10
        answer1.add("electrofusion");
        answer2.add("elctrofision");
        answer3.add("elctrolysis");
        answer4.add("electroporation");

        //For Answer 11
        answer1.add("acceleration method");
        answer2.add("high velocity method");
        answer3.add("particle gun delivery method");
        answer4.add("DNA particle delivery method");

        //For Answer 12
        answer1.add("lipotransformation");
        answer2.add("liposome mediated transformation");
        answer3.add("lipofection");
        answer4.add("lipid mediated DNA transfer");

        //For Answer 13
        answer1.add("macroinjection");
        answer2.add("micromanipulator mediated DNA delivery");
        answer3.add("microfection");
        answer4.add("microinjection");

        //For Answer 14
        answer1.add("silicon carbide fibres that will create pores in the membarne");
        answer2.add("aluminium carbide fibres that will create pores in the membarne");
        answer3.add("boron carbide fibres that will create pores in the membarne");
        answer4.add("lead carbide fibres that will create pores in the membarne");

        //For Answer 15
        answer1.add("macroinjection");
        // Question 15 repeats question 13's options, but its correct text sits on answer1
        // ("macroinjection"), while question 13's sits on answer4.
        answer2.add("micromanipulator mediated DNA delivery");
        answer3.add("microfection");
        answer4.add("microinjection");


        // For Correct Answer 1
        correctAnswer.add("transduction");

        // For Correct Answer 2
        correctAnswer.add("transformation");

        // For Correct Answer 3
        correctAnswer.add("Agrobacterium tumefaciens");

        // For Correct Answer 4
        correctAnswer.add("disarming");

        // For Correct Answer 5
        correctAnswer.add("Gram negative soil bacterium causing crown gall disease in dicots");

        // For Correct Answer 6
        correctAnswer.add("both a and b");

        // For Correct Answer 7
        correctAnswer.add("binary vectors and cointegrate vectors");

        // For Correct Answer 8
        correctAnswer.add("acetosyringone");

        // For Correct Answer 9
        correctAnswer.add("all of the above");

        // For Correct Answer 10
        correctAnswer.add("electroporation");

        // For Correct Answer 11
        correctAnswer.add("particle gun delivery method");

        // For Correct Answer 12
        correctAnswer.add("lipofection");

        // For Correct Answer 13
        correctAnswer.add("microinjection");

        // For Correct Answer 14
        correctAnswer.add("silicon carbide fibres that will create pores in the membarne");

        // For Correct Answer 15
        correctAnswer.add("macroinjection");


        // Shows the first question from position 0, with the countdown already running.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));
        // This runs right after the load request above. If no ad is ready by then, it is shown
        // once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The listener shows the interstitial as soon as loading completes, so it can appear
            // over a quiz that has already started.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }

        // The handler checks which button holds the correct text, not only ans1. If ans1 holds it,
        // the score goes up and the right sound plays. Otherwise ans1 is marked wrong, the button
        // with the correct text is marked right and the wrong sound plays. For question 2 (index
        // 1) the correct "transformation" is on ans3, so tapping ans1 takes the third branch.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))) {
                    next.setVisibility(View.VISIBLE);
                    // The score is raised and redrawn only here, in the branch where the tapped
                    // button itself is correct.
                    correctint = correctint + 1;
                    correct.setText("" + correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking every button ends the question, so a second tap cannot add to the
                    // score again or recolour the buttons.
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

        // Same logic as the ans1 handler, but here the second branch scores and every other branch
        // marks ans2 wrong. For question 4 (index 3) "disarming" is on ans2, so tapping ans2 adds
        // one.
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
                    correctint = correctint + 1;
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

        // Same logic again, with the third branch scoring and the others marking ans3 wrong. For
        // question 8 (index 7) "acetosyringone" is on ans3.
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
                    correctint = correctint + 1;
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

        // Same logic again, with the fourth branch scoring. For question 10 (index 9)
        // "electroporation" is on ans4, so tapping ans4 takes the last branch and adds one.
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

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set before the increment and shows the number of the question about
                // to appear. For example, at index 3 it shows "5/15" and index then becomes 4.
                questionscounter.setText(totalquestions+"/15");
                totalquestions++;
                // Index 14 is the fifteenth and last question, so this tap ends the quiz instead
                // of advancing.
                if (index == 14) {
                    Intent winningcard = new Intent(GeneTransferMethods.this, Winningcard.class);
                    // The static fields are assigned before startActivity. TotalQ is fixed at
                    // "15", the length of the lists.
                    QuizActivity.Score = "" + correctint;
                    QuizActivity.TotalQ = "15";
                    startActivity(winningcard);
                    // finish() takes the quiz off the back stack, and its onDestroy then cancels
                    // the running timer.
                    finish();
                }
                else {
                    // The old timer must be cancelled before it is replaced. Otherwise its
                    // onFinish would still fire during the new question, reading the new index and
                    // locking the new buttons early.
                    countDownTimer.cancel();
                    // The new timer can start before index++ because its onFinish reads index only
                    // when it fires, 60 seconds later.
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

                    // Advance first, then load the question and all four options from the same new
                    // position so they stay in step.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // The previous question locked all four buttons, so they must be unlocked
                    // again to accept a tap.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // The previous question left right or wrong drawables, or a plain green colour
                    // set by the timer, so each background is reset to the normal drawable.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // The next button stays hidden until the new question is answered or its time
                    // runs out.
                    next.setVisibility(View.INVISIBLE);
                    if(index==13) {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }

        });
    }


    @Override
    public void onBackPressed() {
        // Back ends the quiz at once and stores no score, while onDestroy still cleans up the
        // timer and players.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no tick or finish callback touches the closing screen,
        // and then both players release the resources they hold.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
