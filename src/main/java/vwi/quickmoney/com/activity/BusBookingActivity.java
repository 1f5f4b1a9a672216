/*
 * Shows "Bus", or the intent's "title" extra when one is given.
 */
package vwi.quickmoney.com.activity;

public class BusBookingActivity extends ScreenActivity {

    public BusBookingActivity() {
        super("Bus");
    }
}
