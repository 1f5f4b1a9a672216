/*
 * Checks a service's state on the server and shows the answer in a dialog. onPreExecute shows the
 * progress dialog on the UI thread, doInBackground fetches the JSON off that thread, and
 * onPostExecute dismisses the dialog and picks a success or failure dialog. The package-private
 * constructor lets subclasses pick a different endpoint. The static ask is also used by
 * vm30ActivationTask.
 */
package vwi.quickmoney.com.AsyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import vwi.quickmoney.com.helper.ServiceGenerator;
import vwi.quickmoney.com.utils.CommonUtils;
import vwi.quickmoney.com.utils.ServerUtils;

/**
 * Asks the server whether the MPOS service is active and answers in a dialog.
 */
public class ActivationTask extends AsyncTask<Void, Void, JSONObject> {

    /**
     * Used only as the owner of the result dialogs.
     */
    Context context;
    ProgressDialog progressDialog;
    /**
     * A path appended to ServerUtils.BaseUrl, not a full URL.
     */
    String url;

    public ActivationTask(Activity activity, ProgressDialog progressDialog) {
        // The public constructor always uses the MPOS activation endpoint.
        this(activity, progressDialog, ServerUtils.MpossActivationUrl);
    }

    ActivationTask(Context context, ProgressDialog progressDialog, String url) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.url = url;
    }

    /**
     * The server's JSON reply to url, or null when it can't be had.
     */
    static JSONObject ask(String url) {
        // BaseUrl is read on each call, so a changed base applies to the next request.
        Request request = new Request.Builder().url(ServerUtils.BaseUrl + url).build();
        // Try-with-resources closes the response, and so its connection, on every path.
        try (Response response = ServiceGenerator.getHttpClient().newCall(request).execute()) {
            // The body is parsed whatever the HTTP status. An empty or non-JSON body, a null body
            // or an I/O failure all end in the catch below and give null.
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            Log.d("onFailure", e.toString());
            return null;
        }
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return ask(url);
    }

    @Override
    protected void onPostExecute(JSONObject object) {
        progressDialog.dismiss();
        if (object == null) {
            CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
        } else if (object.optString("Status").equalsIgnoreCase("Success")) {
            CommonUtils.showSuccessDialog(context, object.optString("Message"));
        } else {
            CommonUtils.showFaliedDialog(context, object.optString("Message"));
        }
    }
}
