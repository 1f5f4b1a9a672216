/*
 * Holds the SDK's fixed numeric codes for results, card types and transaction types, plus one
 * shared, changeable settings object reached through getInstance(). Callers get the instance,
 * chain the setters to fill in flags, credentials and up to ten custom fields, and later read
 * those fields or call getApiUrl and getChargeSlipUrl. Those two getters choose between the UAT
 * and production addresses based on IS_PRODUCTION. Because every setter returns the static
 * instance, a chain started from getInstance() writes to the same object that the URL getters
 * read.
 */
package in.raltevik.payment.sdk;

public class RaltevikPaymentConstants {
    /**
     * These are status codes, and their values overlap with the card-type and transaction-type
     * codes. For example, 1 is also CARD_TYPE_IC and CASH_AT_POS, so a code only has meaning
     * together with the group it came from.
     */
    public static final int LOGIN_FAILED = 3;
    public static final int TRANSACTION_COMPLETED = 1;
    public static final int VOID_CANCELLED = 2;
    public static int LOGIN_SUCCESS = 123;
    public static int TRANSACTION_RESULT = 124;
    public static final int TRANSACTION_CANCELLED = 99;
    public static final int BLUETOOTH_CONNECTIVITY_FAILED = 100;
    /**
     * Card read method codes, numbered 0 to 2.
     */
    public static final int CARD_TYPE_MAG = 0;
    public static final int CARD_TYPE_IC = 1;
    public static final int CARD_TYPE_PICC = 2;
    public static final int CHANGE_PASSWORD = 4;
    public static final int CHANGE_PASSWORD_SUCCESS = 5;
    public static final int CHANGE_PASSWORD_FAILED = 6;

    /**
     * Transaction type codes run from 0 to 8. VOID and REFUND share the numbers 3 and 4 with
     * LOGIN_FAILED and CHANGE_PASSWORD, so the context decides which one is meant.
     */
    public static final int PURCHASE = 0;
    public static final int CASH_AT_POS = 1;
    public static final int PURCHASE_WITH_CASHBACK = 2;

    public static final int VOID = 3;
    public static final int REFUND = 4;
    public static final int MICROATM = 5;
    public static final int TIP = 6;
    public static final int PREAUTH = 7;
    public static final int BALANCE_ENQUIRY = 8;

    /**
     * There is one address pair for each environment. getApiUrl and getChargeSlipUrl pick from
     * these, and since they are instance fields they can be overwritten on the shared object
     * before those getters run.
     */
    public String CHARGE_SLIP_URL_DEV = "http://192.168.0.100:3103/transactions/slip";

    public String API_URL_DEV = "https://dev-api.payments.example";

    public String CHARGE_SLIP_URL_UAT = "https://gateway.uat.payments.example/transactions/slip";
    public String API_URL_UAT = "https://api.uat.payments.example/";
    public String CHARGE_SLIP_URL_PROD = "https://business.payments.example/transactions/slip";
    public String API_URL_PROD = "https://proxy.payments.example:2053/";

    public boolean IS_DEBUG = false;
    /**
     * Starts at -1, which is outside the 0 to 8 transaction type range, until setTransactionType
     * assigns a value.
     */
    public int TRANSACTION_TYPE = -1;
    public boolean EXT_APP = false;
    /**
     * Defaults to true, so the URL getters return the production addresses unless
     * setIsProduction(false) is called first.
     */
    public boolean IS_PRODUCTION = true;
    public boolean PRINT_RECEIPT = false;
    public boolean RETRY_TXN = true;
    public long SUCCESS_DISMISS_TIMEOUT = 2000;
    public boolean FORCE_LOGIN = false;
    /**
     * Both credentials start as null, and getLoginId and getLoginPassword return null until the
     * matching setter has run.
     */
    public String LOGIN_ID = null;
    public String LOGIN_PASSWORD = null;
    /**
     * Ten free-form fields that start as null. Their setters only accept non-empty text.
     */
    public String CUSTOM_FIELD1 = null;
    public String CUSTOM_FIELD2 = null;
    public String CUSTOM_FIELD3 = null;
    public String CUSTOM_FIELD4 = null;
    public String CUSTOM_FIELD5 = null;
    public String CUSTOM_FIELD6 = null;
    public String CUSTOM_FIELD7 = null;
    public String CUSTOM_FIELD8 = null;
    public String CUSTOM_FIELD9 = null;
    public String CUSTOM_FIELD10 = null;

