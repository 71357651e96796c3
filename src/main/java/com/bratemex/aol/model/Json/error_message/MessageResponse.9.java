package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one JSON object of display strings, one String field per key. Keys missing from
 * the JSON, or sent as null, leave the field null, so callers must handle null for every entry.
 * JSON keys with no matching field are skipped without error. If a key appears twice in one
 * object, the later value replaces the earlier one.
 */
public class MessageResponse {
    @SerializedName("messageSubscriptionGotAVoucher")
    @Expose
    private String messageSubscriptionGotAVoucher;
    @SerializedName("messageSubscriptionHowWouldYouLikeToPay")
    @Expose
    private String messageSubscriptionHowWouldYouLikeToPay;
    @SerializedName("messageSubscriptionPickAPlan")
    @Expose
    private String messageSubscriptionPickAPlan;
    @SerializedName("messageSubscriptionStartWatching")
    @Expose
    private String messageSubscriptionStartWatching;
    @SerializedName("messageSubscriptionVoucherNotEnteredError")
    @Expose
    private String messageSubscriptionVoucherNotEnteredError;
    @SerializedName("messageSuccess")
    @Expose
    private String messageSuccess;
    @SerializedName("messageTransactionFailed")
    @Expose
    private String messageTransactionFailed;
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    @SerializedName("messageTvodRentOptionTablet")
    @Expose
    private String messageTvodRentOptionTablet;
    @SerializedName("messageUserLookUpFailed")
    @Expose
    private String messageUserLookUpFailed;
    @SerializedName("messageVerified")
    @Expose
    private String messageVerified;
    @SerializedName("messageWebviewError")
    @Expose
    private String messageWebviewError;
    /**
     * The key is spelled "messagelinkSuccess" with a lowercase l, and the match is case-sensitive.
     * Writing "messageLinkSuccess" here would leave the field null.
     */
    @SerializedName("messagelinkSuccess")
    @Expose
    private String messagelinkSuccess;
    @SerializedName("mobileDataError")
    @Expose
    private String mobileDataError;
    @SerializedName("multipleOtpRequestError")
    @Expose
    private String multipleOtpRequestError;
    @SerializedName("networkError")
    @Expose
    private String networkError;
    @SerializedName("networkErrorForRegisteredUser")
    @Expose
    private String networkErrorForRegisteredUser;
    /**
     * The key is matched as spelled, "noDownladsMessage". Changing the spelling here without the
     * same change in the JSON source would leave the field null.
     */
    @SerializedName("noDownladsMessage")
    @Expose
    private String noDownladsMessage;
    @SerializedName("noFavouritesMessage")
    @Expose
    private String noFavouritesMessage;
    @SerializedName("noRecentlyWatchedMessage")
    @Expose
    private String noRecentlyWatchedMessage;
    @SerializedName("noResultsFoundMessage")
    @Expose
    private String noResultsFoundMessage;
    @SerializedName("noReviewsMessage")
    @Expose
    private String noReviewsMessage;
    @SerializedName("noSubscriptionMessage")
    @Expose
    private String noSubscriptionMessage;
    @SerializedName("notificationsNoNewNotifications")
    @Expose
    private String notificationsNoNewNotifications;
    /**
     * Held as text. Gson's String adapter also accepts a bare JSON number and keeps its text, so
     * 60 in the JSON becomes "60". Any conversion to a number and its error handling are left to
     * the code that reads this value.
     */
    @SerializedName("otpExpiryTime")
    @Expose
    private String otpExpiryTime;
    @SerializedName("otpLengthError")
    @Expose
    private String otpLengthError;
    @SerializedName("parentalPasscodeChanged")
    @Expose
    private String parentalPasscodeChanged;
    @SerializedName("parentalPasscodeEnteredIncorrect")
    @Expose
    private String parentalPasscodeEnteredIncorrect;
    @SerializedName("passwordLengthError")
    @Expose
    private String passwordLengthError;
    @SerializedName("passwordMatchError")
    @Expose
    private String passwordMatchError;
    @SerializedName("passwordPolicyError")
    @Expose
    private String passwordPolicyError;
    @SerializedName("passwordResetSuccessfully")
    @Expose
    private String passwordResetSuccessfully;
    @SerializedName("passwordSetSuccessfully")
    @Expose
    private String passwordSetSuccessfully;
    /**
     * The key keeps its mixed case "payTM" and must match the JSON key exactly.
     */
    @SerializedName("payTMPhoneNumberPrompt")
    @Expose
    private String payTMPhoneNumberPrompt;
    @SerializedName("paymentModeError")
    @Expose
    private String paymentModeError;
    @SerializedName("paymentQueryError")
    @Expose
    private String paymentQueryError;

