/*
 * Fetches the VM30 terminal login through ActivationTask.ask and, on any JSON reply, starts
 * BluetoothActivityVm30 with loginId, password and isNewLogin as extras. No status field is
 * checked. A null reply shows the network dialog and starts nothing.
 */
package vwi.quickmoney.com.AsyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import org.json.JSONObject;

import vwi.quickmoney.com.activity.BluetoothActivityVm30;
import vwi.quickmoney.com.utils.CommonUtils;
import vwi.quickmoney.com.utils.ServerUtils;

/**
 * Fetches the VM30 terminal login and opens the terminal pick with it.
 */
public class vm30ActivationTask extends AsyncTask<Void, Void, JSONObject> {

    Activity activity;
    ProgressDialog progressDialog;

    public vm30ActivationTask(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return ActivationTask.ask(ServerUtils.MpossMachineMessageUrl);
    }

    @Override
    protected void onPostExecute(JSONObject object) {
        progressDialog.dismiss();
        if (object == null) {
            CommonUtils.showFaliedDialog(activity, "Network Problem!!\nPlease Try Again!!");
            // Return here so that no screen opens without a reply.
            return;
        }
        Intent intent = new Intent(activity, BluetoothActivityVm30.class);
        // A missing key becomes "" through optString.
        intent.putExtra("loginId", object.optString("loginId"));
        intent.putExtra("password", object.optString("password"));
        // isNewLogin is true unless the reply says otherwise.
        intent.putExtra("isNewLogin", object.optBoolean("isNewLogin", true));
        activity.startActivity(intent);
    }
}
