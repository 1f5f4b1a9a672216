/*
 * Tests of the dashboard against the local API server: the values it shows, its tiles and tabs,
 * the bill-pay operator list, and how it reacts to server errors and lost connectivity. Tests
 * change the server's JSON state or BaseUrl before starting the app so that its replies take a
 * chosen path. The expected texts match what the server sends by default. The activities that a
 * tile starts are built by the test itself from the captured intent, because Robolectric does not
 * launch them.
 */
package vwi.quickmoney.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vwi.quickmoney.com.activity.AcceseriesActivity;
import vwi.quickmoney.com.activity.Action_Bar_Activity;
import vwi.quickmoney.com.activity.ErrorActivity;
import vwi.quickmoney.com.activity.FlightActivity;
import vwi.quickmoney.com.activity.MainActivity;
import vwi.quickmoney.com.fragment.DTHFragment;
import vwi.quickmoney.com.fragment.FastagFragment;
import vwi.quickmoney.com.fragment.PrepaidFragment;
import vwi.quickmoney.com.fragment.securitypage;
import vwi.quickmoney.com.utils.CommonUtils;
import vwi.quickmoney.com.utils.ServerUtils;

public class DashboardTest extends AppTest {

    @Test
    public void startShowsTheDashboardWithBalanceCreditNewsAndBanners() {
        MainActivity activity = startApp();
        // The balance is shown exactly as the server sends it, with two decimals kept.
        assertEquals("1500.00", ((TextView) activity.findViewById(R.id.tvBalance1)).getText().toString());
        TextView credit = activity.findViewById(R.id.total_credit);
        // The credit and news come from separate replies and can arrive after the balance, so each
        // is awaited.
        waitFor(() -> credit.getText().length() > 0);
        assertEquals("350.5", credit.getText().toString());
        TextView news = activity.findViewById(R.id.tvnews);
        waitFor(() -> news.getText().length() > 0);
        assertEquals("Recharge and bill pay are open round the clock", news.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvvNews).getVisibility());
        ImageView slide3 = activity.findViewById(R.id.slide3);
        waitFor(() -> slide3.getDrawable() != null);
        // The server's call log shows that the first banner image was requested and the fourth
        // never was, matching the three slide views.
        assertTrue(server.calls.contains("banners//offer one.png"));
        assertFalse(server.calls.contains("banners//offer four.png"));
        // The banner flipper has started flipping automatically.
        assertTrue(((ViewFlipper) activity.findViewById(R.id.flip_view)).isFlipping());
    }

    @Test
    public void aServerErrorStillClosesTheWaitDialog() {
        // Every request now goes under "down/", the path this test uses for server errors.
        ServerUtils.BaseUrl = server.url() + "down/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard's wait dialog must close even though its requests failed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(activity, R.id.gridView, 1);
        // Tile 1 opens bill pay. The activity is built from the captured intent so that its
        // operator request runs too.
        Robolectric.buildActivity(Action_Bar_Activity.class, started(activity, Action_Bar_Activity.class)).setup();
        // The operator list was requested under "down/", and its wait dialog also closed.
        waitFor(() -> server.calls.contains("down/api/data/Optcodelist") && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newsBarHidesForAnEmptyOrNullMessage() {
        // Both an empty message and the literal text "null" must hide the news bar.
        for (String message : new String[]{"", "null"}) {
            server.state.addProperty("news", message);
            // A new activity each round reads the news just set on the server.
            MainActivity activity = startApp();
            waitFor(() -> activity.findViewById(R.id.tvvNews).getVisibility() == View.GONE);
        }
    }

    @Test
    public void billTileListsItsOperatorsAndOpensTheirDetail() {
        Intent intent = started(tapped(R.id.gridView, 1), Action_Bar_Activity.class);
        // The tile's grid position travels as currentPosition.
        assertEquals(1, intent.getIntExtra("currentPosition", -1));
        Action_Bar_Activity bill = Robolectric.buildActivity(Action_Bar_Activity.class, intent).setup().get();
        ListView list = bill.findViewById(R.id.gridView_op);
        waitFor(() -> list.getAdapter() != null);
        // The server lists two operators, and the second is "Dish TV".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Dish TV", list.getAdapter().getItem(1));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitFor(() -> detail(bill) instanceof DTHFragment);
        // The text is ScreenFragment's name, the Name argument and the Opcode argument, one per
        // line.
        assertEquals("DTH\nDish TV\nDT", ((TextView) detail(bill).getView().findViewById(R.id.screen_text)).getText().toString());
        TextView title = bill.findViewById(R.id.action_bar_title);
        // Picking an operator puts its name in the action bar.
        assertEquals("Dish TV", title.getText().toString());

        ((ImageButton) bill.findViewById(R.id.action_bar_back)).performClick();
        // Back removes the detail fragment and restores the operator-list title.
        waitFor(() -> detail(bill) == null);
        assertEquals("Select Operator", title.getText().toString());
    }

    @Test
    public void mobileAndFastagOpenTheirOwnScreens() {
        MainActivity activity = startApp();
        tap(activity, R.id.gridView, 0);
        Action_Bar_Activity mobile = Robolectric.buildActivity(Action_Bar_Activity.class, started(activity, Action_Bar_Activity.class)).setup().get();
        // Mobile opens PrepaidFragment directly, with no operator list.
        waitFor(() -> detail(mobile) instanceof PrepaidFragment);

        View more = activity.findViewById(R.id.gridView5);
        tap(activity, R.id.gridView, 7);
        // Tile 7 reveals the extra grid and, as shown below, a second tap hides it again.
        assertEquals(View.VISIBLE, more.getVisibility());
        tap(activity, R.id.gridView5, 2);
        Intent intent = started(activity, Action_Bar_Activity.class);
        // Position 2 of the extra grid arrives as currentPosition 9.
        assertEquals(9, intent.getIntExtra("currentPosition", -1));
        Action_Bar_Activity fastag = Robolectric.buildActivity(Action_Bar_Activity.class, intent).setup().get();
        waitFor(() -> detail(fastag) instanceof FastagFragment);
        tap(activity, R.id.gridView, 7);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void tabsSwapTheGridsAndSecurityOpensItsPage() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.hotltab).performClick();
        // The hotel tab swaps the finance grid out for the travel grid, whose first tile opens
        // FlightActivity.
        assertEquals(View.GONE, activity.findViewById(R.id.gridview1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gridview2).getVisibility());
        tap(activity, R.id.gridview2, 0);
        started(activity, FlightActivity.class);

        activity.findViewById(R.id.fintab).performClick();
        // The finance tab restores the first pair of visibilities.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gridview1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gridview2).getVisibility());

        activity.findViewById(R.id.securityy).performClick();
        // Security replaces the dashboard fragment in action_fram.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.action_fram) instanceof securitypage);
    }

    @Test
    public void giftCardTileOpensAccessoriesWithItsTitle() {
        Intent intent = started(tapped(R.id.gridview3, 2), AcceseriesActivity.class);
        AcceseriesActivity gift = Robolectric.buildActivity(AcceseriesActivity.class, intent).setup().get();
        // The intent's title overrides the screen's default "Gift Card".
        assertEquals("Restaurant Gift Card", ((TextView) gift.findViewById(R.id.screen_text)).getText().toString());
        MainActivity activity = startApp();
        tap(activity, R.id.gridview3, 9);
        // Tile 9 of the same grid carries a different title.
        assertEquals("Travel & Res. Gift Card", started(activity, AcceseriesActivity.class).getStringExtra("title"));
    }

    @Test
    public void withoutANetworkTheErrorScreenOpens() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, building MainActivity is enough to start ErrorActivity.
        shadowOf(manager).setActiveNetworkInfo(null);
        started(Robolectric.buildActivity(MainActivity.class).setup().get(), ErrorActivity.class);
    }

    @Test
    public void connectivityReceiverSetsInternetStatus() {
        Context app = RuntimeEnvironment.getApplication();
        // The flag is cleared first, so the wait proves that the broadcast set it.
        CommonUtils.internet_status = false;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> CommonUtils.internet_status);
        for (NetworkInfo info : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            // Marking every network disconnected makes the next broadcast clear the flag.
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !CommonUtils.internet_status);
    }

    private MainActivity tapped(int gridId, int position) {
        MainActivity activity = startApp();
        tap(activity, gridId, position);
        return activity;
    }

    private static Fragment detail(Action_Bar_Activity activity) {
        // Bill pay's detail pane; null while only the operator list shows.
        return activity.getSupportFragmentManager().findFragmentById(R.id.blank);
    }
}
