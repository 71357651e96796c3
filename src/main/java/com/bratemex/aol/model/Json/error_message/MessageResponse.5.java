package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a JSON object of display strings keyed by message name. Gson fills the fields by
 * reflection, so accessor names and their order here have no effect on which JSON key lands in
 * which field.
 */
public class MessageResponse {

    @SerializedName("messagePostSignUpWelcomeTitle")
    @Expose
    private String messagePostSignUpWelcomeTitle;
    @SerializedName("messageProductNotAvailable")
    @Expose
    private String messageProductNotAvailable;
    @SerializedName("messageRateAppError")
    @Expose
    private String messageRateAppError;
    @SerializedName("messageSearchHint")
    @Expose
    private String messageSearchHint;
    @SerializedName("messageSearchHintTv")
    @Expose
    private String messageSearchHintTv;
    @SerializedName("messageSearchedCountryCodeNotFoundError")
    @Expose
    private String messageSearchedCountryCodeNotFoundError;
    @SerializedName("messageSettingLogOutSuccessful")
    @Expose
    private String messageSettingLogOutSuccessful;
    @SerializedName("messageShare")
    @Expose
    private String messageShare;
    @SerializedName("messageShareAppFailedError")
    @Expose
    private String messageShareAppFailedError;
    @SerializedName("messageShareAppUrlMissingError")
    @Expose
    private String messageShareAppUrlMissingError;
    @SerializedName("messageSignInDontHaveAccount")
    @Expose
    private String messageSignInDontHaveAccount;
    @SerializedName("messageSignInErrorEmailPasswordRequired")
    @Expose
    private String messageSignInErrorEmailPasswordRequired;
    @SerializedName("messageSignInFBLoginCancelled")
    @Expose
    private String messageSignInFBLoginCancelled;
    @SerializedName("messageSignInWithSocialAccount")
    @Expose
    private String messageSignInWithSocialAccount;
    @SerializedName("messageSignUpConfirmPasswordError")
    @Expose
    private String messageSignUpConfirmPasswordError;
    @SerializedName("messageSignUpConsent")
    @Expose
    private String messageSignUpConsent;
    @SerializedName("messageSignUpCountryCodeError")
    @Expose
    private String messageSignUpCountryCodeError;
    @SerializedName("messageSignUpMobileNumberValidationError")
    @Expose
    private String messageSignUpMobileNumberValidationError;
    @SerializedName("messageSignUpMustBe18PlusToSignin")
    @Expose
    private String messageSignUpMustBe18PlusToSignin;
    @SerializedName("messageSignUpPasswordError")
    @Expose
    private String messageSignUpPasswordError;
    @SerializedName("messageSignUpPasswordExceedLimitError")
    @Expose
    private String messageSignUpPasswordExceedLimitError;
    @SerializedName("messageSignUpPasswordWeakError")
    @Expose
    private String messageSignUpPasswordWeakError;
    @SerializedName("messageSignUpStateError")
    @Expose
    private String messageSignUpStateError;
    @SerializedName("messageSignUpStateUpdateError")
    @Expose
    private String messageSignUpStateUpdateError;
    @SerializedName("messageSignUpValidEmailError")
    @Expose
    private String messageSignUpValidEmailError;
    /**
     * This key spells "Signup" with a lowercase "u", unlike the "messageSignUp..." keys above it.
     * Keep each spelling exactly as the payload sends it; normalising the casing would leave this
     * field null.
     */
    @SerializedName("messageSignupAcceptTermsError")
    @Expose
    private String messageSignupAcceptTermsError;
    /**
     * Same lowercase "Signup" spelling as the key above. The JSON key and this annotation must
     * stay identical for the value to bind.
     */
    @SerializedName("messageSignupDOBError")
    @Expose
    private String messageSignupDOBError;
    @SerializedName("messageSignupEmailError")
    @Expose
    private String messageSignupEmailError;
    @SerializedName("messageSignupFirstNameError")
    @Expose
    private String messageSignupFirstNameError;
    @SerializedName("messageSignupLastNameError")
    @Expose
    private String messageSignupLastNameError;
    @SerializedName("messageStateUpdateTitle")
    @Expose
    private String messageStateUpdateTitle;
    @SerializedName("messageSubscribed")
    @Expose
    private String messageSubscribed;
    @SerializedName("messageSubscriptionEnterPaymentDetails")
    @Expose
    private String messageSubscriptionEnterPaymentDetails;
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
    /**
     * Every field is a plain String, so a key sent as a number or object fails the whole parse
     * rather than just this field.
     */
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    @SerializedName("messageTvodRentOptionTablet")
    @Expose
    private String messageTvodRentOptionTablet;

