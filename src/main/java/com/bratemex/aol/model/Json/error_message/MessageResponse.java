package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serialized text fields that hold user-facing messages and button labels.
 */
public class MessageResponse {

    @SerializedName("accountActivatedSuccessfully")
    @Expose
    private String accountActivatedSuccessfully;

    @SerializedName("accountActivationRequired")
    @Expose
    private String accountActivationRequired;

    @SerializedName("accountAlreadyActivated")
    @Expose
    private String accountAlreadyActivated;

    @SerializedName("accountNotFoundError")
    @Expose
    private String accountNotFoundError;

    /**
     * This key and accountNotFoundError are filled independently. Nothing in this class copies one
     * into the other when only one is present, so either can be null on its own.
     */
    @SerializedName("accountNotFoundErrorTV")
    @Expose
    private String accountNotFoundErrorTV;

    @SerializedName("ageConsentPopupCancel")
    @Expose
    private String ageConsentPopupCancel;

    @SerializedName("ageConsentPopupDescription")
    @Expose
    private String ageConsentPopupDescription;

    @SerializedName("ageConsentPopupDone")
    @Expose
    private String ageConsentPopupDone;

    @SerializedName("ageConsentPopupTitle")
    @Expose
    private String ageConsentPopupTitle;

    @SerializedName("altDescription")
    @Expose
    private String altDescription;

    @SerializedName("appExitMessage")
    @Expose
    private String appExitMessage;

    @SerializedName("attachmentExceededMsg")
    @Expose
    private String attachmentExceededMsg;

    @SerializedName("autoRenewalUPInotSupport")
    @Expose
    private String autoRenewalUPInotSupport;

    @SerializedName("avodFlowAgeConsentErrorMsg")
    @Expose
    private String avodFlowAgeConsentErrorMsg;

    @SerializedName("avodFlowSignupText")
    @Expose
    private String avodFlowSignupText;

    @SerializedName("bingeSubscribeLabel")
    @Expose
    private String bingeSubscribeLabel;

    @SerializedName("bingeSubscribeMessage")
    @Expose
    private String bingeSubscribeMessage;

    @SerializedName("blockMobileRegistration")
    @Expose
    private String blockMobileRegistration;

    @SerializedName("btsTabTitle")
    @Expose
    private String btsTabTitle;

    /**
     * This key and buttonFavoriteAddItem are separate entries. Filling one never fills the other.
     */
    @SerializedName("buttonAddToFavoritesTv")
    @Expose
    private String buttonAddToFavoritesTv;

    @SerializedName("buttonBackToSignIn")
    @Expose
    private String buttonBackToSignIn;

    @SerializedName("buttonBingeLater")
    @Expose
    private String buttonBingeLater;

    @SerializedName("buttonBingeNow")
    @Expose
    private String buttonBingeNow;

    @SerializedName("buttonCancelMultiple")
    @Expose
    private String buttonCancelMultiple;

    @SerializedName("buttonCancelUnderlined")
    @Expose
    private String buttonCancelUnderlined;

    @SerializedName("buttonClearAllMultiple")
    @Expose
    private String buttonClearAllMultiple;

    @SerializedName("buttonClearDevices")
    @Expose
    private String buttonClearDevices;

    @SerializedName("buttonClearHistory")
    @Expose
    private String buttonClearHistory;

    @SerializedName("buttonClearMultiple")
    @Expose
    private String buttonClearMultiple;

    @SerializedName("buttonClearSelectedMultiple")
    @Expose
    private String buttonClearSelectedMultiple;

    @SerializedName("buttonConfirmMultiple")
    @Expose
    private String buttonConfirmMultiple;

    /**
     * Independent of buttonConfirmMultiple. A payload may send one without the other, and each
     * stays null when its own key is missing.
     */
    @SerializedName("buttonConfirmTV")
    @Expose
    private String buttonConfirmTV;

    @SerializedName("buttonContactSupport")
    @Expose
    private String buttonContactSupport;

    @SerializedName("buttonDeleteMultiple")
    @Expose
    private String buttonDeleteMultiple;

