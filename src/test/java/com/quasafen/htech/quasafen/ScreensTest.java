/*
 * Robolectric tests that start each calculator screen through its launcher entry in the manifest,
 * as a user would, then type into its fields, click its button and compare the result text and the
 * latest toast. Each test launches a fresh activity, so no field text carries over between tests.
 * The answers helper lets one test check many input and expected-text pairs against the same
 * screen in turn.
 */
package com.quasafen.htech.quasafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Starts the screen from its MAIN/LAUNCHER entry in the manifest, as the launcher does.
    private static <T extends Activity> T launch(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities, so another app's launcher
        // entry cannot match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The query reads the manifest that Robolectric loads, so a screen that lacks a
        // MAIN/LAUNCHER filter yields no entry and reaches the throw below.
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                // setup() takes the activity through create, start and resume, so its views exist
                // and its listeners are attached before the test touches them.
                return Robolectric.buildActivity(screen, main.setClassName(app, entry.activityInfo.name)).setup().get();
            }
        }
        // Failing here keeps a missing manifest entry from surfacing later as a null activity.
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    // Types each input of the pairs, clicks and checks the result text that follows it.
    private static void answers(EditText field, Button button, TextView result, String... pairs) {
        // pairs must hold an even count of input and expected text; an odd count throws on pairs[i
        // + 1] after the last click.
        for (int i = 0; i < pairs.length; i += 2) {
            field.setText(pairs[i]);
            button.performClick();
            // The message names the typed input, so a failure shows which pair broke.
            assertEquals("amount '" + pairs[i] + "'", pairs[i + 1], result.getText().toString());
        }
    }

    @Test
    public void goldOpensFromLauncherAndAnswers() {
        Gold gold = launch(Gold.class);
        answers(gold.amountField, gold.calcButton, gold.resultView, "50000", "Required Gems : 69");
        // Only the most recent toast is checked, and it is null when the click showed no toast.
        assertEquals("Please Check Now..Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elixirOpensFromLauncherAndAnswers() {
        Elixir elixir = launch(Elixir.class);
        answers(elixir.amountField, elixir.calcButton, elixir.resultView, "5000", "Required Gems = 13");
        assertEquals("Please Check Now..Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void darkOpensFromLauncherAndAnswers() {
        Dark dark = launch(Dark.class);
        answers(dark.amountField, dark.calcButton, dark.resultView, "50", "Required Gems = 13");
        assertEquals("Please Check Now..Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeOpensFromLauncherAndAddsAllThreeFields() {
        TimeCalc time = launch(TimeCalc.class);
        time.week.setText("1");
        time.days.setText("2");
        time.hour.setText("3");
        time.calcButton.performClick();
        // The expected 1580 only holds if week, days and hour are all read; compare 520 for days
        // alone in the later test.
        assertEquals("Required Gems : 1580", time.resultView.getText().toString());
        assertEquals("Please Check Now..Added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uNameOpensWithItsLayout() {
        uName screen = launch(uName.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // android.R.id.content holds the view given to setContentView, so this checks only that
        // the layout's root is a LinearLayout.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void goldBracketsCapAndEmptyField() {
        Gold gold = launch(Gold.class);
        // The cases run from the lowest bracket through a middle one to the largest accepted
        // amount, then one above it. Zero and an empty field each give their own message.
        answers(gold.amountField, gold.calcButton, gold.resultView,
                "100", "Required Gems : 1",
                "2000000", "Required Gems : 866",
                "10001000", "Required Gems : 3000",
                "10001001", "Entered Invalid Value",
                "0", "Please Enter Correct Value",
                "", "Please Enter Value");
    }

    @Test
    public void elixirBracketsCapAndEmptyField() {
        Elixir elixir = launch(Elixir.class);
        // The lowest case is 101, not 100 as for Gold, and the results use "=" where Gold uses
        // ":".
        answers(elixir.amountField, elixir.calcButton, elixir.resultView,
                "101", "Required Gems = 1",
                "2000000", "Required Gems = 866",
                "10001000", "Required Gems = 3000",
                "10001001", "Entered Invalid Value",
                "0", "Please Enter Correct Value",
                "", "Please Enter Value");
    }

    @Test
    public void darkBracketsCapAndEmptyField() {
        Dark dark = launch(Dark.class);
        // 100 and 101 both give 25, which shows that 101 still falls in the same step as 100.
        answers(dark.amountField, dark.calcButton, dark.resultView,
                "1", "Required Gems = 1",
                "100", "Required Gems = 25",
                "101", "Required Gems = 25",
                "100000", "Required Gems = 3000",
                "200000", "Required Gems = 5666",
                "200001", "Entered Invalid Value",
                "0", "Please Enter Correct Value",
                "", "Please Enter Value");
    }

    @Test
    public void timeCountsEmptyFieldsAsZeroAndAsksWhenAllAreEmpty() {
        TimeCalc time = launch(TimeCalc.class);
        // Week and hour are left as launched, so only days carries a value.
        time.days.setText("2");
        time.calcButton.performClick();
        assertEquals("Required Gems : 520", time.resultView.getText().toString());
        // Clearing days leaves all three fields empty, which takes the screen down its separate
        // prompt path.
        time.days.setText("");
        time.calcButton.performClick();
        assertEquals("Please Enter Atleast One Value", time.resultView.getText().toString());
    }
}