    @SerializedName("permissionDeniedAppExitMessage")
    @Expose
    private String permissionDeniedAppExitMessage;

    @SerializedName("pinScreenMessage")
    @Expose
    private String pinScreenMessage;
    @SerializedName("playerBingeMessage")
    @Expose
    private String playerBingeMessage;
    @SerializedName("playerRentMessage")
    @Expose
    private String playerRentMessage;
    @SerializedName("playerRentSubscribeLabel")
    @Expose
    private String playerRentSubscribeLabel;
    @SerializedName("playerSignInAndSubscribeLabel")
    @Expose
    private String playerSignInAndSubscribeLabel;
    @SerializedName("playerSignInLabel")
    @Expose
    private String playerSignInLabel;
    @SerializedName("playerSignInToRentLabel")
    @Expose
    private String playerSignInToRentLabel;
    @SerializedName("playerSubscribeLabel")
    @Expose
    private String playerSubscribeLabel;
    @SerializedName("premiumDataError")
    @Expose
    private String premiumDataError;
    @SerializedName("productRentMessage")
    @Expose
    private String productRentMessage;

    /**
     * Gson fills fields by reflection during parsing and never calls these setters. Logic added to
     * a setter has no effect on parsed values. It only applies when code builds or changes an
     * instance by hand.
     */
    public void setMessageSubscriptionGotAVoucher(String messageSubscriptionGotAVoucher) {
        this.messageSubscriptionGotAVoucher = messageSubscriptionGotAVoucher;
    }

    public void setMessageSubscriptionHowWouldYouLikeToPay(String messageSubscriptionHowWouldYouLikeToPay) {
        this.messageSubscriptionHowWouldYouLikeToPay = messageSubscriptionHowWouldYouLikeToPay;
    }

    public void setMessageSubscriptionPickAPlan(String messageSubscriptionPickAPlan) {
        this.messageSubscriptionPickAPlan = messageSubscriptionPickAPlan;
    }

    public void setMessageSubscriptionStartWatching(String messageSubscriptionStartWatching) {
        this.messageSubscriptionStartWatching = messageSubscriptionStartWatching;
    }

    public void setMessageSubscriptionVoucherNotEnteredError(String messageSubscriptionVoucherNotEnteredError) {
        this.messageSubscriptionVoucherNotEnteredError = messageSubscriptionVoucherNotEnteredError;
    }

    public void setMessageSuccess(String messageSuccess) {
        this.messageSuccess = messageSuccess;
    }

    public void setMessageTransactionFailed(String messageTransactionFailed) {
        this.messageTransactionFailed = messageTransactionFailed;
    }

    public void setMessageTvodRentAt(String messageTvodRentAt) {
        this.messageTvodRentAt = messageTvodRentAt;
    }

    public void setMessageTvodRentOptionMobile(String messageTvodRentOptionMobile) {
        this.messageTvodRentOptionMobile = messageTvodRentOptionMobile;
    }

    public void setMessageTvodRentOptionTablet(String messageTvodRentOptionTablet) {
        this.messageTvodRentOptionTablet = messageTvodRentOptionTablet;
    }

    public void setMessageUserLookUpFailed(String messageUserLookUpFailed) {
        this.messageUserLookUpFailed = messageUserLookUpFailed;
    }

