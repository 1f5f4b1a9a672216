/*
 * Shows "Loan EMI", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class LoanEmiFragment extends ScreenFragment {

    public LoanEmiFragment() {
        super("Loan EMI");
    }
}
