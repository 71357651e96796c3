package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds display strings read from a JSON payload. Gson fills each field through reflection using
 * the name in its SerializedName annotation, which is why the class has no constructor logic or
 * setters. A key missing from the payload leaves its field null. A JSON null also leaves it null.
 * Each getter then returns null, so callers need a null check before putting a value on screen.
 */
public class MessageResponse {

    /**
     * The JSON key is "Key" with a capital K, while the field is "key". Gson matches names
     * case-sensitively, so a payload that sends "key" in lower case would leave this field null.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("cancelledSubscriptionPopup")
    @Expose
    private String cancelledSubscriptionPopup;
    @SerializedName("chromeCastConnectionError")
    @Expose
    private String chromeCastConnectionError;
    @SerializedName("clearAllConfirmation")
    @Expose
    private String clearAllConfirmation;
    /**
     * The annotation value, not the Java field name, decides which JSON key fills this field. The
     * value must match the payload key exactly, spelling included. Renaming the field is harmless,
     * but editing the string here makes the field stop loading, and it simply stays null.
     */
    @SerializedName("clearContinousWatchingHistory")
    @Expose
    private String clearContinousWatchingHistory;
    @SerializedName("clearSelectedConfirmation")
    @Expose
    private String clearSelectedConfirmation;
    @SerializedName("contactUsDisclaimer")
    @Expose
    private String contactUsDisclaimer;
    @SerializedName("contentDoNotExistError")
    @Expose
    private String contentDoNotExistError;
    @SerializedName("contentNotAccessibleInYourCountry")
    @Expose
    private String contentNotAccessibleInYourCountry;
    @SerializedName("contentUnPublishedButtonText")
    @Expose
    private String contentUnPublishedButtonText;
    @SerializedName("contentUnPublishedError")
    @Expose
    private String contentUnPublishedError;
    @SerializedName("couponCodeError")
    @Expose
    private String couponCodeError;
    @SerializedName("couponCodeSuccess")
    @Expose
    private String couponCodeSuccess;
    @SerializedName("deleteAccountAPIFailed")
    @Expose
    private String deleteAccountAPIFailed;
    @SerializedName("deleteAccountAlreadyRequestedMessage")
    @Expose
    private String deleteAccountAlreadyRequestedMessage;
    @SerializedName("deleteAccountDescription")
    @Expose
    private String deleteAccountDescription;
    @SerializedName("deleteAccountEmailIdEmpty")
    @Expose
    private String deleteAccountEmailIdEmpty;
    @SerializedName("deleteAccountEmailIdLink")
    @Expose
    private String deleteAccountEmailIdLink;
    @SerializedName("deleteAccountEmailIdLinkReason")
    @Expose
    private String deleteAccountEmailIdLinkReason;
    @SerializedName("deleteAccountEmailIdVerify")
    @Expose
    private String deleteAccountEmailIdVerify;
    @SerializedName("deleteAccountEmailIdVerifyReason")
    @Expose
    private String deleteAccountEmailIdVerifyReason;
    /**
     * Same rule as above: this key string has to match the payload character for character,
     * whatever its spelling.
     */
    @SerializedName("deleteAccountMinimunLengthError")
    @Expose
    private String deleteAccountMinimunLengthError;
    @SerializedName("deleteAccountReason")
    @Expose
    private String deleteAccountReason;
    @SerializedName("deleteAccountResetButton")
    @Expose
    private String deleteAccountResetButton;
    @SerializedName("deleteAccountSubmitButton")
    @Expose
    private String deleteAccountSubmitButton;
    @SerializedName("deleteAccountSuccessMessage")
    @Expose
    private String deleteAccountSuccessMessage;
    @SerializedName("deleteAccountTitle")
    @Expose
    private String deleteAccountTitle;
    @SerializedName("deleteConfirmation")
    @Expose
    private String deleteConfirmation;
    @SerializedName("deviceDRMErrorMessage")
    @Expose
    private String deviceDRMErrorMessage;
    @SerializedName("deviceLimitReachedMessage")
    @Expose
    private String deviceLimitReachedMessage;
    @SerializedName("deviceNoDRMSupportMessage")
    @Expose
    private String deviceNoDRMSupportMessage;
    @SerializedName("deviceRegistrationError")
    @Expose
    private String deviceRegistrationError;
    @SerializedName("deviceRemovedError")
    @Expose
    private String deviceRemovedError;
    @SerializedName("discountCouponApplied")
    @Expose
    private String discountCouponApplied;
    @SerializedName("downloadAppMessage")
    @Expose
    private String downloadAppMessage;
    @SerializedName("downloadDRMErrorUnknown")
    @Expose
    private String downloadDRMErrorUnknown;
    @SerializedName("downloadDRMNotSupported")
    @Expose
    private String downloadDRMNotSupported;
    @SerializedName("downloadError")
    @Expose
    private String downloadError;
    @SerializedName("downloadErrorNotSupported")
    @Expose
    private String downloadErrorNotSupported;
    @SerializedName("downloadGoToDownloadsNotificationMessage")
    @Expose
    private String downloadGoToDownloadsNotificationMessage;
    @SerializedName("downloadGoToDownloadsNotificationTitle")
    @Expose
    private String downloadGoToDownloadsNotificationTitle;
    @SerializedName("downloadInAPPStore")
    @Expose
    private String downloadInAPPStore;
    @SerializedName("downloadInPlayStore")
    @Expose
    private String downloadInPlayStore;
    @SerializedName("downloadsDeleteError")
    @Expose
    private String downloadsDeleteError;
    @SerializedName("drmPermissionErrorMessage")
    @Expose
    private String drmPermissionErrorMessage;
    @SerializedName("drmPermissionPromptMessage")
    @Expose
    private String drmPermissionPromptMessage;


