/*
 * Runs a timed fifteen-question multiple-choice quiz on one screen. onCreate fills five parallel
 * lists (questions, four option columns and correct answers) that all use the position index, then
 * shows the first question and starts a 60-second countdown. Each answer button compares the
 * button texts with correctAnswer.get(index), marks the right button and any wrong pick, counts a
 * point only for a correct pick, plays a sound and locks all four buttons until next is pressed.
 * The next button moves index forward, restarts the timer and resets the buttons. After the last
 * question it passes the score on through static fields of QuizActivity and opens Winningcard.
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
 * Quiz state lives in fields because the anonymous listeners and timers created in onCreate read
 * and change it after onCreate returns.
 */
public class CloningVectors extends AppCompatActivity {

	TextView question, timer, correct, questionscounter;
	Button ans1, ans2, ans3, ans4;
	ImageButton next;
	/**
	 * Zero-based position into all five lists; it only moves forward, by one on each next press,
	 * from 0 to 14.
	 */
	private int index = 0;
	/**
	 * Points for this run. It goes up by one only when the pressed button holds the correct text,
	 * and locking all four buttons afterwards limits it to one point per question.
	 */
	private int correctint = 0;
	/**
	 * Written to questionscounter on a next press before it is incremented. Starting at 2 makes
	 * the first press show 2/15, the number of the question then on screen.
	 */
	private int totalquestions = 2;
	/**
	 * Replaced on each next press, so the field always holds the running timer that the next press
	 * and onDestroy cancel.
	 */
	CountDownTimer countDownTimer;
	MediaPlayer mpright, mpwrong;
	/**
	 * questionsarray, answer1 to answer4 and correctAnswer are parallel: entry i of each belongs
	 * to question i. All must keep 15 entries in the same order.
	 */
	ArrayList<String> questionsarray = new ArrayList<String>();

	ArrayList<String> answer1 = new ArrayList<String>();
	ArrayList<String> answer2 = new ArrayList<String>();
	ArrayList<String> answer3 = new ArrayList<String>();
	ArrayList<String> answer4 = new ArrayList<String>();
	/**
	 * Compared with button text using String.equals, so each entry must exactly equal one of its
	 * question's four options, including case and spaces. If none matches, neither the click
	 * handlers nor onFinish mark a button or show next.
	 */
	ArrayList<String> correctAnswer = new ArrayList<String>();
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cloning_vectors);

		question = findViewById(R.id.question);
		timer = findViewById(R.id.timer);
		correct = findViewById(R.id.correct);
		questionscounter = findViewById(R.id.totalquestions);

		ans1 = findViewById(R.id.answer1);
		ans2 = findViewById(R.id.answer2);
		ans3 = findViewById(R.id.answer3);
		ans4 = findViewById(R.id.answer4);

		next = findViewById(R.id.next);
		// Hidden until the current question is answered or times out, so the player cannot move on
		// before then.
		next.setVisibility(View.INVISIBLE);

		mAdView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		// The interstitial is requested here and shown further down, at once if it has finished
		// loading by then, otherwise when it loads.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());


		// One player per outcome, each created once and reused for every question; both are
		// released in onDestroy.
		mpright = MediaPlayer.create(CloningVectors.this, R.raw.rightanswer);

		mpwrong = MediaPlayer.create(CloningVectors.this, R.raw.wronganswer);

