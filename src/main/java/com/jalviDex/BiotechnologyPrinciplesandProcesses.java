/*
 * Runs a ten-question multiple-choice quiz screen with a one-minute countdown per question, banner
 * and interstitial ads, and sounds for right and wrong answers. onCreate fills six parallel lists,
 * where the entries at one position form a question, its four choices and the correct choice text,
 * and then shows position 0. Each answer button's listener compares the four button texts with the
 * correct text for the current index, marks the outcome, locks all four buttons and reveals the
 * next button. The next listener replaces the timer and advances the index. After the tenth
 * question it stores the score in QuizActivity and opens Winningcard. onDestroy stops the timer
 * and frees both players.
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

public class BiotechnologyPrinciplesandProcesses extends AppCompatActivity
{
    /**
     * Hidden while a question is open and shown only once an answer is picked or time runs out, so
     * the user cannot move past a question without it being resolved.
     */
    ImageButton next;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    TextView question,correct,timer,questionscounter;
    /**
     * Reassigned for every question: the next listener cancels the previous instance before
     * creating a replacement, and onDestroy cancels whichever one is current.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    private AdView mAdView;

    Button ans1,ans2,ans3,ans4;
    /**
     * These six lists are parallel: position i of each holds question i, its four choices and its
     * correct choice text. All of them must keep ten entries in the same order so that index picks
     * matching data from each.
     */
    ArrayList<String> questionsarray=new ArrayList<>();
    ArrayList<String> answer1=new ArrayList<>();
    ArrayList<String> answer2=new ArrayList<>();
    ArrayList<String> answer3=new ArrayList<>();
    ArrayList<String> answer4=new ArrayList<>();
    ArrayList<String> correctAnswer=new ArrayList<>();

    /**
     * index is the zero-based current question (0 to 9) and correctint counts right answers.
     * totalquestions is the number written into the counter on the next press, and it starts at 2
     * because the first press moves to the second question.
     */
    private int index=0,correctint=0,totalquestions=2;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biotechnology_principlesand_processes);



       question=findViewById(R.id.question);
       timer=findViewById(R.id.timer);
       correct=findViewById(R.id.correct);
       questionscounter=findViewById(R.id.totalquestions);
       ans1=findViewById(R.id.answer1);
       ans2=findViewById(R.id.answer2);
       ans3=findViewById(R.id.answer3);
       ans4=findViewById(R.id.answer4);
      next=findViewById(R.id.next);
      // Stays hidden until the first question is answered or timed out.
      next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial load starts here; whether to show it now or on load is decided after
        // the quiz content is on screen.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // These are fields so the anonymous click listeners below can use them and onDestroy can
        // release them. One player each is reused for every answer.
        mpright = MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong = MediaPlayer.create(this,R.raw.wronganswer);
      // Allows one minute per question with a tick each second. Answering does not stop this
      // timer; only the next button or onDestroy cancels it.
      countDownTimer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Integer division drops the fraction, so for example 45300 ms remaining displays
                // as "45".
                timer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish()
            {
                    // On timeout the correct button is found by comparing texts with the entry for
                    // the current index, checked from button 1 to 4, and the first match wins. It
                    // is painted plain green rather than given the right drawable, no score is
                    // added and no sound plays.
                    if(ans1.getText().toString().equals(correctAnswer.get(index)))
                    {
                     next.setVisibility(View.VISIBLE);
                     ans1.setBackgroundColor(Color.GREEN);
                    }
                    else if (ans2.getText().toString().equals(correctAnswer.get(index)))
                    {
                        next.setVisibility(View.VISIBLE);
                        ans2.setBackgroundColor(Color.GREEN);
                    }
                   else if (ans3.getText().toString().equals(correctAnswer.get(index)))
                    {
                        next.setVisibility(View.VISIBLE);
                        ans3.setBackgroundColor(Color.GREEN);
                    }
                  else  if (ans4.getText().toString().equals(correctAnswer.get(index)))
                    {
                        next.setVisibility(View.VISIBLE);
                        ans4.setBackgroundColor(Color.GREEN);
                    }
                // Locking all four buttons stops a late tap from counting as an answer after time
                // is up.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        //=====================Add Questions============================

        //Add Question
        questionsarray.add("Examples for clones ");
        questionsarray.add("Transgenic organisms means ");
        questionsarray.add("Genetically modified DNA fragments are called");
        questionsarray.add("Restriction endonuclease (RE) was discovered by");
        questionsarray.add("Molecular scissors are");
        questionsarray.add("Totipotency means ");
        questionsarray.add("Artificial synthesis of DNA without a template was first done by");
        questionsarray.add("The technique of DNA fingerprinting was perfected by");
        questionsarray.add("Gene cloning means");
        questionsarray.add("For DNA finger printing we need ");


        //Answer 1

        answer1.add("Monozygotic identical twins");
        answer1.add("An organism with all desirable characters");
        answer1.add("Recombinant DNA");
        answer1.add("Meselson");
        answer1.add("Ligase");
        answer1.add("Ability of a cell to grow into a complete plant");
        answer1.add("Khorana");
        answer1.add("Stahl");
        answer1.add("Production of mutated genes");
        answer1.add("cells from the tip of finger");


        //Answer 2

        answer2.add("Vegetative reproducing organism");
        answer2.add("an organism with a particular mutated gene");
        answer2.add("S DNA");
        answer2.add("Cohen");
        answer2.add("Helicase");
        answer2.add("Ability of an animal cell to recombine with plant cell");
        answer2.add("Geier");
        answer2.add("Beadle and Tatum");
        answer2.add("Production of wild genes");
        answer2.add("cells from any part of the body");

        //Answer 3

        answer3.add("Sexually reproducing organisms");
        answer3.add("an organism with foreign gene by genetic engineering");
        answer3.add("Mitochondrial DNA");
        answer3.add("Arber");
        answer3.add("Restriction endonuclease");
        answer3.add("Ability of a cell to grow into a complete individual");
        answer3.add("Meselson");
        answer3.add("Franklin");
        answer3.add("Production of dominant genes");
        answer3.add("cells from the reproductive organs");

        //Answer4
        answer4.add("All except C");
        answer4.add("An organism with a number of mutated characters.");
        answer4.add("None of these");
        answer4.add("Watson");
        answer4.add("DNA polymerase");
        answer4.add("Ability of an animal cell to fully developed animal cell");
        answer4.add("Watson");
        answer4.add("Alec Jeffreys");
        answer4.add("production of large populations of desired DNA fragments");
        answer4.add("any cells from the fingers");

        // Correct answers
        correctAnswer.add("All except C");
        correctAnswer.add("an organism with foreign gene by genetic engineering");
        correctAnswer.add("Recombinant DNA");
        correctAnswer.add("Arber");
        correctAnswer.add("Restriction endonuclease");
        correctAnswer.add("Ability of a cell to grow into a complete individual");
        correctAnswer.add("Khorana");
        correctAnswer.add("Alec Jeffreys");
        correctAnswer.add("production of large populations of desired DNA fragments");
        correctAnswer.add("cells from any part of the body");

        // Shows question 0 before any listener runs; later questions are loaded by the next
        // listener.
        question.setText(questionsarray.get(index));

        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));


        // The interstitial was requested only a moment earlier and loadAd is asynchronous, so at
        // this point it is usually not loaded yet and it is shown once it loads.
        if (mInterstitialAd.isLoaded())
               {
                   mInterstitialAd.show();
               }
               else
               {
                   // Shows the ad as soon as it finishes loading.
                   mInterstitialAd.setAdListener(new AdListener() {
                       @Override
                       public void onAdLoaded() {
                           mInterstitialAd.show();
                       }
                   });
               }


        // Tapping ans1 runs an if chain that finds which button holds the correct text. If ans1
        // itself matches, the score rises and the right sound plays. Otherwise ans1 gets the wrong
        // drawable and the matching button gets the right drawable. Every branch locks all four
        // buttons and reveals next.
        ans1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText("" + correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // Disabling every button here stops a second tap on the same question from
                    // adding to correctint again.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if (ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    // ans1 was tapped but ans2 holds the correct text, so the tapped button is
                    // marked wrong, ans2 is shown as right, and the wrong sound plays.
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }
                else if (ans3.getText().toString().equals(correctAnswer.get(index)))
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
                else if (ans4.getText().toString().equals(correctAnswer.get(index)))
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

        // Same pattern as ans1's listener, with ans2 as the tapped button. Only the ans2 branch
        // adds to the score and plays mpright; every other branch marks ans2 wrong and the
        // matching button right.
        ans2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
                else if (ans2.getText().toString().equals(correctAnswer.get(index)))
                {
                    correctint++;
                    correct.setText("" + correctint);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if (ans3.getText().toString().equals(correctAnswer.get(index)))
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
                else if (ans4.getText().toString().equals(correctAnswer.get(index)))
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

        // Same pattern with ans3 as the tapped button; only the third branch counts as correct.
        ans3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
                else if (ans2.getText().toString().equals(correctAnswer.get(index)))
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
                else if (ans3.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint++;
                    correct.setText("" + correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if (ans4.getText().toString().equals(correctAnswer.get(index)))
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

        // Same pattern with ans4 as the tapped button; only the last branch counts as correct.
        ans4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
                else if (ans2.getText().toString().equals(correctAnswer.get(index)))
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
                else if (ans3.getText().toString().equals(correctAnswer.get(index)))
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
                else if (ans4.getText().toString().equals(correctAnswer.get(index)))
                {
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

        // Advances to the next question or, after the last one, ends the quiz. The counter text is
        // written before the index check on every press.
        next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
          // Shows the number of the question about to appear. The first press shows "2/10" and
          // raises totalquestions to 3, and the ninth press shows "10/10".
          questionscounter.setText((totalquestions)+"/10");
          totalquestions++;
                // Index 9 is the tenth and last question, so this press ends the quiz instead of
                // loading another.
                if(index==9)
                {
                    Intent winningcard=new Intent(BiotechnologyPrinciplesandProcesses.this,Winningcard.class);
                    // Score and total are written as strings into QuizActivity's static fields
                    // before the result screen starts.
                    QuizActivity.Score=""+correctint;
                    QuizActivity.TotalQ="10";
                    startActivity(winningcard);
                    // finish closes this quiz screen, so going back from the result screen does
                    // not return to it.
                    finish();

                }
                else
                {
                    // The old timer must be cancelled first; otherwise its onFinish would still
                    // fire when its minute ran out and would mark the new question's answer.
                    countDownTimer.cancel();
                    // Gives the next question a fresh full minute, with the same tick and timeout
                    // behaviour as the first timer.
                    countDownTimer=new CountDownTimer(60000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                            timer.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish()
                        {

                            // onFinish reads index only when it fires, which is after the
                            // increment below, so it checks the question now on screen.
                            if(ans1.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);
                            }
                            else if (ans2.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans2.setBackgroundColor(Color.GREEN);
                            }
                            else if (ans3.getText().toString().equals(correctAnswer.get(index)))
                            {
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);
                            }
                            else if (ans4.getText().toString().equals(correctAnswer.get(index)))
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

                    // The timer does not read index until it finishes, so starting it before this
                    // increment still ties it to the new question.
                    index++;
                    // The question text and all four choices are read from the same position in
                    // the parallel lists.
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));

                    // Re-enables all four buttons that the previous answer or timeout locked.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);

                    // Resets all four backgrounds. setBackgroundResource replaces the whole
                    // background, so this also clears the plain green colour set by a timeout.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hides next until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);

                    if (index==8)
                    {
                        next.setVisibility(View.INVISIBLE);
                    }

                }

            }
        });


    }

    /**
     * Closes this screen on back, which abandons the current quiz along with its index and score.
     */
    @Override
    public void onBackPressed()
    {
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels the running timer so its onFinish cannot touch this screen's views after
        // destruction, then releases both players because nothing uses them afterwards.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
