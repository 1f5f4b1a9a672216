package vwi.quickmoney.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.fragment.Swipe;

/**
 * The start: the dashboard in action_fram, which the security tab and the VM30 screens replace.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.action_fram, new Swipe()).commit();
        }
    }
}
