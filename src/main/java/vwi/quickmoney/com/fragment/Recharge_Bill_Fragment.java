/*
 * Shows one bill-payment category screen. On creation it checks for a network, fetches the wallet
 * balance into the header, and reads the host intent's "currentPosition" extra. Positions 0 and 9
 * swap in a dedicated child fragment; positions 1 to 8 request an operator list for one category
 * string. Each operator loader fills the parallel Optname and Optcode arrays from a JSON array
 * reply and binds the names to operatorList. Tapping a row uses the same position to pick a name
 * and code and replaces the R.id.blank container with a category fragment pushed on the back
 * stack. The header back button pops it and restores the title.
 */
package vwi.quickmoney.com.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.activity.AppControler;
import vwi.quickmoney.com.activity.ErrorActivity;
import vwi.quickmoney.com.helper.ServiceGenerator;
import vwi.quickmoney.com.retrofitModel.BalanceModel;
import vwi.quickmoney.com.utils.CommonUtils;

/**
 * Hosts a category list inside R.id.blank and swaps child fragments into that same container, so
 * the list and a chosen category screen are never shown together.
 */
public class Recharge_Bill_Fragment extends Fragment {


    private OnFragmentInteractionListener mListener;
    ListView listView;
    ListView operatorList;
    View view;
    public TextView title_text;
    public ImageButton imageButton;
    /**
     * Static, so each onCreateView points it at the most recently inflated header; GetBlance also
     * receives it as a parameter and writes to whatever view it was given at call time.
     */
    public static TextView tvBalance1;

    RelativeLayout relativeLayout;
    String title;
    ProgressDialog progressDialog;
    /**
     * OptName is rebuilt from scratch by every loader whose reply parses fully, replacing the
     * adapter on operatorList.
     */
    ArrayAdapter<String> OptName, OptNamespin,adapter;
    /**
     * Parallel arrays: index i of each comes from the same JSON element, so a row position selects
     * a matching name and code. Both stay null until a loader reaches its allocation step.
     */
    String[] Optcode, Optname;
    /**
     * Category strings passed to operatorr. The switch in onCreateView picks which one is sent;
     * for example position 3 calls Electricity(), which sends "Electricity".
     */
    String dthType = "DTH",landlineType = "Landline",electricityType = "Electricity",insuranceType = "Insurance",gasType = "Gas",waterType = "Water",loanType = "Loan",broadbandType = "Broadband";
    /**
     * adptype receives the "GridName" intent extra in onCreateView.
     */
    String adptype, dthopcode, dthopname;
    /**
     * Read once in onCreateView and used twice: by the switch to choose a loader and later by the
     * row click listener to choose a target fragment, so both mappings depend on the same number.
     */
    int myposition;
    ArrayList<String> list;


    public Recharge_Bill_Fragment() {
        // Required empty public constructor
    }

