/*
 * Shows "Water", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class Water_Bill_Fragment extends ScreenFragment {

    public Water_Bill_Fragment() {
        super("Water");
    }
}
