package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds message strings read from a JSON payload, one String per key. Gson fills these fields
 * directly by reflection, so the setters below are not called during parsing. They only matter for
 * code that builds or adjusts an instance by hand. A key absent from the payload leaves its field
 * null, so every message read from here may be null and callers must handle that.
 */
public class MessageResponse {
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
     * The quoted key is matched letter for letter. Keep it spelled exactly as the payload spells
     * it, even if the Java field is renamed.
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
    @SerializedName("editProfileError")
    @Expose
    private String editProfileError;
    @SerializedName("emailLinkEnterNewPassword")
    @Expose
    private String emailLinkEnterNewPassword;
    @SerializedName("emailNotSendByFB")
    @Expose
    private String emailNotSendByFB;
    @SerializedName("emailNotSendByGoogle")
    @Expose
    private String emailNotSendByGoogle;
    @SerializedName("emailTokenExpired")
    @Expose
    private String emailTokenExpired;

    /**
     * Each setter stores its argument as given, with no null check, trimming or validation, and
     * the last call wins. Passing null clears the message. When the object is written back to
     * JSON, Gson by default leaves out null fields, so that key disappears unless serializeNulls
     * is enabled.
     */
    public void setClearSelectedConfirmation(String clearSelectedConfirmation) {
        this.clearSelectedConfirmation = clearSelectedConfirmation;
    }

    public void setContactUsDisclaimer(String contactUsDisclaimer) {
        this.contactUsDisclaimer = contactUsDisclaimer;
    }

    public void setContentDoNotExistError(String contentDoNotExistError) {
        this.contentDoNotExistError = contentDoNotExistError;
    }

    public void setContentNotAccessibleInYourCountry(String contentNotAccessibleInYourCountry) {
        this.contentNotAccessibleInYourCountry = contentNotAccessibleInYourCountry;
    }

    public void setContentUnPublishedButtonText(String contentUnPublishedButtonText) {
        this.contentUnPublishedButtonText = contentUnPublishedButtonText;
    }

    public void setContentUnPublishedError(String contentUnPublishedError) {
        this.contentUnPublishedError = contentUnPublishedError;
    }

    public void setCouponCodeError(String couponCodeError) {
        this.couponCodeError = couponCodeError;
    }

    public void setCouponCodeSuccess(String couponCodeSuccess) {
        this.couponCodeSuccess = couponCodeSuccess;
    }

    public void setDeleteAccountAPIFailed(String deleteAccountAPIFailed) {
        this.deleteAccountAPIFailed = deleteAccountAPIFailed;
    }

    public void setDeleteAccountAlreadyRequestedMessage(String deleteAccountAlreadyRequestedMessage) {
        this.deleteAccountAlreadyRequestedMessage = deleteAccountAlreadyRequestedMessage;
    }

    public void setDeleteAccountDescription(String deleteAccountDescription) {
        this.deleteAccountDescription = deleteAccountDescription;
    }

    public void setDeleteAccountEmailIdEmpty(String deleteAccountEmailIdEmpty) {
        this.deleteAccountEmailIdEmpty = deleteAccountEmailIdEmpty;
    }

    public void setDeleteAccountEmailIdLink(String deleteAccountEmailIdLink) {
        this.deleteAccountEmailIdLink = deleteAccountEmailIdLink;
    }

    public void setDeleteAccountEmailIdLinkReason(String deleteAccountEmailIdLinkReason) {
        this.deleteAccountEmailIdLinkReason = deleteAccountEmailIdLinkReason;
    }

    public void setDeleteAccountEmailIdVerify(String deleteAccountEmailIdVerify) {
        this.deleteAccountEmailIdVerify = deleteAccountEmailIdVerify;
    }

    public void setDeleteAccountEmailIdVerifyReason(String deleteAccountEmailIdVerifyReason) {
        this.deleteAccountEmailIdVerifyReason = deleteAccountEmailIdVerifyReason;
    }

    public void setDeleteAccountMinimunLengthError(String deleteAccountMinimunLengthError) {
        this.deleteAccountMinimunLengthError = deleteAccountMinimunLengthError;
    }

    public void setDeleteAccountReason(String deleteAccountReason) {
        this.deleteAccountReason = deleteAccountReason;
    }

    public void setDeleteAccountResetButton(String deleteAccountResetButton) {
        this.deleteAccountResetButton = deleteAccountResetButton;
    }

    public void setDeleteAccountSubmitButton(String deleteAccountSubmitButton) {
        this.deleteAccountSubmitButton = deleteAccountSubmitButton;
    }