    /**
     * Builds the screen in a fixed order: find views, start the balance request, wire the back
     * button, read intent extras, run the position switch, then attach the row listener. Views and
     * the dialog must exist before any request is enqueued because the callbacks write to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_blank2, container, false);
        // Every operator loader sets its adapter here, and the row listener below reads taps from
        // it.
        operatorList = view.findViewById(R.id.gridView_op);
        // Shared by the balance request and the operator-list request. Whichever answers first
        // dismisses it for both.
        progressDialog = new ProgressDialog(getActivity(), 0);
        progressDialog.setMessage("Please Wait...");
        // With cancel disabled, the back key cannot close the dialog; only the dismiss calls in
        // the request callbacks remove it.
        progressDialog.setCancelable(false);
        title_text = view.findViewById(R.id.action_bar_title);
        // Passed to GetBlance below, which writes the returned balance string into it.
        tvBalance1 = view.findViewById(R.id.tvBalance);
        imageButton = view.findViewById(R.id.action_bar_back);
        // Starts as a back arrow. A row tap switches it to a cross, and the back handler restores
        // the arrow.
        imageButton.setImageResource(R.drawable.ic_launcher_back_white);
        relativeLayout = view.findViewById(R.id.Action_bar_layout);


        // Only the presence of an active network is tested. When none exists, ErrorActivity is
        // started, but execution continues, so the extras are still read and the switch below
        // still runs its loader.
        if (!isNetworkAvailable()) {
            startActivity(new Intent(getContext(), ErrorActivity.class));
        } else {
            GetBlance(progressDialog,tvBalance1);
        }

        // Back press first pops any category fragment added with addToBackStack, returning to the
        // operator list. The title and icon are then reset for that list view.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();


                // title is assigned from the intent below, before any click can happen, so by the
                // time this runs it holds the intent title rather than null from construction.
                title_text.setText(title);
                imageButton.setImageResource(R.drawable.ic_launcher_back_white);


            }
        });


        // A single Bundle is created here and captured by the click listener. Every row tap
        // overwrites its "Name" and "Opcode" keys and hands this same instance to the new
        // fragment.
        final Bundle bundle = new Bundle();
        title = getActivity().getIntent().getStringExtra("title");
        adptype = getActivity().getIntent().getStringExtra("GridName");
        // Bundle.getInt returns 0 when the key is absent, which selects the prepaid branch of the
        // switch.
        myposition = getActivity().getIntent().getExtras().getInt("currentPosition");


        title_text.setText(title);


        // Maps the grid position to a screen. Positions 0 and 9 load a full child fragment and
        // make no operator request. Positions 1 to 8 each call one loader that sends its category
        // string.
        switch (myposition) {
            case 0:

                // Replaced without addToBackStack, so the header back press does not return to an
                // empty list but goes to the activity's own back handling.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.blank, new PrepaidFragment(), "prepaidFragment");
                transaction.commit();


                break;
            //DTH
            case 1:

                // For position 1 with the title "BroadBand Bill" (any case), no request is made
                // and operatorList keeps no adapter, so there are no rows to tap.
                if (title.equalsIgnoreCase("BroadBand Bill")) {
                    // nothing to load for this title
                } else {
                    Operator();
                }
                break;
            //Landline
            case 2:
                Landline();
                break;
            //Electricity
            case 3:
                Electricity();
                break;
            //Insurance
            case 4:
                Insurance();
                break;
            //Gas
            case 5:
                Gas();
                break;
            //Water
            case 6:
                Water();
                break;
            //BroadBand
            case 7:
                Broadband();
                break;
            //Loan
            case 8:
                Loan();
                break;
            //FastTag
            case 9:

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Uses the same tag as the prepaid case; it is also not added to the back stack.
                fragmentTransaction.replace(R.id.blank, new FastagFragment(), "prepaidFragment");
                fragmentTransaction.commit();
                break;
        }
        // Rows exist only after a loader succeeds, so Optname and Optcode are populated whenever
        // this fires, and position indexes both arrays directly.
        operatorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from Optname, so m equals Optname[position]. It is shown
                // as the header title until back is pressed.
                String m = parent.getItemAtPosition(position).toString();
                title_text.setText(m);
                imageButton.setImageResource(R.drawable.ic_launcher_cross_white);

                // Mirrors the loader switch: 1 opens DTH, 2 landline, 3 electricity, 4 insurance,
                // 5 gas, 6 water, 7 broadband, 8 loan EMI. Positions 0 and 9 have no branch
                // because those screens never fill the list.
                if (myposition == 1) {
                    // Example: tapping the third row (position 2) passes Optname[2] and
                    // Optcode[2], both read from jsonArray element 2 by the loader.
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    DTHFragment dthFragment = new DTHFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    dthFragment.setArguments(bundle);
                    // Adding to the back stack lets the header back button's onBackPressed pop
                    // back to the operator list instead of leaving the activity.
                    transaction1.replace(R.id.blank, dthFragment, "dthFragment").addToBackStack(null);
                    transaction1.commit();
                } else if (myposition == 2) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    LandLineFragment landLineFragment = new LandLineFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    landLineFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, landLineFragment, "landLineFragment").addToBackStack(null);
                    transaction1.commit();

                } else if (myposition == 3) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    ElectricityFragment electricityFragment = new ElectricityFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    electricityFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, electricityFragment, "electricityFragment").addToBackStack(null);
                    transaction1.commit();

                } else if (myposition == 4) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    InsuranceFragment insuranceFragment = new InsuranceFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    insuranceFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, insuranceFragment, "insuranceFragment").addToBackStack(null);
                    transaction1.commit();
                } else if (myposition == 5) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    GasFragment gasFragment = new GasFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    gasFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, gasFragment, "Gas Fragment").addToBackStack(null);
                    transaction1.commit();
                } else if (myposition == 6) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    Water_Bill_Fragment waterFragment = new Water_Bill_Fragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    waterFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, waterFragment, "Gas Fragment").addToBackStack(null);
                    transaction1.commit();

                } else if (myposition == 7) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    Broad_Band_Fragment broadBandFragment = new Broad_Band_Fragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    broadBandFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, broadBandFragment, "broad_band_fragment").addToBackStack(null);
                    transaction1.commit();


                } else if (myposition == 8) {
                    String Oname = Optname[position];
                    String OCode = Optcode[position];
                    FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
                    LoanEmiFragment loanFragment = new LoanEmiFragment();
                    bundle.putString("Name", Oname);
                    bundle.putString("Opcode", OCode);
                    loanFragment.setArguments(bundle);
                    transaction1.replace(R.id.blank, loanFragment, "Loan Emi Fragment").addToBackStack(null);
                    transaction1.commit();


                }
            }
        });
        return view;
    }


    /**
     * Loads DTH operators. The dialog is shown before the call is enqueued. Retrofit on Android
     * runs the callback on the main thread, which is what allows the adapter to be set directly
     * inside onResponse.
     */
    private void Operator() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(dthType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any reply closes the dialog, but only a 2xx response is parsed. Otherwise the
                // list stays as it was.
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        // OkHttp response bodies can be read only once, so the text is taken into
                        // a String before parsing.
                        String responsee = response.body().string();
                        // The reply must be a top-level JSON array of objects. An object or
                        // non-JSON text throws JSONException here, before the arrays are touched.
                        JSONArray jsonArray = new JSONArray(responsee);
                        // Both arrays are sized to the reply length. An empty array yields
                        // zero-length arrays and an empty list with no rows to tap.
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws when "Operatorname" or "OPtCode" is absent. That
                            // exception skips the adapter lines, so the list keeps its previous
                            // adapter while the two fields already point at the new, partly filled
                            // arrays.
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        // Setting a new adapter replaces any rows from an earlier load. The next
                        // tap then indexes the arrays from this reply.
                        operatorList.setAdapter(OptName);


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
                // The failure path shows a dialog through CommonUtils and leaves the list empty.
                // No retry is made here.
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same request, parsing and binding steps as Operator, but sends landlineType. Its arrays feed
     * the position-2 branch of the row listener.
     */
    private void Landline() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(landlineType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending electricityType. Its results serve the position-3 branch.
     */
    private void Electricity() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(electricityType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending insuranceType. Its results serve the position-4 branch.
     */
    private void Insurance() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(insuranceType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending gasType. Its results serve the position-5 branch.
     */
    private void Gas() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(gasType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending waterType. Its results serve the position-6 branch.
     */
    private void Water() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(waterType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending loanType. Its results serve the position-8 branch, which
     * opens LoanEmiFragment.
     */
    private void Loan() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(loanType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Same steps as Operator, sending broadbandType. Its results serve the position-7 branch.
     */
    private void Broadband() {
        progressDialog.show();
        AppControler apiInterface = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> userCall = apiInterface.operatorr(broadbandType);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {
                        String responsee = response.body().string();
                        JSONArray jsonArray = new JSONArray(responsee);
                        Optname = new String[jsonArray.length()];
                        Optcode = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Optname[i] = jsonObject.getString("Operatorname");
                            Optcode[i] = jsonObject.getString("OPtCode");
                        }
                        OptName = new ArrayAdapter<String>(getContext(), R.layout.spinner_single_item1, Optname);
                        OptName.setDropDownViewResource(R.layout.spinner_single_item1);
                        operatorList.setAdapter(OptName);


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
                CommonUtils.showFaliedDialog(getContext(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * The parameters shadow the fields of the same names. The callbacks use the passed dialog and
     * view, and onCreateView passes the shared dialog and the static balance view. It shows the
     * dialog itself, so it runs alongside any operator loader started in the same onCreateView.
     */
    public void GetBlance(final ProgressDialog progressDialog, final TextView tvBalance1) {
        progressDialog.show();
        AppControler appControler = ServiceGenerator.getClient().create(AppControler.class);
        // CommonUtils.remId is the only argument the balance endpoint receives here.
        Call<BalanceModel> call = appControler.getBal(CommonUtils.remId);
        call.enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {


                // The dialog is dismissed on any HTTP reply. Only a 2xx response updates the
                // balance text; otherwise the view keeps its previous text.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // BalanceModel is filled by the Retrofit converter. A null body on a 2xx
                        // reply throws here and is caught below, leaving the text unchanged.
                        String RecentBalance = response.body().getBalance();
                        tvBalance1.setText(RecentBalance);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                // Uses the host activity as the dialog context, the same host that getContext
                // returns in the operator loaders.
                CommonUtils.showFaliedDialog(getActivity(), "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }


    /**
     * Returns true when any active network exists. The NetworkInfo connection state is not read,
     * so a network that is present but not connected still counts as available.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no default network, which sends onCreateView to
        // ErrorActivity.
        return activeNetworkInfo != null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener reference when the fragment leaves its activity.
        mListener = null;
    }

    /**
     * Declares a callback taking a Uri that a host activity may implement. mListener above is
     * typed to it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
