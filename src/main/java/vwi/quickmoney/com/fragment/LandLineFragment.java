/*
 * Shows "Land Line", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class LandLineFragment extends ScreenFragment {

    public LandLineFragment() {
        super("Land Line");
    }
}