    public void setMessageVerified(String messageVerified) {
        this.messageVerified = messageVerified;
    }

    public void setMessageWebviewError(String messageWebviewError) {
        this.messageWebviewError = messageWebviewError;
    }

    public void setMessagelinkSuccess(String messagelinkSuccess) {
        this.messagelinkSuccess = messagelinkSuccess;
    }

    public void setMobileDataError(String mobileDataError) {
        this.mobileDataError = mobileDataError;
    }

    public void setMultipleOtpRequestError(String multipleOtpRequestError) {
        this.multipleOtpRequestError = multipleOtpRequestError;
    }

    public void setNetworkError(String networkError) {
        this.networkError = networkError;
    }

    public void setNetworkErrorForRegisteredUser(String networkErrorForRegisteredUser) {
        this.networkErrorForRegisteredUser = networkErrorForRegisteredUser;
    }

    public void setNoDownladsMessage(String noDownladsMessage) {
        this.noDownladsMessage = noDownladsMessage;
    }

    public void setNoFavouritesMessage(String noFavouritesMessage) {
        this.noFavouritesMessage = noFavouritesMessage;
    }

    public void setNoRecentlyWatchedMessage(String noRecentlyWatchedMessage) {
        this.noRecentlyWatchedMessage = noRecentlyWatchedMessage;
    }

    public void setNoResultsFoundMessage(String noResultsFoundMessage) {
        this.noResultsFoundMessage = noResultsFoundMessage;
    }

    public void setNoReviewsMessage(String noReviewsMessage) {
        this.noReviewsMessage = noReviewsMessage;
    }

    public void setNoSubscriptionMessage(String noSubscriptionMessage) {
        this.noSubscriptionMessage = noSubscriptionMessage;
    }

    public void setNotificationsNoNewNotifications(String notificationsNoNewNotifications) {
        this.notificationsNoNewNotifications = notificationsNoNewNotifications;
    }

    /**
     * Stores the text as given, with no check that it is numeric, positive or non-null.
     */
    public void setOtpExpiryTime(String otpExpiryTime) {
        this.otpExpiryTime = otpExpiryTime;
    }

    public void setOtpLengthError(String otpLengthError) {
        this.otpLengthError = otpLengthError;
    }

    public void setParentalPasscodeChanged(String parentalPasscodeChanged) {
        this.parentalPasscodeChanged = parentalPasscodeChanged;
    }

    public void setParentalPasscodeEnteredIncorrect(String parentalPasscodeEnteredIncorrect) {
        this.parentalPasscodeEnteredIncorrect = parentalPasscodeEnteredIncorrect;
    }

    public void setPasswordLengthError(String passwordLengthError) {
        this.passwordLengthError = passwordLengthError;
    }

    public void setPasswordMatchError(String passwordMatchError) {
        this.passwordMatchError = passwordMatchError;
    }

    public void setPasswordPolicyError(String passwordPolicyError) {
        this.passwordPolicyError = passwordPolicyError;
    }

    public void setPasswordResetSuccessfully(String passwordResetSuccessfully) {
        this.passwordResetSuccessfully = passwordResetSuccessfully;
    }

    public void setPasswordSetSuccessfully(String passwordSetSuccessfully) {
        this.passwordSetSuccessfully = passwordSetSuccessfully;
    }

    public void setPayTMPhoneNumberPrompt(String payTMPhoneNumberPrompt) {
        this.payTMPhoneNumberPrompt = payTMPhoneNumberPrompt;
    }

    public void setPaymentModeError(String paymentModeError) {
        this.paymentModeError = paymentModeError;
    }

    public void setPaymentQueryError(String paymentQueryError) {
        this.paymentQueryError = paymentQueryError;
    }

    public void setPermissionDeniedAppExitMessage(String permissionDeniedAppExitMessage) {
        this.permissionDeniedAppExitMessage = permissionDeniedAppExitMessage;
    }

