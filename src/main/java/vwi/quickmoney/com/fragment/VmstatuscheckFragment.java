/*
 * Shows "VM30 Status Check", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class VmstatuscheckFragment extends ScreenFragment {

    public VmstatuscheckFragment() {
        super("VM30 Status Check");
    }
}
