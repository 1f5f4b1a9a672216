/*
 * Declares the Retrofit endpoint contract for the app's backend. Each method maps one HTTP request
 * to a relative path, and its arguments go out as URL query parameters, form fields or multipart
 * parts. Retrofit builds the implementation at runtime, and the Call a caller receives does
 * nothing until execute() or enqueue() runs it. Most methods return Call<ResponseBody>, which
 * leaves the raw body for the caller to parse; the rest name model classes, which relies on a
 * converter registered on the Retrofit instance. Several paths are declared more than once, with
 * different verbs, parameter sets or return types.
 */
package vwi.quickmoney.com.activity;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import vwi.quickmoney.com.retrofitModel.AepsResponse;
import vwi.quickmoney.com.retrofitModel.BalanceModel;
import vwi.quickmoney.com.retrofitModel.DealerRechHistResponse;
import vwi.quickmoney.com.retrofitModel.FundTransferReportResponse;
import vwi.quickmoney.com.retrofitModel.ImpsHistoryResponse;
import vwi.quickmoney.com.retrofitModel.MposhistoryResponse;
import vwi.quickmoney.com.retrofitModel.PancardResponse;
import vwi.quickmoney.com.retrofitModel.PrepaidResponse;
import vwi.quickmoney.com.retrofitModel.RetailerlistResponse;
import vwi.quickmoney.com.retrofitModel.flighthistoryresponse;

public interface AppControler {


    @POST("api/data/Apitransitions?")
    Call<ResponseBody> Apitransitions(@Query("Transtionid") String Transtionid, @Query("Amount") String Amount, @Query("Type") String Type);

    @POST("api/data/EnterOtp?")
    Call<ResponseBody> Otpservice(@Query("otp") String otp);

    /**
     * These no-argument calls send nothing that identifies the user or the request. The response
     * depends only on the path and on whatever the client adds to every request.
     */
    @POST("api/data/OutletRegister")
    Call<ResponseBody> Outlateregister();

    @POST("api/PAN/PSALiveCheckStatus")
    Call<ResponseBody> pansts();

    @POST("api/data/ActiveMicroATM")
    Call<ResponseBody> regsts();

    @GET("api/data/AdminDealerBankList")
    Call<ResponseBody> retailerbanklist();


    /**
     * Paged report. pageindex and pagesize select the page, and ddl_status and the two date
     * strings filter it. The JSON array is converted straight into PancardResponse objects, so a
     * non-array body fails conversion rather than reaching the caller.
     */
    @GET("api/PAN/TokenPurchaseReport?")
    Call<List<PancardResponse>> getPanHistory(@Query("pageindex") String page,
                                              @Query("pagesize") String limit,
                                              @Query("ddl_status") String status,
                                              @Query("txt_frm_date") String fromDate,
                                              @Query("txt_to_date") String toDate
    );


    @FormUrlEncoded
    @POST("api/Account/getOtp?")
    Call<ResponseBody> getOtp(@Field("userid") String user_id,
                              @Field("pwd") String pwd);


    /**
     * The Java parameter is called user_id, but its value is sent under the mobile key.
     */
    @GET("api/app/Aeps/AEPSNAMEFIND")
    Call<ResponseBody> Aepsname(@Query("mobile") String user_id);

    /**
     * The method names do not follow the paths: dealerbamklist2 calls DealerBankList and
     * dealerbanklist calls AdminMasterBankList, so choose a method by its path.
     */
    @GET("api/data/DealerBankList")
    Call<ResponseBody> dealerbamklist2();

    @GET("api/data/AdminMasterBankList")
    Call<ResponseBody> dealerbanklist();


    @GET("api/data/ChargesBankInfo")
    Call<ResponseBody> bandorcashinfo();

    @POST("api/data/FillRetailerInformation")
    Call<ResponseBody> fillretinfo();

    @GET("api/data/dlm_to_Rem_Generate_Unique_ID")
    Call<ResponseBody> dlrunique();