    public void setDeleteAccountSuccessMessage(String deleteAccountSuccessMessage) {
        this.deleteAccountSuccessMessage = deleteAccountSuccessMessage;
    }

    public void setDeleteAccountTitle(String deleteAccountTitle) {
        this.deleteAccountTitle = deleteAccountTitle;
    }

    public void setDeleteConfirmation(String deleteConfirmation) {
        this.deleteConfirmation = deleteConfirmation;
    }

    public void setDeviceDRMErrorMessage(String deviceDRMErrorMessage) {
        this.deviceDRMErrorMessage = deviceDRMErrorMessage;
    }

    public void setDeviceLimitReachedMessage(String deviceLimitReachedMessage) {
        this.deviceLimitReachedMessage = deviceLimitReachedMessage;
    }

    public void setDeviceNoDRMSupportMessage(String deviceNoDRMSupportMessage) {
        this.deviceNoDRMSupportMessage = deviceNoDRMSupportMessage;
    }

    public void setDeviceRegistrationError(String deviceRegistrationError) {
        this.deviceRegistrationError = deviceRegistrationError;
    }

    public void setDeviceRemovedError(String deviceRemovedError) {
        this.deviceRemovedError = deviceRemovedError;
    }

    public void setDiscountCouponApplied(String discountCouponApplied) {
        this.discountCouponApplied = discountCouponApplied;
    }

    public void setDownloadAppMessage(String downloadAppMessage) {
        this.downloadAppMessage = downloadAppMessage;
    }

    public void setDownloadDRMErrorUnknown(String downloadDRMErrorUnknown) {
        this.downloadDRMErrorUnknown = downloadDRMErrorUnknown;
    }

    public void setDownloadDRMNotSupported(String downloadDRMNotSupported) {
        this.downloadDRMNotSupported = downloadDRMNotSupported;
    }

    public void setDownloadError(String downloadError) {
        this.downloadError = downloadError;
    }

    public void setDownloadErrorNotSupported(String downloadErrorNotSupported) {
        this.downloadErrorNotSupported = downloadErrorNotSupported;
    }

    public void setDownloadGoToDownloadsNotificationMessage(String downloadGoToDownloadsNotificationMessage) {
        this.downloadGoToDownloadsNotificationMessage = downloadGoToDownloadsNotificationMessage;
    }

    public void setDownloadGoToDownloadsNotificationTitle(String downloadGoToDownloadsNotificationTitle) {
        this.downloadGoToDownloadsNotificationTitle = downloadGoToDownloadsNotificationTitle;
    }

    public void setDownloadInAPPStore(String downloadInAPPStore) {
        this.downloadInAPPStore = downloadInAPPStore;
    }

    public void setDownloadInPlayStore(String downloadInPlayStore) {
        this.downloadInPlayStore = downloadInPlayStore;
    }

    public void setDownloadsDeleteError(String downloadsDeleteError) {
        this.downloadsDeleteError = downloadsDeleteError;
    }

    public void setDrmPermissionErrorMessage(String drmPermissionErrorMessage) {
        this.drmPermissionErrorMessage = drmPermissionErrorMessage;
    }

    public void setDrmPermissionPromptMessage(String drmPermissionPromptMessage) {
        this.drmPermissionPromptMessage = drmPermissionPromptMessage;
    }

    public void setEditProfileError(String editProfileError) {
        this.editProfileError = editProfileError;
    }

    public void setEmailLinkEnterNewPassword(String emailLinkEnterNewPassword) {
        this.emailLinkEnterNewPassword = emailLinkEnterNewPassword;
    }

    public void setEmailNotSendByFB(String emailNotSendByFB) {
        this.emailNotSendByFB = emailNotSendByFB;
    }

    public void setEmailNotSendByGoogle(String emailNotSendByGoogle) {
        this.emailNotSendByGoogle = emailNotSendByGoogle;
    }

    public void setEmailSentSuccessfully(String emailSentSuccessfully) {
        this.emailSentSuccessfully = emailSentSuccessfully;
    }

    public void setEmailTokenExpired(String emailTokenExpired) {
        this.emailTokenExpired = emailTokenExpired;
    }

    public void setEmailTokenInvalid(String emailTokenInvalid) {
        this.emailTokenInvalid = emailTokenInvalid;
    }

    public void setEmailVerifiedSuccessfully(String emailVerifiedSuccessfully) {
        this.emailVerifiedSuccessfully = emailVerifiedSuccessfully;
    }

    public void setErrorCannotAttachFolder(String errorCannotAttachFolder) {
        this.errorCannotAttachFolder = errorCannotAttachFolder;
    }

