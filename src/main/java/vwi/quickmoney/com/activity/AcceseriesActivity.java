/*
 * Gift card screen; an intent "title" extra replaces that default.
 */
package vwi.quickmoney.com.activity;

public class AcceseriesActivity extends ScreenActivity {

    public AcceseriesActivity() {
        super("Gift Card");
    }
}
