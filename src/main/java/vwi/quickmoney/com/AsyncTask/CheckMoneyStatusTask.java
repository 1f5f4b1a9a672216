package vwi.quickmoney.com.AsyncTask;

import android.app.ProgressDialog;
import android.content.Context;

import vwi.quickmoney.com.utils.ServerUtils;

/**
 * Asks the server whether the money transfer (IMPS) service is active and answers in a dialog.
 */
public class CheckMoneyStatusTask extends ActivationTask {

    public CheckMoneyStatusTask(Context context, ProgressDialog progressDialog) {
        super(context, progressDialog, ServerUtils.CheckMoneyTransferStatus);
    }
}
