/*
 * Tests the server screen. ROWS and CODES pair by index, and a pick is stored under "server" in
 * the "pref" preferences. For example, ROWS[4] "server4" stores CODES[4] "us". The "defalt" row
 * stores the empty code and is the one checked when nothing is stored.
 */
package com.valtavo.ultra.proxy.master;

import static com.valtavo.ultra.proxy.master.LanguageScreenTest.checkedRows;
import static com.valtavo.ultra.proxy.master.LanguageScreenTest.prefs;
import static com.valtavo.ultra.proxy.master.LanguageScreenTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerScreenTest {
    /**
     * "defalt" is the view id name as it stands in the layout.
     */
    static final String[] ROWS = {"defalt", "server1", "server2", "server3", "server4", "server5", "server6", "server7", "server8", "server9", "server10"};
    static final String[] CODES = {"", "ru", "in", "fr", "us", "jp", "it", "de", "nl", "es", "dk"};

    static Choose_Server_Activity open() {
        return Robolectric.buildActivity(Choose_Server_Activity.class).setup().get();
    }

    @Test
    public void freshInstallChecksTheDefaultRowAlone() {
        Choose_Server_Activity activity = open();

        assertEquals(List.of("defalt"), checkedRows(activity, ROWS));
        // With no test fill the banner load fails, so the container is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void eachRowStoresItsCodeMovesTheCheckAndFinishes() {
        for (int i = 0; i < ROWS.length; i++) {
            // Preferences persist across iterations within this test, but a picked screen
            // finishes, so each row gets a fresh screen.
            Choose_Server_Activity activity = open();
            view(activity, ROWS[i]).performClick();

            assertEquals(CODES[i], prefs("pref").getString("server", null));
            assertEquals(List.of(ROWS[i]), checkedRows(activity, ROWS));
            assertTrue(activity.isFinishing());
            // Opened again, the screen checks the stored pick.
            assertEquals(List.of(ROWS[i]), checkedRows(open(), ROWS));
        }
    }

    @Test
    public void backLeavesWithoutChangingThePick() {
        // commit() writes synchronously, so the screen opened next sees "jp", which pairs with row
        // server5.
        prefs("pref").edit().putString("server", "jp").commit();
        Choose_Server_Activity activity = open();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals("jp", prefs("pref").getString("server", null));
        // Back changes neither the stored pick nor the check.
        assertEquals(List.of("server5"), checkedRows(activity, ROWS));
    }

    @Test
    public void wordsFollowTheStoredLanguage() {
        // Only the language is stored, before opening. Row server1's first child is its label,
        // expected in German.
        prefs("enter").edit().putString("lang", "de").commit();
        Choose_Server_Activity activity = open();

        assertEquals("Russland", ((TextView) ((ViewGroup) activity.findViewById(R.id.server1)).getChildAt(0)).getText().toString());
    }
}
