/*
 * Shows a full-screen notice with a close button whose clicks go to a ClickActionListener holding
 * this activity. Content is drawn edge to edge, and an InsetsAdapter on the root view handles the
 * system bar insets.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickActionListener;

import androidx.core.view.ViewCompat;

public class noInternet extends AppCompatActivity {
    public static final int unusedCode = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before the layout
        // is inflated.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        Button button = (Button) findViewById(R.id.btn_close);
        button.setOnClickListener(
                new ClickActionListener(this, 0)
        );

        final View megalayout = findViewById(R.id.internetActivity);
        ViewCompat.setOnApplyWindowInsetsListener(megalayout, new InsetsAdapter(18));
    }
}
