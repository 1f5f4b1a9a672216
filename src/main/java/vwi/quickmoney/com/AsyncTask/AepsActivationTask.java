package vwi.quickmoney.com.AsyncTask;

import android.app.Activity;
import android.app.ProgressDialog;

import vwi.quickmoney.com.utils.ServerUtils;

/**
 * Asks the server whether the AePS service is active and answers in a dialog.
 */
public class AepsActivationTask extends ActivationTask {

    public AepsActivationTask(Activity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog, ServerUtils.CheckAepsUrl);
    }
}
