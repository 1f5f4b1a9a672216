/*
 * Tests for the VM30 card-terminal flow, run under Robolectric against the test server `server`
 * inherited from AppTest. terminalPick fakes the paired Bluetooth devices and opens the picker
 * from the main screen's grid. pickedTerminal clicks a row, and paymentScreen builds
 * Vm30mpossActivity from the intent that click starts. The payment tests click buttons, check the
 * extras sent to the SDK's PaymentActivity and what the server recorded, then hand the terminal's
 * results back by hand. RaltevikPaymentConstants is a singleton, so values one step stores are
 * read back by later asserts.
 */
package vwi.quickmoney.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import vwi.quickmoney.com.activity.BluetoothActivityVm30;
import vwi.quickmoney.com.activity.MainActivity;
import vwi.quickmoney.com.activity.Vm30mpossActivity;

public class Vm30Test extends AppTest {

    @Test
    public void terminalPickListsPairedVm30sAndOpensThePaymentWithTheLogin() {
        ListView list = terminalPick().findViewById(R.id.bluetoothList);
        // Three devices are paired, but the assertion expects only two rows, so the device named
        // "Phone" must be left out of the list.
        assertEquals(2, list.getAdapter().getCount());
        // Clicks row 1, the second listed terminal; the extras checked below carry the terminal
        // login that the payment screen is opened with.
        Intent intent = pickedTerminal(list);
        assertEquals("9876543210", intent.getStringExtra("loginId"));
        assertEquals("Terminal@123", intent.getStringExtra("password"));
    }

    @Test
    public void purchaseIsRecordedThenPaidOnTheTerminal() {
        Vm30mpossActivity payment = paymentScreen();
        // Purchase mode is chosen before the amount is typed, and the server later records
        // "purchase" as the Type.
        payment.findViewById(R.id.purchase).performClick();
        ((EditText) payment.findViewById(R.id.credoAmount)).setText("250");
        // This click both records the transaction on the server and starts the SDK's payment
        // screen, as the next lines check.
        payment.findViewById(R.id.ralteVik).performClick();
        Intent pay = started(payment, PaymentActivity.class);
        JsonObject recorded = server.state.getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals("250", recorded.get("Amount").getAsString());
        assertEquals("purchase", recorded.get("Type").getAsString());
        // The id the server stored goes to the terminal as CUSTOM_FIELD1, which ties the server
        // record to the terminal payment.
        assertEquals(recorded.get("Transtionid").getAsString(), pay.getStringExtra("CUSTOM_FIELD1"));
        assertEquals(0, pay.getIntExtra("TRANSACTION_TYPE", -1));
        // The amount goes to the terminal in hundredths: 250 typed becomes 250 × 100 = 25000.
        assertEquals(25000, pay.getIntExtra("AMOUNT", -1));

        // Runs the terminal screen with the very intent the app sent, then passes its result code
        // and data to the payment screen, because Robolectric does not deliver activity results by
        // itself.
        Activity terminal = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        shadowOf(payment).receiveResult(pay, shadowOf(terminal).getResultCode(), shadowOf(terminal).getResultIntent());
        assertEquals("Transaction Complete", ShadowToast.getTextOfLatestToast());
        // The terminal screen copied LOGIN_PASSWORD into the constants singleton, which shows that
        // the pick's password reached the SDK.
        assertEquals("Terminal@123", RaltevikPaymentConstants.getInstance().getLoginPassword());
    }

