package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error and message strings returned by the service, each exposed string field
 * mapped to its serialized name.
 */
public class MessageResponse {

    /**
     * The service key is "Key" with a capital K, while this field is "key". Gson matches
     * serialized names by exact case, so a payload sending "key" leaves this field null.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("invalidVoucherCode")
    @Expose
    private String invalidVoucherCode;
    @SerializedName("multipleOtpRequestError")
    @Expose
    private String multipleOtpRequestError;
    @SerializedName("requireLoginError")
    @Expose
    private String requireLoginError;
    @SerializedName("geoBlockError")
    @Expose
    private String geoBlockError;
    @SerializedName("networkError")
    @Expose
    private String networkError;
    @SerializedName("networkErrorForRegisteredUser")
    @Expose
    private String networkErrorForRegisteredUser;
    @SerializedName("messageVerified")
    @Expose
    private String messageVerified;
    @SerializedName("messageSubscribed")
    @Expose
    private String messageSubscribed;
    @SerializedName("playerSubscribeLabel")
    @Expose
    private String playerSubscribeLabel;
    @SerializedName("playerRentSubscribeLabel")
    @Expose
    private String playerRentSubscribeLabel;
    @SerializedName("playerBingeMessage")
    @Expose
    private String playerBingeMessage;
    @SerializedName("playerRentMessage")
    @Expose
    private String playerRentMessage;
    @SerializedName("profileUpdatedSuccessfully")
    @Expose
    private String profileUpdatedSuccessfully;
    @SerializedName("payTMPhoneNumberPrompt")
    @Expose
    private String payTMPhoneNumberPrompt;
    @SerializedName("messageEnterAllFields")
    @Expose
    private String messageEnterAllFields;
    @SerializedName("rentMessage")
    @Expose
    private String rentMessage;
    @SerializedName("productRentMessage")
    @Expose
    private String productRentMessage;
    /**
     * This is a String even though its name suggests a duration. Gson's string adapter also
     * accepts a JSON number here and stores its text, for example 120 becomes "120". Any numeric
     * use must parse it and handle null or non-numeric text.
     */
    @SerializedName("otpExpiryTime")
    @Expose
    private String otpExpiryTime;
    @SerializedName("signInToSubscribeMessage")
    @Expose
    private String signInToSubscribeMessage;
    @SerializedName("sessionExpiry")
    @Expose
    private String sessionExpiry;
    @SerializedName("languageOptions")
    @Expose
    private String languageOptions;
    @SerializedName("logoutDeleteConfirmation")
    @Expose
    private String logoutDeleteConfirmation;
    /**
     * The key "logoutFireTvConformationMessage" is distinct from "logoutDeleteConfirmation". Both
     * are matched verbatim.
     */
    @SerializedName("logoutFireTvConformationMessage")
    @Expose
    private String logoutFireTvConformationMessage;
    @SerializedName("messageShare")
    @Expose
    private String messageShare;
    @SerializedName("leagelInnerHtml")
    @Expose
    private String leagelInnerHtml;
    @SerializedName("noResultsFoundMessage")
    @Expose
    private String noResultsFoundMessage;
    @SerializedName("seriesRentLabel")
    @Expose
    private String seriesRentLabel;
    @SerializedName("noDownladsMessage")
    @Expose
    private String noDownladsMessage;
    @SerializedName("noSubscriptionMessage")
    @Expose
    private String noSubscriptionMessage;
    @SerializedName("noRecentlyWatchedMessage")
    @Expose
    private String noRecentlyWatchedMessage;
    @SerializedName("noFavouritesMessage")
    @Expose
    private String noFavouritesMessage;
    @SerializedName("helpScreenMessage")
    @Expose
    private String helpScreenMessage;
    @SerializedName("labelClearHistory")
    @Expose
    private String labelClearHistory;
    @SerializedName("signUpPageLabel")
    @Expose
    private String signUpPageLabel;
    @SerializedName("noReviewsMessage")
    @Expose
    private String noReviewsMessage;
    /**
     * The "TV" and "Tv" suffixes differ in case between keys, for example "rentMessageTV" and
     * "messageSearchHintTv". Each is looked up exactly, and each has its own key separate from the
     * base message. No default from the base field applies here.
     */
    @SerializedName("rentMessageTV")
    @Expose
    private String rentMessageTV;
    @SerializedName("genericError")
    @Expose
    private String genericError;
    @SerializedName("kDomainAccessError")
    @Expose
    private String kDomainAccessError;
    /**
     * As with otpExpiryTime, a numeric JSON value arrives here as its text form. This class does
     * no conversion or range check.
     */
    @SerializedName("maxFilesizeAllowed")
    @Expose
    private String maxFilesizeAllowed;
    @SerializedName("memoryFullError")
    @Expose
    private String memoryFullError;
    @SerializedName("messageRateAppError")
    @Expose
    private String messageRateAppError;
    @SerializedName("messageSearchHint")
    @Expose
    private String messageSearchHint;
    @SerializedName("signInToRentMessage")
    @Expose
    private String signInToRentMessage;
    @SerializedName("messageShareAppFailedError")
    @Expose
    private String messageShareAppFailedError;
    @SerializedName("messageShareAppUrlMissingError")
    @Expose
    private String messageShareAppUrlMissingError;
    @SerializedName("pinScreenMessage")
    @Expose
    private String pinScreenMessage;
    @SerializedName("messageSearchedCountryCodeNotFoundError")
    @Expose
    private String messageSearchedCountryCodeNotFoundError;
    @SerializedName("rentSuccessBrowseThroughMessage")
    @Expose
    private String rentSuccessBrowseThroughMessage;
    @SerializedName("permissionDeniedAppExitMessage")
    @Expose
    private String permissionDeniedAppExitMessage;
    @SerializedName("messageChromeCastPlayOnDevice")
    @Expose
    private String messageChromeCastPlayOnDevice;
    @SerializedName("messagePlayerConnectingTo")
    @Expose
    private String messagePlayerConnectingTo;
    /**
     * The key "messagePlayerCastinOn" is matched verbatim, like every serialized name here.
     */
    @SerializedName("messagePlayerCastinOn")
    @Expose
    private String messagePlayerCastinOn;
    @SerializedName("kidsModeFreeUser")
    @Expose
    private String kidsModeFreeUser;
    @SerializedName("kidsModeAnonymousUser")
    @Expose
    private String kidsModeAnonymousUser;
    @SerializedName("kidsModeExitMessage")
    @Expose
    private String kidsModeExitMessage;
    @SerializedName("messageSettingLogOutSuccessful")
    @Expose
    private String messageSettingLogOutSuccessful;
    /**
     * A missing "messageSearchHintTv" stays null. It is not filled from messageSearchHint.
     */
    @SerializedName("messageSearchHintTv")
    @Expose
    private String messageSearchHintTv;
    @SerializedName("messageDownloadingNotification")
    @Expose
    private String messageDownloadingNotification;
    @SerializedName("messageDownloadPausedNotification")
    @Expose
    private String messageDownloadPausedNotification;
    @SerializedName("messageDownloadCompleteNotification")
    @Expose
    private String messageDownloadCompleteNotification;
    @SerializedName("messageDownloadTicketCallFailed")
    @Expose
    private String messageDownloadTicketCallFailed;
    @SerializedName("messageSubscriptionHowWouldYouLikeToPay")
    @Expose
    private String messageSubscriptionHowWouldYouLikeToPay;
    @SerializedName("messagePayOtherPaymentMode")
    @Expose
    private String messagePayOtherPaymentMode;
    @SerializedName("messageAutoRenewal")
    @Expose
    private String messageAutoRenewal;
    @SerializedName("messageLinkSentHeader")
    @Expose
    private String messageLinkSentHeader;
    @SerializedName("messageLazyPayPopUpHeader")
    @Expose
    private String messageLazyPayPopUpHeader;
    @SerializedName("messageCancelRenewal")
    @Expose
    private String messageCancelRenewal;
    @SerializedName("messagePaymentForAMonthlySubscription")
    @Expose
    private String messagePaymentForAMonthlySubscription;
    @SerializedName("messageNoPaymentOption")
    @Expose
    private String messageNoPaymentOption;
    @SerializedName("messageNeedHelp")
    @Expose
    private String messageNeedHelp;
    @SerializedName("messageEnterEmailHint")
    @Expose
    private String messageEnterEmailHint;
    @SerializedName("messageEnterMobileHint")
    @Expose
    private String messageEnterMobileHint;
    @SerializedName("messageLinkEmailHint")
    @Expose
    private String messageLinkEmailHint;
    @SerializedName("messageLinkMobileHint")
    @Expose
    private String messageLinkMobileHint;
    @SerializedName("messageProductNotAvailable")
    @Expose
    private String messageProductNotAvailable;
    @SerializedName("messageChooseVoucherOrPayment")
    @Expose
    private String messageChooseVoucherOrPayment;
    @SerializedName("messagePaymentGatewayLinkAccount")
    @Expose
    private String messagePaymentGatewayLinkAccount;
    @SerializedName("messagePaymentGatewayDelinkAccount")
    @Expose
    private String messagePaymentGatewayDelinkAccount;
    /**
     * The lowercase "l" in "messagelinkSuccess" is part of the key. This field is unrelated to
     * messageSuccess and messageDelinkSuccess, which are read from their own keys.
     */
    @SerializedName("messagelinkSuccess")
    @Expose
    private String messagelinkSuccess;
    @SerializedName("messageSuccess")
    @Expose
    private String messageSuccess;
    @SerializedName("messageFail")
    @Expose
    private String messageFail;
    @SerializedName("messageCountryCodeError")
    @Expose
    private String messageCountryCodeError;
    @SerializedName("messageMobileValidationError")
    @Expose
    private String messageMobileValidationError;
    @SerializedName("signUpTVScanQR")
    @Expose
    private String signUpTVScanQR;
    @SerializedName("messageSignInWithSocialAccount")
    @Expose
    private String messageSignInWithSocialAccount;
    @SerializedName("messageSubscriptionGotAVoucher")
    @Expose
    private String messageSubscriptionGotAVoucher;
    @SerializedName("messageSubscriptionEnterPaymentDetails")
    @Expose
    private String messageSubscriptionEnterPaymentDetails;
    @SerializedName("messageSubscriptionPickAPlan")
    @Expose
    private String messageSubscriptionPickAPlan;
    @SerializedName("messageSubscriptionStartWatching")
    @Expose
    private String messageSubscriptionStartWatching;
    @SerializedName("messageSubscriptionVoucherNotEnteredError")
    @Expose
    private String messageSubscriptionVoucherNotEnteredError;
    @SerializedName("messageTransactionFailed")
    @Expose
    private String messageTransactionFailed;
    @SerializedName("playerSignInAndSubscribeLabel")
    @Expose
    private String playerSignInAndSubscribeLabel;
    @SerializedName("playerSignInLabel")
    @Expose
    private String playerSignInLabel;
    @SerializedName("playerSignInToRentLabel")
    @Expose
    private String playerSignInToRentLabel;
    @SerializedName("messagePostSignUpWelcomeTitle")
    @Expose
    private String messagePostSignUpWelcomeTitle;
    @SerializedName("messagePostSignUpWelcomeMessage")
    @Expose
    private String messagePostSignUpWelcomeMessage;
    @SerializedName("messagePostSignUpWelcomeDescription")
    @Expose
    private String messagePostSignUpWelcomeDescription;
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    @SerializedName("messageTvodRentOptionTablet")
    @Expose
    private String messageTvodRentOptionTablet;
    @SerializedName("messageEmailVerificationLinkSent")
    @Expose
    private String messageEmailVerificationLinkSent;
    /**
     * "messageEmailVerficationHeader" and "messageMobileVerficationHeader" are matched exactly as
     * written. A spelling of the key that differs from the service's leaves the field null.
     */
    @SerializedName("messageEmailVerficationHeader")
    @Expose
    private String messageEmailVerficationHeader;
    @SerializedName("messageMobileVerficationHeader")
    @Expose
    private String messageMobileVerficationHeader;
    /**
     * "meesagePopupBlock" and "meesagePopupBlockMobile" are two independent keys. A missing mobile
     * value does not fall back to the other one in this class.
     */
    @SerializedName("meesagePopupBlock")
    @Expose
    private String meesagePopupBlock;
    @SerializedName("meesagePopupBlockMobile")
    @Expose
    private String meesagePopupBlockMobile;
    @SerializedName("messageOffersListHeader")
    @Expose
    private String messageOffersListHeader;
    @SerializedName("messageOffersErrorListHeader")
    @Expose
    private String messageOffersErrorListHeader;
    @SerializedName("messageOffersNoListHeader")
    @Expose
    private String messageOffersNoListHeader;
    @SerializedName("messageOffersTNCText")
    @Expose
    private String messageOffersTNCText;
    @SerializedName("messageOffersReadMoreText")
    @Expose
    private String messageOffersReadMoreText;
    @SerializedName("messageOffersShareEmailText")
    @Expose
    private String messageOffersShareEmailText;
    @SerializedName("messageOffersCopyText")
    @Expose
    private String messageOffersCopyText;
    @SerializedName("messageOffersCopyAndRedirect")
    @Expose
    private String messageOffersCopyAndRedirect;
    @SerializedName("messageOffersDownloadApp")
    @Expose
    private String messageOffersDownloadApp;
    @SerializedName("messageOffersSigninHeader")
    @Expose
    private String messageOffersSigninHeader;
    @SerializedName("messageOffersEmailSent")
    @Expose
    private String messageOffersEmailSent;
    @SerializedName("messageOffersEmailLimitReached")
    @Expose
    private String messageOffersEmailLimitReached;
    @SerializedName("messageOffersNoListSubHeader")
    @Expose
    private String messageOffersNoListSubHeader;
    @SerializedName("messageAccountMobileMergeError")
    @Expose
    private String messageAccountMobileMergeError;
    @SerializedName("messageAccountMobileLinkError")
    @Expose
    private String messageAccountMobileLinkError;
    @SerializedName("messageAccountEmailLinkError")
    @Expose
    private String messageAccountEmailLinkError;
    /**
     * The key "invalidCouponErrir" is matched exactly as written. It is separate from
     * "invalidVoucherCode", and neither one fills in for the other when absent.
     */
    @SerializedName("invalidCouponErrir")
    @Expose
    private String invalidCouponErrir;
    @SerializedName("messageAccountEmailMergeError")
    @Expose
    private String messageAccountEmailMergeError;
    @SerializedName("messageMergeAccountConfirmation")
    @Expose
    private String messageMergeAccountConfirmation;

