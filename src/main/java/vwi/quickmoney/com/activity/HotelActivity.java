/*
 * Shows "Hotel", or the intent's "title" extra when one is given.
 */
package vwi.quickmoney.com.activity;

public class HotelActivity extends ScreenActivity {

    public HotelActivity() {
        super("Hotel");
    }
}