    /**
     * Every getter returns the stored value as it is, with no default and no trimming. An empty
     * string in the payload comes back as an empty string, and an absent key comes back as null.
     */
    public String getKey() {
        return key;
    }


    public String getMessagePaymentSaveCard() {
        return messagePaymentSaveCard;
    }


    public String getMessageDownloadPausedNotification() {
        return messageDownloadPausedNotification;
    }


    public String getMessagePaymentNoBanksFound() {
        return messagePaymentNoBanksFound;
    }

    public String getMessageDownloadCompleteNotification() {
        return messageDownloadCompleteNotification;
    }

    public String getMessageDownloadTicketCallFailed() {
        return messageDownloadTicketCallFailed;
    }

    public String getMessageDownloadingNotification() {
        return messageDownloadingNotification;
    }


    public String getMessageEmailMobileEmptyError() {
        return messageEmailMobileEmptyError;
    }


    public String getMessageEmailValidationError() {
        return messageEmailValidationError;
    }


    public String getMessageEmailVerficationHeader() {
        return messageEmailVerficationHeader;
    }


    public String getMessageEmailVerificationLinkSent() {
        return messageEmailVerificationLinkSent;
    }


    public String getMessageEnterAllFields() {
        return messageEnterAllFields;
    }


    public String getMessageEnterEmailHint() {
        return messageEnterEmailHint;
    }


    public String getMessageEnterMobileHint() {
        return messageEnterMobileHint;
    }


    public String getMessageFAQChooseEmailClient() {
        return messageFAQChooseEmailClient;
    }


    public String getMessagePaymentProcessingHeading() {
        return messagePaymentProcessingHeading;
    }


    public String getMessageFAQNoEmailClient() {
        return messageFAQNoEmailClient;
    }


    public String getMessageFAQSelectQueryType() {
        return messageFAQSelectQueryType;
    }


    public String getMessageFAQSelectScreenshot() {
        return messageFAQSelectScreenshot;
    }


    public String getMessageFAQSuccess() {
        return messageFAQSuccess;
    }


    public String getMessageFAQWriteAQuestion() {
        return messageFAQWriteAQuestion;
    }


    public String getMessageFail() {
        return messageFail;
    }


