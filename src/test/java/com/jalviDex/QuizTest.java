package com.jalviDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Before
    public void setUp() {
        Host.giveMediaPlayer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void quizRunsFromFirstQuestionToWinningcard() throws Exception {
        Activity quiz = Robolectric.buildActivity(AgriculturalBiotechnology.class).setup().get();
        Button[] options = new Button[4];
        for (int i = 0; i < 4; i++) {
            options[i] = quiz.findViewById(ANSWERS[i]);
        }
        View next = quiz.findViewById(R.id.next);
        assertEquals("Two bacteria most useful in genetic engineering are", text(quiz, R.id.question));
        assertEquals(View.INVISIBLE, next.getVisibility());

        // A right tap counts, locks every option and plays the right-answer sound.
        options[2].performClick();
        assertEquals("1", text(quiz, R.id.correct));
        assertEquals(R.drawable.right, background(options[2]));
        for (Button option : options) {
            assertFalse(option.isClickable());
        }
        assertTrue(Host.sound(options[2], "mpright").isPlaying());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Next moves the counter on and unlocks fresh options.
        next.performClick();
        assertEquals("2/10", text(quiz, R.id.totalquestions));
        assertEquals("Transposon is known as ", text(quiz, R.id.question));
        assertEquals(R.drawable.normalbtn, background(options[2]));
        assertTrue(options[0].isClickable());
        assertEquals(View.INVISIBLE, next.getVisibility());

        // A wrong tap marks the tapped option wrong and the right one right, and scores nothing.
        options[0].performClick();
        assertEquals(R.drawable.wrong, background(options[0]));
        assertEquals(R.drawable.right, background(options[1]));
        assertEquals("1", text(quiz, R.id.correct));
        assertTrue(Host.sound(options[0], "mpwrong").isPlaying());

        // When the timer runs out, the answer is shown.
        next.performClick();
        assertEquals("3/10", text(quiz, R.id.totalquestions));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(Color.GREEN, ((ColorDrawable) options[0].getBackground()).getColor());
        assertEquals(View.VISIBLE, next.getVisibility());

        for (int question = 4; question <= 10; question++) {
            next.performClick();
            assertEquals(question + "/10", text(quiz, R.id.totalquestions));
        }
        next.performClick();
        assertEquals("1", QuizActivity.Score);
        assertEquals("10", QuizActivity.TotalQ);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Winningcard.class.getName(), result.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backClosesTheQuiz() {
        Activity quiz = Robolectric.buildActivity(PlantBiotechnology.class).setup().get();
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void everyTopicButtonOpensItsQuizAtTheFirstQuestion() throws Exception {
        Activity menu = Robolectric.buildActivity(QuizActivity.class).setup().get();
        int[] topics = {R.id.recombinantdna_btn, R.id.geneticengineeringandrecombinantdnatechnology_btn,
                R.id.enzymesingeneticengineering_btn, R.id.planttissueculture_btn, R.id.molecularbiologytechniques_btn,
                R.id.cloningvectors_btn, R.id.restrictionenzymes_btn, R.id.pcr_btn, R.id.molecularmaker_btn,
                R.id.genetransfermethods_btn, R.id.dnaextraction_btn, R.id.dnafingerprintingordnaprofiling_btn,
                R.id.electrophoresis_btn, R.id.proteinpurification_btn, R.id.dnafingerprinting_btn,
                R.id.agriculturalbiotechnology_btn, R.id.plantbiotechnology_btn, R.id.animalbiotechnology_btn,
                R.id.environmentalbiotechnology_btn, R.id.biotechnologyanditsapplications_btn,
                R.id.biotechnologyprinciplesandprocesses_btn};
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int topic : topics) {
            menu.findViewById(topic).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity quiz = Robolectric.buildActivity(type, intent).setup().get();
            java.lang.reflect.Field questions = type.getDeclaredField("questionsarray");
            questions.setAccessible(true);
            assertEquals(type.getSimpleName(), ((java.util.List<?>) questions.get(quiz)).get(0), text(quiz, R.id.question));
            opened.add(type.getName());
        }
        assertEquals(topics.length, opened.size());
    }
}