    @SerializedName("buttonDetailPageEpisode")
    @Expose
    private String buttonDetailPageEpisode;

    @SerializedName("buttonDetailPageMovie")
    @Expose
    private String buttonDetailPageMovie;

    @SerializedName("buttonDetailPagePreview")
    @Expose
    private String buttonDetailPagePreview;

    @SerializedName("buttonDetailPageTrailer")
    @Expose
    private String buttonDetailPageTrailer;

    @SerializedName("buttonDetailPageVideo")
    @Expose
    private String buttonDetailPageVideo;

    @SerializedName("buttonDoneMultiple")
    @Expose
    private String buttonDoneMultiple;

    @SerializedName("buttonExitApp")
    @Expose
    private String buttonExitApp;

    @SerializedName("buttonFAQSendUsAQuestion")
    @Expose
    private String buttonFAQSendUsAQuestion;

    @SerializedName("buttonFavoriteAddItem")
    @Expose
    private String buttonFavoriteAddItem;

    @SerializedName("buttonFavoriteRemoveItem")
    @Expose
    private String buttonFavoriteRemoveItem;

    @SerializedName("buttonForgotPassword")
    @Expose
    private String buttonForgotPassword;

    @SerializedName("buttonForgotPasswordBackToHome")
    @Expose
    private String buttonForgotPasswordBackToHome;

    @SerializedName("buttonForgotPasswordProceed")
    @Expose
    private String buttonForgotPasswordProceed;

    @SerializedName("buttonGoBack")
    @Expose
    private String buttonGoBack;

    @SerializedName("buttonGotoDownloads")
    @Expose
    private String buttonGotoDownloads;

    @SerializedName("buttonKidsSignInRegister")
    @Expose
    private String buttonKidsSignInRegister;

    @SerializedName("buttonLoginTvSignIn")
    @Expose
    private String buttonLoginTvSignIn;

    @SerializedName("buttonLogout")
    @Expose
    private String buttonLogout;

    @SerializedName("buttonLookupProceed")
    @Expose
    private String buttonLookupProceed;

    @SerializedName("buttonMenuSwitchtoKids")
    @Expose
    private String buttonMenuSwitchtoKids;

    @SerializedName("buttonMenuSwitchtoKidsMenu")
    @Expose
    private String buttonMenuSwitchtoKidsMenu;

    @SerializedName("buttonMenuWelcomeKidsMenu")
    @Expose
    private String buttonMenuWelcomeKidsMenu;

    @SerializedName("buttonMobileSignUpContinue")
    @Expose
    private String buttonMobileSignUpContinue;

    @SerializedName("buttonMobileSignUpProceed")
    @Expose
    private String buttonMobileSignUpProceed;

    @SerializedName("buttonMoreMultiple")
    @Expose
    private String buttonMoreMultiple;

    @SerializedName("buttonMultiplePay")
    @Expose
    private String buttonMultiplePay;

    @SerializedName("buttonMultipleProceed")
    @Expose
    private String buttonMultipleProceed;

    @SerializedName("buttonNoMultiple")
    @Expose
    private String buttonNoMultiple;

    @SerializedName("buttonNotificationDeleteAll")
    @Expose
    private String buttonNotificationDeleteAll;

    @SerializedName("buttonNotificationDeleteLater")
    @Expose
    private String buttonNotificationDeleteLater;

    @SerializedName("buttonOKMultiple")
    @Expose
    private String buttonOKMultiple;

    @SerializedName("buttonOffersSendEmail")
    @Expose
    private String buttonOffersSendEmail;

    @SerializedName("buttonPaymentProcessingCheckPaymentStatus")
    @Expose
    private String buttonPaymentProcessingCheckPaymentStatus;

    @SerializedName("buttonPaymentProcessingStartWatching")
    @Expose
    private String buttonPaymentProcessingStartWatching;

    @SerializedName("buttonPaymentPurchase")
    @Expose
    private String buttonPaymentPurchase;

    @SerializedName("buttonPaymentSuccessStartWatching")
    @Expose
    private String buttonPaymentSuccessStartWatching;