    /**
     * All getters return the stored reference as-is, with no default or fallback. Callers must
     * handle null for any message the payload omitted.
     */
    public String getMessagePostSignUpWelcomeTitle() {
        return messagePostSignUpWelcomeTitle;
    }

    public String getMessageProductNotAvailable() {
        return messageProductNotAvailable;
    }

    public String getMessageRateAppError() {
        return messageRateAppError;
    }

    public String getMessageSearchHint() {
        return messageSearchHint;
    }

    public String getMessageSearchHintTv() {
        return messageSearchHintTv;
    }

    public String getMessageSearchedCountryCodeNotFoundError() {
        return messageSearchedCountryCodeNotFoundError;
    }

    public String getMessageSettingLogOutSuccessful() {
        return messageSettingLogOutSuccessful;
    }

    public String getMessageShare() {
        return messageShare;
    }

    public String getMessageShareAppFailedError() {
        return messageShareAppFailedError;
    }

    public String getMessageShareAppUrlMissingError() {
        return messageShareAppUrlMissingError;
    }

    public String getMessageSignInDontHaveAccount() {
        return messageSignInDontHaveAccount;
    }

    public String getMessageSignInErrorEmailPasswordRequired() {
        return messageSignInErrorEmailPasswordRequired;
    }

    public String getMessageSignInFBLoginCancelled() {
        return messageSignInFBLoginCancelled;
    }

    public String getMessageSignInWithSocialAccount() {
        return messageSignInWithSocialAccount;
    }

    public String getMessageSignUpConfirmPasswordError() {
        return messageSignUpConfirmPasswordError;
    }

    public String getMessageSignUpConsent() {
        return messageSignUpConsent;
    }

    public String getMessageSignUpCountryCodeError() {
        return messageSignUpCountryCodeError;
    }

    public String getMessageSignUpMobileNumberValidationError() {
        return messageSignUpMobileNumberValidationError;
    }

    public String getMessageSignUpMustBe18PlusToSignin() {
        return messageSignUpMustBe18PlusToSignin;
    }

    public String getMessageSignUpPasswordError() {
        return messageSignUpPasswordError;
    }

    public String getMessageSignUpPasswordExceedLimitError() {
        return messageSignUpPasswordExceedLimitError;
    }

    public String getMessageSignUpPasswordWeakError() {
        return messageSignUpPasswordWeakError;
    }

    public String getMessageSignUpStateError() {
        return messageSignUpStateError;
    }

    public String getMessageSignUpStateUpdateError() {
        return messageSignUpStateUpdateError;
    }

    public String getMessageSignUpValidEmailError() {
        return messageSignUpValidEmailError;
    }

    public String getMessageSignupAcceptTermsError() {
        return messageSignupAcceptTermsError;
    }

    public String getMessageSignupDOBError() {
        return messageSignupDOBError;
    }

    public String getMessageSignupEmailError() {
        return messageSignupEmailError;
    }

    public String getMessageSignupFirstNameError() {
        return messageSignupFirstNameError;
    }

    public String getMessageSignupLastNameError() {
        return messageSignupLastNameError;
    }

    public String getMessageStateUpdateTitle() {
        return messageStateUpdateTitle;
    }

    public String getMessageSubscribed() {
        return messageSubscribed;
    }

    public String getMessageSubscriptionEnterPaymentDetails() {
        return messageSubscriptionEnterPaymentDetails;
    }

    public String getMessageSubscriptionGotAVoucher() {
        return messageSubscriptionGotAVoucher;
    }

    public String getMessageSubscriptionHowWouldYouLikeToPay() {
        return messageSubscriptionHowWouldYouLikeToPay;
    }

    public String getMessageSubscriptionPickAPlan() {
        return messageSubscriptionPickAPlan;
    }

    public String getMessageSubscriptionStartWatching() {
        return messageSubscriptionStartWatching;
    }

    public String getMessageSubscriptionVoucherNotEnteredError() {
        return messageSubscriptionVoucherNotEnteredError;
    }

    public String getMessageSuccess() {
        return messageSuccess;
    }

    public String getMessageTransactionFailed() {
        return messageTransactionFailed;
    }

    public String getMessageTvodRentAt() {
        return messageTvodRentAt;
    }

    public String getMessageTvodRentOptionMobile() {
        return messageTvodRentOptionMobile;
    }

    public String getMessageTvodRentOptionTablet() {
        return messageTvodRentOptionTablet;
    }

