package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.r_2;

import i.k_2;

import app.listeners.ClickActionListener;

import q0.d0_2;

/**
 * Opened by login_activity whenever sign-in does not succeed. Its only control is the btn_close
 * button.
 */
public class noInternet extends k_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        r_2.a(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        Button button = (Button) findViewById(R.id.btn_close);
        button.setOnClickListener(
                new ClickActionListener(this, 0)
        );

        final View megalayout = findViewById(R.id.internetActivity);
        d0_2.u(megalayout, new InsetsAdapter(18));
    }
}