    public void setPinScreenMessage(String pinScreenMessage) {
        this.pinScreenMessage = pinScreenMessage;
    }

    public void setPlayerBingeMessage(String playerBingeMessage) {
        this.playerBingeMessage = playerBingeMessage;
    }

    public void setPlayerRentMessage(String playerRentMessage) {
        this.playerRentMessage = playerRentMessage;
    }

    public void setPlayerRentSubscribeLabel(String playerRentSubscribeLabel) {
        this.playerRentSubscribeLabel = playerRentSubscribeLabel;
    }

    public void setPlayerSignInAndSubscribeLabel(String playerSignInAndSubscribeLabel) {
        this.playerSignInAndSubscribeLabel = playerSignInAndSubscribeLabel;
    }

    public void setPlayerSignInLabel(String playerSignInLabel) {
        this.playerSignInLabel = playerSignInLabel;
    }

    public void setPlayerSignInToRentLabel(String playerSignInToRentLabel) {
        this.playerSignInToRentLabel = playerSignInToRentLabel;
    }

    public void setPlayerSubscribeLabel(String playerSubscribeLabel) {
        this.playerSubscribeLabel = playerSubscribeLabel;
    }

    public void setPremiumDataError(String premiumDataError) {
        this.premiumDataError = premiumDataError;
    }

    public void setProductRentMessage(String productRentMessage) {
        this.productRentMessage = productRentMessage;
    }

    public void setProfileUpdatedSuccessfully(String profileUpdatedSuccessfully) {
        this.profileUpdatedSuccessfully = profileUpdatedSuccessfully;
    }

    public void setRecentlyWatchedDeleteError(String recentlyWatchedDeleteError) {
        this.recentlyWatchedDeleteError = recentlyWatchedDeleteError;
    }

    public void setRentMessage(String rentMessage) {
        this.rentMessage = rentMessage;
    }

    public void setRentMessageTV(String rentMessageTV) {
        this.rentMessageTV = rentMessageTV;
    }

    public void setRentSuccessBrowseThroughMessage(String rentSuccessBrowseThroughMessage) {
        this.rentSuccessBrowseThroughMessage = rentSuccessBrowseThroughMessage;
    }

    public void setRequireLoginError(String requireLoginError) {
        this.requireLoginError = requireLoginError;
    }

    public void setSeriesRentLabel(String seriesRentLabel) {
        this.seriesRentLabel = seriesRentLabel;
    }

    public void setSessionExpiry(String sessionExpiry) {
        this.sessionExpiry = sessionExpiry;
    }

    public void setSettingsPurchasesNoSubscription(String settingsPurchasesNoSubscription) {
        this.settingsPurchasesNoSubscription = settingsPurchasesNoSubscription;
    }

    public void setSettingsVerifyEmailMessage(String settingsVerifyEmailMessage) {
        this.settingsVerifyEmailMessage = settingsVerifyEmailMessage;
    }

    public void setSignInToRentMessage(String signInToRentMessage) {
        this.signInToRentMessage = signInToRentMessage;
    }

    public void setSignInToSubscribeMessage(String signInToSubscribeMessage) {
        this.signInToSubscribeMessage = signInToSubscribeMessage;
    }

    public void setSignUpPageLabel(String signUpPageLabel) {
        this.signUpPageLabel = signUpPageLabel;
    }

    public void setSignUpTVScanQR(String signUpTVScanQR) {
        this.signUpTVScanQR = signUpTVScanQR;
    }

    public void setSigninEmailNotFound(String signinEmailNotFound) {
        this.signinEmailNotFound = signinEmailNotFound;
    }

    public void setSignupIAmAbove18Message(String signupIAmAbove18Message) {
        this.signupIAmAbove18Message = signupIAmAbove18Message;
    }

    public void setSignupIUnderstandTermsAndConditions(String signupIUnderstandTermsAndConditions) {
        this.signupIUnderstandTermsAndConditions = signupIUnderstandTermsAndConditions;
    }