    @GET("api/data/AdminMasterBankChargeInfo")
    Call<ResponseBody> dlrbankorcashinfo();


    /**
     * monthVal is passed through unchanged, so its format is whatever the server expects.
     */
    @POST("api/data/Get_Target_Offer?")
    Call<ResponseBody> retaileroffer(@Query("monthVal") String monthVal);

    @GET("api/data/MD_to_DLM_Generate_Unique_ID")
    Call<ResponseBody> mstunique();

    /**
     * All nine registration fields are sent in the query string of a GET, in the order shown. Any
     * value holding URL-special characters, such as an address, is percent-encoded by Retrofit.
     */
    @GET("api/PAN/RegisterPSAPancard?")
    Call<ResponseBody> registerpancard(
            @Query("txtpanname") String txtpanname,
            @Query("txtfirmnmpan") String txtfirmnmpan,
            @Query("txtemailpan") String txtemailpan,
            @Query("panphone") String panphone,
            @Query("dobpan") String dobpan,
            @Query("panpancard") String panpancard,
            @Query("aadharpan") String aadharpan,
            @Query("txtaddresspan") String txtaddresspan,
            @Query("pinpan") String pinpan

    );

    /**
     * Same path as getPanRagister. This variant hands back the raw body; the other converts it to
     * BalanceModel.
     */
    @GET("api/PAN/PencardRegisterInformation")
    Call<ResponseBody> registerinformation();

    @POST("api/data/UpdateRetailerDetailsnamepancard?")
    Call<ResponseBody> retdet(
            @Query("remusrname") String remusrname,
            @Query("rempanno") String rempanno

    );

    @GET("api/Data/sliderImages")
    Call<ResponseBody> getimageslider();

    /**
     * The Java parameter order, category then ddl_top then the dates then ddl_status, differs from
     * the other reports, so callers must match it position by position.
     */
    @POST("api/ECOMM/EcommHistroy?")
    Call<ResponseBody> getEcommerceHistory(
            @Query("category") String category,
            @Query("ddl_top") String ddl_top,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("ddl_status") String ddl_status

    );

    @POST("api/data/AepsForSettlement?")
    Call<ResponseBody> getMainHistory(
            @Query("from_date") String from_date,
            @Query("to_date") String to_date);


    @POST("api/data/SettlementHistory?")
    Call<ResponseBody> aepsSettlementHistory(
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date
    );



    /**
     * Gatwaycharge and Gatwayrqst both take only the amount, so the charge can be fetched for the
     * same value before the gateway request is sent.
     */
    @POST("api/data/sendgateway_request?")
    Call<ResponseBody> Gatwayrqst(
            @Query("txtamt") String txtamt
    );

    @POST("api/data/calculatecharge_gateway?")
    Call<ResponseBody> Gatwaycharge(
            @Query("amount") String amount
    );


    /**
     * Four values describe a transfer the user already made; the amount, bank reference, UPI id
     * and time go to the server as typed.
     */
    @POST("api/data/UPIManualFund_Transfer?")
    Call<ResponseBody> upirqstmanual(
            @Query("txtamount") String txtamount,
            @Query("txtbankrrn") String txtbankrrn,
            @Query("txtupiid") String txtupiid,
            @Query("txttransfertime") String txttransfertime
    );

    @GET("api/data/UPI_Transfer")
    Call<ResponseBody> Qrcode();

    @POST("api/data/ADD_UPI_Transfer")
    Call<ResponseBody> AddQrcode();

    @POST("api/data/Get_UPI_Transfer_History?")
    Call<ResponseBody> Qrhistory(
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date
    );


    @GET("api/master/Profile?")
    Call<ResponseBody> Retailerdetail(
            @Query("MDID") String MDID
    );

    /**
     * Remname and Profileimage call the same path with the same single remid parameter; they
     * differ only in name.
     */
    @GET("api/v1.1/data/Rem_profile?")
    Call<ResponseBody> Remname(
            @Query("remid") String remid
    );


