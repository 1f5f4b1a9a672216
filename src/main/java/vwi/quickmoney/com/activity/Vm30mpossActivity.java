/*
 * Runs a card-terminal payment screen. The pay button first registers the transaction with the
 * app's backend under a fresh UUID, amount and type, and launches the Raltevik PaymentActivity for
 * a purchase or micro-ATM payment only when the backend answers with a "Success" status. The
 * balance button launches the same activity directly, with no backend call. Results from both come
 * back through onActivityResult, which shows a toast per result code, retries with the default
 * password when asked to change it, and reports a successful password change to the backend with a
 * Volley POST.
 */
package vwi.quickmoney.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.adapter.VolleySingleton;
import vwi.quickmoney.com.helper.ServiceGenerator;
import vwi.quickmoney.com.utils.CommonUtils;
import vwi.quickmoney.com.utils.ServerUtils;

public class Vm30mpossActivity extends AppCompatActivity {

    private static final String TAG = Vm30mpossActivity.class.getSimpleName();


    RadioButton purchase;
    RadioButton matm;
    Button payButton;
    EditText editTextAmount;

    /**
     * Set on each pay tap. The same uniqueid goes to the backend call and to the payment SDK as
     * CUSTOM_FIELD1.
     */
    String amount,trntype,uniqueid;
    String loginId = "";
    String password = "";
    /**
     * Filled from the launching intent. A missing string extra gives null, and a missing
     * isNewLogin extra gives true.
     */
    Boolean isNewLogin = false;

