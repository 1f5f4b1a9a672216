/*
 * Shows "PAN Card", or the intent's "title" extra when one is given.
 */
package vwi.quickmoney.com.activity;

public class PanCardctivity extends ScreenActivity {

    public PanCardctivity() {
        super("PAN Card");
    }
}
