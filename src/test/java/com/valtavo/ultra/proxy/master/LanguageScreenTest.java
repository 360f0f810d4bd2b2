/*
 * Tests the launcher language screen and holds helpers that the other test classes reuse. Row ids
 * run "server1" to "server19", paired by position with CODES, and each row's check image has the
 * row id plus "i". A pick stores its code under "lang" in the "enter" preferences, and the screen
 * then recreates itself in that language.
 */
package com.valtavo.ultra.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    /**
     * Row "server" + (i + 1) stores CODES[i]. For example, index 2 ("fr") belongs to server3, and
     * index 3, the empty code, belongs to server4.
     */
    static final String[] CODES = {"ru", "hi", "fr", "", "ja", "it", "de", "nl", "es", "da", "ar", "zh", "iw", "pl", "fa", "pt", "in", "tr", "sv"};

    /** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER entry. */
    static ActivityController<Choose_Language_Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry points to another activity.
        assertEquals(Choose_Language_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Choose_Language_Activity.class, intent).setup();
    }

    static View view(Activity activity, String idName) {
        // Resolves an id name such as "server4i" at run time, which lets tests build row ids from
        // loop indexes.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    static SharedPreferences prefs(String name) {
        // The fresh-install tests rely on each Robolectric test starting with empty preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The rows among the given ones whose check image shows. */
    static List<String> checkedRows(Activity activity, String... rows) {
        // Keeps the order of the given rows, so results compare directly with List.of.
        List<String> checked = new ArrayList<>();
        for (String row : rows) {
            if (view(activity, row + "i").getVisibility() == View.VISIBLE) {
                checked.add(row);
            }
        }
        return checked;
    }

    static String[] languageRows() {
        // One row per code: 19 rows.
        String[] rows = new String[CODES.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = "server" + (i + 1);
        }
        return rows;
    }

    @Test
    public void freshInstallChecksTheEnglishRowAlone() {
        Choose_Language_Activity activity = launch().get();

        // Exactly one check shows, on server4.
        assertEquals(List.of("server4"), checkedRows(activity, languageRows()));
        assertEquals("Continue", ((Button) activity.findViewById(R.id.next)).getText().toString());
        // No test fill is set, so the load fails and the container stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void eachRowStoresItsCodeAndTheRecreatedScreenChecksIt() {
        ActivityController<Choose_Language_Activity> controller = launch();
        for (int i = 0; i < CODES.length; i++) {
            view(controller.get(), "server" + (i + 1)).performClick();
            // Idling lets the recreation that the click triggers finish. controller.get() is then
            // read again because the assertions expect the recreated screen there.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(CODES[i], prefs("enter").getString("lang", null));
            assertEquals(List.of("server" + (i + 1)), checkedRows(controller.get(), languageRows()));
        }
    }

    @Test
    public void theRecreatedScreenShowsThePickedLanguage() {
        ActivityController<Choose_Language_Activity> controller = launch();
        // server3 stores "fr", so the recreated screen uses French strings.
        controller.get().findViewById(R.id.server3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Continuer", ((Button) controller.get().findViewById(R.id.next)).getText().toString());
        assertEquals("Choisir la langue", controller.get().getTitle().toString());

        // iw is the old code for Hebrew, which Android and values-iw keep.
        controller.get().findViewById(R.id.server13).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("המשך", ((Button) controller.get().findViewById(R.id.next)).getText().toString());
    }

    @Test
    public void continueAndBackOpenTheVpnScreenAndFinish() {
        // Both ways of leaving must start the VPN screen and finish this one.
        for (boolean back : new boolean[]{false, true}) {
            Choose_Language_Activity activity = launch().get();
            if (back) {
                activity.onBackPressed();
            } else {
                activity.findViewById(R.id.next).performClick();
            }

            assertEquals(VPN_Connection_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
