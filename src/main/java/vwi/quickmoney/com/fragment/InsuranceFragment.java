/*
 * Shows "Insurance", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class InsuranceFragment extends ScreenFragment {

    public InsuranceFragment() {
        super("Insurance");
    }
}
