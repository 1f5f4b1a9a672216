/*
 * Shows "No network connection", or the intent's title when one is given.
 */
package vwi.quickmoney.com.activity;

public class ErrorActivity extends ScreenActivity {

    public ErrorActivity() {
        super("No network connection");
    }
}
