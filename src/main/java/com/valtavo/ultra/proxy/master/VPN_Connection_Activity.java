package com.valtavo.ultra.proxy.master;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Screen opened from the language screen. It shows the server stored under the "server" key of
 * the "pref" preferences and opens Choose_Server_Activity to change it.
 */
public class VPN_Connection_Activity extends AppCompatActivity {

    TextView server_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same language step as the other screens, before the layout is inflated.
        Locale locale = new Locale(getSharedPreferences("enter", MODE_MULTI_PROCESS).getString("lang", ""));
        // Setting the JVM default too keeps Locale-dependent formatting in line with the
        // resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_connection);
        // Held as a field because onResume, which runs after onCreate, writes to it.
        server_name = findViewById(R.id.server_name);
        // This screen stays open underneath, and onResume shows the new pick on return.
        findViewById(R.id.choose_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VPN_Connection_Activity.this, Choose_Server_Activity.class));
            }
        });
    }

    /**
     * Runs again when the server screen finishes, so the new pick shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With no stored server (an empty value) the screen shows the default_server text. Any
        // other value shows as stored, e.g. us.
        String server = getSharedPreferences("pref", MODE_PRIVATE).getString("server", "");
        server_name.setText(server.equals("") ? getString(R.string.default_server) : server);
    }
}