    public String getMessageUserLookUpFailed() {
        return messageUserLookUpFailed;
    }

    public String getMessageVerified() {
        return messageVerified;
    }

    public String getMessageWebviewError() {
        return messageWebviewError;
    }

    /**
     * The lowercase "l" in "link" is part of the accessor name callers use. It has no bearing on
     * JSON binding, which goes by the field's serialized name.
     */
    public String getMessagelinkSuccess() {
        return messagelinkSuccess;
    }

    public String getMobileDataError() {
        return mobileDataError;
    }

    public String getMultipleOtpRequestError() {
        return multipleOtpRequestError;
    }

    public String getNetworkError() {
        return networkError;
    }

    public String getNetworkErrorForRegisteredUser() {
        return networkErrorForRegisteredUser;
    }

    public String getNoDownladsMessage() {
        return noDownladsMessage;
    }

    public String getNoFavouritesMessage() {
        return noFavouritesMessage;
    }

    public String getNoRecentlyWatchedMessage() {
        return noRecentlyWatchedMessage;
    }

    public String getNoResultsFoundMessage() {
        return noResultsFoundMessage;
    }

    public String getNoReviewsMessage() {
        return noReviewsMessage;
    }

    public String getNoSubscriptionMessage() {
        return noSubscriptionMessage;
    }

    public String getNotificationsNoNewNotifications() {
        return notificationsNoNewNotifications;
    }

    /**
     * Returned as a String like every other entry here. Any caller that needs a number must parse
     * it and handle a null or non-numeric value itself.
     */
    public String getOtpExpiryTime() {
        return otpExpiryTime;
    }

    public String getOtpLengthError() {
        return otpLengthError;
    }

    public String getParentalPasscodeChanged() {
        return parentalPasscodeChanged;
    }

    public String getParentalPasscodeEnteredIncorrect() {
        return parentalPasscodeEnteredIncorrect;
    }

    public String getPasswordLengthError() {
        return passwordLengthError;
    }

    public String getPasswordMatchError() {
        return passwordMatchError;
    }

    public String getPasswordPolicyError() {
        return passwordPolicyError;
    }

    public String getPasswordResetSuccessfully() {
        return passwordResetSuccessfully;
    }

    public String getPasswordSetSuccessfully() {
        return passwordSetSuccessfully;
    }

    public String getPayTMPhoneNumberPrompt() {
        return payTMPhoneNumberPrompt;
    }

    public String getPaymentModeError() {
        return paymentModeError;
    }

    public String getPaymentQueryError() {
        return paymentQueryError;
    }

    public String getPermissionDeniedAppExitMessage() {
        return permissionDeniedAppExitMessage;
    }

    public String getPinScreenMessage() {
        return pinScreenMessage;
    }

    public String getPlayerBingeMessage() {
        return playerBingeMessage;
    }

    public String getPlayerRentMessage() {
        return playerRentMessage;
    }

    public String getPlayerRentSubscribeLabel() {
        return playerRentSubscribeLabel;
    }

    public String getPlayerSignInAndSubscribeLabel() {
        return playerSignInAndSubscribeLabel;
    }

    public String getPlayerSignInLabel() {
        return playerSignInLabel;
    }

    public String getPlayerSignInToRentLabel() {
        return playerSignInToRentLabel;
    }

    public String getPlayerSubscribeLabel() {
        return playerSubscribeLabel;
    }

    public String getPremiumDataError() {
        return premiumDataError;
    }

    public String getProductRentMessage() {
        return productRentMessage;
    }

    public String getProfileUpdatedSuccessfully() {
        return profileUpdatedSuccessfully;
    }

    public String getRecentlyWatchedDeleteError() {
        return recentlyWatchedDeleteError;
    }

    public String getRentMessage() {
        return rentMessage;
    }

    public String getRentMessageTV() {
        return rentMessageTV;
    }

    public String getRentSuccessBrowseThroughMessage() {
        return rentSuccessBrowseThroughMessage;
    }

    public String getRequireLoginError() {
        return requireLoginError;
    }

    public String getSeriesRentLabel() {
        return seriesRentLabel;
    }

    public String getSessionExpiry() {
        return sessionExpiry;
    }

    public String getSettingsPurchasesNoSubscription() {
        return settingsPurchasesNoSubscription;
    }

    public String getSettingsVerifyEmailMessage() {
        return settingsVerifyEmailMessage;
    }

    public String getSignInToRentMessage() {
        return signInToRentMessage;
    }

    public String getSignInToSubscribeMessage() {
        return signInToSubscribeMessage;
    }

