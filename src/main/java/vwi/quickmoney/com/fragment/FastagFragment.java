/*
 * Shows "FASTag", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class FastagFragment extends ScreenFragment {

    public FastagFragment() {
        super("FASTag");
    }
}
