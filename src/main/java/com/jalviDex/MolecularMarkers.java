/*
 * Runs a fifteen-question multiple-choice quiz screen with a 60-second limit per question, a
 * banner ad and an interstitial ad. onCreate fills parallel lists with question text, four option
 * texts and the correct answer text, then shows entry `index` and starts the countdown. Each
 * answer listener finds the right option by comparing the four button texts with
 * correctAnswer.get(index), marks it, locks all buttons and reveals the next button. The next
 * listener advances `index`, replaces the timer and resets the buttons, and after the last entry
 * hands the score to QuizActivity's static fields and opens Winningcard. The lists, `index`,
 * `correctint` and the current timer are shared by every listener and the timer callbacks.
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

public class MolecularMarkers extends AppCompatActivity {

    /**
     * View references looked up once in onCreate and read by every listener and timer callback;
     * the four answer buttons are compared by their displayed text, not by position in a list.
     */
    TextView question,timer,correct,questionscounter; Button ans1,ans2,ans3,ans4; ImageButton next;
    /**
     * Parallel lists: entry i of questionsarray, answer1 to answer4 and correctAnswer together
     * make question i, so all six must keep the same length (fifteen) and the same order.
     */
    ArrayList<String>questionsarray = new ArrayList<String>();
    ArrayList<String>answer1 = new ArrayList<String>();
    ArrayList<String>answer2 = new ArrayList<String>();
    ArrayList<String>answer3 = new ArrayList<String>();
    ArrayList<String>answer4 = new ArrayList<String>();
    ArrayList<String>correctAnswer = new ArrayList<String>();
    /**
     * index is the zero-based question on screen; correctint counts only first-tap correct
     * answers; totalquestions starts at 2 because the counter is written before it is incremented,
     * so the first Next press shows "2/15", the number of the question about to appear.
     */
    private int index = 0, correctint = 0, totalquestions = 2;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Replaced by a fresh timer for every question; only the latest one is cancelled in the next
     * listener and in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Right and wrong answer sounds, created once and replayed for each question, then released in
     * onDestroy.
     */
    MediaPlayer mpright, mpwrong;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molecular_markers);
        question = findViewById(R.id.question);
        timer = findViewById(R.id.timer);
        correct = findViewById(R.id.correct);
        questionscounter = findViewById(R.id.totalquestions);
        ans1 = findViewById(R.id.answer1);
        ans2 = findViewById(R.id.answer2);
        ans3 = findViewById(R.id.answer3);
        ans4 = findViewById(R.id.answer4);
        next =findViewById(R.id.next);
        // Next stays hidden until the question is resolved, either by a tap on an answer or by the
        // timer running out.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);


        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The interstitial starts loading here and is shown further down, either at once if
        // already loaded or from its load callback.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mpright= MediaPlayer.create(MolecularMarkers.this,R.raw.rightanswer);

        mpwrong= MediaPlayer.create(MolecularMarkers.this,R.raw.wronganswer);

        // 60000 ms in total with a tick every 1000 ms; onTick shows whole seconds left through
        // integer division, so 59500 ms remaining displays as 59.
        countDownTimer= new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                timer.setText(""+millisUntilFinished / 1000);
            }

            public void onFinish() {
                // On timeout the correct option is located by text, as in the click listeners, and
                // highlighted with a plain green colour instead of the right drawable; correctint
                // is not changed, so an unanswered question scores nothing. If no option text
                // matches, next stays hidden.
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans1.setBackgroundColor(Color.GREEN);


                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);

                    ans2.setBackgroundColor(Color.GREEN);


                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundColor(Color.GREEN);


                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundColor(Color.GREEN);

                }


                // Locking every button after a timeout makes a late tap impossible, so the
                // question cannot be scored after time is up.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }



        };
        // The timer starts before the lists below are filled; this works because onFinish first
        // reads correctAnswer sixty seconds later, long after onCreate has returned.
        countDownTimer.start();

        // The order of these additions defines each question's index; an insertion here needs a
        // matching insertion at the same position in all five other lists.
        questionsarray.add("Specific biomolecules which show easily detectable differences among different strains of a species or among different species is termed asy");
        questionsarray.add("Molecular markers include");
        questionsarray.add("Molecular markers are used to construct");
        questionsarray.add("The variation in the restriction DNA fragment lengths between individuals of a species is called ");
        questionsarray.add("RFLP is used to");
        questionsarray.add("RFLP involves");
        questionsarray.add("Locations of quantitative genes on chromosomes are called");
        questionsarray.add("RAPD is a");
        questionsarray.add("The set of DNAs generated by using random primers in a PCR reaction is called");
        questionsarray.add("All the statements are true regarding RFLP and RAPD except");
        questionsarray.add("DNA of eukaryotic organisms has several repeating units of short sequences called");
        questionsarray.add("The variation in number of tandem repeats between two or more individuals is called");
        questionsarray.add("Simple sequence repeats are");
        questionsarray.add("AFLP is a ");
        questionsarray.add("The variant fragment that distinguish one individual from another one is called");

        //answer1 means option 1 & so on.
        answer1.add("DNA fingerprinting");
        // Each block of four additions appends one option to each of the four option lists,
        // forming row i for question i.
        answer2.add("molecular markers");
        answer3.add("molecular scissors");
        answer4.add("RFLP");

        answer1.add("RFLP");
        answer2.add("RAPD");
        answer3.add("AFLP");
        answer4.add("all of these");

        answer1.add("chromosome maps");
        answer2.add("cytogenetic maps");
        answer3.add("physical maps");
        answer4.add("all of these");

        answer1.add("restriction Fragment Length Polymorphism (RFLP)");
        answer2.add("Random amplified Polymorphic DNA (RAPD)");
        answer3.add("Amplified Fragment Length Polymorphism (AFLP)");
        answer4.add("Simple Sequence repeats (SSR)");

        answer1.add("construct high resolution linkage maps");
        answer2.add("identify single gene diseases");
        answer3.add("construct QTL maps");
        answer4.add("all of these");

        answer1.add("used to identify a specific protein");
        answer2.add("used to identify a specific DNA");
        answer3.add("used to identify a specific RNA");
        answer4.add("used to identify both DNA and RNA");

        answer1.add("Qualitative trait loci");
        answer2.add("Quatitative trait loci");
        answer3.add("both a and b");
        answer4.add("none of these");

        answer1.add("DNA sequencing based method");
        answer2.add("Restriction digestion based method");
        answer3.add("PCR based method");
        answer4.add("all of these");

        answer1.add("RAPD");
        answer2.add("RFLP");
        answer3.add("AFLP");
        answer4.add("in situ hybridization");

        answer1.add("RAPD is a quick method compared to RFLP");
        answer2.add("RFLP is more reliable than RAPD");
        answer3.add("Species specific primers are required for RAPD");
        answer4.add("Radioactive probes are not required in RAPD");

        answer1.add("random repeats");
        answer2.add("tandem repeats");
        answer3.add("mini satellites");
        answer4.add("all of these");

        answer1.add("Variable number of tandem repeats (VNTRs)");
        answer2.add("Restriction Fragment Length Polymorphism (RFLP)");
        answer3.add("Simple sequence repeats (SSRs)");
        answer4.add("Amplified Fragment Length Polymorphism (AFLP)");

        answer1.add("1-6 bp long sequences distributed along the chromosome");
        answer2.add("also called as micro satellites");
        answer3.add("individual specific in number and position");
        answer4.add("all of these");

        answer1.add("PCR based method");
        answer2.add("method to detect polymorphism in the DNA throughout the genome");
        answer3.add("method that detects the presence or absence of a fragment");
        answer4.add("all of these");

        answer1.add("variant fragment");
        answer2.add("marking fragment");
        answer3.add("differing fragment");
        answer4.add("all of these");

      //correct answers
        correctAnswer.add("molecular markers");
        // Every entry must equal one of its row's four option texts character for character, since
        // matching uses String.equals; for index 1 "all of these" equals answer4's text, so the
        // fourth button is the correct one. When two options share the text, the first button
        // checked (ans1 before ans4) wins.
        correctAnswer.add("all of these");
        correctAnswer.add("all of these");
        correctAnswer.add("restriction Fragment Length Polymorphism (RFLP)");
        correctAnswer.add("all of these");
        correctAnswer.add("used to identify a specific RNA");
        correctAnswer.add("Quatitative trait loci");
        correctAnswer.add("PCR based method");
        correctAnswer.add("RAPD");
        correctAnswer.add("Species specific primers are required for RAPD");
        correctAnswer.add("tandem repeats");
        correctAnswer.add("Variable number of tandem repeats (VNTRs)");
        correctAnswer.add("all of these");
        correctAnswer.add("all of these");
        correctAnswer.add("marking fragment");

        // Shows row 0; later rows are shown only by the next listener.
        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));


        // The ad is shown now if it has already loaded. Otherwise it is shown once it loads, and
        // nothing is shown at this point.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            // The listener is attached only when the ad has not loaded yet, so it shows the ad as
            // soon as loading completes.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });

        }




        // Each of the four answer listeners checks the buttons in order ans1 to ans4 for the
        // correct text. If the tapped button holds it, correctint rises and the right sound plays.
        // Otherwise the tapped button gets the wrong drawable, the correct one gets the right
        // drawable and the wrong sound plays.
        ans1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Trace for index 0: the correct text "molecular markers" sits on ans2, so tapping
                // ans1 falls to the second branch, marks ans1 wrong and ans2 right, plays the
                // wrong sound and leaves correctint unchanged.
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    correctint ++;
                    correct.setText(""+correctint);
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons in every branch allows one scored tap per question;
                    // without it repeated taps on the right button would keep incrementing
                    // correctint.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();



                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans1.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same scheme for the second button: only the branch where ans2 holds the correct text
        // increments the score.
        ans2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();



                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                    // The only branch in this listener that counts a point, shown at once in the
                    // correct counter.
                    correctint ++;
                    correct.setText(""+correctint);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans2.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same scheme for the third button; the branch matching ans3 is the scoring one.
        ans3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();



                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans3.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    correctint ++;
                    correct.setText(""+correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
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
        // Same scheme for the fourth button; the branch matching ans4 is the scoring one.
        ans4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.wrong);
                    ans1.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();



                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();
                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                    ans4.setBackgroundResource(R.drawable.wrong);
                    next.setVisibility(View.VISIBLE);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    ans4.setBackgroundResource(R.drawable.right);
                    correctint ++;
                    correct.setText(""+correctint);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }
            }
        });

        // Advances the quiz. It either ends it after the last row or prepares the next question:
        // new timer, new texts, enabled buttons and reset backgrounds.
        next.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Writes the current totalquestions before incrementing it; on the press that
                // leaves index 13 it shows "15/15".
                questionscounter.setText(totalquestions+"/15");

                totalquestions ++;

                // Index 14 is the last of the fifteen rows (0 to 14). Pressing Next there stores
                // the score and total in QuizActivity's static fields for Winningcard to read,
                // starts that screen and finishes this one, so Back does not return to the quiz.
                if (index == 14){
                    Intent myIntent = new Intent(MolecularMarkers.this, Winningcard.class );
                    QuizActivity.Score = ""+correctint;
                    QuizActivity.TotalQ = "15";
                    MolecularMarkers.this.startActivity(myIntent );
                    MolecularMarkers.this.finish();
                }else{
                    // The old timer must be cancelled before it is replaced, or its onFinish could
                    // still fire and reveal the answer and lock the buttons on the new question.
                    countDownTimer.cancel();

                    // Identical to the timer built in onCreate; its onFinish reads index when it
                    // fires, so it checks whichever question is on screen at that moment.
                    countDownTimer= new CountDownTimer(60000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            timer.setText(""+millisUntilFinished / 1000);
                        }

                        public void onFinish() {
                            if (ans1.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans1.setBackgroundColor(Color.GREEN);


                            }else if (ans2.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);

                                ans2.setBackgroundColor(Color.GREEN);


                            }else if (ans3.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans3.setBackgroundColor(Color.GREEN);


                            }else if (ans4.getText().toString().equals(correctAnswer.get(index))){
                                next.setVisibility(View.VISIBLE);
                                ans4.setBackgroundColor(Color.GREEN);

                            }


                            ans1.setClickable(false);
                            ans2.setClickable(false);
                            ans3.setClickable(false);
                            ans4.setClickable(false);
                        }



                    };
                    // Starting before index++ is harmless because the callbacks read index only
                    // later, on the UI thread.
                    countDownTimer.start();
                    // The index must advance before the texts are refreshed, so that every list is
                    // read at the new row.
                    index++;
                    question.setText(questionsarray.get(index));
                    ans1.setText(answer1.get(index));
                    ans2.setText(answer2.get(index));
                    ans3.setText(answer3.get(index));
                    ans4.setText(answer4.get(index));
                    // Unlocks the buttons that the answer listeners or onFinish disabled on the
                    // previous question.
                    ans1.setClickable(true);
                    ans2.setClickable(true);
                    ans3.setClickable(true);
                    ans4.setClickable(true);
                    // Restoring the normal drawable also clears the right and wrong drawables and
                    // the green colour left by a timeout.
                    ans1.setBackgroundResource(R.drawable.normalbtn);
                    ans2.setBackgroundResource(R.drawable.normalbtn);
                    ans3.setBackgroundResource(R.drawable.normalbtn);
                    ans4.setBackgroundResource(R.drawable.normalbtn);
                    // Hidden again until the new question is answered or times out.
                    next.setVisibility(View.INVISIBLE);
                    if (index == 13){
                        next.setVisibility(View.INVISIBLE);
                    }
                }





            }});




    }

    @Override
    public void onBackPressed(){
        // Ends this screen on Back, so no later Next press or timer callback advances the quiz.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the current timer stops its callbacks from touching views after destruction;
        // releasing both players frees their media resources, and neither may be used afterwards.
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
