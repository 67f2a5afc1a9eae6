/*
 * Runs a timed ten-question multiple-choice quiz about DNA extraction. onCreate fills six parallel
 * lists, with entry i of each describing question i. It shows the question at `index`, starts a
 * 60-second countdown and wires the four answer buttons and the next button. An answer click finds
 * the correct button by comparing each option's text with the current correct answer, then marks
 * the buttons, locks them, plays a sound and reveals next. Next either moves to the following
 * question with a fresh countdown or, after the tenth, publishes the score through QuizActivity's
 * static fields and opens Winningcard; onDestroy cancels the current countdown and releases both
 * sound players.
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

public class DNAExtraction extends AppCompatActivity {
    /**
     * question shows the prompt, timer the seconds left, correct the running score and
     * questionscounter the "n/10" progress label.
     */
    TextView question,timer,correct,questionscounter;
    Button ans1,ans2,ans3,ans4;
    ImageButton next;
    CountDownTimer countDownTimer;
    /**
     * Both players are created once in onCreate and restarted on every answer, so each sound is
     * loaded only once per activity; onDestroy releases them.
     */
    MediaPlayer mpright, mpwrong;
    /**
     * These six lists are parallel and read by the same index, so each must hold exactly ten
     * entries in the same question order; a shorter list makes get(index) throw when that question
     * is reached.
     */
    ArrayList<String> questionsarray=new ArrayList<>();
    ArrayList<String> answer1=new ArrayList<>();
    ArrayList<String> answer2=new ArrayList<>();
    ArrayList<String> answer3=new ArrayList<>();
    ArrayList<String> answer4=new ArrayList<>();
    ArrayList<String> correctAnswer =new ArrayList<>();
    /**
     * index is the zero-based current question, correctint counts right answers and totalquestions
     * is the number next writes into the progress label; it starts at 2 because the label is first
     * written when leaving question 1.
     */
    private int index=0,correctint=0,totalquestions=2;
    private AdView mAdView;
    AdRequest adRequest;
    /**
     * Interstitial ad, loaded here and shown from onAdLoaded once loading finishes.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Builds the whole quiz. The views, players and timer must be assigned before the listeners
     * are attached, because every listener and timer callback reads these fields when it fires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnaextraction);
        question=findViewById(R.id.question);
        timer=findViewById(R.id.timer);
        correct=findViewById(R.id.correct);
        questionscounter=findViewById(R.id.totalquestions);
        ans1=findViewById(R.id.answer1);
        ans2=findViewById(R.id.answer2);
        ans3=findViewById(R.id.answer3);
        ans4=findViewById(R.id.answer4);
        next=findViewById(R.id.next);
        // Next stays hidden until the current question is answered or timed out, so the player
        // cannot skip a question unanswered.
        next.setVisibility(View.INVISIBLE);
        mAdView = findViewById(R.id.adView);
        // The banner request is kept in a field, while the interstitial builds its own separate
        // request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mpright=MediaPlayer.create(DNAExtraction.this,R.raw.rightanswer);
        mpwrong=MediaPlayer.create(DNAExtraction.this,R.raw.wronganswer);
        // Counts down 60000 ms with a tick every 1000 ms. This first timer serves question index
        // 0; next replaces it for each later question.
        countDownTimer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59400 ms left displays as "59".
                timer.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // Timeout reveals the right option, shows next and locks the answer buttons, so a
                // late click cannot be scored.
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
                // The buttons are locked after the chain whichever branch ran, so time running out
                // always ends input for this question.
                ans1.setClickable(false);
                ans2.setClickable(false);
                ans3.setClickable(false);
                ans4.setClickable(false);
            }
        }.start();

        //questionsarray holds the questions
        questionsarray.add("For isolating DNA from plants, the most suitable method is");
        // Questions are appended in display order; position k here is question k, matching block k
        // of the options and entry k of correctAnswer.
        questionsarray.add("Which of the following reagent is commonly used for bacterial cell wall lysis");
        questionsarray.add("DNA extraction from plant tissues are difficult due to");
        questionsarray.add("The action of Cetyl Trimethyl Ammonium Bromide (CTAB) in DNA extraction from plant tissue is");
        questionsarray.add("Which of the following reagents are used for precipitating DNA");
        questionsarray.add("The action of EDTA in EDTA-lysozyme treatment in bacterial DNA extraction is");
        questionsarray.add("Phenol used in DNA extraction");
        questionsarray.add("In cell extracts with high protein content, before phenol treatment");
        questionsarray.add("Which of the following reagent is used for quantifying DNA");
        questionsarray.add("Which of the following is in the correct order regarding DNA extraction");
        //answer1..answer4 hold the four options of each question
        answer1.add("CTAB method");
        // Each block of four adds fills the same position in answer1..answer4; the first block is
        // the options for question index 0, the second for index 1, and so on.
        answer2.add("SDS-phenol extraction");
        answer3.add("SDS-proteinase K treatment");
        answer4.add("all of these");

        answer1.add("CTAB");
        answer2.add("phenol extraction");
        answer3.add("lysozyme");
        answer4.add("penicillin");

        answer1.add("presence of large amount of DNA");
        answer2.add("presence of large amount of RNA along with DNA");
        answer3.add("both a and b");
        answer4.add("presence of secondary metabolites and polysaccharides");

        answer1.add("CTAB complex with nucleic acids and form precipitate");
        answer2.add("CTAB complex with proteins and form precipitate");
        answer3.add("CTAB complex with polysaccharides and form precipitate");
        answer4.add("CTAB complex with secondary metabolites and form precipitate");


        answer1.add("isopropanol");
        answer2.add("ethanol");
        answer3.add("both a and b");
        answer4.add("none of these");

        answer1.add("removes Mg+ ions essential for maintenance of bacterial cell wall structure");
        answer2.add("inhibits degradation of DNA by cellular enzymes");
        answer3.add("removes outer lipopolusaccharide layer of Gram negative bacteria");
        answer4.add("all of these");

        answer1.add("precipitates DNA and leave proteins in aqueous solution");
        answer2.add("precipitates RNA-protein complex and leave DNA in aqueous solution");
        answer3.add("precipitates cell debris and leave nucleic acids-protein complex in aqueous solution");
        answer4.add("precipitates proteins and leave nucleic acids in aqueous solution");


        answer1.add("chloroform is used to break polypeptides to small fragments");
        answer2.add("SDS is used to break polypeptides to small fragments");
        answer3.add("Proteases are used to break polypeptides to small fragments");
        answer4.add("all of these");


        answer1.add("chloroform");
        answer2.add("CTAB");
        answer3.add("Diphenylamine");
        answer4.add("dansyl chloride");

        answer1.add("RNAase treatment->Protease treatment->Cell lysis-> ethanol precipitation");
        answer2.add("Cell lysis->phenol treatment->RNAase treatment-> ethanol precipitation");
        answer3.add("Cell lysis-> RNAase treatment ->protease treatment-> ethanol precipitation");
        answer4.add("Cell lysis-> phenol treatment ->protease treatment-> ethanol precipitation");
        //correct answers of all question
        correctAnswer.add("CTAB method");
        // Each entry must equal one option string of its question exactly, because matching uses
        // String.equals. For example, index 1 is "lysozyme", which is answer3 of the second block,
        // so ans3 is the right button for that question.
        correctAnswer.add("lysozyme");
        correctAnswer.add("presence of secondary metabolites and polysaccharides");
        correctAnswer.add("CTAB complex with nucleic acids and form precipitate");
        correctAnswer.add("both a and b");
        correctAnswer.add("all of these");
        correctAnswer.add("precipitates proteins and leave nucleic acids in aqueous solution");
        correctAnswer.add("Proteases are used to break polypeptides to small fragments");
        correctAnswer.add("Diphenylamine");
        correctAnswer.add("Cell lysis->phenol treatment->RNAase treatment-> ethanol precipitation");



        //sets the values from array of strings to each components

        question.setText(questionsarray.get(index));
        ans1.setText(answer1.get(index));
        ans2.setText(answer2.get(index));
        ans3.setText(answer3.get(index));
        ans4.setText(answer4.get(index));
        // The interstitial load started just above is asynchronous, so on first creation this
        // usually finds it not loaded and shows it once it loads.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The listener only shows the interstitial when loading finishes; if loading fails,
            // nothing is shown and the quiz goes on.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }
        // The if-chain checks which button holds the correct text, not which one was clicked. The
        // first branch means ans1 itself was right; any later branch means ans1 was wrong.
        // Example: on question index 1 the correct "lysozyme" sits in ans3, so clicking ans1 takes
        // the third branch, turns ans1 to wrong and ans3 to right, and plays the wrong sound.
        ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ans1.getText().toString().equals(correctAnswer.get(index))){
                    next.setVisibility(View.VISIBLE);
                    // The score rises only in the branch where the clicked button's own text is
                    // correct.
                    correctint++;
                    correct.setText(correctint+"");
                    ans1.setBackgroundResource(R.drawable.right);
                    // Locking all four buttons stops a second click from scoring the same question
                    // again.
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();

                }else if (ans2.getText().toString().equals(correctAnswer.get(index))){

                    // The clicked button is marked wrong and the correct one is marked right, so
                    // the player sees both their choice and the answer.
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
        // Same pattern for ans2. The second branch is the scoring case, and every other branch
        // marks ans2 wrong and the matching button right.
        ans2.setOnClickListener(new View.OnClickListener() {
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
                    // The counter is incremented before its label is written, so the display shows
                    // the new total.
                    correctint++;
                    correct.setText(correctint+"");
                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpright.start();



                }else if (ans3.getText().toString().equals(correctAnswer.get(index))){


                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans3.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }else if (ans4.getText().toString().equals(correctAnswer.get(index))){


                    next.setVisibility(View.VISIBLE);
                    ans2.setBackgroundResource(R.drawable.wrong);
                    ans4.setBackgroundResource(R.drawable.right);
                    ans1.setClickable(false);
                    ans2.setClickable(false);
                    ans3.setClickable(false);
                    ans4.setClickable(false);
                    mpwrong.start();

                }
            }
        });
        // Same pattern for ans3. Only the third branch adds to the score.
        ans3.setOnClickListener(new View.OnClickListener() {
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
                    correctint++;
                    correct.setText(correctint+"");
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
        // Same pattern for ans4. Only the last branch scores, and the earlier branches mark ans4
        // wrong.
        ans4.setOnClickListener(new View.OnClickListener() {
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


        // Advances the quiz. It ends the quiz after the question at index 9 and otherwise restarts
        // the countdown and loads the next question into the same views.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label is written before the increment, so the first press shows "2/10", the
                // second "3/10", and the ninth "10/10" as question index 9 appears.
                questionscounter.setText(totalquestions+"/10");
                totalquestions++;
                // Index 9 is the tenth and last question. The score is copied into QuizActivity's
                // static Score and TotalQ, Winningcard is started, and finish() removes this
                // activity so back does not return to the finished quiz.
                if (index==9){
                    Intent winningcard =new Intent(DNAExtraction.this,Winningcard.class);
                    QuizActivity.Score=""+correctint;
                    QuizActivity.TotalQ="10";
                    startActivity(winningcard);
                    finish();
                }else {
                    // Cancelling first stops the previous countdown. Otherwise its onFinish could
                    // fire during the new question, reveal that question's answer and lock the
                    // buttons early.
                    countDownTimer.cancel();
                    // The replacement timer is stored in the same field, so a later next press and
                    // onDestroy both cancel whichever timer is current.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timer.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // The callbacks read index only when they run, so this timer judges
                            // the question that index points to after the increment below.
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
                    // The increment happens after the new timer starts, but that timer's first
                    // reads come at least a tick later, so they see the advanced index.
                    index++;
                question.setText(questionsarray.get(index));
                ans1.setText(answer1.get(index));
                ans2.setText(answer2.get(index));
                ans3.setText(answer3.get(index));
                ans4.setText(answer4.get(index));
                // Re-enabling and resetting to normalbtn clears both the right/wrong drawables and
                // any green color left by a timeout.
                ans1.setClickable(true);
                ans2.setClickable(true);
                ans3.setClickable(true);
                ans4.setClickable(true);
                ans1.setBackgroundResource(R.drawable.normalbtn);
                ans2.setBackgroundResource(R.drawable.normalbtn);
                ans3.setBackgroundResource(R.drawable.normalbtn);
                ans4.setBackgroundResource(R.drawable.normalbtn);
                // Next is hidden again so the new question must be answered or time out before
                // advancing.
                next.setVisibility(View.INVISIBLE);
                if (index==8){
                    next.setVisibility(View.INVISIBLE);
                }
            }

            }
        });






    }

    @Override
    public void onBackPressed() {


        // finish before super ends the activity; onDestroy then cancels the timer.
        finish();

        super.onBackPressed();
    }

    /**
     * Cancels the timer currently in the field so no tick or finish touches views after
     * destruction, then releases both players. This must stay symmetric with their creation in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        mpright.release();
        mpwrong.release();
        super.onDestroy();
    }
}