    public String getMessageGoogleSessionExpired() {
        return messageGoogleSessionExpired;
    }


    public String getMessageIncorrectOtp() {
        return messageIncorrectOtp;
    }


    public String getMessageInvalidDateFormat() {
        return messageInvalidDateFormat;
    }


    public String getMessageInvalidMonth() {
        return messageInvalidMonth;
    }


    public String getMessagePaymentProcessingBody() {
        return messagePaymentProcessingBody;
    }


    public String getMessageLazyPayPopUpHeader() {
        return messageLazyPayPopUpHeader;
    }


    public String getMessagePaymentSuccessHeading() {
        return messagePaymentSuccessHeading;
    }


    public String getMessageLinkEmailHint() {
        return messageLinkEmailHint;
    }


    public String getMessageLinkMobileHint() {
        return messageLinkMobileHint;
    }


    public String getMessageLinkSentHeader() {
        return messageLinkSentHeader;
    }


    public String getMessageLoginTvHintEmail() {
        return messageLoginTvHintEmail;
    }


    public String getMessageLoginTvHintPassword() {
        return messageLoginTvHintPassword;
    }


    public String getMessageLpMobileValidationError() {
        return messageLpMobileValidationError;
    }


    public String getMessageMergeAccountConfirmation() {
        return messageMergeAccountConfirmation;
    }


    public String getMessageMergeAnotherAccountConfirmation() {
        return messageMergeAnotherAccountConfirmation;
    }


    public String getMessageMergeAnotherAccountError() {
        return messageMergeAnotherAccountError;
    }


    public String getMessageMobileValidationError() {
        return messageMobileValidationError;
    }


    public String getMessageMobileVerficationHeader() {
        return messageMobileVerficationHeader;
    }


    public String getMessageNeedHelp() {
        return messageNeedHelp;
    }


    public String getMessageNoPaymentOption() {
        return messageNoPaymentOption;
    }


    public String getMessagePaymentSystemsDown() {
        return messagePaymentSystemsDown;
    }


    public String getMessageOTPResend() {
        return messageOTPResend;
    }


    public String getMessageOTPValidationError() {
        return messageOTPValidationError;
    }


    public String getMessageOffersCopyAndRedirect() {
        return messageOffersCopyAndRedirect;
    }


    public String getMessageOffersCopyText() {
        return messageOffersCopyText;
    }


    public String getMessageOffersDownloadApp() {
        return messageOffersDownloadApp;
    }


    public String getMessageOffersEmailLimitReached() {
        return messageOffersEmailLimitReached;
    }


    public String getMessageOffersEmailSent() {
        return messageOffersEmailSent;
    }


    public String getMessageOffersErrorListHeader() {
        return messageOffersErrorListHeader;
    }


    public String getMessageOffersListHeader() {
        return messageOffersListHeader;
    }


    public String getMessageOffersNoListHeader() {
        return messageOffersNoListHeader;
    }


    public String getMessageOffersNoListSubHeader() {
        return messageOffersNoListSubHeader;
    }


    public String getMessageOffersReadMoreText() {
        return messageOffersReadMoreText;
    }


    public String getMessageOffersShareEmailText() {
        return messageOffersShareEmailText;
    }


    public String getMessageOffersSigninHeader() {
        return messageOffersSigninHeader;
    }


    public String getMessagePayOtherPaymentMode() {
        return messagePayOtherPaymentMode;
    }


    public String getMessageOtpResendLimitReached() {
        return messageOtpResendLimitReached;
    }


    public String getMessageCashCardBanks() {
        return messageCashCardBanks;
    }


    public String getMessageOffersTNCText() {
        return messageOffersTNCText;
    }


    public String getMessagePaymentSuccess() {
        return messagePaymentSuccess;
    }


    public String getMessagePaymentFailedHeading() {
        return messagePaymentFailedHeading;
    }


    public String getMessagePaymentForAMonthlySubscription() {
        return messagePaymentForAMonthlySubscription;
    }


