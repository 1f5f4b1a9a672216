/*
 * Stand-in for the payment SDK's payment screen. The VM30 card terminal is a device that can't be
 * had here: this takes the app's extras into RaltevikPaymentConstants and finishes at once with
 * TRANSACTION_COMPLETED and those extras, LOGIN_FAILED when no login id came, or
 * BLUETOOTH_CONNECTIVITY_FAILED when no terminal was picked.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        RaltevikPaymentConstants.getInstance()
                .setTransactionType(intent.getIntExtra("TRANSACTION_TYPE", -1))
                .setLoginId(intent.getStringExtra("LOGIN_ID"))
                .setLoginPassword(intent.getStringExtra("LOGIN_PASSWORD"))
                .setIsDebug(intent.getBooleanExtra("DEBUG_MODE", false))
                .setIsProduction(intent.getBooleanExtra("PRODUCTION", true))
                .setCustomField1(intent.getStringExtra("CUSTOM_FIELD1"));
        if (PaymentManager.getInstance().getMacAddress() == null) {
            setResult(RaltevikPaymentConstants.BLUETOOTH_CONNECTIVITY_FAILED);
        } else if (RaltevikPaymentConstants.getInstance().getLoginId() == null
                || RaltevikPaymentConstants.getInstance().getLoginId().isEmpty()) {
            setResult(RaltevikPaymentConstants.LOGIN_FAILED);
        } else {
            setResult(RaltevikPaymentConstants.TRANSACTION_COMPLETED, new Intent().putExtras(intent));
        }
        finish();
    }
}