    @SerializedName("buttonPinValidate")
    @Expose
    private String buttonPinValidate;

    @SerializedName("buttonPlayerComingUpNext")
    @Expose
    private String buttonPlayerComingUpNext;

    @SerializedName("buttonPlayerSignInToWatch")
    @Expose
    private String buttonPlayerSignInToWatch;

    @SerializedName("buttonProceedMultiple")
    @Expose
    private String buttonProceedMultiple;

    @SerializedName("buttonPurchaseUseNewCard")
    @Expose
    private String buttonPurchaseUseNewCard;

    @SerializedName("buttonRemoveCoupon")
    @Expose
    private String buttonRemoveCoupon;

    @SerializedName("buttonRemoveFromFavoritesTv")
    @Expose
    private String buttonRemoveFromFavoritesTv;

    @SerializedName("buttonRentLater")
    @Expose
    private String buttonRentLater;

    @SerializedName("buttonRentNowMultiple")
    @Expose
    private String buttonRentNowMultiple;

    @SerializedName("buttonResendLink")
    @Expose
    private String buttonResendLink;

    @SerializedName("buttonResetMultiple")
    @Expose
    private String buttonResetMultiple;

    @SerializedName("buttonResetPin")
    @Expose
    private String buttonResetPin;

    @SerializedName("buttonRestorePurchases")
    @Expose
    private String buttonRestorePurchases;

    @SerializedName("buttonRetryMultiple")
    @Expose
    private String buttonRetryMultiple;

    @SerializedName("buttonSetNewPassword")
    @Expose
    private String buttonSetNewPassword;

    @SerializedName("buttonSetPassword")
    @Expose
    private String buttonSetPassword;

    @SerializedName("buttonSettingsCancelOrder")
    @Expose
    private String buttonSettingsCancelOrder;

    @SerializedName("buttonSettingsPlaceOrder")
    @Expose
    private String buttonSettingsPlaceOrder;

    @SerializedName("buttonSettingsPrivacyPolicy")
    @Expose
    private String buttonSettingsPrivacyPolicy;

    @SerializedName("buttonSettingsRateApp")
    @Expose
    private String buttonSettingsRateApp;

    @SerializedName("buttonSettingsRenewNow")
    @Expose
    private String buttonSettingsRenewNow;

    @SerializedName("buttonSettingsRenewUpgrade")
    @Expose
    private String buttonSettingsRenewUpgrade;

    @SerializedName("buttonSettingsShareApp")
    @Expose
    private String buttonSettingsShareApp;

    @SerializedName("buttonSettingsTermsConditions")
    @Expose
    private String buttonSettingsTermsConditions;

    @SerializedName("buttonSettingsTvAbout")
    @Expose
    private String buttonSettingsTvAbout;

    @SerializedName("buttonSettingsTvHelp")
    @Expose
    private String buttonSettingsTvHelp;

    @SerializedName("buttonSettingsTvKids")
    @Expose
    private String buttonSettingsTvKids;

    @SerializedName("buttonSettingsTvProfile")
    @Expose
    private String buttonSettingsTvProfile;

    @SerializedName("buttonSettingsTvSignIn")
    @Expose
    private String buttonSettingsTvSignIn;

    @SerializedName("buttonSettingsTvSignOut")
    @Expose
    private String buttonSettingsTvSignOut;

    @SerializedName("buttonSettingsTvSubtitle")
    @Expose
    private String buttonSettingsTvSubtitle;

    @SerializedName("buttonSettingsUpdate")
    @Expose
    private String buttonSettingsUpdate;

    @SerializedName("buttonSettingsViewAllOrders")
    @Expose
    private String buttonSettingsViewAllOrders;

    @SerializedName("buttonShareItem")
    @Expose
    private String buttonShareItem;

    @SerializedName("buttonShowMoreMultiple")
    @Expose
    private String buttonShowMoreMultiple;

    @SerializedName("buttonSignInFacebook")
    @Expose
    private String buttonSignInFacebook;

    @SerializedName("buttonSignInMultiple")
    @Expose
    private String buttonSignInMultiple;

