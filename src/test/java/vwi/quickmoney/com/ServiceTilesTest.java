/*
 * Tests of the service tiles in gridview1: VM30 login and states, PAN service routing and
 * purchase, and the MPOS, AePS and IMPS status dialogs. Each case edits the server's JSON state,
 * taps a tile on a newly started app and checks the screen that opens or the dialog text.
 */
package vwi.quickmoney.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import vwi.quickmoney.com.activity.BluetoothActivityVm30;
import vwi.quickmoney.com.activity.MainActivity;
import vwi.quickmoney.com.activity.PanCardctivity;
import vwi.quickmoney.com.activity.PancardServicePurchase;
import vwi.quickmoney.com.fragment.VmDevicestsFragment;
import vwi.quickmoney.com.fragment.VmstatuscheckFragment;
import vwi.quickmoney.com.utils.ServerUtils;

public class ServiceTilesTest extends AppTest {

    /**
     * Tile positions in gridview1.
     */
    private static final int MPOS = 0, VM30 = 1, AEPS = 2, PAN = 3, IMPS = 4;

    @Test
    public void vm30SuccessOpensTheTerminalPickWithTheLogin() {
        MainActivity activity = startApp();
        tap(activity, R.id.gridview1, VM30);
        Intent intent = started(activity, BluetoothActivityVm30.class);
        // The login, password and isNewLogin values come from the server's default merchant reply.
        assertEquals("9876543210", intent.getStringExtra("loginId"));
        assertEquals("Terminal@123", intent.getStringExtra("password"));
        assertTrue(intent.getBooleanExtra("isNewLogin", false));
        BluetoothActivityVm30 pick = Robolectric.buildActivity(BluetoothActivityVm30.class, intent).setup().get();
        // The terminal pick shows the terminal serial that the server returns.
        assertEquals("VM30SR000123", ((TextView) pick.findViewById(R.id.ttx)).getText().toString());
    }

    @Test
    public void vm30OtherStatesOpenTheirScreensOrShowTheMessage() {
        // Each merchant state and the fragment it must put in action_fram. REGISTER leads to the
        // status check as well.
        Object[][] cases = {{"StatusCheck", VmstatuscheckFragment.class}, {"Device", VmDevicestsFragment.class},
                {"REGISTER", VmstatuscheckFragment.class}};
        JsonObject merchant = server.state.getAsJsonObject("merchant");
        for (Object[] c : cases) {
            merchant.addProperty("state", (String) c[0]);
            MainActivity activity = startApp();
            tap(activity, R.id.gridview1, VM30);
            waitFor(() -> ((Class<?>) c[1]).isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.action_fram)));
        }
        // The state was last set to REGISTER but now reads StatusCheck, so the REGISTER path
        // changed it on the server.
        assertEquals("StatusCheck", merchant.get("state").getAsString());

        merchant.addProperty("state", "Failed");
        merchant.addProperty("message", "Merchant documents rejected");
        tap(startApp(), R.id.gridview1, VM30);
        // A Failed state shows the server's message instead of opening a screen.
        assertEquals("Merchant documents rejected", dialogText());
    }

    @Test
    public void panTileRoutesByTheServiceState() {
        JsonObject pan = server.state.getAsJsonObject("services").getAsJsonObject("PANCARD");
        // Both states must open the purchase screen.
        for (String state : new String[]{"Purchase", "ServiceExpired"}) {
            pan.addProperty("State", state);
            started(tapped(PAN), PancardServicePurchase.class);
        }
        pan.addProperty("State", "Suspended");
        tapped(PAN);
        // A Suspended state is shown as the dialog text itself.
        assertEquals("Suspended", dialogText());
        pan.addProperty("State", "Active");
        started(tapped(PAN), PanCardctivity.class);
    }

    @Test
    public void purchaseShowsThePriceAndPayingTakesItFromTheWallet() {
        PancardServicePurchase purchase = purchaseScreen();
        assertEquals("Wallet", ((TextView) purchase.findViewById(R.id.mode2)).getText().toString());
        // The price is filled in by the purchase request that purchaseScreen triggers.
        assertEquals("99.00", ((TextView) purchase.findViewById(R.id.priz2)).getText().toString());
        purchase.findViewById(R.id.payservice).performClick();
        started(purchase, PanCardctivity.class);
        // The result is 99.00 less than the 1500.00 balance the dashboard test reads: 1500.00 −
        // 99.00 = 1401.00.
        assertEquals("1401.00", server.state.get("wallet").getAsString());
    }

    @Test
    public void payingWithTooLittleInTheWalletShowsTheServersMessage() {
        // 50 is below the 99.00 price, so paying must fail.
        server.state.addProperty("wallet", 50);
        PancardServicePurchase purchase = purchaseScreen();
        purchase.findViewById(R.id.payservice).performClick();
        assertEquals("Insufficient balance: 99.00 needed, 50 in the wallet", dialogText());
    }

    @Test
    public void serverErrorsOnThePurchaseScreenCloseItsWaitDialog() {
        PancardServicePurchase purchase = purchaseScreen();
        // The screen is set up first, then every later request goes under the "down/" error path.
        ServerUtils.BaseUrl = server.url() + "down/";
        purchase.findViewById(R.id.payservice).performClick();
        // Both the pay request and the purchase request must close their wait dialogs after
        // failing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        purchase.findViewById(R.id.purchaseservice).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mposAepsAndImpsTilesShowTheServersAnswer() {
        // Each tap comes from a new app, and dialogText clears each dialog, so the three messages
        // are read in order.
        tapped(MPOS);
        assertEquals("MPOS service is active", dialogText());
        tapped(AEPS);
        assertEquals("AEPS service is not active", dialogText());
        tapped(IMPS);
        assertEquals("DMT service is active", dialogText());
    }

    private MainActivity tapped(int position) {
        MainActivity activity = startApp();
        tap(activity, R.id.gridview1, position);
        return activity;
    }

    /** The purchase screen as the PAN tile opens it, once Purchase has shown the price. */
    private PancardServicePurchase purchaseScreen() {
        // The PAN service starts in the server's default state, which opens the purchase screen.
        Intent intent = started(tapped(PAN), PancardServicePurchase.class);
        PancardServicePurchase purchase = Robolectric.buildActivity(PancardServicePurchase.class, intent).setup().get();
        // Tapping purchase fetches the price, and the method waits for it to show.
        purchase.findViewById(R.id.purchaseservice).performClick();
        TextView price = purchase.findViewById(R.id.priz2);
        waitFor(() -> price.getText().length() > 0);
        return purchase;
    }
}