    public void setSmartTvSuccessPageButtonText(String smartTvSuccessPageButtonText) {
        this.smartTvSuccessPageButtonText = smartTvSuccessPageButtonText;
    }

    public void setSmartTvSuccessPageMessageText(String smartTvSuccessPageMessageText) {
        this.smartTvSuccessPageMessageText = smartTvSuccessPageMessageText;
    }

    public void setStoragePermissionError(String storagePermissionError) {
        this.storagePermissionError = storagePermissionError;
    }

    public void setSubOntimeToAutorenewButtonText(String subOntimeToAutorenewButtonText) {
        this.subOntimeToAutorenewButtonText = subOntimeToAutorenewButtonText;
    }

    public void setSubOntimeToAutorenewDeductMsg(String subOntimeToAutorenewDeductMsg) {
        this.subOntimeToAutorenewDeductMsg = subOntimeToAutorenewDeductMsg;
    }

    public void setSubOntimeToAutorenewDeductPostMsg(String subOntimeToAutorenewDeductPostMsg) {
        this.subOntimeToAutorenewDeductPostMsg = subOntimeToAutorenewDeductPostMsg;
    }

    public void setSubOntimeToAutorenewDeductWarning(String subOntimeToAutorenewDeductWarning) {
        this.subOntimeToAutorenewDeductWarning = subOntimeToAutorenewDeductWarning;
    }

    public void setSubOntimeToAutorenewSuccessMsg(String subOntimeToAutorenewSuccessMsg) {
        this.subOntimeToAutorenewSuccessMsg = subOntimeToAutorenewSuccessMsg;
    }

    public void setSubscribeNowMessage(String subscribeNowMessage) {
        this.subscribeNowMessage = subscribeNowMessage;
    }

    public void setSubscribeNowMessageTV(String subscribeNowMessageTV) {
        this.subscribeNowMessageTV = subscribeNowMessageTV;
    }

    public void setSubscriptionExists(String subscriptionExists) {
        this.subscriptionExists = subscriptionExists;
    }

    public void setSubscriptionExpired(String subscriptionExpired) {
        this.subscriptionExpired = subscriptionExpired;
    }

    public void setSubscriptionExpiresTodayMsg(String subscriptionExpiresTodayMsg) {
        this.subscriptionExpiresTodayMsg = subscriptionExpiresTodayMsg;
    }

    public void setSubscriptionExpiresTomorrowMsg(String subscriptionExpiresTomorrowMsg) {
        this.subscriptionExpiresTomorrowMsg = subscriptionExpiresTomorrowMsg;
    }

    public void setSubscriptionExpiryMsg(String subscriptionExpiryMsg) {
        this.subscriptionExpiryMsg = subscriptionExpiryMsg;
    }

    public void setSubscriptionSuccessBrowseThroughMessage(String subscriptionSuccessBrowseThroughMessage) {
        this.subscriptionSuccessBrowseThroughMessage = subscriptionSuccessBrowseThroughMessage;
    }

    public void setSuportInnerHtml(String suportInnerHtml) {
        this.suportInnerHtml = suportInnerHtml;
    }

    public void setSwitchMultiplePackMessage(String switchMultiplePackMessage) {
        this.switchMultiplePackMessage = switchMultiplePackMessage;
    }

    public void setSwitchPackMessage(String switchPackMessage) {
        this.switchPackMessage = switchPackMessage;
    }

    public void setTabDetailPageTitle(String tabDetailPageTitle) {
        this.tabDetailPageTitle = tabDetailPageTitle;
    }

    public void setTabEpisodeTitle(String tabEpisodeTitle) {
        this.tabEpisodeTitle = tabEpisodeTitle;
    }

    public void setTabMovieTitle(String tabMovieTitle) {
        this.tabMovieTitle = tabMovieTitle;
    }

    public void setTabSeriesTitle(String tabSeriesTitle) {
        this.tabSeriesTitle = tabSeriesTitle;
    }

