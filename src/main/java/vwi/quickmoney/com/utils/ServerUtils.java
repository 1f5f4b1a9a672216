/*
 * Holds the web service addresses the app calls, as public static strings grouped under comments
 * by feature: profiles and accounts, reports, mPOS, recharge plans, master dealer, IMPS money,
 * AEPS, outstanding balances, air tickets and outlets. Entries come in two forms: full URLs with
 * scheme and host, and relative paths that need a host in front, such as BaseUrl. Paths ending in
 * '?' expect a query string appended right after. No field is final, so any code can reassign an
 * address at run time, and later reads see the new value.
 */
package vwi.quickmoney.com.utils;

/**
 * The class has only static fields and no methods, so nothing here needs an instance; values are
 * read straight from the class.
 */
public class ServerUtils {
    //Fate APis
    public static String ATNIVYAPOUND2 ="https://webapi.remitpay.example/api/Money/fate?";

    // Base URLs
    public static String AXY0012 = "https://webapi.remitpay.example/";
    /**
     * BaseUrl ends with a slash and the relative paths do not begin with one, so BaseUrl +
     * ChangePINUrl gives the host followed by api/data/changepin? with a single slash between
     * them; a path given a leading slash would produce a double slash. It holds the same text as
     * AXY0012, but the two are separate fields.
     */
    public static String BaseUrl = "https://webapi.remitpay.example/";

    /**
     * RetailerProfileUrl is built from this value at class initialization, giving
     * api/v1.1/data/Rem_profile?; reassigning AppVersion later leaves that path unchanged. Unlike
     * CommonUtils.APPVersionPerm, this value has no leading slash.
     */
    public static String AppVersion = "v1.1";
    /**
     * This is already a full URL, so it is used as is; putting BaseUrl in front would repeat the
     * scheme and host. The same holds for every entry that starts with https.
     */
    public static String authorize = "https://webapi.remitpay.example/api/data/authenticate?";
    public static String TELATPOUNDCTM2 = "api/data/cv?";

    public static String AdminProfileUrl = "api/data/admin_profile?";
    //----- ReTailer Login -------
    public static String RetailerProfileUrl = "api/" + ServerUtils.AppVersion + "/data/Rem_profile?";
    /**
     * This path and the next few have no trailing '?', unlike AdminProfileUrl, so a query string
     * would need its own '?' added.
     */
    public static String AdminProfileInfoUrl = "api/Data/AdminInfo";
    public static String masterdealerProfileInfoUrl = "api/Data/MasterInfo";
    public static String dealerProfileInfoUrl = "api/Data/DealerInfo";
    /**
     * It has the same text as dealerProfileInfoUrl yet is a separate field, so reassigning one
     * does not change the other.
     */
    public static String ApplogoUrl = "api/Data/DealerInfo";
    public static String ProfileUpdateUrl = "api/data/UpdateRetailerProfile";
    public static String ProfileUpdateAPIUrl = "api/data/UpdateAPIProfile?";
    public static String ProfileUpdateDealerUrl = "api/data/UpdateDealerProfile?";
    public static String ProfileUpdateMasterUrl = "api/data/UpdateMasterProfile?";
    public static String ImageSliderUrl = "api/Data/sliderImages";
    public static String ChangePasswordUrl = "api/Account/ChangePassword";
    public static String ResetPasswordUrl = "api/Account/ResetPassword";
    public static String ForgotPassUrl = "api/Account/Forgotpassword";
    public static String ChangePINUrl = "api/data/changepin?";
    public static String DealerChangePINUrl = "api/data/Transectionpinchange?";

