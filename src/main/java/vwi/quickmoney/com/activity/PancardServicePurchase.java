/*
 * Shows the price and payment type of the PANCARD service and lets the user buy it. Tapping the
 * purchase button swaps the visible layout, requests the service charge and fills the mode and
 * amount views from the JSON reply. Tapping pay now sends a purchase request and opens
 * PanCardctivity when the reply's Status is Success. Both requests share one non-cancelable
 * progress dialog: each shows it before enqueuing, and every callback dismisses it first. Network
 * failures and non-success statuses are reported through CommonUtils.showFaliedDialog.
 */
package vwi.quickmoney.com.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.helper.ServiceGenerator;
import vwi.quickmoney.com.utils.CommonUtils;

public class PancardServicePurchase extends AppCompatActivity {

    Button purchase,paynow;
    TextView amount;
    TextView mode;
    LinearLayout loadingLayout,purchaseLayout;
    TextView statusText;

    /**
     * Created once in onCreate and passed to ServicePurchase, so both flows show and dismiss the
     * same dialog instance.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all__service__purchase);

        progressDialog = new ProgressDialog(PancardServicePurchase.this,ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so a back press can't close it; only the request callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        purchase=findViewById(R.id.purchaseservice);
        loadingLayout=findViewById(R.id.purcharservicehide);
        purchaseLayout=findViewById(R.id.purcharserviceshow);

        mode=findViewById(R.id.mode2);
        amount=findViewById(R.id.priz2);
        paynow =findViewById(R.id.payservice);

        statusText=findViewById(R.id.texttt);
        statusText.setText("Pancard Service Expired !");

        purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The purchase layout is hidden and the loading layout shown before the request is
                // sent; neither callback switches them back.
                purchaseLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                progressDialog.show();


                AppControler service = ServiceGenerator.getClient().create(AppControler.class);
                // Only the service code "PANCARD" is sent. The reply is read as raw text rather
                // than a mapped type, so the JSON keys are read by hand below.
                Call<ResponseBody> call = service.servicecharge("PANCARD");
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                        // Only 2xx responses are read. Other HTTP codes only close the spinner.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {

                            try {

                                // string() consumes the body stream, so the text is read once into
                                // a local and that same copy is parsed and then logged.
                                String responseData = response.body().string();

                                JSONObject obj = new JSONObject(responseData);

                                // getString throws JSONException if a key is missing, so in that
                                // case neither text view is updated and the error is only printed.
                                String PaymentType = obj.getString("PaymentType");
                                String Price = obj.getString("Price");

                                // Values are shown as received; for example, a reply of
                                // {"PaymentType":"Online","Price":"100"} puts Online in mode and
                                // 100 in amount.
                                mode.setText(PaymentType);
                                amount.setText(Price);

                                Log.d("onResponse", responseData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                        // Transport errors such as no connection or a timeout arrive here rather
                        // than in onResponse.
                        progressDialog.dismiss();

                        CommonUtils.showFaliedDialog(PancardServicePurchase.this,
                                "Network Problem!!\nPlease Try Again!!");

                        Log.d("onFailure", t.toString());
                    }
                });

            }
        });

        paynow .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's shared dialog; pay now does not depend on the price having
                // been loaded first.
                ServicePurchase(progressDialog);
            }
        });

    }

    /**
     * Sends the purchase request and navigates on success; the dialog shown here is dismissed in
     * whichever callback runs.
     */
    private void ServicePurchase(final ProgressDialog progressDialog) {

        progressDialog.show();

        AppControler service = ServiceGenerator.getClient().create(AppControler.class);

        Call<ResponseBody> call = service.servicepurchase("PANCARD");
        call.enqueue(new Callback <ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response <ResponseBody> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    try {

                        String responseData = response.body().string();

                        JSONObject obj = new JSONObject(responseData);

                        String Status = obj.getString("Status");
                        String Message = obj.getString("Message");

                        Log.d("onResponse", responseData);

                        // The match ignores case, so "success" or "SUCCESS" also opens the next
                        // screen; finish is not called, so this activity stays on the back stack.
                        if (Status.equalsIgnoreCase("Success")) {

                            Intent intent = new Intent(PancardServicePurchase.this, PanCardctivity.class);
                            startActivity(intent);

                        } else {

                            // Any other status shows the server's Message text as the error.
                            CommonUtils.showFaliedDialog(PancardServicePurchase.this,Message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call <ResponseBody> call, @NonNull Throwable t) {

                progressDialog.dismiss();

                CommonUtils.showFaliedDialog(PancardServicePurchase.this,
                        "Network Problem!!\nPlease Try Again!!");

                Log.d("onFailure", t.toString());
            }
        });
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever an active network is reported, without checking whether it is connected.
        return activeNetworkInfo != null;
    }
}
