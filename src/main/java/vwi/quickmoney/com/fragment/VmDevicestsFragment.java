/*
 * Shows "VM30 Device Status", plus the operator Name and Opcode when arguments are given.
 */
package vwi.quickmoney.com.fragment;

public class VmDevicestsFragment extends ScreenFragment {

    public VmDevicestsFragment() {
        super("VM30 Device Status");
    }
}