    public static String IncomeUrl = "api/data/ShowIncome?";
    public static String SearchMobileUrl = "api/data/MobSearch?";
    /**
     * This is a full URL on a host other than BaseUrl's, so joining it with BaseUrl would give a
     * wrong address.
     */
    public static String uploadimage = "https://www.remitpay.example/user/UploadUserImages?";
    public static String UpdateRetailerBank = "api/data/UpdateRetailerBank";
    public static String RetailerBalanceUrl = "api/data/Retailer_remain?";
    public static String StasteListUrl = "api/data/statelist";
    public static String DistListUrl = "api/data/districtList?";
    public static String CreateRetailerUrl = "api/data/Retailer_create";
    public static String DealerBalanceUrl = "api/data/remaindealer?";
    public static String DealerBalanceReceiveReportUrl = "api/data/dealerbalrecive?";
    public static String RtoRFundTransferUrl = "api/data/rem_rem_fund_transfer?";
    public static String RtoRreportListUrl = "api/data/rem_rem_fund_transfer_report?";
    public static String DisputeUrl = "api/data/dispute?";
    public static String DisputeListUrl = "api/data/disputelist?";
    public static String LedgerReportUrl = "api/data/LedgerReport?";
    public static String JoinUsUrl = "api/data/JoinUsRequest?";
    public static String ViewBillURL =  "https://webapi.remitpay.example/api/data/viewbill?";
    public static String BalanceReceiveReportUrl = "api/data/BalReceive?";
    public static String DTHConnectionVIewUrl = "api/Data/DTHBooking?";
    public static String Gatwayresponse = "api/data/Gatewayresponse";


    public static String BeneficiaryRegistrationResendOTPTask = "api/Money/BeneficiaryRegistrationResendOTP?";
    public static String RetailerListUrl = "api/data/retailer_list?";
    public static String SendComplainRequestUrl = "api/data/ComplainRequest?";
    public static String AlldistibutorlistForSignUpUrl = "api/master/AlldistibutorlistForSignUp";
    public static String AcountRagisterSignUp = "api/Account/Register";
    public static String KKXXPOUNDZPOUND2 = "api/data/hkhk2?";
    public static String POUNDZGZXPOUND902 = "api/data/jlklkj";
    public static String DealerProfileUrl = "api/data/dealer_profile?";
    public static String PurchaseOrderUrl = "api/Data/PurchaseOrder";
    public static String ImpsTransferReportUrl = "api/Money/GetBeneIMPSReport?";
    /**
     * The 1-suffixed twin differs only by a 1 in the last path segment, so the two are distinct
     * paths and a change to one does not carry over to the other; the same pairing recurs in the
     * IMPS, IFSC and bank-down entries.
     */
    public static String ImpsTransferReportUrl1 = "api/Money/GetBeneIMPSReport1?";
    public static String LoginInfoUrl = "api/data/LoginDetails?";
    public static String PurchaseOrderReportUrl = "api/Data/PurchaseOrderReport?";
    public static String DealerOperatorStatusUrl = "api/data/OptWithCommissionAndStatus?";
    public static String CreditReportUrl = "api/master/CreditorReportMaster?";
    public static String RetailerCreditReportUrl = "api/data/CreditorReportRetailer?";
    /**
     * It has the same text as SendComplainRequestUrl.
     */
    public static String ComplaintUrl = "api/data/ComplainRequest?";
    public static String ComplaintReportUrl = "api/data/ComplainRequestReport?";


    public static String VerifyOTPUrl = "api/data/otpVerify?";
    public static String GSTReportUrl = "api/Data/GST_Report?";


    public static String IMPSDeleteRecipient = "https://webapi.remitpay.example/api/Money/DeleteReceipent?";
    public static String IMPSDeleteRecipient1 = "https://webapi.remitpay.example/api/Money/DeleteReceipent1?";
    public static String IMPSVerifyBeneficiaryResendOtp = "https://webapi.remitpay.example/api/Money/BeneficiaryRegistrationResendOTP?";
    public static String IMPSVerifyBeneficiaryResendOtp1 = "https://webapi.remitpay.example/api/Money/BeneficiaryRegistrationResendOTP1?";

    /**
     * This path is relative, unlike the full IMPS URLs around it, so it needs a base such as
     * BaseUrl in front.
     */
    public static String MasterIfscUrl = "api/Money/MasterIfsc?";
    public static String MasterIfscUrl1 = "api/Money/MasterIfsc1?";

