/*
 * Base for the Robolectric tests. Before each test it starts a new RetailerApiServer, points the
 * static ServerUtils.BaseUrl at it and installs a Picasso singleton bound to it; after each test
 * it stops the server. Subclasses drive the app through the helpers: startApp builds the launcher,
 * tap clicks a grid tile, and started and dialogText read what follows. Each of those waits
 * through waitFor, which pumps the main looper until a condition holds.
 */
package vwi.quickmoney.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retailerapi.RetailerApiServer;
import vwi.quickmoney.com.activity.MainActivity;
import vwi.quickmoney.com.fragment.Swipe;
import vwi.quickmoney.com.utils.ServerUtils;

/** The app as its host joins it: the API replacement on this machine, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Subclasses read its calls log and edit its state to steer the replies.
     */
    protected RetailerApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new RetailerApiServer();
        // BaseUrl is static. A test that moves it, for example to "down/", is put back here before
        // the next test.
        ServerUtils.BaseUrl = server.url();
        // Picasso refuses setSingletonInstance once a singleton exists, so the private field is
        // cleared first; without that, every test after the first would fail here.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(RetailerApiServer.picasso(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper and the clock until the condition holds, as replies and tasks arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // A ten-second real-time deadline, measured in wall time, not in the simulated clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling comes before the check, so work queued by the caller's last action has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop.
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher activity, once the dashboard shows the balance. */
    protected MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance is read through Swipe's static tvBalance1 view, the first dashboard value to
        // arrive.
        waitFor(() -> Swipe.tvBalance1.getText().length() > 0);
        return activity;
    }

    protected static void tap(Activity activity, int gridId, int position) {
        GridView grid = activity.findViewById(gridId);
        // The position doubles as the item id. A newly inflated tile is passed as the clicked
        // view.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The next activity that activity starts, checked for its class. */
    protected static Intent started(Activity activity, Class<? extends Activity> type) {
        // Peeking leaves the intent queued. getNextStartedActivity then consumes it, so the next
        // call sees the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent is checked by class name because the activity itself is never created here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the next success or failure dialog. */
    protected static String dialogText() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the latest dialog makes the next call wait for a new dialog instead of
        // returning this one again.
        ShadowDialog.reset();
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }
}
