/*
 * Shows "Electricity", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class ElectricityFragment extends ScreenFragment {

    public ElectricityFragment() {
        super("Electricity");
    }
}