    @GET("api/data/Remain_Aeps_Balance")
    Call<ResponseBody> getAepsBal();


    @GET("api/data/MIcroAtmReport?")
    Call<ResponseBody> matmreport(
            @Query("ddl_status") String ddl_status,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date
    );

    @GET("api/data/DealerRetailerRequestRecivedReports?")
    Call<ResponseBody> getrqst(
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date
    );

    @POST("api/data/ShowGetewayreports?")
    Call<ResponseBody> getwayReport(
            @Query("ddlstatus") String ddlstatus,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date
    );


    /**
     * mastercredit is overloaded. The no-argument form calls a different path from the
     * two-argument form below, so the choice of overload decides the endpoint.
     */
    @GET("api/master/ChkbalanceMasterOutstandingAndMyCredit")
    Call<ResponseBody> mastercredit();

    @GET("api/data/MD_DLMoldCreditbalance?")
    Call<ResponseBody> mastercredit(
            @Query("useridcredit") String useridcredit,
            @Query("OrderType") String OrderType);

    @GET("api/data/adminBankChargeInfo")
    Call<ResponseBody> masterbankorcashinfo();


    @POST("api/data/SubmitSnNo?")
    Call<ResponseBody> submitsno(
            @Query("DeviceSnNo") String DeviceSnNo

    );

    /**
     * Unlike most paths here, this one has no trailing question mark. Retrofit still appends the
     * seven query values.
     */
    @POST("api/data/AntiVirus_Secu_Purcharse")
    Call<ResponseBody> antiviruspurchase(

            @Query("sspcode") String sspcode,
            @Query("offerprice") String offerprice,
            @Query("planname") String planname,
            @Query("month") String month,
            @Query("txtmobile") String txtmobile,
            @Query("email") String email,
            @Query("device") String device

    );


    @GET("api/data/AntiVirus_Security?")
    Call<ResponseBody> antivirus();


    @GET("api/data/RemoldCreditbalance?")
    Call<ResponseBody> retailercredit(
            @Query("useridcredit") String useridcredit);

    @GET("api/data/DlmRemoldCreditbalance?")
    Call<ResponseBody> dealercredit(
            @Query("useridcredit") String useridcredit,
            @Query("OrderType") String OrderType);

    @GET("api/Money/GetBeneficiaryList?")
    Call<ResponseBody> sendername(
            @Query("sender_number") String sender_number
    );

    /**
     * Paged IMPS report returning typed rows. GetIMPSReport1 below uses a separate path, takes a
     * top value instead of page index and size, and returns the raw body.
     */
    @GET("api/Money/GetBeneIMPSReport?")
    Call<List<ImpsHistoryResponse>> GetIMPSReport(
            @Query("pageindex") String pageindex,
            @Query("pagesize") String pagesize,
            @Query("role") String role,
            @Query("Id") String Id,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("status") String status
    );

    @GET("api/Money/GetBeneIMPSReport1?")
    Call<ResponseBody> GetIMPSReport1(

            @Query("role") String role,
            @Query("Id") String Id,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("top") String top,
            @Query("status") String status
    );

    /**
     * The settlement result is parsed into BalanceModel, the same model the balance lookups use.
     */
    @POST("api/data/SettleAepsAmountInWallet?")
    Call<BalanceModel> aepsSettlement(
            @Query("date") String date


    );

    /**
     * Nine filters on one paged AEPS report. Pass null for any filter that should be left out of
     * the URL.
     */
    @GET("api/data/Retailer_Aeps_Report?")
    Call<List<AepsResponse>> GetAepsReport(
            @Query("pageindex") String pageindex,
            @Query("pagesize") String pagesize,
            @Query("userid") String userid,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("ddl_status") String ddl_status,
            @Query("amount") String amount,
            @Query("BankId") String BankId,
            @Query("aadhar") String aadhar
    );

    @GET("api/Money/MasterIfsc?")
    Call<ResponseBody> getMasterIfsc(
            @Query("AccountNo") String AccountNo
    );