    @Test
    public void anEmptyAmountGetsTheServersMessageAndNoPayment() {
        Vm30mpossActivity payment = paymentScreen();
        payment.findViewById(R.id.ralteVik).performClick();
        // With no amount typed, the server refuses to record the transaction, and its own message
        // is what the dialog shows.
        assertEquals("Please enter a whole amount above zero", dialogText());
        // No payment screen was started because the server refused.
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void balanceEnquiryAndTheTerminalsPasswordResults() {
        Vm30mpossActivity payment = paymentScreen();
        payment.findViewById(R.id.chkbln).performClick();
        Intent enquiry = started(payment, PaymentActivity.class);
        // A balance enquiry goes to the terminal as type 8, against 0 for a purchase.
        assertEquals(8, enquiry.getIntExtra("TRANSACTION_TYPE", -1));

        ((EditText) payment.findViewById(R.id.credoAmount)).setText("100");
        // A CHANGE_PASSWORD result makes the screen send the enquiry again, this time with the
        // password checked below.
        shadowOf(payment).receiveResult(enquiry, RaltevikPaymentConstants.CHANGE_PASSWORD, null);
        Intent retry = started(payment, PaymentActivity.class);
        assertEquals(8, retry.getIntExtra("TRANSACTION_TYPE", -1));
        assertEquals("CHANGE_ME_DEFAULT_PASSWORD", retry.getStringExtra("LOGIN_PASSWORD"));

        shadowOf(payment).receiveResult(enquiry, RaltevikPaymentConstants.CHANGE_PASSWORD_SUCCESS, null);
        // After CHANGE_PASSWORD_SUCCESS the app calls the server in the background, so the test
        // polls the server's call list before checking the merchant.
        waitFor(() -> server.calls.contains("api/data/ChangeApiPassword"));
        assertFalse(server.state.getAsJsonObject("merchant").get("isNewLogin").getAsBoolean());
    }

    @Test
    public void paymentConstantsFollowProductionAndKeepCustomFields() {
        // setIsProduction returns the same singleton, so the setters can be chained.
        RaltevikPaymentConstants constants = RaltevikPaymentConstants.getInstance().setIsProduction(true);
        assertEquals(constants.API_URL_PROD, constants.getApiUrl());
        assertEquals(constants.CHARGE_SLIP_URL_PROD, constants.getChargeSlipUrl());
        // The second, empty setCustomField2 does not replace "order-7", as the last assert shows.
        constants.setIsProduction(false).setCustomField2("order-7").setCustomField2("");
        assertEquals(constants.API_URL_UAT, constants.getApiUrl());
        assertEquals(constants.CHARGE_SLIP_URL_UAT, constants.getChargeSlipUrl());
        assertEquals("order-7", constants.CUSTOM_FIELD2);
    }

    /** BluetoothActivityVm30 as the VM30 tile opens it, Bluetooth on, two VM30s and a phone paired. */
    private BluetoothActivityVm30 terminalPick() {
        // A LinkedHashSet keeps the devices in insertion order, so the rows keep a known order.
        Set<BluetoothDevice> paired = new LinkedHashSet<>();
        String[][] devices = {{"VM30-0001", "00:11:22:33:44:01"}, {"Phone", "00:11:22:33:44:02"}, {"VM30-0002", "00:11:22:33:44:03"}};
        for (String[] device : devices) {
            BluetoothDevice bluetoothDevice = ShadowBluetoothDevice.newInstance(device[1]);
            shadowOf(bluetoothDevice).setName(device[0]);
            paired.add(bluetoothDevice);
        }
        // Bluetooth is set up before the app starts, so the picker finds it enabled with these
        // devices bonded.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity activity = startApp();
        // Position 1 of the main grid is the tile that opens the VM30 picker.
        tap(activity, R.id.gridview1, 1);
        return Robolectric.buildActivity(BluetoothActivityVm30.class, started(activity, BluetoothActivityVm30.class)).setup().get();
    }

    private static Intent pickedTerminal(ListView list) {
        // Clicks the view for row 1, passing 1 as both position and id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The list's context is the picker activity, whose started intent is returned.
        return started((Activity) list.getContext(), Vm30mpossActivity.class);
    }

    private Vm30mpossActivity paymentScreen() {
        // Each call runs the whole pick again, so every payment test starts from a fresh terminal
        // choice.
        return Robolectric.buildActivity(Vm30mpossActivity.class, pickedTerminal(terminalPick().findViewById(R.id.bluetoothList))).setup().get();
    }
}
