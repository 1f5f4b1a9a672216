/*
 * Keeps app-wide session and UI state in public static fields, tracks whether the device is
 * online, and builds or shows the dialogs and toasts used across screens. Because the class is a
 * BroadcastReceiver, each onReceive call reruns checkInternetConenction, which overwrites
 * internet_status. That flag and the session fields are public static, so any code can read or
 * overwrite them as shared globals. showMessage, showSuccessDialog and showFaliedDialog display
 * their dialog at once, while getProgressDialog and getLoadToast only configure and return an
 * object that the caller must show itself.
 */
package vwi.quickmoney.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import net.steamcrafted.loadtoast.LoadToast;

import vwi.quickmoney.com.R;

/**
 * A receiver instance holds no state of its own, and everything it changes is static, so the
 * result is visible to all callers whichever instance ran.
 */
public class CommonUtils extends BroadcastReceiver {

    public static String APPVersionPerm = "/v1.1";
    public static String access_token;
    public static String token_type;
    public static String id;
    public static String password;
    public static String deviceToken;
    public static String AI;
    /**
     * Several flags here and below are strings holding "true" or "false" instead of booleans, so
     * they must be compared as text with equals.
     */
    public static String x = "true";
    public static String role;
    public static String type;
    public static boolean NotificationFlag;
    public static String result;
    public static String status;
    public static String impsReqId;
    public static String deleteReqId;
    public static String[] mob_spinnername;
    public static String[] mob_spinnercode;

    public static String[] dth_spinnername;
    public static String[] dth_spinnercode;

    public static String[] data_spinnername;
    public static String[] data_spinnercode;

    public static String[] landline_spinnername;
    public static String[] landline_spinnercode;

    public static String[] electricity_spinnername;
    public static String[] electricity_spinnercode;

    public static String[] gas_spinnername;
    public static String[] gas_spinnercode;

    public static String[] insurance_spinnername;
    public static String[] insurance_spinnercode;

    public static String[] post_spinnername;
    public static String[] post_spinnercode;

    public static String[] all_spinnername;
    public static String[] all_spinnercode;
    public static String po;
    public static boolean isLoggedIn;
    public static boolean internet_status = false;
    public static boolean operator_status;
    public static boolean voiceMode;
    public static String remId;
    public static String userImpsStatus1;
    public static String userImpsStatus2;
    public static String[] retailer_id;
    public static String jioStatus;
    public static String otpStatus;
    public static String bank = "false";
    public static String moneyType = "dmt1";
    public static String ty = "false";
    /**
     * With several declarators on one line, only back and type11 get "false"; RetailerParent and
     * IMEI start as null, as does ckeck on the next line.
     */
    public static String RetailerParent, IMEI, back = "false", type11 = "false";
    public static String ckeck, mdtype = "false";


    public static void checkInternetConenction(Context context) {
        // Resetting first means that a null manager, a null array or no connected entry leaves the
        // flag false instead of keeping a true from an earlier check.
        internet_status = false;
        ConnectivityManager conMngr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMngr != null) {
            NetworkInfo[] netInfo = conMngr.getAllNetworkInfo();
            if (netInfo != null) {
                // The loop does not stop early, and the flag is set if any entry is CONNECTED; for
                // example, Wi-Fi DISCONNECTED plus mobile CONNECTED gives true.
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        internet_status = true;
                    }
                }
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BROADCAST", "CALLED ");
        // The intent is not inspected, so any broadcast delivered here triggers a full recheck.
        checkInternetConenction(context);
    }


    public static void showMessage(Context context, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(msg);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        // The listener is empty, so pressing OK only closes the dialog and nothing is reported
        // back to the caller.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }

    public static void showSuccessDialog(Context context, String result) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success!!")
                .setContentText(result)
                .show();
    }


    public static void showFaliedDialog(Context context, String result) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText(result)
                .show();
    }


    public static SweetAlertDialog getProgressDialog(Activity activity, String msg) {
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(msg + "...");
        // The dialog is not cancelable, so back or an outside touch will not close it, and whoever
        // shows it must dismiss it.
        pDialog.setCancelable(false);
        return pDialog;
    }

    public static LoadToast getLoadToast(Context context, String msg) {

        LoadToast lt = new LoadToast(context);
        // The ellipsis is added here, so passing "Loading" shows "Loading..."; callers should not
        // add their own.
        lt.setText(msg + "...");
        lt.setTextColor(Color.BLACK).setBackgroundColor(Color.parseColor("#C5CAE9")).setProgressColor(Color.parseColor("#03A9F4"));
        lt.setTranslationY(500);
        return lt;
    }

}