// Ticks once a second for 60 s. This first timer covers question 0, and the next button replaces
// it for each later question.
countDownTimer = new CountDownTimer(60000, 1000) {
	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division shows whole seconds left; for example, 59,400 ms gives 59.
		timer.setText("" + millisUntilFinished / 1000);
	}

	// When time runs out, the button whose text matches the correct answer turns green and next
	// appears. No point is counted, and the buttons are made unclickable. correctAnswer is read only
	// here, 60 s after start, so the lists below are filled by then.
	@Override
	public void onFinish() {
		if (ans1.getText().toString().equals(correctAnswer.get(index))) {
			next.setVisibility(View.VISIBLE);
			ans1.setBackgroundColor(Color.GREEN);
		}else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
			next.setVisibility(View.VISIBLE);
			ans2.setBackgroundColor(Color.GREEN);
		}else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
			next.setVisibility(View.VISIBLE);
			ans3.setBackgroundColor(Color.GREEN);
		}else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
			next.setVisibility(View.VISIBLE);
			ans4.setBackgroundColor(Color.GREEN);
		}

		ans1.setClickable(false);
		ans2.setClickable(false);
		ans3.setClickable(false);
		ans4.setClickable(false);
	}
}.start();

		questionsarray.add("Any DNA molecule that has the ability to replicate in an appropriate host cell, to which the desired gene are integrated for cloning, is called as");
		questionsarray.add("Which of the following statement is true");
		questionsarray.add("Expression vectors differ from a cloning vector in having");
		questionsarray.add("Extra chromosomal, double stranded, circular DNA molecule present in bacteria which is widely used as vector is called");
		questionsarray.add("The first engineered plasmid vector is");
		questionsarray.add("The most popular and widely used engineered plasmid vector is");
		questionsarray.add("In pBR 322, pBR stands for");
		questionsarray.add("Phage M13 vectors are widely used for");
		questionsarray.add("Cosmid is a plasmid with");
		questionsarray.add("Vectors designed to replicate in cells of two different species are called");
		questionsarray.add("Autonomously replicating sequences (ARS) is a characteristic feature of");
		questionsarray.add("Which of the following are vectors for animals");
		questionsarray.add("The vectors commonly used for sequencing human genome");
		questionsarray.add("Ti plasmids that is used as a plant vector is obtained from");
		questionsarray.add("The most common vectors for plants are");

		// Each block of four adds one option per column for the question at the same position in
		// questionsarray.
		answer1.add("Plasmid");
		answer2.add("linker");
		answer3.add("vector");
		answer4.add("adapter");

		answer1.add("a vector should have an origin of replication");
		answer2.add("a vector should have selectable markers");
		answer3.add("a vector should have unique restriction sites");
		answer4.add("all of these");

		answer1.add("an origin of replication");
		answer2.add("suitable marker genes");
		answer3.add("unique restriction sites");
		answer4.add("control elements");

		answer1.add("phagemid");
		answer2.add("cosmid");
		answer3.add("plasmid");
		answer4.add("bacterial vectors");

		answer1.add("pBR 322");
		answer2.add("pUC vectors");
		answer3.add("pSC101");
		answer4.add("pUC 19");

		// Same options as the question before. Only correctAnswer tells the two apart: pSC101 at
		// index 4 matches ans3, and pBR 322 at index 5 matches ans1.
		answer1.add("pBR 322");
		answer2.add("pUC vectors");
		answer3.add("pSC101");
		answer4.add("pUC 19");

		answer1.add("plasmid bacterial recombination");
		answer2.add("plasmid bacterial replication");
		answer3.add("plasmid Boliver and Rodriguez");
		answer4.add("plasmid Baltimore and Rodriguez");

		answer1.add("obtaining single stranded copies of cloned DNA suitable for DNA sequencing");
		answer2.add("obtaining double stranded copies of cloned DNA suitable for DNA sequencing");
		answer3.add("obtaining fragments of cloned DNA suitable for DNA sequencing");
		answer4.add("obtaining double stranded copies of cloned DNA suitable for electrophoresis");

		answer1.add("a minimum of 250 bp of lambda DNA that includes cos site");
		answer2.add("a minimum of 250 bp of M13 DNA that includes cos site");
		answer3.add("a minimum of 100 bp of lambda DNA that includes cos site");
		answer4.add("a minimum of 250 bp of T4 phage DNA that includes cos site");

		answer1.add("phasmids");
		answer2.add("transfer vectors");
		answer3.add("shuttle vectors");
		answer4.add("phagemids");

		answer1.add("plasmid vectors");
		answer2.add("phage vectors");
		answer3.add("E.coli vectors");
		answer4.add("yeast vectors");

		answer1.add("SV 40 vectors and Bovine papillomavirus vectors");
		answer2.add("CMV vectors and Gemini vectors");
		answer3.add("lambda phage and M13 phage vectors");
		answer4.add("all of the above");

		answer1.add("Yeast artificial chromosome (YAC)");
		answer2.add("plasmid");
		answer3.add("CMV vectors");
		answer4.add("M13 vectors");

		answer1.add("Agrobacterium tumefaciens");
		answer2.add("Agrobacterium rhizhogenes");
		answer3.add("Agrobacterium radiobactor");
		answer4.add("Thermus aquaticus");

		answer1.add("SV 40 vectors and Bovine papillomavirus vectors");
		answer2.add("Cauliflower mosaic virus (CMV vectors) and Gemini vectors");
		answer3.add("lambda phage and M13 phage vectors");
		answer4.add("T4 phage vectors");

		// Entry i must be the text of one of the options added for question i. For example, index
		// 0 expects vector, which is answer3's first entry, so ans3 is the right button there.
		correctAnswer.add("vector");
		correctAnswer.add("all of these");
		correctAnswer.add("control elements");
		correctAnswer.add("plasmid");
		correctAnswer.add("pSC101");
		correctAnswer.add("pBR 322");
		correctAnswer.add("plasmid Boliver and Rodriguez");
		correctAnswer.add("obtaining single stranded copies of cloned DNA suitable for DNA sequencing");
		correctAnswer.add("a minimum of 250 bp of lambda DNA that includes cos site");
		correctAnswer.add("shuttle vectors");
		correctAnswer.add("yeast vectors");
		correctAnswer.add("SV 40 vectors and Bovine papillomavirus vectors");
		correctAnswer.add("Yeast artificial chromosome (YAC)");
		correctAnswer.add("Agrobacterium tumefaciens");
		correctAnswer.add("Cauliflower mosaic virus (CMV vectors) and Gemini vectors");

		// index is 0 here. The lists must already be filled, because get(0) on an empty ArrayList
		// throws IndexOutOfBoundsException.
		question.setText(questionsarray.get(index));
		ans1.setText(answer1.get(index));
		ans2.setText(answer2.get(index));
		ans3.setText(answer3.get(index));
		ans4.setText(answer4.get(index));

		// The ad was requested just above, so it is shown now only if already loaded. Otherwise
		// it is shown when it loads.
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


		// All four listeners share this shape. Each checks ans1 to ans4 in turn for the correct
		// text, gives that button the right drawable and, if it is not the pressed one, gives the
		// pressed one the wrong drawable. Only a hit on the pressed button itself raises
		// correctint and plays mpright.
		ans1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pressed button is correct. Locking all four buttons stops a second tap from
				// adding another point before next is pressed.
				if (ans1.getText().toString().equals(correctAnswer.get(index))) {
					next.setVisibility(View.VISIBLE);
					correctint++;
					correct.setText("" + correctint);
					ans1.setBackgroundResource(R.drawable.right);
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
					// For example, at index 0, where correctAnswer is vector and ans3 shows it,
					// pressing ans1 lands here: ans1 is marked wrong, ans3 right, no point is
					// counted and mpwrong plays.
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


		// Same pattern as the ans1 listener with ans2 as the pressed button, so the scoring branch
		// is the second one.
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
					// Only this branch scores, since here the pressed button holds the answer.
					correctint++;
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


		// Same pattern with ans3 pressed; the third branch is the scoring one.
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
					correctint++;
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


		// Same pattern with ans4 pressed; the last branch is the scoring one.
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


		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Written before the increment. Leaving question 1 (index 0) shows 2/15 and sets
				// totalquestions to 3.
				questionscounter.setText(totalquestions + "/15");
				totalquestions++;
				// Index 14 is the last of the 15 entries, so pressing next there ends the quiz
				// instead of calling get(15), which would throw.
				if (index == 14) {
					Intent winningcard = new Intent(CloningVectors.this, Winningcard.class);
					// Score and total are set before startActivity, so they hold this run's values
					// when Winningcard starts. finish() then closes this screen.
					QuizActivity.Score = "" + correctint;
					QuizActivity.TotalQ = "15";
					startActivity(winningcard);
					finish();
				} else {
					// Cancel the old timer first. Otherwise its onFinish would still fire within
					// the minute, marking the new question's answer and locking its buttons.
					countDownTimer.cancel();
					// Same body as the first timer. onFinish reads index only when it fires, so
					// the increment that runs right after start() is already in place by then.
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
							}else if (ans2.getText().toString().equals(correctAnswer.get(index))) {
								next.setVisibility(View.VISIBLE);
								ans2.setBackgroundColor(Color.GREEN);
							}else if (ans3.getText().toString().equals(correctAnswer.get(index))) {
								next.setVisibility(View.VISIBLE);
								ans3.setBackgroundColor(Color.GREEN);
							}else if (ans4.getText().toString().equals(correctAnswer.get(index))) {
								next.setVisibility(View.VISIBLE);
								ans4.setBackgroundColor(Color.GREEN);
							}

							ans1.setClickable(false);
							ans2.setClickable(false);
							ans3.setClickable(false);
							ans4.setClickable(false);
						}
					}.start();
					// Move forward before showing; every list below is read at the new index.
					index++;
					question.setText(questionsarray.get(index));
					ans1.setText(answer1.get(index));
					ans2.setText(answer2.get(index));
					ans3.setText(answer3.get(index));
					ans4.setText(answer4.get(index));

					// Undo the lock and the marks left by the answer handlers or onFinish.
					// setBackgroundResource also replaces the plain green colour that onFinish
					// sets.
					ans1.setClickable(true);
					ans2.setClickable(true);
					ans3.setClickable(true);
					ans4.setClickable(true);

					ans1.setBackgroundResource(R.drawable.normalbtn);
					ans2.setBackgroundResource(R.drawable.normalbtn);
					ans3.setBackgroundResource(R.drawable.normalbtn);
					ans4.setBackgroundResource(R.drawable.normalbtn);
					// Hidden again until the new question is answered or times out.
					next.setVisibility(View.INVISIBLE);
					if (index == 13) {
						next.setVisibility(View.INVISIBLE);
					}
				}
			}
		});
	}

	/**
	 * Back closes the quiz screen at once; the running timer is then cancelled in onDestroy.
	 */
	@Override
	public void onBackPressed() {

		finish();

		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from changing this activity's views after it is
		// gone. Releasing frees the resources held by both MediaPlayers.
		countDownTimer.cancel();
		mpright.release();
		mpwrong.release();
		super.onDestroy();
	}
}
