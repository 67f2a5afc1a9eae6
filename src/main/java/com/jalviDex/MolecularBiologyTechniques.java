/*
 * Runs a fifteen-question multiple-choice quiz on one screen, with a 60-second countdown per
 * question, right and wrong sounds, a running score and banner plus interstitial ads. Questions,
 * the four options and the correct answer sit in parallel lists filled in onCreate, and the shared
 * index picks which entry every view and listener reads. A click on an option, or the timer
 * running out, marks the correct button, locks all four options and reveals the next button. The
 * next button either loads the following entry and restarts the timer, or after the last question
 * hands the score to Winningcard and closes this screen.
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
 * Everything happens inside onCreate's listeners; all state is kept in fields so that the timer,
 * the option listeners and the next listener see the same index and score.
 */
public class MolecularBiologyTechniques extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * question shows the current prompt, correct shows the score, timer shows the remaining
     * seconds and questionscounter shows progress such as "2/15".
     */
    TextView question,correct,timer,questionscounter;
    Button ans1,ans2,ans3,ans4;
    /**
     * Kept invisible while a question is open, so the player can only move on after answering or
     * after the time runs out.
     */
    ImageButton next;
    AdRequest adRequest;
    /**
     * Six parallel lists: entry i of each one belongs to question i, so all of them must stay the
     * same length (15) and in the same order, or a question is shown with another question's
     * options or judged against the wrong answer.
     */
    ArrayList<String> questionsarray = new ArrayList<String>();
    ArrayList<String> answer1 = new ArrayList<String>();
    ArrayList<String> answer2 = new ArrayList<String>();
    ArrayList<String> answer3 = new ArrayList<String>();
    ArrayList<String> answer4 = new ArrayList<String>();
    /**
     * Holds the exact text of the right option; an option counts as correct only when its button
     * text equals this string character for character.
     */
    ArrayList<String> correctAnswer = new ArrayList<String>();
    /**
     * Zero-based position of the question on screen, from 0 to 14; it is read by every listener
     * and by the timer when it fires.
     */
    private int index=0;
    /**
     * Number of questions answered correctly so far; only a click on the right option raises it,
     * never the timer.
     */
    private int correctint=0;
    /**
     * One-based number of the question that the next press will show; it starts at 2 because
     * question 1 is already on screen when the first press happens.
     */
    private int totalquestions=2;
    /**
     * Replaced by a fresh instance for each question, so this field always refers to the timer of
     * the question on screen and can be cancelled through it.
     */
    CountDownTimer countDownTimer;
    MediaPlayer mpright, mpwrong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, otherwise those calls
        // return null.
        setContentView(R.layout.activity_molecular_biology_techniques);

        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        // Hidden at the start so the first question also needs an answer or a timeout before the
        // player can move on.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is loaded here. It is shown further down, at once if it has already
        // finished loading by then, otherwise when it loads.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // One player per sound is created once here and reused for every question; onDestroy
        // releases both.
        mpright= MediaPlayer.create(this,R.raw.rightanswer);
        mpwrong= MediaPlayer.create(this,R.raw.wronganswer);

        // 60000 ms with a 1000 ms interval gives about one tick a second; onTick shows whole
        // seconds by integer division, so 59999 ms left appears as "59".
        countDownTimer=new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText((millisUntilFinished/1000)+"");
            }
            @Override
            public void onFinish() {
                // On timeout the first button whose text equals the correct answer turns green and
                // the next button appears; no point is scored. Because the callback runs on the
                // main thread only after onCreate returns, the lists below are already filled when
                // it reads them.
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
                // All four options are locked after a timeout whether or not a match was found, so
                // no late click can be scored for this question.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        // The order of these prompts fixes each question's index; the answer1 to answer4 and
        // correctAnswer entries below are added in the same order.
        questionsarray.add("The technique used to identify specific DNA sequence in bacterial colonies is");
        questionsarray.add("Sothern hybridization is");
        questionsarray.add("Which of the following statements are true regarding southern blotting");
        questionsarray.add("Applications of Southern blotting includes");
        questionsarray.add("The technique used to detect the presence of DNA or RNA in a non-fractionated DNA sample is");
        questionsarray.add("Northern hybridization is");
        questionsarray.add("In Northern hybridization probe hybridization forms");
        questionsarray.add("All are differences in procedure between Northern and Southern hybridization except ");
        questionsarray.add("Western hybridization is");
        questionsarray.add("In Western blotting");
        questionsarray.add("For glycoproteins, most commonly used probe is");
        questionsarray.add("For protein detection, most commonly used probe is");
        questionsarray.add("ELISA is based on");
        questionsarray.add("The technique used to locate specific genes in chromosomes is");
        questionsarray.add("The separation technique of charged molecules under the influence of electric current is called");

        // Each block of four adds, one line per list, the options for the question at the same
        // index, so every block must add to all four lists exactly once.
        answer1.add("colony hybridization");
        answer2.add("in situ hybridization");
        answer3.add("dot blot technique");
        answer4.add("western blotting");

        answer1.add("used to identify a specific protein");
        answer2.add("used to identify a specific DNA");
        answer3.add("used to identify a specific RNA");
        answer4.add("used to identify both DNA and RNA");

        answer1.add("developed by E.M.Southern");
        answer2.add("DNA-DNA hybridization is the basis");
        answer3.add("The transfer of DNA fragments from gel to nitrocellulose membrane is called blotting");
        answer4.add("all of these");

        answer1.add("DNA fingerprinting");
        answer2.add("preparation of RFLP maps");
        answer3.add("identification of transferred genes");
        answer4.add("all of these");

        answer1.add("colony hybridization");
        answer2.add("in situ hybridization");
        answer3.add("dot blot technique");
        answer4.add("western blotting");

        answer1.add("used to identify a specific protein");
        answer2.add("used to identify a specific DNA");
        answer3.add("used to identify a specific RNA");
        answer4.add("used to identify both DNA and RNA");

        answer1.add("DNA:DNA hybrid");
        answer2.add("RNA:DNA hybrid");
        answer3.add("both a and b");
        answer4.add("None of the above");

        answer1.add("DBM membrane is used in northern hybridization");
        answer2.add("RNA:DNA hybrids are formed in northern hybridization");
        answer3.add("Intially fragments are separated by electrophoresis in northern hybridization");
        answer4.add("DNA denaturation is required before blotting in Sothern hybridization");

        answer1.add("used to identify a specific protein");
        answer2.add("used to identify a specific DNA");
        answer3.add("used to identify a specific RNA");
        answer4.add("used to identify both DNA and RNA");

        answer1.add("agarose gel is commonly used");
        answer2.add("polyacrylamide gel is commonly used");
        answer3.add("both a and b");
        answer4.add("high resolution gels");

        answer1.add("antibody");
        answer2.add("lectin");
        answer3.add("antigens");
        answer4.add("interferons");

        answer1.add("antibody");
        answer2.add("lectin");
        answer3.add("antigens");
        answer4.add("interferons");

        answer1.add("antigen-antibody interaction");
        answer2.add("antigen-protein intercation");
        answer3.add("lectin- antibody interaction");
        answer4.add("all of these");

        answer1.add("colony hybridization");
        answer2.add("in situ hybridization");
        answer3.add("dot blot technique");
        answer4.add("western blotting");

        answer1.add("colony hybridization");
        answer2.add("electrophoresis");
        answer3.add("dot blot technique");
        answer4.add("western blotting");

        // Every string here appears word for word as one of the four options of its question; for
        // example index 14 expects "electrophoresis", which is answer2's entry, so button 2 is
        // marked right.
        correctAnswer.add("colony hybridization");
        correctAnswer.add("used to identify a specific DNA");
        correctAnswer.add("all of these");
        correctAnswer.add("all of these");
        correctAnswer.add("dot blot technique");
        correctAnswer.add("used to identify a specific RNA");
        correctAnswer.add("both a and b");
        correctAnswer.add("Intially fragments are separated by electrophoresis in northern hybridization");
        correctAnswer.add("used to identify a specific protein");
        correctAnswer.add("polyacrylamide gel is commonly used");
        correctAnswer.add("lectin");
        correctAnswer.add("antibody");
        correctAnswer.add("antigen-antibody interaction");
        correctAnswer.add("in situ hybridization");
        correctAnswer.add("electrophoresis");



        // Shows question 0 directly; later questions are loaded by the next listener after index
        // moves forward.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));

        // Shows the interstitial if it is already loaded; otherwise once it loads.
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

        // All four option listeners follow one pattern: they test the buttons in order 1 to 4
        // against the correct text, and the first match decides. If the match is the clicked
        // button, the score rises and the right sound plays. Otherwise the clicked button gets the
        // wrong drawable, the matching one gets the right drawable and the wrong sound plays.
        // Either way all options lock and next appears.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    // The score rises only in the branch where the clicked button is itself the
                    // correct one; for example, if the score is 3 and ans1 holds the right text,
                    // it becomes 4 and the label shows "4".
                    correctint=correctint+1;
                    correct.setText(""+correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking every button right away keeps a second click from reaching these
                    // listeners and scoring the same question twice.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();
                }
                else if(ans2.getText().toString().equals(correctAnswer.get(index))){
                    // Here ans1 was clicked but ans2 holds the right text, so ans1 is marked wrong
                    // and ans2 is marked right to show the player the answer.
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

        // Mirrors the ans1 listener with ans2 as the clicked button: only the second branch
        // scores, and the other branches mark ans2 wrong and the matching button right.
        ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    correctint=correctint+1;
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

        // Same pattern with ans3 as the clicked button; the third branch is the only one that
        // raises the score.
        ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    correctint=correctint+1;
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

        // Same pattern with ans4 as the clicked button; the fourth branch is the only one that
        // raises the score and plays the right sound.
        ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    correctint=correctint+1;
                    correct.setText(""+correctint);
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
            public void onClick(View view) {
                // The counter is written before the increment: the first press shows "2/15",
                // matching question 2 (index 1), which is about to be loaded.
                questionscounter.setText(totalquestions+"/15");
                totalquestions++;
                // Index 14 is the fifteenth and last entry, so this press ends the quiz instead of
                // loading a sixteenth question, which would be past the end of the lists.
                if(index==14){
                    Intent winningcard=new Intent(MolecularBiologyTechniques.this,Winningcard.class);
                    // The score and total go into static fields on QuizActivity as strings; the
                    // winning screen's intent itself carries no extras.
                    QuizActivity.Score=""+correctint;
                    QuizActivity.TotalQ="15";
                    startActivity(winningcard);
                    // Finishing keeps this quiz out of the back stack, so going back from the
                    // winning screen does not return to a completed quiz.
                    finish();
                }
                else{
                    // The previous question's timer is cancelled first; otherwise it could still
                    // fire and lock the options of the new question or mark its answer.
                    countDownTimer.cancel();
                    // A fresh 60-second timer with the same tick and timeout behaviour as the one
                    // in onCreate, created for the question about to be shown.
                    countDownTimer=new CountDownTimer(60000,1000){
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText((millisUntilFinished/1000)+"");
                        }
                        @Override
                        public void onFinish() {
                            // index is read when the timer fires, not when it is created, so the
                            // increment just after start() still applies and the timeout judges
                            // the new question.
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
                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }
                    }.start();
                    // Moves to the next entry of all six lists at once; the text of the prompt and
                    // all four buttons is replaced from the same index.
                    index=index+1;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Options were locked when the previous question was answered or timed out and
                    // must be unlocked for the new one.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Resetting to the normal drawable also replaces a green colour left by a
                    // timeout, so no marking from the last question carries over.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again so the new question, like the first, must be answered or time
                    // out before the player can go on.
                    next.setVisibility(View.INVISIBLE);
                    if(index==13){
                        next.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Finishes the activity explicitly and then lets the default back handling run, so back always
     * leaves the quiz rather than stepping through earlier questions.
     */
    @Override
    public void onBackPressed(){
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from touching the views after the activity is
        // gone, and both media players are released because they hold system audio resources until
        // released.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
