package vwi.quickmoney.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import vwi.quickmoney.com.R;

/**
 * A screen whose logic is not in the sources, in its plainest working form: its name, and the
 * operator Name and Opcode when it is handed them.
 */
public class ScreenFragment extends Fragment {

    String name;

    ScreenFragment(String name) {
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen, container, false);
        Bundle bundle = getArguments();
        ((TextView) view.findViewById(R.id.screen_text)).setText(bundle == null ? name
                : name + "\n" + bundle.getString("Name") + "\n" + bundle.getString("Opcode"));
        return view;
    }
}