    public void setErrorFileManagerNotFound(String errorFileManagerNotFound) {
        this.errorFileManagerNotFound = errorFileManagerNotFound;
    }

    public void setErrorGoogleDriveFileAttachment(String errorGoogleDriveFileAttachment) {
        this.errorGoogleDriveFileAttachment = errorGoogleDriveFileAttachment;
    }

    public void setErrorIndividualFileSizeOver(String errorIndividualFileSizeOver) {
        this.errorIndividualFileSizeOver = errorIndividualFileSizeOver;
    }

    public void setErrorRegionalLanguageUpdate(String errorRegionalLanguageUpdate) {
        this.errorRegionalLanguageUpdate = errorRegionalLanguageUpdate;
    }

    public void setErrorTotalAttachmentSizeOver(String errorTotalAttachmentSizeOver) {
        this.errorTotalAttachmentSizeOver = errorTotalAttachmentSizeOver;
    }

    public void setErrorUnknownAttachmentFileFormat(String errorUnknownAttachmentFileFormat) {
        this.errorUnknownAttachmentFileFormat = errorUnknownAttachmentFileFormat;
    }

    public void setExitKidsModeHintTv(String exitKidsModeHintTv) {
        this.exitKidsModeHintTv = exitKidsModeHintTv;
    }

    public void setFavoriteAddError(String favoriteAddError) {
        this.favoriteAddError = favoriteAddError;
    }

    public void setFavoriteDeleteError(String favoriteDeleteError) {
        this.favoriteDeleteError = favoriteDeleteError;
    }

    public void setFbPermissionDecline(String fbPermissionDecline) {
        this.fbPermissionDecline = fbPermissionDecline;
    }

    public void setForcedUpgradeError(String forcedUpgradeError) {
        this.forcedUpgradeError = forcedUpgradeError;
    }

    public void setForgotPasswordCheckEmailMessage(String forgotPasswordCheckEmailMessage) {
        this.forgotPasswordCheckEmailMessage = forgotPasswordCheckEmailMessage;
    }

    public void setForgotPasswordEmailNotFound(String forgotPasswordEmailNotFound) {
        this.forgotPasswordEmailNotFound = forgotPasswordEmailNotFound;
    }

    public void setForgotPasswordEnterNewPassword(String forgotPasswordEnterNewPassword) {
        this.forgotPasswordEnterNewPassword = forgotPasswordEnterNewPassword;
    }

    public void setForgotPasswordMessage(String forgotPasswordMessage) {
        this.forgotPasswordMessage = forgotPasswordMessage;
    }

    public void setFormSubmitSuccess(String formSubmitSuccess) {
        this.formSubmitSuccess = formSubmitSuccess;
    }

    public void setFortumoPermissionsError(String fortumoPermissionsError) {
        this.fortumoPermissionsError = fortumoPermissionsError;
    }

    public void setFortumoSIMError(String fortumoSIMError) {
        this.fortumoSIMError = fortumoSIMError;
    }

    public void setFreeContentSubscribeMsg(String freeContentSubscribeMsg) {
        this.freeContentSubscribeMsg = freeContentSubscribeMsg;
    }

    public void setFreeContentSubscribeMsgTv(String freeContentSubscribeMsgTv) {
        this.freeContentSubscribeMsgTv = freeContentSubscribeMsgTv;
    }

    public void setGenderError(String genderError) {
        this.genderError = genderError;
    }

    public void setGenericError(String genericError) {
        this.genericError = genericError;
    }

    public void setGeoBlockError(String geoBlockError) {
        this.geoBlockError = geoBlockError;
    }

    public void setHelpScreenMessage(String helpScreenMessage) {
        this.helpScreenMessage = helpScreenMessage;
    }

    public void setInvalidCouponErrir(String invalidCouponErrir) {
        this.invalidCouponErrir = invalidCouponErrir;
    }

    public void setInvalidCredentials(String invalidCredentials) {
        this.invalidCredentials = invalidCredentials;
    }