    public String getMessagePaymentGatewayDelinkAccount() {
        return messagePaymentGatewayDelinkAccount;
    }

    public String getMessagePaymentGatewayLinkAccount() {
        return messagePaymentGatewayLinkAccount;
    }


    public String getMessagePaymentSearchBanks() {
        return messagePaymentSearchBanks;
    }


    public String getMessagePinMinLengthError() {
        return messagePinMinLengthError;
    }


    public String getMessagePinNotMatch() {
        return messagePinNotMatch;
    }


    public String getMessagePostSignUpWelcomeDescription() {
        return messagePostSignUpWelcomeDescription;
    }


    public String getMessagePlayerCastinOn() {
        return messagePlayerCastinOn;
    }


    public String getMessagePostSignUpWelcomeMessage() {
        return messagePostSignUpWelcomeMessage;
    }


    public String getMessagePlayerConnectingTo() {
        return messagePlayerConnectingTo;
    }


    /**
     * No fallback text is supplied here. A screen showing this popup gets null when the server
     * omits the key, and it must choose its own default.
     */
    public String getCancelledSubscriptionPopup() {
        return cancelledSubscriptionPopup;
    }


    public String getChromeCastConnectionError() {
        return chromeCastConnectionError;
    }


    public String getClearAllConfirmation() {
        return clearAllConfirmation;
    }


    public String getClearContinousWatchingHistory() {
        return clearContinousWatchingHistory;
    }


    public String getClearSelectedConfirmation() {
        return clearSelectedConfirmation;
    }


    public String getContactUsDisclaimer() {
        return contactUsDisclaimer;
    }


    public String getContentDoNotExistError() {
        return contentDoNotExistError;
    }


    public String getContentNotAccessibleInYourCountry() {
        return contentNotAccessibleInYourCountry;
    }


    public String getContentUnPublishedButtonText() {
        return contentUnPublishedButtonText;
    }


    public String getContentUnPublishedError() {
        return contentUnPublishedError;
    }


    public String getCouponCodeError() {
        return couponCodeError;
    }


    public String getCouponCodeSuccess() {
        return couponCodeSuccess;
    }


    public String getDeleteAccountAPIFailed() {
        return deleteAccountAPIFailed;
    }


    public String getDeleteAccountAlreadyRequestedMessage() {
        return deleteAccountAlreadyRequestedMessage;
    }


    public String getDeleteAccountDescription() {
        return deleteAccountDescription;
    }


    public String getDeleteAccountEmailIdEmpty() {
        return deleteAccountEmailIdEmpty;
    }


    public String getDeleteAccountEmailIdLink() {
        return deleteAccountEmailIdLink;
    }


    public String getDeleteAccountEmailIdLinkReason() {
        return deleteAccountEmailIdLinkReason;
    }


    public String getDeleteAccountEmailIdVerify() {
        return deleteAccountEmailIdVerify;
    }


    public String getDeleteAccountEmailIdVerifyReason() {
        return deleteAccountEmailIdVerifyReason;
    }


    public String getDeleteAccountMinimunLengthError() {
        return deleteAccountMinimunLengthError;
    }


    public String getDeleteAccountReason() {
        return deleteAccountReason;
    }


    public String getDeleteAccountResetButton() {
        return deleteAccountResetButton;
    }


    public String getDeleteAccountSubmitButton() {
        return deleteAccountSubmitButton;
    }


    public String getDeleteAccountSuccessMessage() {
        return deleteAccountSuccessMessage;
    }


    public String getDeleteAccountTitle() {
        return deleteAccountTitle;
    }


    public String getDeleteConfirmation() {
        return deleteConfirmation;
    }


    /**
     * The three DRM device messages (this one, limit reached and no DRM support) are independent
     * keys. Any one can be present while another is null, so each needs its own null check.
     */
    public String getDeviceDRMErrorMessage() {
        return deviceDRMErrorMessage;
    }


    public String getDeviceLimitReachedMessage() {
        return deviceLimitReachedMessage;
    }