    /**
     * The blank line before this group has no effect on parsing. Field order does not matter to
     * Gson, which matches by name.
     */
    @SerializedName("messageIncorrectOtp")
    @Expose
    private String messageIncorrectOtp;
    @SerializedName("messageUserLookUpFailed")
    @Expose
    private String messageUserLookUpFailed;
    @SerializedName("messageMergeAnotherAccountError")
    @Expose
    private String messageMergeAnotherAccountError;
    @SerializedName("messageDelinkConfirmation")
    @Expose
    private String messageDelinkConfirmation;
    @SerializedName("messageDelinkError")
    @Expose
    private String messageDelinkError;
    @SerializedName("messageDelinkSuccess")
    @Expose
    private String messageDelinkSuccess;
    @SerializedName("messageMergeAnotherAccountConfirmation")
    @Expose
    private String messageMergeAnotherAccountConfirmation;
    @SerializedName("messageCashCardBanks")
    @Expose
    private String messageCashCardBanks;
    @SerializedName("messagePaymentSearchBanks")
    @Expose
    private String messagePaymentSearchBanks;
    @SerializedName("messagePaymentNoBanksFound")
    @Expose
    private String messagePaymentNoBanksFound;
    @SerializedName("paymentQueryError")
    @Expose
    private String paymentQueryError;
    @SerializedName("mobileDataError")
    @Expose
    private String mobileDataError;
    @SerializedName("paymentModeError")
    @Expose
    private String paymentModeError;
    @SerializedName("kidsModeCreateMessageTv")
    @Expose
    private String kidsModeCreateMessageTv;
    @SerializedName("kidsModeExitMessageTv")
    @Expose
    private String kidsModeExitMessageTv;
    @SerializedName("kidsFirstPinMessage")
    @Expose
    private String kidsFirstPinMessage;
    @SerializedName("kidsConfirmPinMessage")
    @Expose
    private String kidsConfirmPinMessage;
    @SerializedName("kidsResetPinMessage")
    @Expose
    private String kidsResetPinMessage;
    @SerializedName("loginLocationError")
    @Expose
    private String loginLocationError;
    @SerializedName("kidsModeIncorrectPin")
    @Expose
    private String kidsModeIncorrectPin;
    @SerializedName("passwordSetSuccessfully")
    @Expose
    private String passwordSetSuccessfully;
    @SerializedName("passwordResetSuccessfully")
    @Expose
    private String passwordResetSuccessfully;
    @SerializedName("parentalPasscodeChanged")
    @Expose
    private String parentalPasscodeChanged;
    @SerializedName("premiumDataError")
    @Expose
    private String premiumDataError;
    @SerializedName("messageActiveSubscription")
    @Expose
    private String messageActiveSubscription;
    @SerializedName("messageFAQNoEmailClient")
    @Expose
    private String messageFAQNoEmailClient;
    @SerializedName("messageFAQSuccess")
    @Expose
    private String messageFAQSuccess;
    @SerializedName("messageFAQSelectQueryType")
    @Expose
    private String messageFAQSelectQueryType;
    @SerializedName("messageFAQWriteAQuestion")
    @Expose
    private String messageFAQWriteAQuestion;
    @SerializedName("messageFAQSelectScreenshot")
    @Expose
    private String messageFAQSelectScreenshot;
    @SerializedName("recentlyWatchedDeleteError")
    @Expose
    private String recentlyWatchedDeleteError;
    @SerializedName("messageFAQChooseEmailClient")
    @Expose
    private String messageFAQChooseEmailClient;