    public static String BankResponseUrl = "https://webapi.remitpay.example/api/Money/GetBankDown?";
    public static String BankResponseUrl1 = "https://webapi.remitpay.example/api/Money/GetBankDown1?";

    /**
     * The same path appears in full in OperatorActiveDeactiveStatusUrl; BaseUrl + this equals that
     * value as long as neither field has been reassigned.
     */
    public static String SetRetailerOptCodeStatus = "api/data/SetRetailerOptCodeStatus?";

    //MPose Machine Activation

    public static String MpossActivationUrl = "api/mPos/Check";
    /**
     * Of the three mPOS entries, only the history path ends in '?'.
     */
    public static String MpossMachineMessageUrl = "api/mPos/mPosInfo";
    public static String MpossMachineReportUrl = "api/mPos/History?";

    //Recharge
    public static String CircleCheckUrl = "https://webapi.remitpay.example/api/Data/Checkcircle?";
    /**
     * The plan and circle lookups are full URLs while RechargeReportUrl below is relative, so the
     * two kinds must be joined differently.
     */
    public static String BestOfferPlanUrl = "https://webapi.remitpay.example/api/Data/BestOfferPlan?";
    public static String PlanCheckUrl = "https://webapi.remitpay.example/api/Data/PlanCheck?";
    public static String PlanDetailUrl = "https://webapi.remitpay.example/api/Data/Plandetails?";
    public static String RechargeReportUrl = "api/data/rem_rch_report?";


    //----- Master Dealer ---------
    public static String MasterProfileUrl = "api/master/Profile?";
    public static String MasterBalanceUrl = "api/master/RemainAmount?";
    public static String MasterDelaerListUrl = "api/master/distibutorlist?";
    public static String MasterCommissionDetailsUrl = "api/data/MasterOpertorByCommission";
    public static String MasterBalanceReceiveReportUrl = "api/master/BalanceReceive?";
    public static String MasterFundTransferUrl = "api/master/FundTransfer";
    public static String MasterCreateDealerUrl = "api/master/createDealer";
    public static String MasterRechHistUrl = "";
    public static String MasterFundTransreportUrl = "api/master/Fund_transfer_history?";
    public static String Otp_Status_Url = "api/data/TwoFactorStatus?";
    public static String MasterDealerSlabListUrl = "api/master/Dealer_slab?";
    /**
     * It has identical text to MasterDealerSlabListUrl.
     */
    public static String MasterDealerSlabDetailsUrl = "api/master/Dealer_slab?";
    public static String MasterSlabAssignUrl = "api/master/AssignSlab?";
    /**
     * This path sits under api/Account, while Otp_Status_Url above sits under api/data.
     */
    public static String Otp_Enable_Disable_Url = "api/Account/TwoFactorAuthentication?";
    //Dealer Operator Active De-Active Status

    public static String OperatorActiveDeactiveStatusUrl = "https://webapi.remitpay.example/api/data/SetRetailerOptCodeStatus?";
    /**
     * This path is relative, while OperatorActiveDeactiveStatusUrl just above is a full URL.
     */
    public static String RetailerActivrDeactiveStatusUrl = "api/data/SetRetailerStatus?";
    public static String DealerRetaikerSlabListUrl = "api/data/Dealer_retailer_slab_list?";

    //IMPS Money Api..