    public String getDeviceNoDRMSupportMessage() {
        return deviceNoDRMSupportMessage;
    }


    public String getDeviceRegistrationError() {
        return deviceRegistrationError;
    }


    public String getDeviceRemovedError() {
        return deviceRemovedError;
    }


    public String getDiscountCouponApplied() {
        return discountCouponApplied;
    }


    public String getDownloadAppMessage() {
        return downloadAppMessage;
    }


    public String getDownloadDRMErrorUnknown() {
        return downloadDRMErrorUnknown;
    }


    public String getDownloadDRMNotSupported() {
        return downloadDRMNotSupported;
    }


    /**
     * downloadError and downloadErrorNotSupported are filled from separate keys. One being set
     * says nothing about the other.
     */
    public String getDownloadError() {
        return downloadError;
    }


    public String getDownloadErrorNotSupported() {
        return downloadErrorNotSupported;
    }


    public String getDownloadGoToDownloadsNotificationMessage() {
        return downloadGoToDownloadsNotificationMessage;
    }


    public String getDownloadGoToDownloadsNotificationTitle() {
        return downloadGoToDownloadsNotificationTitle;
    }


    /**
     * The app-store and play-store download strings are separate keys. A platform that reads only
     * one of them is unaffected when the other is missing.
     */
    public String getDownloadInAPPStore() {
        return downloadInAPPStore;
    }


    public String getDownloadInPlayStore() {
        return downloadInPlayStore;
    }


    public String getDownloadsDeleteError() {
        return downloadsDeleteError;
    }


    public String getDrmPermissionErrorMessage() {
        return drmPermissionErrorMessage;
    }


    public String getDrmPermissionPromptMessage() {
        return drmPermissionPromptMessage;
    }


    public String getEditProfileError() {
        return editProfileError;
    }


    public String getEmailLinkEnterNewPassword() {
        return emailLinkEnterNewPassword;
    }


    public String getEmailNotSendByFB() {
        return emailNotSendByFB;
    }


    public String getEmailNotSendByGoogle() {
        return emailNotSendByGoogle;
    }


    public String getEmailSentSuccessfully() {
        return emailSentSuccessfully;
    }


    public String getEmailTokenExpired() {
        return emailTokenExpired;
    }


    public String getEmailTokenInvalid() {
        return emailTokenInvalid;
    }


    public String getEmailVerifiedSuccessfully() {
        return emailVerifiedSuccessfully;
    }


    public String getErrorCannotAttachFolder() {
        return errorCannotAttachFolder;
    }


    public String getErrorFileManagerNotFound() {
        return errorFileManagerNotFound;
    }


    public String getErrorGoogleDriveFileAttachment() {
        return errorGoogleDriveFileAttachment;
    }


    public String getErrorIndividualFileSizeOver() {
        return errorIndividualFileSizeOver;
    }


    public String getErrorRegionalLanguageUpdate() {
        return errorRegionalLanguageUpdate;
    }


    public String getErrorTotalAttachmentSizeOver() {
        return errorTotalAttachmentSizeOver;
    }


    public String getErrorUnknownAttachmentFileFormat() {
        return errorUnknownAttachmentFileFormat;
    }


    public String getExitKidsModeHintTv() {
        return exitKidsModeHintTv;
    }


    public String getFavoriteAddError() {
        return favoriteAddError;
    }


    public String getFavoriteDeleteError() {
        return favoriteDeleteError;
    }


    public String getFbPermissionDecline() {
        return fbPermissionDecline;
    }


    public String getForcedUpgradeError() {
        return forcedUpgradeError;
    }


    public String getForgotPasswordCheckEmailMessage() {
        return forgotPasswordCheckEmailMessage;
    }


    public String getForgotPasswordEmailNotFound() {
        return forgotPasswordEmailNotFound;
    }


    public String getForgotPasswordEnterNewPassword() {
        return forgotPasswordEnterNewPassword;
    }


    public String getForgotPasswordMessage() {
        return forgotPasswordMessage;
    }


    public String getFormSubmitSuccess() {
        return formSubmitSuccess;
    }