    /**
     * Field order and grouping do not affect how Gson maps these fields, so new keys can go
     * anywhere in the class.
     */
    @SerializedName("messageEmailMobileEmptyError")
    @Expose
    private String messageEmailMobileEmptyError;
    @SerializedName("messageInvalidDateFormat")
    @Expose
    private String messageInvalidDateFormat;
    @SerializedName("messageSignUpValidEmailError")
    @Expose
    private String messageSignUpValidEmailError;
    @SerializedName("messageSignupEmailError")
    @Expose
    private String messageSignupEmailError;
    @SerializedName("messageSignUpCountryCodeError")
    @Expose
    private String messageSignUpCountryCodeError;
    @SerializedName("messageSignUpMobileNumberValidationError")
    @Expose
    private String messageSignUpMobileNumberValidationError;
    @SerializedName("messageSignupFirstNameError")
    @Expose
    private String messageSignupFirstNameError;
    @SerializedName("messageSignupAcceptTermsError")
    @Expose
    private String messageSignupAcceptTermsError;
    @SerializedName("messageSignupLastNameError")
    @Expose
    private String messageSignupLastNameError;
    @SerializedName("messageSignupDOBError")
    @Expose
    private String messageSignupDOBError;
    @SerializedName("messageSignUpPasswordError")
    @Expose
    private String messageSignUpPasswordError;
    @SerializedName("messageSignUpPasswordWeakError")
    @Expose
    private String messageSignUpPasswordWeakError;
    @SerializedName("messageSignUpPasswordExceedLimitError")
    @Expose
    private String messageSignUpPasswordExceedLimitError;
    @SerializedName("messageSignUpConfirmPasswordError")
    @Expose
    private String messageSignUpConfirmPasswordError;
    @SerializedName("messageSignUpConsent")
    @Expose
    private String messageSignUpConsent;
    @SerializedName("messageAgeRangeNotSelectedError")
    @Expose
    private String messageAgeRangeNotSelectedError;
    @SerializedName("messageSignUpMustBe18PlusToSignin")
    @Expose
    private String messageSignUpMustBe18PlusToSignin;
    @SerializedName("messageSignUpStateError")
    @Expose
    private String messageSignUpStateError;
    /**
     * If the service sends an object or array instead of a string for any key here, Gson throws
     * JsonSyntaxException. The whole response then fails to parse, not just this one field.
     */
    @SerializedName("messageSignInErrorEmailPasswordRequired")
    @Expose
    private String messageSignInErrorEmailPasswordRequired;
    @SerializedName("messageOTPValidationError")
    @Expose
    private String messageOTPValidationError;
    @SerializedName("parentalPasscodeEnteredIncorrect")
    @Expose
    private String parentalPasscodeEnteredIncorrect;
    @SerializedName("messageSignUpStateUpdateError")
    @Expose
    private String messageSignUpStateUpdateError;
    @SerializedName("messageStateUpdateTitle")
    @Expose
    private String messageStateUpdateTitle;
    @SerializedName("otpLengthError")
    @Expose
    private String otpLengthError;
    @SerializedName("passwordPolicyError")
    @Expose
    private String passwordPolicyError;
    @SerializedName("passwordLengthError")
    @Expose
    private String passwordLengthError;
    @SerializedName("passwordMatchError")
    @Expose
    private String passwordMatchError;
    @SerializedName("messagePinNotMatch")
    @Expose
    private String messagePinNotMatch;
    @SerializedName("messagePinMinLengthError")
    @Expose
    private String messagePinMinLengthError;
    @SerializedName("messageSignInDontHaveAccount")
    @Expose
    private String messageSignInDontHaveAccount;
    @SerializedName("notificationsNoNewNotifications")
    @Expose
    private String notificationsNoNewNotifications;
    @SerializedName("messageInvalidMonth")
    @Expose
    private String messageInvalidMonth;
    @SerializedName("invalidCredentials")
    @Expose
    private String invalidCredentials;
    @SerializedName("messageSignInFBLoginCancelled")
    @Expose
    private String messageSignInFBLoginCancelled;
    @SerializedName("messageGoogleSessionExpired")
    @Expose
    private String messageGoogleSessionExpired;
    @SerializedName("messageOtpResendLimitReached")
    @Expose
    private String messageOtpResendLimitReached;
    /**
     * "messageOTPResend" and "messageOtpResendLimitReached" spell OTP with different case. Each
     * key must stay exactly as the service sends it.
     */
    @SerializedName("messageOTPResend")
    @Expose
    private String messageOTPResend;
    @SerializedName("messagePaymentProcessingHeading")
    @Expose
    private String messagePaymentProcessingHeading;
    @SerializedName("messagePaymentProcessingBody")
    @Expose
    private String messagePaymentProcessingBody;
    @SerializedName("messageLoginTvHintEmail")
    @Expose
    private String messageLoginTvHintEmail;
    @SerializedName("messageLoginTvHintPassword")
    @Expose
    private String messageLoginTvHintPassword;
    @SerializedName("messagePaymentSuccessHeading")
    @Expose
    private String messagePaymentSuccessHeading;
    /**
     * "messagePaymentSuccess" and "messagePaymentSuccessHeading" are separate keys. Either one can
     * be present while the other is null.
     */
    @SerializedName("messagePaymentSuccess")
    @Expose
    private String messagePaymentSuccess;
    @SerializedName("messagePaymentFailedHeading")
    @Expose
    private String messagePaymentFailedHeading;
    @SerializedName("messagePaymentSystemsDown")
    @Expose
    private String messagePaymentSystemsDown;
    @SerializedName("messagePaymentSaveCard")
    @Expose
    private String messagePaymentSaveCard;
    @SerializedName("messageWebviewError")
    @Expose
    private String messageWebviewError;
    @SerializedName("settingsVerifyEmailMessage")
    @Expose
    private String settingsVerifyEmailMessage;
    @SerializedName("settingsPurchasesNoSubscription")
    @Expose
    private String settingsPurchasesNoSubscription;
    @SerializedName("messageLpMobileValidationError")
    @Expose
    private String messageLpMobileValidationError;
    @SerializedName("messageEmailValidationError")
    @Expose
    private String messageEmailValidationError;
}