    /**
     * getMasterIfsc and getMasterIfsc1 take the same account number but call the MasterIfsc and
     * MasterIfsc1 paths.
     */
    @GET("api/Money/MasterIfsc1?")
    Call<ResponseBody> getMasterIfsc1(
            @Query("AccountNo") String AccountNo
    );


    @GET("api/data/MobSearch?")
    Call<List<PrepaidResponse>> getrechistory(
            @Query("custid") String custid,
            @Query("mobile") String mobile
    );
    /**
     * getDealerBal and getBal read balances for the two roles, keyed by dlmid and remid, and both
     * parse into BalanceModel.
     */
    @GET("api/data/remaindealer?")
    Call<BalanceModel> getDealerBal(@Query("dlmid") String dlmid);

    @GET("api/data/Retailer_remain?")
    Call<BalanceModel> getBal(@Query("remid") String remid);


    @GET("api/data/Newsrem")
    Call<BalanceModel> getNews();

    @GET("api/PAN/PancardStatusCheck")
    Call<ResponseBody> getPanCardStatus();

    /**
     * Same path as PanToken, but sent as GET and parsed into BalanceModel. PanToken sends POST and
     * returns the raw body, so the verb chosen decides how the server is asked.
     */
    @GET("api/PAN/Pancardbuy?")
    Call<BalanceModel> getPanToken(
            @Query("digitalCount") String digitalCount,
            @Query("physicalCount") String physicalCount

    );

    @GET("api/PAN/PencardRegisterInformation")
    Call<BalanceModel> getPanRagister();


    /**
     * servicepurchase and servicecharge take the same Service key, so the charge for a service can
     * be queried with the value later used to buy it.
     */
    @POST("api/data/ServicePurchase?")
    Call<ResponseBody> servicepurchase(

            @Query("Service") String Service
    );


    @POST("api/data/ServiceCharge?")
    Call<ResponseBody> servicecharge(

            @Query("Service") String Service
    );

    @POST("api/data/StatusCheck")
    Call<ResponseBody> statuschk();

    @POST("api/data/MerchantCreateToSubmit")
    Call<ResponseBody> vm30status();


    @POST("api/PAN/Pancardbuy?")
    Call<ResponseBody> PanToken(

            @Query("digitalCount") String digitalCount,
            @Query("physicalCount") String physicalCount
    );


    @GET("api/data/Optcodelist?")
    Call<ResponseBody> operatorr(
            @Query("opttype") String opttype
    );


    @GET("api/v1.1/data/Rem_profile?")
    Call<ResponseBody> Profileimage(
            @Query("remid") String remid
    );

    @Multipart
    @POST("https://www.uploads.example/user/UploadUserImages?")
    Call<ResponseBody> Uploadimage(
            @Part("txtretailerid") String userid,
            @Part("currentrole") String role,
            @Part MultipartBody.Part image


    );


    @GET("api/Data/ShowBankinfo")
    Call<ResponseBody> showdetail();


    @GET("api/data/dealer_profile?")
    Call<ResponseBody> Dealerdetail(
            @Query("dlmid") String dlmid
    );


    /**
     * Four methods share rem_rch_report. This one and getRechargeHistory have identical parameters
     * and return types. getDealerRechargeHist parses the same query into DealerRechHistResponse,
     * and getRechargeHistory2 leaves out paging and portno and returns the raw body.
     */
    @GET("api/data/rem_rch_report?")
    Call<List<PrepaidResponse>> getlastfiveRecharge(@Query("pageindex") String pageindex,
                                                    @Query("pagesize") String pagesize,
                                                    @Query("retailerid") String retailerid,
                                                    @Query("fromdate") String fromdate,
                                                    @Query("todate") String todate,
                                                    @Query("role") String role,
                                                    @Query("rechargeNo") String rechargeNo,
                                                    @Query("status") String status,
                                                    @Query("OperatorName") String OperatorName,
                                                    @Query("portno") String portno
    );


