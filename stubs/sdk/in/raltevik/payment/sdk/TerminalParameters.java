/*
 * Stand-in for the payment SDK's terminal settings: the VM30 card terminal is a device that
 * can't be had here. It keeps the context it is given, so the app's code runs.
 */
package in.raltevik.payment.sdk;

import android.content.Context;

public class TerminalParameters {

    private static TerminalParameters instance;
    private Context context;

    public static TerminalParameters getInstance() {
        if (instance == null) {
            instance = new TerminalParameters();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