    /**
     * Created lazily by getInstance() and returned by every setter. It stays null until
     * getInstance() has run once.
     */
    private static RaltevikPaymentConstants instance;

    /**
     * Each setter writes the field on the object it is called on but returns the static instance,
     * which is what lets calls be chained from getInstance().
     */
    public RaltevikPaymentConstants setIsDebug(boolean is_debug) {
        IS_DEBUG = is_debug;
        return instance;
    }

    public RaltevikPaymentConstants setIsProduction(boolean is_production) {
        IS_PRODUCTION = is_production;
        return instance;
    }

    public RaltevikPaymentConstants setTransactionType(int type) {
        TRANSACTION_TYPE = type;
        return instance;
    }

    public RaltevikPaymentConstants setPrintReceipt(boolean printReceipt) {
        PRINT_RECEIPT = printReceipt;
        return instance;
    }

    public RaltevikPaymentConstants setRetryTxn(boolean retryTxn) {
        RETRY_TXN = retryTxn;
        return instance;
    }

    public RaltevikPaymentConstants setSuccessDismissTimeout(long successDismissTimeout) {
        SUCCESS_DISMISS_TIMEOUT = successDismissTimeout;
        return instance;
    }

    public RaltevikPaymentConstants setForceLogin(boolean force_login) {
        FORCE_LOGIN = force_login;
        return instance;
    }

    public RaltevikPaymentConstants setExtApp(boolean loginExternally) {
        EXT_APP = loginExternally;
        return instance;
    }

    public RaltevikPaymentConstants setLoginId(String loginId) {
        LOGIN_ID = loginId;
        return instance;
    }

    public RaltevikPaymentConstants setLoginPassword(String loginPassword) {
        LOGIN_PASSWORD = loginPassword;
        return instance;
    }
    
    public String getLoginId() {
        return LOGIN_ID;
    }

    public String getLoginPassword() {
        return LOGIN_PASSWORD;
    }

    /**
     * Builds the object on the first call and returns that same object on every later call.
     */
    public static RaltevikPaymentConstants getInstance() {
        if (instance == null) {
            instance = new RaltevikPaymentConstants();
        }
        return instance;
    }

    /**
     * A null or empty value is ignored and the earlier value stays, so once a field is set it
     * cannot be cleared back to null through this method. The same holds for the nine custom-field
     * setters that follow.
     */
    public RaltevikPaymentConstants setCustomField1(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD1 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField2(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD2 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField3(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD3 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField4(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD4 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField5(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD5 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField6(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD6 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField7(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD7 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField8(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD8 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField9(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD9 = value;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField10(String value) {
        if (value != null && !value.isEmpty()) {
            CUSTOM_FIELD10 = value;
        }
        return instance;
    }

    // The build type is fixed to "release"
    public String getApiUrl(){
        // Reads through getInstance() rather than this, so it reports the shared object's
        // settings. With IS_PRODUCTION true it returns API_URL_PROD, and with false it returns
        // API_URL_UAT.
        String apiUrl = getInstance().API_URL_DEV;
        if ("release".contentEquals("release")) {
            apiUrl = getInstance().IS_PRODUCTION ? getInstance().API_URL_PROD : getInstance().API_URL_UAT;
        } else if ("release".contentEquals("uat")) {
            apiUrl = getInstance().API_URL_UAT;
        }
        return apiUrl;
    }

    public String getChargeSlipUrl(){
        // Works the same way as getApiUrl: IS_PRODUCTION true gives CHARGE_SLIP_URL_PROD, and
        // false gives CHARGE_SLIP_URL_UAT, both read from the shared instance.
        String chargeSlipUrl = getInstance().CHARGE_SLIP_URL_DEV;
        if ("release".contentEquals("release")) {
            chargeSlipUrl = getInstance().IS_PRODUCTION ? getInstance().CHARGE_SLIP_URL_PROD : getInstance().CHARGE_SLIP_URL_UAT;
        } else if ("release".contentEquals("uat")) {
            chargeSlipUrl = getInstance().CHARGE_SLIP_URL_UAT;
        }
        return chargeSlipUrl;
    }

}
