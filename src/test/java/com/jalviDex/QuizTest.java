/*
 * Drives the generated quiz screens through Robolectric and checks a whole run, from the first
 * question to the Winningcard screen. A tap on an option, a tap on Next or the main looper's clock
 * moving past the question timer is the only input. The test reads the results from views, from
 * the static QuizActivity.Score and TotalQ, and through reflection from each quiz's private
 * question and answer-key lists. The quizzes() helper opens every topic from the QuizActivity
 * menu, as a tap would, so later tests can cover all the topics in one loop.
 */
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option ids in screen order, so options[i] and ANSWERS[i] name the same button.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Before
    public void setUp() {
        // Host.giveMediaPlayer runs before each test, and the sound checks below read their
        // players back through Host.sound.
        Host.giveMediaPlayer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Gives the resource id the background drawable was inflated from, so it can be compared
        // with R.drawable ids; a background set as a plain colour has no such id.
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
        // Next stays hidden until the question is settled.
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
        // Moving on resets the last marked option to normalbtn.
        assertEquals(R.drawable.normalbtn, background(options[2]));
        assertTrue(options[0].isClickable());
        assertEquals(View.INVISIBLE, next.getVisibility());

        // A wrong tap marks the tapped option wrong and the right one right, and scores nothing.
        options[0].performClick();
        assertEquals(R.drawable.wrong, background(options[0]));
        // The second question's key is option 2, so it turns right even though option 1 was
        // tapped.
        assertEquals(R.drawable.right, background(options[1]));
        assertEquals("1", text(quiz, R.id.correct));
        assertTrue(Host.sound(options[0], "mpwrong").isPlaying());

        // When the timer runs out, the answer is shown.
        next.performClick();
        assertEquals("3/10", text(quiz, R.id.totalquestions));
        // Moves the shared main-looper clock 61 seconds ahead, which is enough for this question's
        // timer to fire with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // On timeout, the right option gets a plain green ColorDrawable instead of the right
        // drawable, so it is checked by colour; option 1 is the third question's key.
        assertEquals(Color.GREEN, ((ColorDrawable) options[0].getBackground()).getColor());
        assertEquals(View.VISIBLE, next.getVisibility());

        // performClick calls the listener even while Next is invisible, so questions 4 to 10 are
        // skipped unanswered and only the counter moves.
        for (int question = 4; question <= 10; question++) {
            next.performClick();
            assertEquals(question + "/10", text(quiz, R.id.totalquestions));
        }
        // A tap past question 10 ends the quiz; only the first question scored, so Score is "1"
        // out of "10".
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

    /**
     * All 21 topic buttons on the quiz menu; the first test below relies on each one opening a
     * different quiz class.
     */
    private static final int[] TOPICS = {R.id.recombinantdna_btn, R.id.geneticengineeringandrecombinantdnatechnology_btn,
                R.id.enzymesingeneticengineering_btn, R.id.planttissueculture_btn, R.id.molecularbiologytechniques_btn,
                R.id.cloningvectors_btn, R.id.restrictionenzymes_btn, R.id.pcr_btn, R.id.molecularmaker_btn,
                R.id.genetransfermethods_btn, R.id.dnaextraction_btn, R.id.dnafingerprintingordnaprofiling_btn,
                R.id.electrophoresis_btn, R.id.proteinpurification_btn, R.id.dnafingerprinting_btn,
                R.id.agriculturalbiotechnology_btn, R.id.plantbiotechnology_btn, R.id.animalbiotechnology_btn,
                R.id.environmentalbiotechnology_btn, R.id.biotechnologyanditsapplications_btn,
                R.id.biotechnologyprinciplesandprocesses_btn};

    /** Opens the quiz of every topic button on the quiz menu, as a tap on it does. */
    private static List<ActivityController<? extends Activity>> quizzes() throws Exception {
        // Every click only records the started intent on the menu's shadow, so one menu serves all
        // topics.
        Activity menu = Robolectric.buildActivity(QuizActivity.class).setup().get();
        List<ActivityController<? extends Activity>> quizzes = new ArrayList<>();
        for (int topic : TOPICS) {
            menu.findViewById(topic).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            // Resolves the started class by name, so the list holds each topic's real quiz class.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Builds the quiz with the very intent the menu sent, in case the screen reads extras
            // from it.
            quizzes.add(Robolectric.buildActivity(type, intent).setup());
        }
        return quizzes;
    }

    private static List<?> list(Activity quiz, String name) throws ReflectiveOperationException {
        // getDeclaredField only sees fields declared on the concrete quiz class, not inherited
        // ones; a missing field throws NoSuchFieldException.
        java.lang.reflect.Field field = quiz.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (List<?>) field.get(quiz);
    }

    @Test
    public void everyTopicButtonOpensItsQuizAtTheFirstQuestion() throws Exception {
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (ActivityController<? extends Activity> controller : quizzes()) {
            Activity quiz = controller.get();
            String name = quiz.getClass().getSimpleName();
            assertEquals(name, list(quiz, "questionsarray").get(0), text(quiz, R.id.question));
            opened.add(name);
        }
        // A topic opening the same class as another would leave the set smaller than 21.
        assertEquals(TOPICS.length, opened.size());
    }

    @Test
    public void aQuestionWhoseTimeRanOutTakesNoAnswer() throws Exception {
        // All quizzes live at once and share one main looper, so one idle fires every quiz's timer
        // together.
        List<ActivityController<? extends Activity>> quizzes = quizzes();
        // The first question's timer, then the one that Next starts.
        for (int question = 1; question <= 2; question++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            for (ActivityController<? extends Activity> controller : quizzes) {
                Activity quiz = controller.get();
                for (int answer : ANSWERS) {
                    // Once the timer has fired, every option must refuse taps; the class name in
                    // the message names the quiz that failed.
                    assertFalse(quiz.getClass().getSimpleName(), quiz.findViewById(answer).isClickable());
                }
                // Next starts the second question's timer, which the next round of the loop checks
                // the same way.
                quiz.findViewById(R.id.next).performClick();
            }
        }
        for (ActivityController<? extends Activity> controller : quizzes) {
            // Destroying each controller takes its activity through the rest of its lifecycle
            // before the test ends.
            controller.destroy();
        }
    }

    @Test
    public void answerKeysMatchTheirQuestions() throws Exception {
        // Monoclonal antibodies come from one parent cell and bind one antigen.
        Activity applications = Robolectric.buildActivity(BiotechnologyandItsApplications.class).setup().get();
        Button first = applications.findViewById(R.id.answer1);
        // Five rounds of tapping option 1 and then Next land on question 6.
        for (int question = 1; question < 6; question++) {
            first.performClick();
            applications.findViewById(R.id.next).performClick();
        }
        assertEquals("What is true for monoclonal antibodies?", text(applications, R.id.question));
        first.performClick();
        // Option 1 must be the key for the monoclonal-antibody question.
        assertEquals(R.drawable.right, background(first));

        // A question asked twice in one quiz has one answer.
        for (ActivityController<? extends Activity> controller : quizzes()) {
            Activity quiz = controller.get();
            // The map is fresh for each quiz, so only repeats within one quiz are compared.
            java.util.Map<Object, Object> answers = new java.util.HashMap<>();
            List<?> questions = list(quiz, "questionsarray");
            List<?> keys = list(quiz, "correctAnswer");
            for (int i = 0; i < questions.size(); i++) {
                Object answer = keys.get(i);
                // computeIfAbsent keeps the key of the first time a question appears; if a
                // question has key A at index 2 and key B at index 7, index 7 compares A with B
                // and fails, naming the quiz and the question.
                assertEquals(quiz.getClass().getSimpleName() + " " + questions.get(i),
                        answers.computeIfAbsent(questions.get(i), q -> answer), answer);
            }
        }
    }
}
