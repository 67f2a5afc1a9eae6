/*
 * Runs a timed ten-question multiple-choice quiz on biotechnology, with a banner ad, an
 * interstitial ad and sounds for right and wrong answers. onCreate fills parallel lists of
 * questions, four options and correct answers, shows entry 0, and wires every button. Each answer
 * tap compares button texts against correctAnswer at the shared index, marks the tapped and the
 * correct buttons, locks all four and reveals the next button. The next button advances index,
 * restarts the 60-second timer and resets the buttons; after the tenth question it stores the
 * score on QuizActivity and opens Winningcard.
 */
package com.jalviDex;

import android.annotation.SuppressLint;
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

public class BiotechnologyandItsApplications extends AppCompatActivity {
    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;
    /**
     * These six lists are parallel by position: entry i of questionsarray, answer1 to answer4 and
     * correctAnswer together describe question i, so all of them must be added in the same order
     * and hold ten entries to match the hard-coded last index 9.
     */
    ArrayList<String> questionsarray=new ArrayList<>();
    ArrayList<String> answer1=new ArrayList<>();
    ArrayList<String> answer2=new ArrayList<>();
    ArrayList<String> answer3=new ArrayList<>();
    ArrayList<String> answer4=new ArrayList<>();
    ArrayList<String> correctAnswer=new ArrayList<>();
    /**
     * index is the current question, 0 to 9, and is read by the timer and every click handler at
     * the moment they run; correctint counts only correct taps; totalquestions starts at 2 because
     * it is shown on the first next tap, which moves to the second question.
     */
    private int index=0,correctint=0,totalquestions=2;
    /**
     * Reassigned on every next tap, so onDestroy cancels whichever timer is current.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biotechnologyand_its_applications);
        question= findViewById(R.id.question);
        timer= findViewById(R.id.timer);
        correct=findViewById(R.id.correct);
        questionscounter= findViewById(R.id.totalquestions);
        ans1= findViewById(R.id.answer1);
        ans2=findViewById(R.id.answer2);
        ans3= findViewById(R.id.answer3);
        ans4= findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        // Stays hidden until the question is answered or the timer runs out, so the player cannot
        // skip a question unanswered.
        next.setVisibility(View.INVISIBLE);
        mAdView= findViewById(R.id.adView);
        adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Both players are created once here, reused by start() on every answer, and released in
        // onDestroy.
        mpright=MediaPlayer.create(this, R.raw.rightanswer);
        mpwrong=MediaPlayer.create(this,R.raw.wronganswer);

        // Counts down 60 000 ms in 1000 ms steps for the first question; the next handler replaces
        // it with an identical timer for each later question.
        countDownTimer = new CountDownTimer(60000, 1000) {
            // Integer division truncates the remaining milliseconds to whole seconds, for example
            // 45 700 ms shows as 45.
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                timer.setText(millisUntilFinished / 1000 +"");
            }
            // On timeout no score is given: the button whose text equals the correct answer turns
            // plain green, next is shown, and all four buttons are locked. If no button text
            // matched, no branch runs and next stays hidden.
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

        // Question texts in order; their positions are the indexes used by the answer and
        // correctAnswer lists below.
        questionsarray.add("Golden rice is a transgenic crop of the future with the following improved trait.");

        questionsarray.add("DNA fingerprinting refer to");

        questionsarray.add("The technique of obtaining large number of plantlet by tissue culture method is called ");

        questionsarray.add("Maximum application of animal cell culture technology today is in the production of ");

        questionsarray.add("In tissue culture medium, the embryoids formed from pollen grains is due to ");

        questionsarray.add("What is true for monoclonal antibodies?");

        questionsarray.add("Two bacteria found to be very useful in genetic engineering experiments are ");

        questionsarray.add("A genetically engineered microorganism used successfully in bioremediation of oil spills is a species of ");

        questionsarray.add("Probiotics are ");

        questionsarray.add("In order to obtain virus free plants through tissue culture the best method is");


        // Each group of four adds one option per button for the same question, so answer1 to
        // answer4 grow together by one entry per group.
        answer1.add("Insect resistance");

        answer2.add("High protein content");

        answer3.add("High vitamin A content");

        answer4.add("High lysine content");

        answer1.add("Techniques used for identification of fingerprints of individuals");

        answer2.add("Molecular analysis of profiles of DNA samples");

        answer3.add("Analysis of DNA samples using imprinting devices");

        answer4.add("Techniques used for molecular analysis of different specimens of DNA");

        answer1.add("Plantlet culture");

        answer2.add("Micropropagation");

        answer3.add("Organ culture");

        answer4.add("Macropropagation");

        answer1.add("Insulin");

        answer2.add("Interferons");

        answer3.add("Edible proteins");

        answer4.add("Vaccines");

        answer1.add("Organogenesis");

        answer2.add("Cellular totipotency");

        answer3.add("Double fertilization");

        answer4.add("Test tube culture");

        answer1.add("These antibodies obtained from one parent and for one antigen");

        answer2.add("These obtained from many parents and for many antigens");

        answer3.add("These obtained from different parents and for one antigen");

        answer4.add("These obtained from one parent and for many antigens");

        answer1.add("Nitrobacter and Azotobacter");

        answer2.add("Rhizobium and Diplococcus");

        answer3.add("Nitrosomonas and Kliebsiella");

        answer4.add("Escherichia and Agrobacterium");

        answer1.add("Trichoderma");

        answer2.add("Bacillus");

        answer3.add("Xanthomonas");

        answer4.add("Pseudomonas");

        answer1.add("cancer inducing microbes");

        answer2.add("safe antibiotics");

        answer3.add("new kind of food allergens");

        answer4.add("live microbial food supplement");

        answer1.add("meristem culture");

        answer2.add("protoplast culture");

        answer3.add("anther culture");

        answer4.add("embryo rescue");


        // Matched by exact, case-sensitive String.equals against the button texts, so each entry
        // must be identical to exactly one of the four options at the same index or no handler
        // branch fires.
        correctAnswer.add("High vitamin A content");

        correctAnswer.add("Molecular analysis of profiles of DNA samples");

        correctAnswer.add("Micropropagation");

        correctAnswer.add("Vaccines");

        correctAnswer.add("Cellular totipotency");

        correctAnswer.add("These antibodies obtained from one parent and for one antigen");

        correctAnswer.add("Escherichia and Agrobacterium");

        correctAnswer.add("Pseudomonas");

        correctAnswer.add("live microbial food supplement");

        correctAnswer.add("meristem culture");


        // Shows question 0 before any tap; later questions are loaded only by the next handler.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // The interstitial is shown now if it has already loaded; otherwise once it loads. Right
        // after the first loadAd in onCreate it is usually not ready yet.
        if(mInterstitialAd.isLoaded() )
        {
            mInterstitialAd.show();
        }
        else
        {
            // Registered only when the ad was not yet loaded, so the interstitial is shown once,
            // either immediately or on its load event.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }

        // The four answer handlers share one pattern: find which button holds the correct text,
        // paint that button right, paint the tapped button wrong if it differs, lock all four
        // buttons so a question is scored at most once, show next and play the matching sound.
        // Only the branch where the tapped button is the correct one increments correctint and
        // updates the score label.
        ans1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Tapped button is the correct one: score goes up by one and the right sound
                // plays.
                if(ans1.getText().toString().equals(correctAnswer.get(index)))
                {
                    next.setVisibility(View.VISIBLE);
                    correctint++;
                    correct.setText(correctint + "");
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))) {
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
        ans2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Branch order follows button order; the tapped button 2 is marked wrong in every
                // branch except its own.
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
                    correctint++;
                    correct.setText(correctint + "");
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
        ans3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Same matching as the other handlers, with button 3 as the tapped one.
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
                    correct.setText(correctint + "");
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
        ans4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                // Same matching with button 4 as the tapped one; button 4 is marked wrong unless
                // it holds the correct text.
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
                    correct.setText(correctint + "");
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }

            }
        });

        //when user taps on next ImageButton
        next.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // The label is written before the increment, so the first tap shows 2/10 while
                // index moves from 0 to 1, and the tap on question index 8 shows 10/10.
                questionscounter.setText(totalquestions + "/10");
                totalquestions = totalquestions + 1;
                //when user taps on next ImageButton on last question
                if (index==9) {
                    // Reached only from the last question, index 9; the score and total are stored
                    // as strings on QuizActivity's static fields before Winningcard starts, and
                    // finish removes this quiz from the back stack.
                    Intent winningcard = new Intent(BiotechnologyandItsApplications.this, Winningcard.class);
                    QuizActivity.Score=correctint+"";
                    QuizActivity.TotalQ="10";
                    startActivity(winningcard);
                    finish();
                }
                else
                {
                    //timer cancels at every question user clicks next button.
                    countDownTimer.cancel();

                    //starting timer when every question user taps next button.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            timer.setText(millisUntilFinished / 1000 +"");
                        }

                        // onFinish reads index when it fires, not when the timer is created, so
                        // starting the timer before index++ below still makes it check the new
                        // question.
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

                    // Incremented after the timer is created and before the lists are read, so
                    // index never passes 9 here because index 9 takes the branch above.
                    index++;

                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));

                    //setting the button to its initial state
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Restores the neutral background; needed because the previous question left
                    // right, wrong or plain green backgrounds on the buttons.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);


                    //setting the Next ImageButton to invisible state
                    next.setVisibility(View.INVISIBLE);

                    //keeping the next ImageButton hidden on the second-to-last question
                    if(index==8)
                    {
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    /**
     * finish is called before super.onBackPressed, so the activity ends and then the default back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the pending onFinish from locking and colouring buttons after the
        // activity is gone, and releasing frees both MediaPlayer instances; neither player may be
        // started after this.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
