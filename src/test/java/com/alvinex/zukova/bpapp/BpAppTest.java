/*
 * Robolectric tests that drive the app's activities in order: the launcher splash, the eight-slide
 * advice slideshow, the menu, the ten-question test, and the result screen. Buttons are found by
 * their string resource text and clicked. Started activities are popped from each activity's
 * shadow. Ad requests are counted from the log lines that the Appodeal stub writes.
 * SvetlanaQuizqsttestbp.score is a static field that every quiz and result activity shares, so the
 * tests set or check it directly around each activity's creation.
 */
package com.alvinex.zukova.bpapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BpAppTest {

    /**
     * The search covers the whole decor view and matches text case-insensitively as a substring.
     * Asserting exactly one match fails both on a missing button and on a label that matches more
     * than one view.
     */
    private static void click(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    /**
     * Slides are compared by the drawable resource id that the ImageView's drawable was built
     * from, which the Robolectric shadow records.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Messages must equal the call text exactly, so "show BANNER_VIEW" does not count "initialize
     * BANNER_VIEW ...". The count adds up across the whole test, such as three interstitials after
     * all slides.
     */
    private static long adCalls(String call) {
        return ShadowLog.getLogsForTag("Appodeal").stream().filter(item -> item.msg.equals(call)).count();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later null check asks only
     * whether a newer click started something.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** A "please wait..." dialog shows and is gone 2 s later. */
    private static void assertWaitDialog() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("please wait...", shadowOf(dialog).getMessage());
        // This advances the main looper's clock 2000 ms and runs the tasks that fall due, and the
        // dialog must be dismissed within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
        // Clearing the latest dialog lets a later getLatestDialog return null unless a new dialog
        // opened, which the slideshow loop checks after every slide.
        ShadowDialog.reset();
    }

    @Test
    public void launcherSplashOpensSlideshowAfterItsProgress() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alvinex.zukova.bpapp");
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        Intent next = null;
        // Polling sleeps 100 ms of real time per try and then runs the main looper's posted work,
        // for up to 120 tries (12 s), stopping once an activity has been started.
        for (int tenths = 0; tenths < 120 && next == null; tenths++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void slideshowStepsThroughSlidesWithInterstitialsThenOpensMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, adCalls("show BANNER_TOP"));
        int[] slides = {R.drawable.svad1, R.drawable.svad2, R.drawable.svad3, R.drawable.svad4,
                R.drawable.svad5, R.drawable.svad6, R.drawable.svad7, R.drawable.svad8};
        assertEquals(slides[0], image(main, R.id.imageView));
        for (int slide = 1; slide < 8; slide++) {
            click(main, R.string.next);
            assertEquals(slides[slide], image(main, R.id.imageView));
            // Reaching slides 2, 5 and 8 shows a wait dialog each time, which gives the three
            // interstitial calls asserted after the loop.
            if (slide == 1 || slide == 4 || slide == 7) {
                assertWaitDialog();
            }
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        assertEquals(3, adCalls("show INTERSTITIAL"));
        click(main, R.string.next);
        assertEquals(SvetlanaListemenubp.class.getName(), started(main));
        // Next on the last slide starts the menu only once, so a second click starts nothing.
        click(main, R.string.next);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void slideshowBackStopsAtFirstSlideAndBackKeyStays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.string.back);
        assertEquals(R.drawable.svad1, image(main, R.id.imageView));
        click(main, R.string.next);
        click(main, R.string.next);
        click(main, R.string.back);
        assertEquals(R.drawable.svad2, image(main, R.id.imageView));
        // The back key neither finishes the slideshow nor starts another activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void menuShowsBannerAndOpensTestAndAdvice() {
        SvetlanaListemenubp menu = Robolectric.buildActivity(SvetlanaListemenubp.class).setup().get();
        assertEquals(1, adCalls("show BANNER_VIEW"));
        click(menu, R.string.test);
        assertEquals(SvetlanaQuizqsttestbp.class.getName(), started(menu));
        click(menu, R.string.advice);
        assertEquals(MainActivity.class.getName(), started(menu));
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(menu));
    }

    @Test
    public void testScoresTenAnswersThenOpensResult() {
        // A stale value of 5 is set first, so that the following assert shows creating the quiz
        // resets the shared score to 0.
        SvetlanaQuizqsttestbp.score = 5;
        SvetlanaQuizqsttestbp quiz = Robolectric.buildActivity(SvetlanaQuizqsttestbp.class).setup().get();
        assertEquals(0, SvetlanaQuizqsttestbp.score);
        assertEquals(1, adCalls("show BANNER_VIEW"));
        int[] questions = {R.drawable.svqs1, R.drawable.svqs2, R.drawable.svqs3, R.drawable.svqs4, R.drawable.svqs5,
                R.drawable.svqs6, R.drawable.svqs7, R.drawable.svqs8, R.drawable.svqs9, R.drawable.svqs10};
        for (int question = 0; question < 10; question++) {
            assertEquals(questions[question], image(quiz, R.id.imageView2));
            // Yes adds 1 and no subtracts 1, so seven yes and three no answers give 7 − 3 = 4.
            click(quiz, question < 7 ? R.string.yes : R.string.no);
            click(quiz, R.string.next);
            // Wait dialogs follow the answers to questions 3, 6 and 9.
            if (question == 2 || question == 5 || question == 8) {
                assertWaitDialog();
            }
        }
        assertEquals(3, adCalls("show INTERSTITIAL"));
        assertEquals(4, SvetlanaQuizqsttestbp.score);
        assertEquals(SvetlanaTestResultbp.class.getName(), started(quiz));
        click(quiz, R.string.next);
        assertEquals(null, shadowOf(quiz).getNextStartedActivity());
        // Back from the result, the back key lets the last answer be changed, in place of the first
        quiz.onBackPressed();
        // Question 10 was answered no, and switching it to yes replaces −1 with +1, so the score
        // goes from 4 to 6.
        click(quiz, R.string.yes);
        assertEquals(6, SvetlanaQuizqsttestbp.score);
    }

    /** Yes and no show, and Next is red, while the question waits for an answer; else hidden and green. */
    private static void assertAnswerable(Activity quiz, boolean answerable) {
        int visibility = answerable ? View.VISIBLE : View.INVISIBLE;
        assertEquals(visibility, quiz.findViewById(R.id.button3).getVisibility());
        assertEquals(visibility, quiz.findViewById(R.id.button4).getVisibility());
        // Both colours are exact ARGB values, so the Next button's background must be a plain
        // ColorDrawable of one of them.
        int color = Color.parseColor(answerable ? "#FE2E1B" : "#98CA32");
        assertEquals(color, ((ColorDrawable) quiz.findViewById(R.id.nextbtn).getBackground()).getColor());
    }

    @Test
    public void answerHidesButtonsUntilNextQuestionOrBackKeyAndCountsOnce() {
        SvetlanaQuizqsttestbp quiz = Robolectric.buildActivity(SvetlanaQuizqsttestbp.class).setup().get();
        click(quiz, R.string.yes);
        assertEquals(1, SvetlanaQuizqsttestbp.score);
        assertAnswerable(quiz, false);
        click(quiz, R.string.next);
        assertAnswerable(quiz, true);
        click(quiz, R.string.no);
        assertEquals(0, SvetlanaQuizqsttestbp.score);
        assertAnswerable(quiz, false);
        quiz.onBackPressed();
        assertAnswerable(quiz, true);
        // Re-answering replaces the earlier answer instead of adding to it. The no on question 2
        // (score 0) turns into a yes, so the score becomes 0 + 1 + 1 = 2.
        click(quiz, R.string.yes);
        assertEquals(2, SvetlanaQuizqsttestbp.score);
        click(quiz, R.string.back);
        assertEquals(R.drawable.svqs1, image(quiz, R.id.imageView2));
        // Back on the first question keeps svqs1.
        click(quiz, R.string.back);
        assertEquals(R.drawable.svqs1, image(quiz, R.id.imageView2));
        click(quiz, R.string.next);
        // Question 2 still holds its yes, so no changes the score by −2, from 2 to 0.
        click(quiz, R.string.no);
        assertEquals(0, SvetlanaQuizqsttestbp.score);
    }

    private static String result(int score) {
        // The result screen is checked right after creation with the score set beforehand, so that
        // score decides its text.
        SvetlanaQuizqsttestbp.score = score;
        SvetlanaTestResultbp result = Robolectric.buildActivity(SvetlanaTestResultbp.class).setup().get();
        return ((TextView) result.findViewById(R.id.textView2)).getText().toString();
    }

    @Test
    public void resultTextFollowsScoreBandsAndButtonOpensMenu() {
        // These scores pin the band edges: 8 is high, 7 and 3 are middle, and 2 and −10 are low.
        String high = result(8);
        String middle = result(7);
        String low = result(2);
        assertTrue(high.startsWith("Chances are"));
        assertTrue(middle.startsWith("You have a 50% chance"));
        assertTrue(low.startsWith("You Don't have"));
        assertEquals(middle, result(3));
        assertEquals(low, result(-10));
        // The score is still −10 from the last result call, which does not matter because only the
        // menu button is tested here.
        SvetlanaTestResultbp result = Robolectric.buildActivity(SvetlanaTestResultbp.class).setup().get();
        click(result, R.string.menu);
        assertEquals(SvetlanaListemenubp.class.getName(), started(result));
    }
}
