/*
 * Runs the launcher activity under Robolectric against a local RetailerApiServer and prints what
 * the dashboard ends up showing. The server URL has to be in ServerUtils.BaseUrl, and the Picasso
 * singleton has to be installed, before the activity is built, because the dashboard's requests
 * and image loads start during setup(). After that the code polls the main looper until the
 * balance, credit and news texts and the third banner have arrived. It then prints those values,
 * the banner count and each grid's tile titles, and stops the server.
 */
package vwi.quickmoney.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retailerapi.RetailerApiServer;
import vwi.quickmoney.com.activity.MainActivity;
import vwi.quickmoney.com.utils.ServerUtils;

/**
 * The start example: the launcher activity under Robolectric, the app's host here, against the
 * retailer API replacement on 127.0.0.1; it prints what the dashboard shows.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        RetailerApiServer server = new RetailerApiServer();
        ServerUtils.BaseUrl = server.url();
        // Banner images load through this server-bound Picasso, so the slides fill from the same
        // local server.
        Picasso.setSingletonInstance(RetailerApiServer.picasso(RuntimeEnvironment.getApplication()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tvBalance1);
        TextView credit = activity.findViewById(R.id.total_credit);
        TextView news = activity.findViewById(R.id.tvnews);
        ImageView[] slides = {activity.findViewById(R.id.slide1), activity.findViewById(R.id.slide2), activity.findViewById(R.id.slide3)};
        // The cap is 500 rounds. Each round advances the simulated clock by 50 ms and sleeps 10 ms
        // of real time, so the loop gives up after about 25 simulated seconds. If the cap is
        // reached, the values below are printed as they stand, perhaps empty or with fewer
        // banners. Only the third slide is checked, so the first two may still be empty when the
        // loop ends.
        for (int i = 0; i < 500 && (balance.length() == 0 || credit.length() == 0 || news.length() == 0 || slides[2].getDrawable() == null); i++) {
            // Runs the queued main-thread work, such as reply callbacks, and moves Robolectric's
            // clock forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Real time lets the background threads reach the server and post their replies.
            Thread.sleep(10);
        }
        int banners = 0;
        for (ImageView slide : slides) {
            // A slide with no drawable has no banner yet and adds 0.
            banners += slide.getDrawable() == null ? 0 : 1;
        }
        System.out.println("Balance: " + balance.getText());
        System.out.println("Total credit: " + credit.getText());
        System.out.println("News: " + news.getText());
        System.out.println("Banners shown: " + banners);
        int[] grids = {R.id.gridView, R.id.gridview1, R.id.gridview2, R.id.gridview3};
        for (int id : grids) {
            GridView grid = activity.findViewById(id);
            StringBuilder titles = new StringBuilder();
            // getView with a null convertView inflates a new tile for each position, which is read
            // and then dropped.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                titles.append(i == 0 ? "" : " | ")
                        .append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text)).getText());
            }
            // The line is labelled with the id's resource entry name, for example "gridView".
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + titles);
        }
        server.stop();
    }
}
