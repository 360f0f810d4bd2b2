/*
 * Tests the VPN screen. It shows the stored server, or the default label, in the stored language,
 * opens the server screen, and shows a new pick on returning.
 */
package com.valtavo.ultra.proxy.master;

import static com.valtavo.ultra.proxy.master.LanguageScreenTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {
    @Test
    public void showsTheStoredServerInTheStoredLanguageAndOpensTheServerScreen() {
        // Must be stored before building the screen, because onCreate reads the language before
        // inflating the layout.
        prefs("enter").edit().putString("lang", "fr").commit();
        ActivityController<VPN_Connection_Activity> controller = Robolectric.buildActivity(VPN_Connection_Activity.class).setup();
        VPN_Connection_Activity activity = controller.get();
        TextView server = activity.findViewById(R.id.server_name);

        // With no stored server, the screen shows the default_server string in French.
        assertEquals("Par défaut", server.getText().toString());
        assertEquals("Choisir un serveur", ((Button) activity.findViewById(R.id.choose_server)).getText().toString());

        activity.findViewById(R.id.choose_server).performClick();
        // The click only records the intent; the server screen itself does not run here.
        assertEquals(Choose_Server_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The server screen stores a pick and finishes; back here, the screen shows it.
        prefs("pref").edit().putString("server", "us").commit();
        // Returning through restart and resume reruns onResume, which reads the preference again
        // and shows the stored code as it is.
        controller.pause().stop().restart().resume();
        assertEquals("us", server.getText().toString());
    }
}
