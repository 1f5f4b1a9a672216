/*
 * Shows "BroadBand", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class Broad_Band_Fragment extends ScreenFragment {

    public Broad_Band_Fragment() {
        super("BroadBand");
    }
}
