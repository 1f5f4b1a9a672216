/*
 * Shows "Gas", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class GasFragment extends ScreenFragment {

    public GasFragment() {
        super("Gas");
    }
}