    public String getSignUpPageLabel() {
        return signUpPageLabel;
    }

    public String getSignUpTVScanQR() {
        return signUpTVScanQR;
    }

    public String getSigninEmailNotFound() {
        return signinEmailNotFound;
    }

    public String getSignupIAmAbove18Message() {
        return signupIAmAbove18Message;
    }

    public String getSignupIUnderstandTermsAndConditions() {
        return signupIUnderstandTermsAndConditions;
    }

    public String getSmartTvSuccessPageButtonText() {
        return smartTvSuccessPageButtonText;
    }

    public String getSmartTvSuccessPageMessageText() {
        return smartTvSuccessPageMessageText;
    }

    public String getStoragePermissionError() {
        return storagePermissionError;
    }

    public String getSubOntimeToAutorenewButtonText() {
        return subOntimeToAutorenewButtonText;
    }

    public String getSubOntimeToAutorenewDeductMsg() {
        return subOntimeToAutorenewDeductMsg;
    }

    public String getSubOntimeToAutorenewDeductPostMsg() {
        return subOntimeToAutorenewDeductPostMsg;
    }

    public String getSubOntimeToAutorenewDeductWarning() {
        return subOntimeToAutorenewDeductWarning;
    }

    public String getSubOntimeToAutorenewSuccessMsg() {
        return subOntimeToAutorenewSuccessMsg;
    }

    public String getSubscribeNowMessage() {
        return subscribeNowMessage;
    }

    public String getSubscribeNowMessageTV() {
        return subscribeNowMessageTV;
    }

    public String getSubscriptionExists() {
        return subscriptionExists;
    }

    public String getSubscriptionExpired() {
        return subscriptionExpired;
    }

    public String getSubscriptionExpiresTodayMsg() {
        return subscriptionExpiresTodayMsg;
    }

    public String getSubscriptionExpiresTomorrowMsg() {
        return subscriptionExpiresTomorrowMsg;
    }

    public String getSubscriptionExpiryMsg() {
        return subscriptionExpiryMsg;
    }

    public String getSubscriptionSuccessBrowseThroughMessage() {
        return subscriptionSuccessBrowseThroughMessage;
    }

    public String getSuportInnerHtml() {
        return suportInnerHtml;
    }

    public String getSwitchMultiplePackMessage() {
        return switchMultiplePackMessage;
    }

    public String getSwitchPackMessage() {
        return switchPackMessage;
    }

    public String getTabDetailPageTitle() {
        return tabDetailPageTitle;
    }

    public String getTabEpisodeTitle() {
        return tabEpisodeTitle;
    }

    public String getTabMovieTitle() {
        return tabMovieTitle;
    }

    public String getTabSeriesTitle() {
        return tabSeriesTitle;
    }

    public String getTermsConditionLazyPayAR() {
        return termsConditionLazyPayAR;
    }

    public String getTermsConditionLazyPayOT() {
        return termsConditionLazyPayOT;
    }

    public String getTitleBuyBingeModal() {
        return titleBuyBingeModal;
    }

    public String getTitleNotificationClearModal() {
        return titleNotificationClearModal;
    }

    public String getTitleSignUpModal() {
        return titleSignUpModal;
    }

    public String getTitleSubscribeModal() {
        return titleSubscribeModal;
    }

    public String getTransactionFailed() {
        return transactionFailed;
    }

    public String getTvodExpired() {
        return tvodExpired;
    }

    public String getTvodExpiresTodayMsg() {
        return tvodExpiresTodayMsg;
    }

    public String getTvodExpiresTomorrowMsg() {
        return tvodExpiresTomorrowMsg;
    }

    public String getTvodExpiryMsg() {
        return tvodExpiryMsg;
    }

    public String getUnderAgeError() {
        return underAgeError;
    }

    public String getUnknownErrorItunesPayment() {
        return unknownErrorItunesPayment;
    }

    public String getUnknownErrorItunesPaymentButtonText() {
        return unknownErrorItunesPaymentButtonText;
    }

    public String getUnsubscribeButtonTextPG() {
        return unsubscribeButtonTextPG;
    }

    public String getUnsubscribePG() {
        return unsubscribePG;
    }

    public String getUnsubscribePGSuccess() {
        return unsubscribePGSuccess;
    }

    public String getUpdateIEDescription() {
        return updateIEDescription;
    }

    public String getUpdateIETitle() {
        return updateIETitle;
    }

    public String getUsedVoucherCode() {
        return usedVoucherCode;
    }

    public String getUserExists() {
        return userExists;
    }

    public String getVoucherCodeApplied() {
        return voucherCodeApplied;
    }

