/*
 * Shows "DTH", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class DTHFragment extends ScreenFragment {

    public DTHFragment() {
        super("DTH");
    }
}
