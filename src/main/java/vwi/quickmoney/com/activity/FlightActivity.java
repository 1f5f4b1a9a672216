/*
 * Shows "Flight", or the intent's "title" extra when one is given.
 */
package vwi.quickmoney.com.activity;

public class FlightActivity extends ScreenActivity {

    public FlightActivity() {
        super("Flight");
    }
}