    public String getVoucherCurrentlyApplied() {
        return voucherCurrentlyApplied;
    }

    public String getWebLogoutConfirmation() {
        return webLogoutConfirmation;
    }

    /**
     * The lowercase "k" after "get" is the accessor name callers use. Changing it affects only
     * callers, not how the value is read from JSON.
     */
    public String getkDomainAccessError() {
        return kDomainAccessError;
    }

    /**
     * Setters replace the stored value, including with null, and do no validation. A value set
     * here is overwritten if the same instance is later re-filled by Gson.
     */
    public void setAccountActivatedSuccessfully(String accountActivatedSuccessfully) {
        this.accountActivatedSuccessfully = accountActivatedSuccessfully;
    }

    public void setAccountActivationRequired(String accountActivationRequired) {
        this.accountActivationRequired = accountActivationRequired;
    }

    public void setAccountAlreadyActivated(String accountAlreadyActivated) {
        this.accountAlreadyActivated = accountAlreadyActivated;
    }

    public void setAccountNotFoundError(String accountNotFoundError) {
        this.accountNotFoundError = accountNotFoundError;
    }

    public void setAccountNotFoundErrorTV(String accountNotFoundErrorTV) {
        this.accountNotFoundErrorTV = accountNotFoundErrorTV;
    }

    public void setAgeConsentPopupCancel(String ageConsentPopupCancel) {
        this.ageConsentPopupCancel = ageConsentPopupCancel;
    }

    public void setAgeConsentPopupDescription(String ageConsentPopupDescription) {
        this.ageConsentPopupDescription = ageConsentPopupDescription;
    }

    public void setAgeConsentPopupDone(String ageConsentPopupDone) {
        this.ageConsentPopupDone = ageConsentPopupDone;
    }

    public void setAgeConsentPopupTitle(String ageConsentPopupTitle) {
        this.ageConsentPopupTitle = ageConsentPopupTitle;
    }

    public void setAltDescription(String altDescription) {
        this.altDescription = altDescription;
    }

    public void setAppExitMessage(String appExitMessage) {
        this.appExitMessage = appExitMessage;
    }

    public void setAttachmentExceededMsg(String attachmentExceededMsg) {
        this.attachmentExceededMsg = attachmentExceededMsg;
    }

    public void setAutoRenewalUPInotSupport(String autoRenewalUPInotSupport) {
        this.autoRenewalUPInotSupport = autoRenewalUPInotSupport;
    }

    public void setAvodFlowAgeConsentErrorMsg(String avodFlowAgeConsentErrorMsg) {
        this.avodFlowAgeConsentErrorMsg = avodFlowAgeConsentErrorMsg;
    }

    public void setAvodFlowSignupText(String avodFlowSignupText) {
        this.avodFlowSignupText = avodFlowSignupText;
    }

    /**
     * As with the other setters, nothing keeps a value set here in step with the payload it came
     * from. The object holds whatever was last assigned.
     */
    public void setBingeSubscribeLabel(String bingeSubscribeLabel) {
        this.bingeSubscribeLabel = bingeSubscribeLabel;
    }

    public void setBingeSubscribeMessage(String bingeSubscribeMessage) {
        this.bingeSubscribeMessage = bingeSubscribeMessage;
    }

    public void setBlockMobileRegistration(String blockMobileRegistration) {
        this.blockMobileRegistration = blockMobileRegistration;
    }

    public void setBtsTabTitle(String btsTabTitle) {
        this.btsTabTitle = btsTabTitle;
    }

    public void setButtonAddToFavoritesTv(String buttonAddToFavoritesTv) {
        this.buttonAddToFavoritesTv = buttonAddToFavoritesTv;
    }

    public void setButtonBackToSignIn(String buttonBackToSignIn) {
        this.buttonBackToSignIn = buttonBackToSignIn;
    }

    public void setButtonBingeLater(String buttonBingeLater) {
        this.buttonBingeLater = buttonBingeLater;
    }

    public void setButtonBingeNow(String buttonBingeNow) {
        this.buttonBingeNow = buttonBingeNow;
    }

    public void setButtonCancelMultiple(String buttonCancelMultiple) {
        this.buttonCancelMultiple = buttonCancelMultiple;
    }

    public void setButtonCancelUnderlined(String buttonCancelUnderlined) {
        this.buttonCancelUnderlined = buttonCancelUnderlined;
    }

    public void setButtonClearAllMultiple(String buttonClearAllMultiple) {
        this.buttonClearAllMultiple = buttonClearAllMultiple;
    }

}