    public static String IMPSRegistrationURL = "https://webapi.remitpay.example/api/Money/RegisterMobileForIMPS?";
    /**
     * Each registration, OTP, beneficiary list and recipient entry comes as a pair whose second
     * name and path end in 1.
     */
    public static String IMPSRegistrationURL1 = "https://webapi.remitpay.example/api/Money/RegisterMobileForIMPS1?";
    public static String IMPSSendOTPURL = "https://webapi.remitpay.example/api/Money/VerifiyOTP_ToAddNewMobile?";
    public static String IMPSSendOTPURL1 = "https://webapi.remitpay.example/api/Money/VerifiyOTP_ToAddNewMobile1?";
    public static String IMPSLoginURL = "https://webapi.remitpay.example/api/Money/GetBeneficiaryList?";
    public static String IMPSLoginURL1 = "https://webapi.remitpay.example/api/Money/GetBeneficiaryList1?";
    public static String IMPSVerifyBenifeciaryURL = "https://webapi.remitpay.example/api/Money/ValidateBeneficiaryList1?";
    public static String IMPSVerifyAccountUrl = "https://webapi.remitpay.example/api/Money/mmmn2?";
    public static String IMPSVerifyAccountUrl1 = "https://webapi.remitpay.example/api/Money/mmmn21?";
    public static String IMPSAgainVerifyAccountUrl = "https://webapi.remitpay.example/api/Money/mmmn2Again?";
    public static String IMPSAddRecipient = "https://webapi.remitpay.example/api/Money/AddNewRecipient?";
    public static String IMPSAddRecipient1 = "https://webapi.remitpay.example/api/Money/AddNewRecipient1?";

    public static String IMPSRequestReinitialize = "https://webapi.remitpay.example/api/Money/RequestForReInitiate?";

    public static String SendMoneyUrl = "https://webapi.remitpay.example/api/Money/yyyy2?";
    public static String SendMoneyUrl1 = "https://webapi.remitpay.example/api/Money/yyyy21?";

    //For Aeps
    public  static  String AepsBallInquiryurl ="api/app/AEPS/balanceEnquiry";
    /**
     * Path casing differs between entries (AEPS vs Aeps here, Data vs data elsewhere) and is kept
     * exactly as written.
     */
    public static String Aeps_With_Draw_url ="api/app/Aeps/cashWithdrawal";
    public static String Aadhar_Pay ="api/app/Aeps/Aadharpay";
    public static String BankListUrl ="api/Aeps/banklist";
    public static  String Aepsministatement="api/app/AEPS/MiniStatement";
    /**
     * The status-check paths end without '?', unlike most report paths.
     */
    public static  String CheckAepsUrl ="api/data/AepsStatusCheck";
    public static  String CheckMoneyTransferStatus = "api/data/DMTStatusCheck";

    public static String CheckPancardStatus = "api/data/PancardStatusCheck";

    public static String getAepsPinUrl = "api/Aeps/getPin";
    /**
     * This path lives under api/data, not with the other AEPS paths under api/app or api/Aeps.
     */
    public static String Aeps_History_Url = "api/data/Retailer_Aeps_Report?";


    public static String MasterOutstandingUrl ="api/master/Show_Dealer_outstandingreport";
    /**
     * This path is under api/Dealer and ends in '?', while the master report above sits under
     * api/master with no '?'.
     */
    public static String DistributorOutstandingUrl="api/Dealer/Show_Retailer_outstandingreport?";

    public static String DealerTotalOutstandingUrl="api/Dealer/ChkbalanceRetailerOutstandingAndMyCredit";
    public static String DealerTotalTransferUrl= "api/Dealer/Totalbaltransfer";
    public static String FundTransreportUrl="api/data/dealer_fund_trans_history?";

//Airticket
    public static  String FlightBookingHistoryUrl="api/app/Air/TicketReport?";

    // Outlet

    public static String VerifyOutletUrl = "api/Outlet/VerifyOutlet?";
    /**
     * VerifyOutletUrl above is relative, while this entry and the three below are full URLs.
     */
    public static String RagisterOutlateUrl = "https://webapi.remitpay.example/api/Outlet/RegisterOutlet?";
    public static String UpdatePanCardUrl = "https://webapi.remitpay.example/api/Outlet/UpdatePancard?";
    public static String Upload_kyc_url = "https://webapi.remitpay.example/api/Outlet/Upload_KYC_Doc?";
    public static String Kyc_Screening_url = "https://webapi.remitpay.example/api/Outlet/GetKYC?";







}