    /**
     * This key and buttonSigninRent differ only in the case of one letter. Gson treats them as two
     * separate keys, so each field fills only from its own spelling. Merging them into one field
     * would leave the other spelling unread.
     */
    @SerializedName("buttonSignInRent")
    @Expose
    private String buttonSignInRent;

    @SerializedName("buttonSignInSubmit")
    @Expose
    private String buttonSignInSubmit;

    @SerializedName("buttonSignUpMultiple")
    @Expose
    private String buttonSignUpMultiple;

    /**
     * Every serialized name must be unique within the class. Two fields declaring the same name
     * make Gson throw when it builds the type adapter, before any payload is read.
     */
    @SerializedName("buttonSigninRent")
    @Expose
    private String buttonSigninRent;

    @SerializedName("buttonSkipNowMultiple")
    @Expose
    private String buttonSkipNowMultiple;

    @SerializedName("buttonSubmit")
    @Expose
    private String buttonSubmit;

    @SerializedName("buttonSubscribeNowMultiple")
    @Expose
    private String buttonSubscribeNowMultiple;

    /**
     * The annotation string must stay letter for letter as the payload sends it, or this field
     * stays null. The Java field name can be renamed freely, because the annotation alone fixes
     * the key.
     */
    @SerializedName("buttonSubscripitonBuyNow")
    @Expose
    private String buttonSubscripitonBuyNow;

    @SerializedName("buttonSwitchMultiplePack")
    @Expose
    private String buttonSwitchMultiplePack;

    @SerializedName("buttonSwitchPack")
    @Expose
    private String buttonSwitchPack;

    @SerializedName("buttonTourLaunch")
    @Expose
    private String buttonTourLaunch;

    @SerializedName("buttonTourLaunchNow")
    @Expose
    private String buttonTourLaunchNow;

    @SerializedName("buttonTourStartTheTour")
    @Expose
    private String buttonTourStartTheTour;

    @SerializedName("buttonTrailerTv")
    @Expose
    private String buttonTrailerTv;

    @SerializedName("buttonUpdateMultiple")
    @Expose
    private String buttonUpdateMultiple;

    @SerializedName("buttonVerify")
    @Expose
    private String buttonVerify;

    @SerializedName("buttonVerifyMultiple")
    @Expose
    private String buttonVerifyMultiple;

    @SerializedName("buttonViewAllMultiple")
    @Expose
    private String buttonViewAllMultiple;

    @SerializedName("buttonWatchNowMultiple")
    @Expose
    private String buttonWatchNowMultiple;

    @SerializedName("buttonWatchTv")
    @Expose
    private String buttonWatchTv;

    @SerializedName("buttonYesMultiple")
    @Expose
    private String buttonYesMultiple;

    /**
     * The three numbered keys are independent strings. This class neither orders nor joins them,
     * and any of them may be null while the others are set.
     */
    @SerializedName("cancelledPaymentMessageText1")
    @Expose
    private String cancelledPaymentMessageText1;

    @SerializedName("cancelledPaymentMessageText2")
    @Expose
    private String cancelledPaymentMessageText2;

    @SerializedName("cancelledPaymentMessageText3")
    @Expose
    private String cancelledPaymentMessageText3;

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
     * The key is spelled exactly as the payload sends it. Changing the annotation text to another
     * spelling leaves this field null.
     */
    @SerializedName("clearContinousWatchingHistory")
    @Expose
    private String clearContinousWatchingHistory;


    /**
     * This key and clearAllConfirmation are distinct. Each one is null unless its own key appears
     * in the payload.
     */
    @SerializedName("clearSelectedConfirmation")
    @Expose
    private String clearSelectedConfirmation;

    @SerializedName("contactUsDisclaimer")
    @Expose
    private String contactUsDisclaimer;

    @SerializedName("contentDoNotExistError")
    @Expose
    private String contentDoNotExistError;

    /**
     * This is plain text from the payload. Nothing here checks region or formats the string; it
     * holds whatever the server sends, or null.
     */
    @SerializedName("contentNotAccessibleInYourCountry")
    @Expose
    private String contentNotAccessibleInYourCountry;

