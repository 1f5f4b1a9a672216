/*
 * Shows "Mobile Recharge", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class PrepaidFragment extends ScreenFragment {

    public PrepaidFragment() {
        super("Mobile Recharge");
    }
}
