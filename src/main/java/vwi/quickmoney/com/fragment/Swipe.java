/*
 * Builds a home screen with a balance, a credit total, a news ticker, three slider images and five
 * grids of service tiles, and wires each tile to open an activity, swap in a fragment or start a
 * background task. When the view is created it starts up to four Retrofit requests (slider images,
 * balance, news, credit). They share one ProgressDialog: each request shows it and dismisses it in
 * its callback. Most tile taps first check for an active network and open ErrorActivity when there
 * is none. The VM30 and PAN card tiles ask the server for a status string, and that string picks
 * the next screen; a VM30 "REGISTER" reply starts a second request through regchk.
 */
package vwi.quickmoney.com.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vwi.quickmoney.com.AsyncTask.ActivationTask;
import vwi.quickmoney.com.AsyncTask.AepsActivationTask;
import vwi.quickmoney.com.AsyncTask.CheckMoneyStatusTask;
import vwi.quickmoney.com.AsyncTask.vm30ActivationTask;
import vwi.quickmoney.com.R;
import vwi.quickmoney.com.activity.AcceseriesActivity;
import vwi.quickmoney.com.activity.Action_Bar_Activity;
import vwi.quickmoney.com.activity.AppControler;
import vwi.quickmoney.com.activity.BusBookingActivity;
import vwi.quickmoney.com.activity.ErrorActivity;
import vwi.quickmoney.com.activity.FlightActivity;
import vwi.quickmoney.com.activity.HotelActivity;
import vwi.quickmoney.com.activity.PanCardctivity;
import vwi.quickmoney.com.activity.PancardServicePurchase;
import vwi.quickmoney.com.adapter.AccountGridAdapter;
import vwi.quickmoney.com.helper.ServiceGenerator;
import vwi.quickmoney.com.retrofitModel.BalanceModel;
import vwi.quickmoney.com.utils.CommonUtils;

public class Swipe extends Fragment {
    /**
     * Set only by Vm30status on a "Success" reply, just before vm30ActivationTask starts. Because
     * it is static, it outlives this fragment and keeps the last serial received until another
     * "Success" overwrites it.
     */
    public static String devicesr;
    /**
     * Read only by onButtonPressed, which does nothing while it is null. onDetach sets it back to
     * null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Static, so GetBlance's callback and any other class write to whichever balance view the most
     * recent onCreateView found. An older instance's callback can therefore update a newer
     * instance's view.
     */
    public static TextView tvBalance1;
    ViewFlipper viewFlipper;
    /**
     * Loaded in onCreateView and set as viewFlipper's in and out animations, so every flip slides
     * in from the right and out to the left.
     */
    Animation slide_in_right, slide_out_left;
    Context context;
    TextView total_credit, tvnews;
    /**
     * One dialog for every request this fragment starts, and it is also handed to the activation
     * tasks. Any callback that dismisses it closes it for all of them.
     */
    ProgressDialog progressDialog;
    LinearLayout newsBar, relativeLayout, security, linearLayout1;
    ImageView slide1, slide2, slide3, refresh;
    Button completeKyc, moneyTransfer;
    Dialog dialog;
    /**
     * Holds the last tapped index from whichever grid was tapped, so the same number can mean
     * different services. The intents built below carry their own position values and do not read
     * this field.
     */
    int currentPosition;
    /**
     * Parallel to titleGrid: AccountGridAdapter pairs entry i of each, so both arrays must keep
     * the same length and order. gridView's click switch depends on these positions, with 7 being
     * "MORE..".
     */
    int[] imageId = {
            R.drawable.ic_launcher_mobile,
            R.drawable.ic_launcher_dth,
            R.drawable.ic_launcher_landline,
            R.drawable.ic_launcher_electricity,
            R.drawable.ic_launcher_insurence,
            R.drawable.ic_launcher_gas,
            R.drawable.ic_launcher_water,
            R.drawable.more,
    };

    String[] titleGrid = {
            "MOBILE", "DTH", "LAND LINE", "ELECTRICITY", "INSURANCE", "GAS", "WATER", "MORE..",
    };