    /**
     * This key and contentUnPublishedError are stored as two separate strings. Both must be
     * present in the payload for a screen that shows a message together with a button.
     */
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
     * Same rule as the other fixed spellings. The annotation text, not the field name, has to
     * match the incoming key.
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

    /**
     * The upper-case run inside the key is part of the match. A key sent with any other casing
     * leaves this field null.
     */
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

    /**
     * The key must match the payload letter for letter, including the verb form and the short
     * suffix, or the field is never filled.
     */
    @SerializedName("emailNotSendByFB")
    @Expose
    private String emailNotSendByFB;

    @SerializedName("emailNotSendByGoogle")
    @Expose
    private String emailNotSendByGoogle;

    @SerializedName("emailSentSuccessfully")
    @Expose
    private String emailSentSuccessfully;

    @SerializedName("emailTokenExpired")
    @Expose
    private String emailTokenExpired;

    @SerializedName("emailTokenInvalid")
    @Expose
    private String emailTokenInvalid;

    @SerializedName("emailVerifiedSuccessfully")
    @Expose
    private String emailVerifiedSuccessfully;

    @SerializedName("errorCannotAttachFolder")
    @Expose
    private String errorCannotAttachFolder;

    @SerializedName("errorFileManagerNotFound")
    @Expose
    private String errorFileManagerNotFound;

    @SerializedName("errorGoogleDriveFileAttachment")
    @Expose
    private String errorGoogleDriveFileAttachment;

    @SerializedName("errorIndividualFileSizeOver")
    @Expose
    private String errorIndividualFileSizeOver;

    @SerializedName("errorRegionalLanguageUpdate")
    @Expose
    private String errorRegionalLanguageUpdate;

    @SerializedName("errorTotalAttachmentSizeOver")
    @Expose
    private String errorTotalAttachmentSizeOver;

    @SerializedName("errorUnknownAttachmentFileFormat")
    @Expose
    private String errorUnknownAttachmentFileFormat;

    @SerializedName("exitKidsModeHintTv")
    @Expose
    private String exitKidsModeHintTv;

    @SerializedName("favoriteAddError")
    @Expose
    private String favoriteAddError;

    @SerializedName("favoriteDeleteError")
    @Expose
    private String favoriteDeleteError;

    @SerializedName("fbPermissionDecline")
    @Expose
    private String fbPermissionDecline;

    @SerializedName("forcedUpgradeError")
    @Expose
    private String forcedUpgradeError;

    @SerializedName("forgotPasswordCheckEmailMessage")
    @Expose
    private String forgotPasswordCheckEmailMessage;

    @SerializedName("forgotPasswordEmailNotFound")
    @Expose
    private String forgotPasswordEmailNotFound;

    @SerializedName("forgotPasswordEnterNewPassword")
    @Expose
    private String forgotPasswordEnterNewPassword;

    @SerializedName("forgotPasswordMessage")
    @Expose
    private String forgotPasswordMessage;

    @SerializedName("formSubmitSuccess")
    @Expose
    private String formSubmitSuccess;

    @SerializedName("fortumoPermissionsError")
    @Expose
    private String fortumoPermissionsError;

    @SerializedName("fortumoSIMError")
    @Expose
    private String fortumoSIMError;

    @SerializedName("freeContentSubscribeMsg")
    @Expose
    private String freeContentSubscribeMsg;

    /**
     * Read separately from freeContentSubscribeMsg. A missing key here gives null, not the non-TV
     * text.
     */
    @SerializedName("freeContentSubscribeMsgTv")
    @Expose
    private String freeContentSubscribeMsgTv;

    /**
     * Fields are kept in the ASCII order of their keys, which is why buttonSigninRent sits after
     * buttonSignUpMultiple. Gson matches by name, so order only helps when looking fields up. The
     * class relies on its implicit no-argument constructor. If a constructor with parameters
     * replaced it, Gson would allocate instances without running field initializers, and any
     * default assigned to a field here would not apply.
     */
    @SerializedName("genderError")
    @Expose
    private String genderError;

}