    /**
     * Tracks which toggle was tapped last. payAmount reads this flag, while the pay button's
     * trntype reads purchase.isChecked(), so the two values come from different sources.
     */
    boolean isPurchase = false;
    VolleySingleton volleySingleton;
    RequestQueue requestQueue;
    Button chkbalnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vm30mposs);
        purchase = findViewById(R.id.purchase);
        matm = findViewById(R.id.matm);
        payButton = findViewById(R.id.ralteVik);
        editTextAmount = findViewById(R.id.credoAmount);
        chkbalnce = findViewById(R.id.chkbln);
        Intent intent = getIntent();
        if(intent != null){
            loginId = intent.getStringExtra("loginId");
            password = intent.getStringExtra("password");
            isNewLogin =  intent.getBooleanExtra("isNewLogin",true);
            }

        // In the shown code only setChangePassword adds requests to this shared queue.
        volleySingleton=VolleySingleton.getInstance(this);
        requestQueue=volleySingleton.getRequestQueue();


        purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPurchase = true;
                purchase.setTextColor(getResources().getColor(R.color.Color_White));
                purchase.setBackgroundResource(R.drawable.onetwoway);
                matm.setTextColor(getResources().getColor(R.color.colorPrimary));
                matm.setBackgroundResource(R.drawable.leenroundfly);

            }
        });

        matm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPurchase = false;
                matm.setTextColor(getResources().getColor(R.color.Color_White));
                matm.setBackgroundResource(R.drawable.onetwoway);
                purchase.setTextColor(getResources().getColor(R.color.colorPrimary));
                purchase.setBackgroundResource(R.drawable.leenroundfly);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // A new id on each tap, so a second tap registers a separate transaction with the
                 // backend.
                 uniqueid = UUID.randomUUID().toString();
                 amount=editTextAmount.getText().toString();
                if(purchase.isChecked()) {
                    trntype="purchase";
                }
                else{
                    trntype="microatm";
                }

                // The terminal is not launched here; payAmount runs only after the backend replies
                // with a Success status.
                Apitransitions(uniqueid,amount,trntype);
            }
        });

        chkbalnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses request code 2, so its result goes through the same switch in
                // onActivityResult as a payment's, and code 4 retries the balance check.
                Intent balanceintent = new Intent(Vm30mpossActivity.this, PaymentActivity.class);
                balanceintent.putExtra("TRANSACTION_TYPE", RaltevikPaymentConstants.BALANCE_ENQUIRY);
                balanceintent.putExtra("DEBUG_MODE", false);
                balanceintent.putExtra("PRODUCTION", true);
                // The enquiry sends a fixed AMOUNT, not the value typed into the amount field.
                balanceintent.putExtra("AMOUNT", 1000);
                balanceintent.putExtra("LOGIN_ID", loginId);
                // When isNewLogin is true the password from the intent is sent, otherwise the
                // default password.
                String newPassword = isNewLogin?password:"CHANGE_ME_DEFAULT_PASSWORD";
                balanceintent.putExtra("LOGIN_PASSWORD", newPassword);
                startActivityForResult(balanceintent, 2);
            }
        });

    }

    /**
     * A newStart of true forces the default password, and only the change-password retry in
     * onActivityResult passes true.
     */
    public void payAmount(boolean newStart) {

        amount = editTextAmount.getText().toString();
        // Empty input or exactly "0" shows a toast instead, but input such as "00" passes this
        // check.
        if(!amount.isEmpty() && !amount.equals("0") && amount != "" ) {
            Intent intent = new Intent(Vm30mpossActivity.this, PaymentActivity.class);
            // isPurchase starts false, so the type is MICROATM unless purchase was tapped.
            int transactionType = isPurchase ? RaltevikPaymentConstants.PURCHASE : RaltevikPaymentConstants.MICROATM;
            intent.putExtra("TRANSACTION_TYPE", transactionType);
            intent.putExtra("DEBUG_MODE", false);
            intent.putExtra("CUSTOM_FIELD1",uniqueid);
            intent.putExtra("PRODUCTION", true);
            // Appending two zeros turns whole units into hundredths, so "250" becomes 25000. The
            // text must be a whole number for Integer.valueOf to parse it.
            intent.putExtra("AMOUNT", Integer.valueOf(amount+"00"));
            intent.putExtra("LOGIN_ID", loginId);

            if(newStart) {
                intent.putExtra("LOGIN_PASSWORD", "CHANGE_ME_DEFAULT_PASSWORD");
            }else {
                String newPassword = isNewLogin?password:"CHANGE_ME_DEFAULT_PASSWORD";
                intent.putExtra("LOGIN_PASSWORD", newPassword);
            }
            // Request code 1 lets onActivityResult tell a payment apart from a balance check,
            // which uses code 2.
            startActivityForResult(intent, 1);

        }
        else
            Toast.makeText(Vm30mpossActivity.this,"Please enter the amount",Toast.LENGTH_SHORT).show();
    }

    //Start listener for Raltevik
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every returned extra is logged by key, whatever the request code. When no extras come
        // back, a toast with blank text is shown.
        Bundle bundle = data != null ? data.getExtras() : null;
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                Log.d(TAG, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
            }
        }else{
            Toast.makeText(Vm30mpossActivity.this," ", Toast.LENGTH_LONG).show();
        }

            // Results for any other request code are only logged above.
            if (requestCode == 1 || requestCode == 2) {
                switch (resultCode) {
                    case RaltevikPaymentConstants.TRANSACTION_COMPLETED:
                        Toast.makeText(Vm30mpossActivity.this, "Transaction Complete", Toast.LENGTH_LONG).show();
                        break;

                    case RaltevikPaymentConstants.VOID_CANCELLED:
                        Toast.makeText(Vm30mpossActivity.this, "VOID Cancelled", Toast.LENGTH_LONG).show();
                        break;
                    case RaltevikPaymentConstants.LOGIN_FAILED:
                        Toast.makeText(Vm30mpossActivity.this, "LOGIN FAILED", Toast.LENGTH_LONG).show();
                        break;
                    case RaltevikPaymentConstants.CHANGE_PASSWORD:
                        // Code 4 retries with the default password: the balance check for request
                        // code 2, else the payment with newStart set.
                        if (requestCode == 2) {
                            Intent balanceintent = new Intent(Vm30mpossActivity.this, PaymentActivity.class);
                            balanceintent.putExtra("TRANSACTION_TYPE", RaltevikPaymentConstants.BALANCE_ENQUIRY);
                            balanceintent.putExtra("DEBUG_MODE", false);
                            balanceintent.putExtra("PRODUCTION", true);
                            balanceintent.putExtra("AMOUNT", 1000);
                            balanceintent.putExtra("LOGIN_ID", loginId);
                            balanceintent.putExtra("LOGIN_PASSWORD", "CHANGE_ME_DEFAULT_PASSWORD");
                            startActivityForResult(balanceintent, 2);
                        } else {
                            payAmount(true);
                        }
                        break;
                    case RaltevikPaymentConstants.CHANGE_PASSWORD_SUCCESS:
                        // Reports the change to the backend. No toast is shown and nothing is
                        // retried.
                        setChangePassword();
                        break;
                    case RaltevikPaymentConstants.CHANGE_PASSWORD_FAILED:
                        Toast.makeText(Vm30mpossActivity.this, "CHANGE PASSWORD FAILED", Toast.LENGTH_LONG).show();
                        break;
                    case RaltevikPaymentConstants.TRANSACTION_CANCELLED:
                        Toast.makeText(Vm30mpossActivity.this, "Transaction Cancelled", Toast.LENGTH_LONG).show();
                        break;
                    // Any result code not listed above ends here and is shown to the user as a
                    // login error.
                    default:
                        if (data != null) {
                            Log.d("DEFAULT_RESULT", data.toString());
                        }
                        Toast.makeText(Vm30mpossActivity.this, "ERROR WHILE LOGGING IN", Toast.LENGTH_LONG).show();
                        break;
                }

            }
        }
    private void setChangePassword(){

        // The POST carries no body or parameters. The server gets only the Authorization header,
        // built from CommonUtils.type and CommonUtils.access_token joined by one space.
        String url = ServerUtils.BaseUrl+"api/data/ChangeApiPassword";
        StringRequest changePasswordRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is only logged, and neither success nor error reaches the user.
                Log.i("VOLLEY", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("VOLLEY", error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers = new HashMap<String,String>();

                headers.put("Authorization",CommonUtils.type + " " + CommonUtils.access_token);

                return headers;
            }

        };
        changePasswordRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request runs asynchronously on the shared queue, so setChangePassword returns before
        // the server replies.
        requestQueue.add(changePasswordRequest);
    }

    /**
     * Registers the transaction with the backend before any terminal call. On Android, Retrofit
     * delivers the callback on the main thread, so payAmount can read views and start an activity
     * from it.
     */
    private void Apitransitions( final String uniqueid,final String amount,final String trntype) {

        AppControler api = ServiceGenerator.getClient().create(AppControler.class);
        Call<ResponseBody> call = api.Apitransitions( uniqueid, amount, trntype);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                // A reply that is not successful falls through with no dialog or toast.
                if (response.isSuccessful()) {
                    try {
                        String content = response.body().string();
                        JSONObject jsonObject = new JSONObject(content);
                        // A reply missing Status or Message throws JSONException. It is caught and
                        // only printed, so the user sees nothing.
                        String status=jsonObject.getString("Status");
                        String msg= jsonObject.getString("Message");
                        if(status.equalsIgnoreCase("Success")){


                            // payAmount reads the amount field again instead of using the amount
                            // argument, and it takes the type from isPurchase.
                            payAmount(false);

                        }else{
                            CommonUtils.showFaliedDialog(Vm30mpossActivity.this,msg);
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

                // Covers connection and conversion failures. The terminal is not started.
                CommonUtils.showFaliedDialog(Vm30mpossActivity.this,"Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure",t.toString());

            }
        });

    }

}