    public String getFortumoPermissionsError() {
        return fortumoPermissionsError;
    }


    public String getFortumoSIMError() {
        return fortumoSIMError;
    }


    public String getFreeContentSubscribeMsg() {
        return freeContentSubscribeMsg;
    }


    public String getFreeContentSubscribeMsgTv() {
        return freeContentSubscribeMsgTv;
    }


    public String getGenderError() {
        return genderError;
    }


    /**
     * This getter returns null like any other when the key is absent. Code that uses it as a
     * last-resort message must still handle null itself.
     */
    public String getGenericError() {
        return genericError;
    }


    public String getGeoBlockError() {
        return geoBlockError;
    }


    public String getHelpScreenMessage() {
        return helpScreenMessage;
    }


    public String getInvalidCouponErrir() {
        return invalidCouponErrir;
    }


    public String getInvalidCredentials() {
        return invalidCredentials;
    }


    public String getInvalidVoucherCode() {
        return invalidVoucherCode;
    }


    public String getKidsConfirmPinMessage() {
        return kidsConfirmPinMessage;
    }


    public String getKidsFirstPinMessage() {
        return kidsFirstPinMessage;
    }


    public String getKidsModeAnonymousUser() {
        return kidsModeAnonymousUser;
    }


    public String getKidsModeCreateMessageTv() {
        return kidsModeCreateMessageTv;
    }


    public String getKidsModeExitMessage() {
        return kidsModeExitMessage;
    }


    public String getKidsModeExitMessageTv() {
        return kidsModeExitMessageTv;
    }


    public String getKidsModeFreeUser() {
        return kidsModeFreeUser;
    }


    public String getKidsModeIncorrectPin() {
        return kidsModeIncorrectPin;
    }


    public String getKidsResetPinMessage() {
        return kidsResetPinMessage;
    }


    public String getLabelClearHistory() {
        return labelClearHistory;
    }


    public String getLanguageOptions() {
        return languageOptions;
    }


    public String getLeagelInnerHtml() {
        return leagelInnerHtml;
    }


    public String getLoginLocationError() {
        return loginLocationError;
    }


    public String getLogoutDeleteConfirmation() {
        return logoutDeleteConfirmation;
    }


    public String getLogoutFireTvConformationMessage() {
        return logoutFireTvConformationMessage;
    }


    public String getMaxFilesizeAllowed() {
        return maxFilesizeAllowed;
    }


    public String getMeesagePopupBlock() {
        return meesagePopupBlock;
    }


    public String getMeesagePopupBlockMobile() {
        return meesagePopupBlockMobile;
    }


    public String getMemoryFullError() {
        return memoryFullError;
    }


    public String getMessageAccountEmailLinkError() {
        return messageAccountEmailLinkError;
    }


    public String getMessageAccountEmailMergeError() {
        return messageAccountEmailMergeError;
    }


    public String getMessageAccountMobileLinkError() {
        return messageAccountMobileLinkError;
    }


    public String getMessageAccountMobileMergeError() {
        return messageAccountMobileMergeError;
    }


    public String getMessageActiveSubscription() {
        return messageActiveSubscription;
    }


    public String getMessageAgeRangeNotSelectedError() {
        return messageAgeRangeNotSelectedError;
    }


    public String getMessageAutoRenewal() {
        return messageAutoRenewal;
    }


    public String getMessageCancelRenewal() {
        return messageCancelRenewal;
    }


    public String getMessageChooseVoucherOrPayment() {
        return messageChooseVoucherOrPayment;
    }


    public String getMessageChromeCastPlayOnDevice() {
        return messageChromeCastPlayOnDevice;
    }


    public String getMessageCountryCodeError() {
        return messageCountryCodeError;
    }


    public String getMessageDelinkConfirmation() {
        return messageDelinkConfirmation;
    }


    public String getMessageDelinkError() {
        return messageDelinkError;
    }


    public String getMessageDelinkSuccess() {
        return messageDelinkSuccess;
    }

}