    public void setInvalidVoucherCode(String invalidVoucherCode) {
        this.invalidVoucherCode = invalidVoucherCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKidsConfirmPinMessage(String kidsConfirmPinMessage) {
        this.kidsConfirmPinMessage = kidsConfirmPinMessage;
    }

    public void setKidsFirstPinMessage(String kidsFirstPinMessage) {
        this.kidsFirstPinMessage = kidsFirstPinMessage;
    }

    public void setKidsModeAnonymousUser(String kidsModeAnonymousUser) {
        this.kidsModeAnonymousUser = kidsModeAnonymousUser;
    }

    public void setKidsModeCreateMessageTv(String kidsModeCreateMessageTv) {
        this.kidsModeCreateMessageTv = kidsModeCreateMessageTv;
    }

    public void setKidsModeExitMessage(String kidsModeExitMessage) {
        this.kidsModeExitMessage = kidsModeExitMessage;
    }

    public void setKidsModeExitMessageTv(String kidsModeExitMessageTv) {
        this.kidsModeExitMessageTv = kidsModeExitMessageTv;
    }

    public void setKidsModeFreeUser(String kidsModeFreeUser) {
        this.kidsModeFreeUser = kidsModeFreeUser;
    }

    public void setKidsModeIncorrectPin(String kidsModeIncorrectPin) {
        this.kidsModeIncorrectPin = kidsModeIncorrectPin;
    }

    public void setKidsResetPinMessage(String kidsResetPinMessage) {
        this.kidsResetPinMessage = kidsResetPinMessage;
    }

    public void setLabelClearHistory(String labelClearHistory) {
        this.labelClearHistory = labelClearHistory;
    }

    public void setLanguageOptions(String languageOptions) {
        this.languageOptions = languageOptions;
    }

    public void setLeagelInnerHtml(String leagelInnerHtml) {
        this.leagelInnerHtml = leagelInnerHtml;
    }

    public void setLoginLocationError(String loginLocationError) {
        this.loginLocationError = loginLocationError;
    }

    public void setLogoutDeleteConfirmation(String logoutDeleteConfirmation) {
        this.logoutDeleteConfirmation = logoutDeleteConfirmation;
    }

    public void setLogoutFireTvConformationMessage(String logoutFireTvConformationMessage) {
        this.logoutFireTvConformationMessage = logoutFireTvConformationMessage;
    }

    public void setMaxFilesizeAllowed(String maxFilesizeAllowed) {
        this.maxFilesizeAllowed = maxFilesizeAllowed;
    }

    public void setMeesagePopupBlock(String meesagePopupBlock) {
        this.meesagePopupBlock = meesagePopupBlock;
    }

    public void setMeesagePopupBlockMobile(String meesagePopupBlockMobile) {
        this.meesagePopupBlockMobile = meesagePopupBlockMobile;
    }

    public void setMemoryFullError(String memoryFullError) {
        this.memoryFullError = memoryFullError;
    }

    public void setMessageAccountEmailLinkError(String messageAccountEmailLinkError) {
        this.messageAccountEmailLinkError = messageAccountEmailLinkError;
    }

    public void setMessageAccountEmailMergeError(String messageAccountEmailMergeError) {
        this.messageAccountEmailMergeError = messageAccountEmailMergeError;
    }

    public void setMessageAccountMobileLinkError(String messageAccountMobileLinkError) {
        this.messageAccountMobileLinkError = messageAccountMobileLinkError;
    }

    public void setMessageAccountMobileMergeError(String messageAccountMobileMergeError) {
        this.messageAccountMobileMergeError = messageAccountMobileMergeError;
    }

    public void setMessageActiveSubscription(String messageActiveSubscription) {
        this.messageActiveSubscription = messageActiveSubscription;
    }

    public void setMessageAgeRangeNotSelectedError(String messageAgeRangeNotSelectedError) {
        this.messageAgeRangeNotSelectedError = messageAgeRangeNotSelectedError;
    }

    public void setMessageAutoRenewal(String messageAutoRenewal) {
        this.messageAutoRenewal = messageAutoRenewal;
    }

    public void setMessageCancelRenewal(String messageCancelRenewal) {
        this.messageCancelRenewal = messageCancelRenewal;
    }

    public void setMessageCashCardBanks(String messageCashCardBanks) {
        this.messageCashCardBanks = messageCashCardBanks;
    }

    public void setMessageChooseVoucherOrPayment(String messageChooseVoucherOrPayment) {
        this.messageChooseVoucherOrPayment = messageChooseVoucherOrPayment;
    }

    public void setMessageChromeCastPlayOnDevice(String messageChromeCastPlayOnDevice) {
        this.messageChromeCastPlayOnDevice = messageChromeCastPlayOnDevice;
    }

    public void setMessageCountryCodeError(String messageCountryCodeError) {
        this.messageCountryCodeError = messageCountryCodeError;
    }

    public void setMessageDelinkConfirmation(String messageDelinkConfirmation) {
        this.messageDelinkConfirmation = messageDelinkConfirmation;
    }

    public void setMessageDelinkError(String messageDelinkError) {
        this.messageDelinkError = messageDelinkError;
    }

    public void setMessageDelinkSuccess(String messageDelinkSuccess) {
        this.messageDelinkSuccess = messageDelinkSuccess;
    }
}