    /**
     * Parallel to titleGrid1; the first two tiles share one icon. gridView1's switch maps
     * positions 0 to 4 to ActivationTask, Vm30status, AepsActivationTask, PancardStatus and
     * CheckMoneyStatusTask, so reordering these arrays changes which task a tile starts.
     */
    int[] imageId1 = {
            R.drawable.ic_launcher_mpos,
            R.drawable.ic_launcher_mpos,
            R.drawable.ic_launcher_aeps,
            R.drawable.ic_launcher_pan,
            R.drawable.ic_launcher_nmoney,

    };

    String[] titleGrid1 = {
            "MPOS",  "VM30(mPOS)","AePS","PanCard" ,"IMPS"
    };

    /**
     * Parallel to titleGrid2. gridView2's switch maps positions 0, 1 and 2 to the flight, bus and
     * hotel activities.
     */
    int[] imageId2 = {
            R.drawable.ic_launcher_flight,
            R.drawable.ic_launcher_bus,
            R.drawable.ic_launcher_hotle,
            R.drawable.ic_launcher_gift_packeg,

    };

    String[] titleGrid2 = {
            "Flight", "Bus", "Hotel","Package"
    };

    /**
     * Parallel to titleGrid3, ten entries. Positions 8 and 9 in gridView3's listener build their
     * title from titleGrid3, so renaming those labels changes the title that is sent.
     */
    int[] imageId3 = {
            R.drawable.allcrd,
            R.drawable.heltcrd,
            R.drawable.entertainmentcrd,
            R.drawable.jewalrycrd,
            R.drawable.ecocrd,
            R.drawable.fashioncrd,
            R.drawable.mallcrd,
            R.drawable.spotcrd,
            R.drawable.electroniccrd,
            R.drawable.airplanecrd,
    };

    String[] titleGrid3 = {
            "All", "Health", "Entertainment","Jewellery","Eco & Online","Fashion & Life","Gro & Home","Sport & Foot","Electronics","Travel & Res."
    };


    /**
     * Parallel to itemimage. Both are shown in gridView5 through AccountGridAdapter, and the gridView5
     * switch follows this order.
     */
    String[] itemname={
            "LOAN EMI",
            "BROADBAND",
            "FASTag"

    };

    /**
     * Same length as itemname (three); gridView5's switch has one case for each index 0 to 2.
     */
    int[] itemimage={
            R.drawable.ic_emi,
            R.drawable.ic_launcher_broadband,
            R.drawable.tollroad,

    };