    /**
     * Without pageindex, pagesize or portno, the server applies its own defaults for those keys.
     */
    @GET("api/data/rem_rch_report?")
    Call<ResponseBody> getRechargeHistory2(

            @Query("retailerid") String retailerid,
            @Query("fromdate") String fromdate,
            @Query("todate") String todate,
            @Query("role") String role,
            @Query("rechargeNo") String rechargeNo,
            @Query("status") String status,
            @Query("OperatorName") String OperatorName

    );

    @GET("api/data/rem_rch_report?")
    Call<List<PrepaidResponse>> getRechargeHistory(@Query("pageindex") String pageindex,
                                                   @Query("pagesize") String pagesize,
                                                   @Query("retailerid") String retailerid,
                                                   @Query("fromdate") String fromdate,
                                                   @Query("todate") String todate,
                                                   @Query("role") String role,
                                                   @Query("rechargeNo") String rechargeNo,
                                                   @Query("status") String status,
                                                   @Query("OperatorName") String OperatorName,
                                                   @Query("portno") String portno
    );

    @GET("api/data/rem_rch_report?")
    Call<List<DealerRechHistResponse>> getDealerRechargeHist(@Query("pageindex") String pageindex,
                                                             @Query("pagesize") String pagesize,
                                                             @Query("retailerid") String retailerid,
                                                             @Query("fromdate") String fromdate,
                                                             @Query("todate") String todate,
                                                             @Query("role") String role,
                                                             @Query("rechargeNo") String rechargeNo,
                                                             @Query("status") String status,
                                                             @Query("OperatorName") String OperatorName,
                                                             @Query("portno") String portno
    );

    /**
     * A POST carrying only a query parameter; the response is converted into a list of
     * RetailerlistResponse.
     */
    @POST("api/data/retailer_list")
    Call<List<RetailerlistResponse>> getRetailerList(@Query("dlmid") String dlmid);

    @GET("api/data/CreditorReportRetailer?")
    Call<BalanceModel> getRetailercradit(
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("ddl_type") String ddl_type

    );

    /**
     * Filters by both dlmid and remid, so one call can narrow a dealer's transfer history to a
     * single retailer.
     */
    @GET("api/data/dealer_fund_trans_history?")
    Call<List<FundTransferReportResponse>> GetFundTransferReport(
            @Query("dlmid") String dlmid,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("remid") String remid
    );


    /**
     * Role and Status are capitalised here, unlike the lower-case keys of the other reports, and
     * must be kept exactly as written.
     */
    @POST("api/mPos/History?")
    Call<List<MposhistoryResponse>> GetMposReport(
            @Query("pageindex") String pageindex,
            @Query("pagesize") String pagesize,
            @Query("Role") String Role,
            @Query("txt_frm_date") String txt_frm_date,
            @Query("txt_to_date") String txt_to_date,
            @Query("Status") String Status
    );

    @POST("api/app/Air/FareQuote?")
    Call<ResponseBody> getFareQuote(
            @Query("TraceId") String TraceId,
            @Query("ResultIndex") String ResultIndex);

    /**
     * Paged ticket report. PNR narrows the results to one booking when given, or is dropped from
     * the URL when null.
     */
    @GET("api/app/Air/TicketReport?")
    Call<List<flighthistoryresponse>> Flighthistoryy(
            @Query("pageindex") String pageindex,
            @Query("pagesize") String pagesize,
            @Query("txt_frm_date") String txtFrmDate,
            @Query("txt_to_date") String ToDate,
            @Query("ddl_status") String ddlstatus,
            @Query("PNR") String PNR

    );

    @POST("api/data/GatewayAuth")
    Call<ResponseBody> Gatwayauth();


    /**
     * Sends the mobile number as a query parameter of a body-less POST.
     */
    @POST("api/Data/Checkcircle?")
    Call<ResponseBody> CheckCircle(
            @Query("mobileno") String mobileno
    );

}