    /**
     * The two keys differ only in their suffixes, "AR" and "OT", and each maps to its own field.
     * Mixing them up in the annotations swaps the two values without any error.
     */
    public void setTermsConditionLazyPayAR(String termsConditionLazyPayAR) {
        this.termsConditionLazyPayAR = termsConditionLazyPayAR;
    }

    public void setTermsConditionLazyPayOT(String termsConditionLazyPayOT) {
        this.termsConditionLazyPayOT = termsConditionLazyPayOT;
    }

    public void setTitleBuyBingeModal(String titleBuyBingeModal) {
        this.titleBuyBingeModal = titleBuyBingeModal;
    }

    public void setTitleNotificationClearModal(String titleNotificationClearModal) {
        this.titleNotificationClearModal = titleNotificationClearModal;
    }

    public void setTitleSignUpModal(String titleSignUpModal) {
        this.titleSignUpModal = titleSignUpModal;
    }

    public void setTitleSubscribeModal(String titleSubscribeModal) {
        this.titleSubscribeModal = titleSubscribeModal;
    }

    public void setTransactionFailed(String transactionFailed) {
        this.transactionFailed = transactionFailed;
    }

    public void setTvodExpired(String tvodExpired) {
        this.tvodExpired = tvodExpired;
    }

    public void setTvodExpiresTodayMsg(String tvodExpiresTodayMsg) {
        this.tvodExpiresTodayMsg = tvodExpiresTodayMsg;
    }

    public void setTvodExpiresTomorrowMsg(String tvodExpiresTomorrowMsg) {
        this.tvodExpiresTomorrowMsg = tvodExpiresTomorrowMsg;
    }

    public void setTvodExpiryMsg(String tvodExpiryMsg) {
        this.tvodExpiryMsg = tvodExpiryMsg;
    }


    public void setUnderAgeError(String underAgeError) {
        this.underAgeError = underAgeError;
    }

    public void setUnknownErrorItunesPayment(String unknownErrorItunesPayment) {
        this.unknownErrorItunesPayment = unknownErrorItunesPayment;
    }

    public void setUnknownErrorItunesPaymentButtonText(String unknownErrorItunesPaymentButtonText) {
        this.unknownErrorItunesPaymentButtonText = unknownErrorItunesPaymentButtonText;
    }

    /**
     * The "PG" suffix is part of the key name and is used here as it stands.
     */
    public void setUnsubscribeButtonTextPG(String unsubscribeButtonTextPG) {
        this.unsubscribeButtonTextPG = unsubscribeButtonTextPG;
    }

    public void setUnsubscribePG(String unsubscribePG) {
        this.unsubscribePG = unsubscribePG;
    }

    public void setUnsubscribePGSuccess(String unsubscribePGSuccess) {
        this.unsubscribePGSuccess = unsubscribePGSuccess;
    }

    public void setUpdateIEDescription(String updateIEDescription) {
        this.updateIEDescription = updateIEDescription;
    }

    public void setUpdateIETitle(String updateIETitle) {
        this.updateIETitle = updateIETitle;
    }

    public void setUsedVoucherCode(String usedVoucherCode) {
        this.usedVoucherCode = usedVoucherCode;
    }

    public void setUserExists(String userExists) {
        this.userExists = userExists;
    }

    public void setVoucherCodeApplied(String voucherCodeApplied) {
        this.voucherCodeApplied = voucherCodeApplied;
    }

    public void setVoucherCurrentlyApplied(String voucherCurrentlyApplied) {
        this.voucherCurrentlyApplied = voucherCurrentlyApplied;
    }

    public void setWebLogoutConfirmation(String webLogoutConfirmation) {
        this.webLogoutConfirmation = webLogoutConfirmation;
    }

    /**
     * The lowercase k after "set" follows the field name kDomainAccessError. Bean-style tools
     * derive the property name "kDomainAccessError" from this method, so renaming it to
     * setKDomainAccessError would change the property name they see.
     */
    public void setkDomainAccessError(String kDomainAccessError) {
        this.kDomainAccessError = kDomainAccessError;
    }

}
