/*
 * Stand-in for the payment SDK's connection to the VM30 card terminal (a device that can't be had
 * here): it keeps the Bluetooth address of the terminal that was picked.
 */
package in.raltevik.payment.sdk;

public class PaymentManager {

    private static PaymentManager instance;
    private String macAddress;

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    String getMacAddress() {
        return macAddress;
    }
}