    /**
     * Inflates the layout, starts the slider, balance, news and credit requests, and attaches a
     * click listener to every grid and tab. It returns the view while the requests are still
     * running, and their callbacks fill in the views later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's inflater service rather than the inflater parameter.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_swipe, container, false);
        // Sets the activity's pending transition animation each time this view is created.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_right);
        context = getActivity();
        // ImageSlider, GetBlance, NewsMarquee and RetailerCreditReportTask all show this one
        // dialog, so it must exist before they run. The first of their requests to get a
        // reply or a failure dismisses it for all of them.
        progressDialog = new ProgressDialog(getActivity(), 0);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        // These lookups must come before the calls below, because the request methods and
        // listeners write to these fields.
        viewFlipper = view.findViewById(R.id.flip_view);
        tvBalance1 = view.findViewById(R.id.tvBalance1);
        total_credit = view.findViewById(R.id.total_credit);
        linearLayout1 = view.findViewById(R.id.cdlay1);
        newsBar = view.findViewById(R.id.tvvNews);
        tvnews = view.findViewById(R.id.tvnews);
        GridView gridView5 = view.findViewById(R.id.gridView5);
        TextView travelTab = view.findViewById(R.id.hotltab);
        TextView financeTab = view.findViewById(R.id.fintab);
        completeKyc = view.findViewById(R.id.complete_kyc);
        moneyTransfer = view.findViewById(R.id.money_transfer);
        slide1 = view.findViewById(R.id.slide1);
        slide2 = view.findViewById(R.id.slide2);
        slide3 = view.findViewById(R.id.slide3);


        // Runs before the network check, so the slider request is sent even offline; its onFailure
        // then shows the network problem dialog.
        ImageSlider(slide1, slide2, slide3);

        // With no active network, the balance and news requests are skipped and ErrorActivity
        // opens. The grids below are still set up, so the screen is complete if the user comes
        // back.
        if (isNetworkAvailable()) {
            GetBlance(progressDialog);
            NewsMarquee(newsBar, tvnews, progressDialog);
        } else {
            Intent intent = new Intent(getContext(), ErrorActivity.class);
            startActivity(intent);
        }
        // Declared final so the anonymous listeners below can capture them; gridView1 and
        // gridView2 are swapped by the tab listeners.
        final GridView gridView = view.findViewById(R.id.gridView);
        final GridView gridView1 = view.findViewById(R.id.gridview1);
        final GridView gridView2 = view.findViewById(R.id.gridview2);
        GridView gridView3 = view.findViewById(R.id.gridview3);
        security = view.findViewById(R.id.securityy);



        // Highlights the security tab, then replaces whatever is in R.id.action_fram with a new
        // securitypage. The transaction is not added to the back stack.
        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                security.setBackgroundResource(R.drawable.new_fin);
                securitypage securityFragment = new securitypage();
                FragmentTransaction ft1 = getFragmentManager().beginTransaction();
                ft1.replace(R.id.action_fram, securityFragment);
                ft1.commit();
            }
        });

        // The travel tab and the finance tab take turns showing gridView2 or gridView1 in the same
        // place. The chosen tab gets the new_fin background and the other two are reset to white,
        // so only one tab looks selected.
        travelTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridView1.setVisibility(View.GONE);
                gridView2.setVisibility(View.VISIBLE);
                financeTab.setBackgroundColor(getResources().getColor(R.color.Color_White));
                security.setBackgroundColor(getResources().getColor(R.color.Color_White));
                travelTab.setBackgroundResource(R.drawable.new_fin);
            }
        });

        // Mirror of the travel tab: it shows gridView1, hides gridView2 and moves the highlight to
        // the finance tab.
        financeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridView1.setVisibility(View.VISIBLE);
                gridView2.setVisibility(View.GONE);
                travelTab.setBackgroundColor(getResources().getColor(R.color.Color_White));
                security.setBackgroundColor(getResources().getColor(R.color.Color_White));
                financeTab.setBackgroundResource(R.drawable.new_fin);
            }
        });

        // Each grid gets its own title and icon arrays. The adapter pairs them by index, so a
        // length mismatch within a pair would misalign labels and icons.
        gridView.setAdapter(new AccountGridAdapter(getActivity(), titleGrid, imageId));
        gridView1.setAdapter(new AccountGridAdapter(getActivity(), titleGrid1, imageId1));
        gridView2.setAdapter(new AccountGridAdapter(getActivity(), titleGrid2, imageId2));
        gridView3.setAdapter(new AccountGridAdapter(getActivity(), titleGrid3, imageId3));
        gridView5.setAdapter(new AccountGridAdapter(getActivity(), itemname, itemimage));


        // Opens Action_Bar_Activity for the three extra services. The currentPosition extra is a
        // fixed number per tile, not the tapped index: tile 0 "LOAN EMI" sends 8, tile 1 sends 7
        // and tile 2 sends 9. With no active network at the outer check, the tap is ignored.
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isNetworkAvailable()) {
                    currentPosition = i;
                    switch (i) {
                        case 0:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                                intent.putExtra("currentPosition", 8);
                                intent.putExtra("title","LOAN EMI");
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 1:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                                intent.putExtra("currentPosition", 7);
                                intent.putExtra("title","BroadBand Bill");
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 2:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                                intent.putExtra("currentPosition", 9);
                                intent.putExtra("title","Fastag");
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }

        });




        // Only runs when a network is active. It shows the shared dialog again, so a dialog
        // already dismissed by an earlier reply can reappear until this reply arrives.
        if (isNetworkAvailable()) {
            RetailerCreditReportTask(total_credit);
        }


        // Only configures how viewFlipper animates between children; nothing here starts or
        // advances the flipper.
        slide_in_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        slide_out_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        viewFlipper.setInAnimation(slide_in_right);
        viewFlipper.setOutAnimation(slide_out_left);

        // Positions 0 to 6 open Action_Bar_Activity with the tapped index as currentPosition and a
        // screen title. Only position 0 also sends GridName "Bill Pay". Position 7 opens nothing
        // and only shows or hides gridView5.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                FragmentTransaction fts = getFragmentManager().beginTransaction();
                fts.setCustomAnimations(R.anim.enter_from_left, 0);

                // Example: tapping "WATER" at position 6 sends currentPosition 6 and the title
                // "Water Bill"; positions 1 to 5 all send "Select Operator".
                switch (position) {
                    case 0:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("GridName", "Bill Pay");
                            intent.putExtra("title", "Mobile Recharge");
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 1:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Select Operator");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Select Operator");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case  3:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Select Operator");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case   4:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Select Operator");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case   5:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Select Operator");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case   6:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent1 = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent1.putExtra("currentPosition", position);
                            intent1.putExtra("title", "Water Bill");
                            getActivity().startActivity(intent1);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case   7:

                        // Unlike the other cases, this does not start an activity; it only flips
                        // gridView5 between GONE and VISIBLE on each tap.
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            // "MORE.." toggles the extra services grid
                            if (gridView5.getVisibility() == View.GONE) {
                                gridView5.setVisibility(View.VISIBLE);
                            } else {
                                gridView5.setVisibility(View.GONE);
                            }

                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });





        // Each finance tile runs a different check. Three of them start AsyncTasks that receive
        // the shared progressDialog, and two call the status requests below, which decide the next
        // screen from the server's reply. A tap with no active network is ignored.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isNetworkAvailable()) {
                    currentPosition = i;
                    switch (i) {
                        case 0:
                            if (isNetworkAvailable()) {
                                // A new task instance is created on every tap, so repeated taps
                                // start separate executions.
                                new ActivationTask(getActivity(), progressDialog).execute();
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 1:
                            if (isNetworkAvailable()) {
                                // Does not open a screen directly; the VM30 flow is chosen in
                                // Vm30status's callback from the server's status value.
                                Vm30status();
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 2:
                            if (isNetworkAvailable()) {
                                new AepsActivationTask(getActivity(), progressDialog).execute();

                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            if (isNetworkAvailable()) {
                                // The PAN card screen, purchase screen or error dialog is chosen
                                // later, in PancardStatus's callback.
                                PancardStatus();

                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 4:
                            if (isNetworkAvailable()) {

                                // Receives the context field, which onCreateView set to
                                // getActivity(), so it is the same activity the other tasks get.
                                new CheckMoneyStatusTask(context, progressDialog).execute();

                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });

        // Opens the flight, bus or hotel activity for positions 0 to 2. None of them get extras,
        // unlike the other grids.
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isNetworkAvailable()) {
                    currentPosition = i;
                    switch (i) {
                        case 0:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), FlightActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 1:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), BusBookingActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 2:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), HotelActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ErrorActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }

        });

        // No outer network check here; each case checks for itself. Every tile opens
        // AcceseriesActivity with GridName "E_Gift", its index as currentPosition and a title of
        // its own.
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (position) {
                    case 0:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "accessories");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 1:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Electronic Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Restaurant Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Travels Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 4:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Health&Beauty Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 5:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Apparel Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 6:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Entertainment Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 7:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", "Sports Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;
                    // Positions 8 and 9 share one branch and build the title from the label. For
                    // example, position 8 gives "Electronics" + " Gift Card" = "Electronics Gift
                    // Card", and position 9 gives "Travel & Res. Gift Card".
                    case 8:
                    case 9:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title", titleGrid3[position] + " Gift Card");
                            intent.putExtra("GridName", "E_Gift");

                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ErrorActivity.class);
                            startActivity(intent);
                        }
                        break;


                }
            }
        });
        return view;
    }



    /**
     * Asks the server for the VM30 status and branches on the reply's status field, ignoring case.
     * "Success" stores devicesr and starts vm30ActivationTask. "StatusCheck" shows
     * VmstatuscheckFragment, "Device" shows VmDevicestsFragment and "REGISTER" chains into regchk.
     * "Failed" and any other value show msg in a failure dialog. An unsuccessful HTTP status shows
     * nothing.
     */
    private void Vm30status() {
        Call<ResponseBody> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).vm30status();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads and closes the body, so it can be read only once; the
                        // JSON is parsed from this copy.
                        String headerResponse = response.body().string();
                        JSONObject object1 = new JSONObject(headerResponse);
                        // getString throws JSONException when a key is missing. A reply lacking
                        // status or msg is then only logged by the catch below, and the user sees
                        // nothing.
                        String status=object1.getString("status");
                        String msg=object1.getString("msg");
                        if(status.equalsIgnoreCase("Success"))
                        {
                            // Stored before the task starts, so devicesr already holds this
                            // reply's serial when vm30ActivationTask begins. A reply with no
                            // devicesr key throws here, and the task never starts.
                            devicesr=object1.getString("devicesr");
                            new vm30ActivationTask(getActivity(), progressDialog).execute();
                        }
                        else if(status.equalsIgnoreCase("StatusCheck"))
                        {
                            VmstatuscheckFragment statusCheckFragment = new VmstatuscheckFragment();
                            // Replaces the content of R.id.action_fram without adding to the back
                            // stack, the same way the security tab does.
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.replace(R.id.action_fram, statusCheckFragment);
                            ft.commit();
                        }
                        else if(status.equalsIgnoreCase("Failed")) {
                            CommonUtils.showFaliedDialog(getActivity(), msg);
                        }
                        else if(status.equalsIgnoreCase("REGISTER"))
                        {
                            regchk();
                        }
                        else if(status.equalsIgnoreCase("Device"))
                        {
                            VmDevicestsFragment devicesFragment = new VmDevicestsFragment();
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.replace(R.id.action_fram, devicesFragment);
                            ft.commit();
                        }
                        else {
                            CommonUtils.showFaliedDialog(getActivity(), msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Uses the context field captured in onCreateView rather than getActivity(), which
                // returns null once the fragment is detached.
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }


    /**
     * Checks whether PAN card service is available. A Response of "FAILED" with Message "Purchase"
     * or "ServiceExpired" opens PancardServicePurchase. Any other FAILED message is shown in a
     * dialog. Any Response other than FAILED opens PanCardctivity. All comparisons ignore case, so
     * "failed" counts as FAILED.
     */
    private void PancardStatus() {
        Call<ResponseBody> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).getPanCardStatus();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String headerResponse = response.body().string();
                        JSONObject object1 = new JSONObject(headerResponse);
                        // The keys are capitalised here ("Response", "Message"), unlike the
                        // lower-case "status" and "msg" the VM30 requests read.
                        String Response=object1.getString("Response");
                        String Message=object1.getString("Message");
                        if(Response.equalsIgnoreCase("FAILED"))
                        {  if(Message.equalsIgnoreCase("Purchase"))
                        {
                            Intent intent = new Intent(getActivity(),PancardServicePurchase.class);
                            startActivity(intent);
                        }
                        else if(Message.equalsIgnoreCase("ServiceExpired"))
                        {
                            Intent intent = new Intent(getActivity(),PancardServicePurchase.class);
                            startActivity(intent);
                        }
                           else  {
                                // Closes the shared dialog before showing the error. Calling
                                // dismiss on a dialog that is not showing has no effect.
                                progressDialog.dismiss();
                                CommonUtils.showFaliedDialog(getActivity(), Message);
                            }
                        }
                        else
                        {
                            Intent intent = new Intent(getActivity(),PanCardctivity.class);
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }


    /**
     * Called only from Vm30status on a "REGISTER" status. A "Success" status, ignoring case, moves
     * to VmstatuscheckFragment; any other status shows msg. As in Vm30status, a missing key or an
     * unsuccessful HTTP reply is only logged or ignored.
     */
    private void regchk() {
        Call<ResponseBody> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).regsts();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String headerResponse = response.body().string();
                        JSONObject object1 = new JSONObject(headerResponse);
                        String status=object1.getString("status");
                        String msg=object1.getString("msg");
                        if(status.equalsIgnoreCase("Success"))
                        {
                            VmstatuscheckFragment statusCheckFragment = new VmstatuscheckFragment();
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.replace(R.id.action_fram, statusCheckFragment);
                            ft.commit();
                        }
                        else {
                            CommonUtils.showFaliedDialog(getActivity(), msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Fetches the credit figures and shows their sum. The admin and dealer amounts arrive as
     * strings and are parsed as floats. Example: "150.5" and "49.5" give 200.0, displayed as
     * "200.0" by String.valueOf.
     */
    private void RetailerCreditReportTask(final TextView total_credit) {
        progressDialog.show();
        Call<BalanceModel> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).getRetailercradit("2018-08-09", "2018-08-09", "ALL");
        responseBodyCall.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        float credit = 0;
                        // If either amount is null or not a number, the exception is caught,
                        // printed and total_credit keeps its previous text. Float parsing can show
                        // rounding, for example 0.1 + 0.2 displays as "0.3" only because both
                        // values are floats.
                        credit = Float.parseFloat(response.body().getAdminCreditAmt()) + Float.parseFloat(response.body().getDealerCreditAmt());

                        total_credit.setText(String.valueOf(credit));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Loads up to three slider images from the ImagePath array in the reply. Each path is joined
     * to a fixed base URL and handed to Picasso, which downloads the image and sets it on the
     * ImageView asynchronously. Entries past the third are ignored. If there are fewer than three
     * entries, the remaining slides keep whatever the layout gave them.
     */
    private void ImageSlider(final ImageView slide1, final ImageView slide2, final ImageView slide3) {
        progressDialog.show();
        Call<ResponseBody> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).getimageslider();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String headerResponse = response.body().string();
                        JSONObject object = new JSONObject(headerResponse);
                        JSONArray jsonArray = object.getJSONArray("ImagePath");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Turns each backslash into "//" and encodes spaces so the string can
                            // be used in a URL. For example, the path img\a b.png becomes
                            // img//a%20b.png.
                            String path = jsonArray.getString(i).replace("\\", "//").replace(" ", "%20");
                            Log.d("path", "https://www.media-host.example/" + path);
                            if (i == 0) {
                                Picasso.get().load("https://www.media-host.example/" + path).into(slide1);

                            } else if (i == 1) {
                                Picasso.get().load("https://www.media-host.example/" + path).into(slide2);

                            } else if (i == 2) {
                                Picasso.get().load("https://www.media-host.example/" + path).into(slide3);

                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }


    /**
     * Shows the server's news message as an endlessly scrolling single line. The progressDialog
     * parameter hides the field of the same name, but onCreateView passes that same field, so both
     * refer to one dialog.
     */
    private void NewsMarquee(final LinearLayout newsBar, final TextView tvnews, final ProgressDialog progressDialog) {
       progressDialog.show();
        Call<BalanceModel> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).getNews();
        responseBodyCall.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // If getMessage() returns null, the equalsIgnoreCase call below throws,
                        // the exception is caught and the bar keeps its layout visibility.
                        String headerResponse = response.body().getMessage();
                        // The text is shown only when it is not "", not "null" in any case and not
                        // a single space. For example, "NULL" and " " hide the bar, while a
                        // message of two spaces is shown. Both later branches hide newsBar, so
                        // every other value ends with the bar gone.
                        if (!headerResponse.equalsIgnoreCase("") && !headerResponse.equalsIgnoreCase("null") && !headerResponse.equalsIgnoreCase(" ")) {
                            tvnews.setText(headerResponse);
                            tvnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvnews.setSingleLine(true);
                            // -1 makes the marquee repeat without limit.
                            tvnews.setMarqueeRepeatLimit(-1);
                            // A marquee only scrolls while its TextView is selected. Selecting the
                            // parent LinearLayout passes the selected state down to its children,
                            // including tvnews.
                            newsBar.setSelected(true);
                        } else if (!headerResponse.equalsIgnoreCase("null") && !headerResponse.equalsIgnoreCase("")) {
                            newsBar.setVisibility(View.GONE);
                        } else {
                            newsBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }


    /**
     * Requests the balance for CommonUtils.remId and writes it to the static tvBalance1 view. The
     * field must already hold the retailer id when onCreateView runs, because it is read once, at
     * call time.
     */
    private void GetBlance(final ProgressDialog progressDialog) {
        progressDialog.show();
        Call<BalanceModel> responseBodyCall = ServiceGenerator.getClient().create(AppControler.class).getBal(CommonUtils.remId);

        responseBodyCall.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        String bal = response.body().getBalance();
                        // The balance text goes in as returned, with no formatting or number
                        // parsing, so whatever string the server sends is what the user sees.
                        tvBalance1.setText(bal);
                        Log.d("BALANCE",response.body().getBalance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();

                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Forwards the Uri to the listener when one is set; with mListener null the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Clears the listener so this fragment holds no reference to it after being detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * True when the system reports an active network, which does not guarantee the internet can be
     * reached. It calls getActivity(), so it must only run while the fragment is attached, which
     * holds for the click listeners and onCreateView here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Allows an interaction in this fragment to be communicated
     * to the listener.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
