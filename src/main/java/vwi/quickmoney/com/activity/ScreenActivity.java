package vwi.quickmoney.com.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import vwi.quickmoney.com.R;

/**
 * A screen whose logic is not in the sources, in its plainest working form: it shows the title
 * it is handed, or else its own name.
 */
public class ScreenActivity extends AppCompatActivity {

    String name;

    ScreenActivity(String name) {
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.screen_text)).setText(title != null ? title : name);
    }
}
