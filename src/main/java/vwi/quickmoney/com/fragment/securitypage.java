/*
 * Shows "Security", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class securitypage extends ScreenFragment {

    public securitypage() {
        super("Security");
    }
}
