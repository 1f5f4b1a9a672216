/*
 * Gson model of the balance reply. The capitalised JSON keys Balance, Message, AdminCreditAmt and
 * DealerCreditAmt map to these fields, which are all kept as strings. A key missing from the reply
 * leaves its getter returning null.
 */
package vwi.quickmoney.com.retrofitModel;

import com.google.gson.annotations.SerializedName;

public class BalanceModel {

    @SerializedName("Balance")
    private String balance;
    @SerializedName("Message")
    private String message;
    @SerializedName("AdminCreditAmt")
    private String adminCreditAmt;
    @SerializedName("DealerCreditAmt")
    private String dealerCreditAmt;

    public String getBalance() {
        return balance;
    }

    public String getMessage() {
        return message;
    }

    public String getAdminCreditAmt() {
        return adminCreditAmt;
    }

    public String getDealerCreditAmt() {
        return dealerCreditAmt;
    }
}
