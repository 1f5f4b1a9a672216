package vwi.quickmoney.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.fragment.Recharge_Bill_Fragment;

/**
 * Hosts the bill pay of one category; Recharge_Bill_Fragment reads currentPosition, title and
 * GridName from this activity's intent.
 */
public class Action_Bar_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_bar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.action_container, new Recharge_Bill_Fragment()).commit();
        }
    }
}
