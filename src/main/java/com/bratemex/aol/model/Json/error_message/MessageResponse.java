/*
 * Holds a flat set of display strings, each bound by Gson's @SerializedName to one JSON key, so a
 * single JSON object of text entries deserializes straight into one instance, and callers read
 * each entry through its getter. Every field is a plain String with no default value, so any key
 * absent from the JSON, or sent as JSON null, leaves its field null and the matching getter
 * returns null. Every field also carries @Expose, so a Gson built to exclude unexposed fields
 * still reads and writes all of them. There is no validation, no derived state and no required
 * call order; setters overwrite one field each with whatever is passed.
 */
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
     * Filled from its own key, separate from accountNotFoundError above; the two are read
     * independently, so having one set says nothing about whether the other is set.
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
    /**
     * The key keeps its mixed casing exactly as written ("UPInot"), and because Gson matches keys
     * case by case, the incoming JSON must spell it the same way for this field to be filled.
     */
    @SerializedName("autoRenewalUPInotSupport")
    @Expose
    private String autoRenewalUPInotSupport;
    @SerializedName("avodFlowAgeConsentErrorMsg")
    @Expose
    private String avodFlowAgeConsentErrorMsg;
    @SerializedName("avodFlowSignupText")
    @Expose
    private String avodFlowSignupText;
    /*
     * Subscription messages
     */
    @Expose
    @SerializedName("bingeSubscribeLabel")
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
    @SerializedName("buttonSignInRent")
    @Expose
    private String buttonSignInRent;
    @SerializedName("buttonSignInSubmit")
    @Expose
    private String buttonSignInSubmit;
    @SerializedName("buttonSignUpMultiple")
    @Expose
    private String buttonSignUpMultiple;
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
     * The three cancelledPaymentMessageText keys, numbered 1 to 3, are separate entries, and Gson
     * fills each only if its own key is present, so any subset of the three may be null after
     * parsing.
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
    @SerializedName("freeContentSubscribeMsgTv")
    @Expose
    private String freeContentSubscribeMsgTv;
    @SerializedName("genderError")
    @Expose
    private String genderError;
    /**
     * The JSON key is "Key" with a capital K while the field is "key"; Gson looks only at the
     * annotation value, so the input must carry "Key" exactly. A lowercase "key" entry matches no
     * field, is skipped, and leaves this field null.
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
     * Held as a String like every other field, even though the name suggests a time. Gson's string
     * adapter also accepts a JSON number or boolean here and stores its text, so an input of 120
     * becomes "120" and true becomes "true"; anything needing a number must parse it, and must
     * allow for null.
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
    @SerializedName("logoutFireTvConformationMessage")
    @Expose
    private String logoutFireTvConformationMessage;
    @SerializedName("messageShare")
    @Expose
    private String messageShare;
    /**
     * Stored verbatim: this model does no escaping, trimming or parsing, so whatever text the JSON
     * carries, markup included, reaches the caller unchanged.
     */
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
    @SerializedName("rentMessageTV")
    @Expose
    private String rentMessageTV;
    @SerializedName("genericError")
    @Expose
    private String genericError;
    /**
     * The field name starts with a lowercase k followed by a capital letter, and its accessors at
     * the end of the class follow that spelling as getkDomainAccessError and
     * setkDomainAccessError.
     */
    @SerializedName("kDomainAccessError")
    @Expose
    private String kDomainAccessError;
    /**
     * Another numeric-sounding entry kept as text; Gson stores a JSON number here as its string
     * form, so a value of 5 arrives as "5" and any size comparison needs a parse step, with null
     * possible when the key is absent.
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
     * The Tv variant is its own key, apart from messageSearchHint; nothing here falls back from
     * one to the other, so if only one key is sent the other stays null.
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
    @SerializedName("messageEmailVerficationHeader")
    @Expose
    private String messageEmailVerficationHeader;
    @SerializedName("messageMobileVerficationHeader")
    @Expose
    private String messageMobileVerficationHeader;
    /**
     * The key is spelled "meesagePopupBlock", and the getter and setter use the same spelling; the
     * incoming JSON must match it exactly for the field to be filled.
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
     * The key is spelled "invalidCouponErrir", and its accessors carry the same spelling; Gson
     * fills this field only from an entry with exactly that name.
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
    @Expose
    @SerializedName("userExists")
    private String userExists;
    @Expose
    @SerializedName("usedVoucherCode")
    private String usedVoucherCode;
    @Expose
    @SerializedName("voucherCodeApplied")
    private String voucherCodeApplied;
    @Expose
    @SerializedName("voucherCurrentlyApplied")
    private String voucherCurrentlyApplied;
    @Expose
    @SerializedName("titleBuyBingeModal")
    private String titleBuyBingeModal;
    @Expose
    @SerializedName("titleSignUpModal")
    private String titleSignUpModal;
    @Expose
    @SerializedName("updateIEDescription")
    private String updateIEDescription;
    @Expose
    @SerializedName("updateIETitle")
    private String updateIETitle;
    @Expose
    @SerializedName("unsubscribePG")
    private String unsubscribePG;
    @Expose
    @SerializedName("unsubscribeButtonTextPG")
    private String unsubscribeButtonTextPG;
    @Expose
    @SerializedName("unsubscribePGSuccess")
    private String unsubscribePGSuccess;
    @Expose
    @SerializedName("webLogoutConfirmation")
    private String webLogoutConfirmation;
    /* Signin, signup */
    @Expose
    @SerializedName("signinEmailNotFound")
    private String signinEmailNotFound;
    @Expose
    @SerializedName("signupIAmAbove18Message")
    private String signupIAmAbove18Message;
    @Expose
    @SerializedName("signupIUnderstandTermsAndConditions")
    private String signupIUnderstandTermsAndConditions;
    @Expose
    @SerializedName("underAgeError")
    private String underAgeError;
    /* Smart Tv success */
    @Expose
    @SerializedName("smartTvSuccessPageButtonText")
    private String smartTvSuccessPageButtonText;
    @Expose
    @SerializedName("smartTvSuccessPageMessageText")
    private String smartTvSuccessPageMessageText;
    /**
     * Passed through as-is, like the other entries: any markup in the value is neither escaped nor
     * checked by this model.
     */
    @Expose
    @SerializedName("suportInnerHtml")
    private String suportInnerHtml;
    @Expose
    @SerializedName("unknownErrorItunesPayment")
    private String unknownErrorItunesPayment;
    @Expose
    @SerializedName("unknownErrorItunesPaymentButtonText")
    private String unknownErrorItunesPaymentButtonText;
    @Expose
    @SerializedName("storagePermissionError")
    private String storagePermissionError;
    @Expose
    @SerializedName("termsConditionLazyPayAR")
    private String termsConditionLazyPayAR;
    @Expose
    @SerializedName("termsConditionLazyPayOT")
    private String termsConditionLazyPayOT;
    @Expose
    @SerializedName("subscriptionExists")
    private String subscriptionExists;
    @Expose
    @SerializedName("subscriptionExpired")
    private String subscriptionExpired;
    /**
     * The five subOntimeToAutorenew keys that follow are independent entries with no link between
     * them in this class; a caller showing several of them together should check each for null on
     * its own.
     */
    @Expose
    @SerializedName("subOntimeToAutorenewDeductMsg")
    private String subOntimeToAutorenewDeductMsg;
    @Expose
    @SerializedName("subOntimeToAutorenewDeductPostMsg")
    private String subOntimeToAutorenewDeductPostMsg;
    @Expose
    @SerializedName("subOntimeToAutorenewButtonText")
    private String subOntimeToAutorenewButtonText;
    @Expose
    @SerializedName("subOntimeToAutorenewSuccessMsg")
    private String subOntimeToAutorenewSuccessMsg;
    @Expose
    @SerializedName("subOntimeToAutorenewDeductWarning")
    private String subOntimeToAutorenewDeductWarning;
    /**
     * The today, tomorrow and general expiry texts arrive as three separate keys. This model holds
     * no dates, so nothing here chooses among them; it only stores whichever of the three the JSON
     * supplied.
     */
    @Expose
    @SerializedName("subscriptionExpiresTodayMsg")
    private String subscriptionExpiresTodayMsg;
    @Expose
    @SerializedName("subscriptionExpiresTomorrowMsg")
    private String subscriptionExpiresTomorrowMsg;
    @Expose
    @SerializedName("subscriptionExpiryMsg")
    private String subscriptionExpiryMsg;
    @Expose
    @SerializedName("subscriptionSuccessBrowseThroughMessage")
    private String subscriptionSuccessBrowseThroughMessage;
    /**
     * Same split as the subscription expiry keys above, here as four keys: expired, today,
     * tomorrow and general, each filled independently.
     */
    @Expose
    @SerializedName("tvodExpired")
    private String tvodExpired;
    @Expose
    @SerializedName("tvodExpiresTodayMsg")
    private String tvodExpiresTodayMsg;
    @Expose
    @SerializedName("tvodExpiresTomorrowMsg")
    private String tvodExpiresTomorrowMsg;
    @Expose
    @SerializedName("tvodExpiryMsg")
    private String tvodExpiryMsg;
    @Expose
    @SerializedName("transactionFailed")
    private String transactionFailed;
    @Expose
    @SerializedName("switchMultiplePackMessage")
    private String switchMultiplePackMessage;
    @Expose
    @SerializedName("titleSubscribeModal")
    private String titleSubscribeModal;
    @Expose
    @SerializedName("subscribeNowMessage")
    private String subscribeNowMessage;
    @Expose
    @SerializedName("subscribeNowMessageTV")
    private String subscribeNowMessageTV;
    @Expose
    @SerializedName("switchPackMessage")
    private String switchPackMessage;
    @Expose
    @SerializedName("titleNotificationClearModal")
    private String titleNotificationClearModal;
    @Expose
    @SerializedName("tabDetailPageTitle")
    private String tabDetailPageTitle;
    @Expose
    @SerializedName("tabEpisodeTitle")
    private String tabEpisodeTitle;
    @Expose
    @SerializedName("tabMovieTitle")
    private String tabMovieTitle;
    @Expose
    @SerializedName("tabSeriesTitle")
    private String tabSeriesTitle;

    /**
     * Returns the stored reference as Gson or a setter left it, null when the JSON had no such
     * key; since String is immutable, a caller cannot change the stored value through the returned
     * object.
     */
    public String getAccountActivatedSuccessfully() {
        return accountActivatedSuccessfully;
    }

    public String getAccountActivationRequired() {
        return accountActivationRequired;
    }

    public String getAccountAlreadyActivated() {
        return accountAlreadyActivated;
    }

    public String getAccountNotFoundError() {
        return accountNotFoundError;
    }

    public String getAccountNotFoundErrorTV() {
        return accountNotFoundErrorTV;
    }

    public String getAgeConsentPopupCancel() {
        return ageConsentPopupCancel;
    }

    public String getAgeConsentPopupDescription() {
        return ageConsentPopupDescription;
    }

    public String getAgeConsentPopupDone() {
        return ageConsentPopupDone;
    }

    public String getAgeConsentPopupTitle() {
        return ageConsentPopupTitle;
    }

    public String getAltDescription() {
        return altDescription;
    }

    public String getAppExitMessage() {
        return appExitMessage;
    }

    public String getAttachmentExceededMsg() {
        return attachmentExceededMsg;
    }

    public String getAutoRenewalUPInotSupport() {
        return autoRenewalUPInotSupport;
    }

    public String getAvodFlowAgeConsentErrorMsg() {
        return avodFlowAgeConsentErrorMsg;
    }

    public String getAvodFlowSignupText() {
        return avodFlowSignupText;
    }

    public String getBingeSubscribeLabel() {
        return bingeSubscribeLabel;
    }

    public String getBingeSubscribeMessage() {
        return bingeSubscribeMessage;
    }

    public String getBlockMobileRegistration() {
        return blockMobileRegistration;
    }

    public String getBtsTabTitle() {
        return btsTabTitle;
    }

    public String getButtonAddToFavoritesTv() {
        return buttonAddToFavoritesTv;
    }

    public String getButtonBackToSignIn() {
        return buttonBackToSignIn;
    }

    public String getButtonBingeLater() {
        return buttonBingeLater;
    }

    public String getButtonBingeNow() {
        return buttonBingeNow;
    }

    public String getButtonCancelMultiple() {
        return buttonCancelMultiple;
    }

    public String getButtonCancelUnderlined() {
        return buttonCancelUnderlined;
    }

    public String getButtonClearAllMultiple() {
        return buttonClearAllMultiple;
    }

    public String getButtonClearDevices() {
        return buttonClearDevices;
    }

    public String getButtonClearHistory() {
        return buttonClearHistory;
    }

    public String getButtonClearMultiple() {
        return buttonClearMultiple;
    }

    public String getButtonClearSelectedMultiple() {
        return buttonClearSelectedMultiple;
    }

    public String getButtonConfirmMultiple() {
        return buttonConfirmMultiple;
    }

    public String getButtonConfirmTV() {
        return buttonConfirmTV;
    }

    public String getButtonContactSupport() {
        return buttonContactSupport;
    }

    public String getButtonDeleteMultiple() {
        return buttonDeleteMultiple;
    }

    public String getButtonDetailPageEpisode() {
        return buttonDetailPageEpisode;
    }

    public String getButtonDetailPageMovie() {
        return buttonDetailPageMovie;
    }

    public String getButtonDetailPagePreview() {
        return buttonDetailPagePreview;
    }

    public String getButtonDetailPageTrailer() {
        return buttonDetailPageTrailer;
    }

    public String getButtonDetailPageVideo() {
        return buttonDetailPageVideo;
    }

    public String getButtonDoneMultiple() {
        return buttonDoneMultiple;
    }

    public String getButtonExitApp() {
        return buttonExitApp;
    }

    public String getButtonFAQSendUsAQuestion() {
        return buttonFAQSendUsAQuestion;
    }

    public String getButtonFavoriteAddItem() {
        return buttonFavoriteAddItem;
    }

    public String getButtonFavoriteRemoveItem() {
        return buttonFavoriteRemoveItem;
    }

    public String getButtonForgotPassword() {
        return buttonForgotPassword;
    }

    public String getButtonForgotPasswordBackToHome() {
        return buttonForgotPasswordBackToHome;
    }

    public String getButtonForgotPasswordProceed() {
        return buttonForgotPasswordProceed;
    }

    public String getButtonGoBack() {
        return buttonGoBack;
    }

    public String getButtonGotoDownloads() {
        return buttonGotoDownloads;
    }

    public String getButtonKidsSignInRegister() {
        return buttonKidsSignInRegister;
    }

    public String getButtonLoginTvSignIn() {
        return buttonLoginTvSignIn;
    }

    public String getButtonLogout() {
        return buttonLogout;
    }

    public String getButtonLookupProceed() {
        return buttonLookupProceed;
    }

    public String getButtonMenuSwitchtoKids() {
        return buttonMenuSwitchtoKids;
    }

    public String getButtonMenuSwitchtoKidsMenu() {
        return buttonMenuSwitchtoKidsMenu;
    }

    public String getButtonMenuWelcomeKidsMenu() {
        return buttonMenuWelcomeKidsMenu;
    }

    public String getButtonMobileSignUpContinue() {
        return buttonMobileSignUpContinue;
    }

    public String getButtonMobileSignUpProceed() {
        return buttonMobileSignUpProceed;
    }

    public String getButtonMoreMultiple() {
        return buttonMoreMultiple;
    }

    public String getButtonMultiplePay() {
        return buttonMultiplePay;
    }

    public String getButtonMultipleProceed() {
        return buttonMultipleProceed;
    }

    public String getButtonNoMultiple() {
        return buttonNoMultiple;
    }

    public String getButtonNotificationDeleteAll() {
        return buttonNotificationDeleteAll;
    }

    public String getButtonNotificationDeleteLater() {
        return buttonNotificationDeleteLater;
    }

    public String getButtonOKMultiple() {
        return buttonOKMultiple;
    }

    public String getButtonOffersSendEmail() {
        return buttonOffersSendEmail;
    }

    public String getButtonPaymentProcessingCheckPaymentStatus() {
        return buttonPaymentProcessingCheckPaymentStatus;
    }

    public String getButtonPaymentProcessingStartWatching() {
        return buttonPaymentProcessingStartWatching;
    }

    public String getButtonPaymentPurchase() {
        return buttonPaymentPurchase;
    }

    public String getButtonPaymentSuccessStartWatching() {
        return buttonPaymentSuccessStartWatching;
    }

    public String getButtonPinValidate() {
        return buttonPinValidate;
    }

    public String getButtonPlayerComingUpNext() {
        return buttonPlayerComingUpNext;
    }

    public String getButtonPlayerSignInToWatch() {
        return buttonPlayerSignInToWatch;
    }

    public String getButtonProceedMultiple() {
        return buttonProceedMultiple;
    }

    public String getButtonPurchaseUseNewCard() {
        return buttonPurchaseUseNewCard;
    }

    public String getButtonRemoveCoupon() {
        return buttonRemoveCoupon;
    }

    public String getButtonRemoveFromFavoritesTv() {
        return buttonRemoveFromFavoritesTv;
    }

    public String getButtonRentLater() {
        return buttonRentLater;
    }

    public String getButtonRentNowMultiple() {
        return buttonRentNowMultiple;
    }

    public String getButtonResendLink() {
        return buttonResendLink;
    }

    public String getButtonResetMultiple() {
        return buttonResetMultiple;
    }

    public String getButtonResetPin() {
        return buttonResetPin;
    }

    public String getButtonRestorePurchases() {
        return buttonRestorePurchases;
    }

    public String getButtonRetryMultiple() {
        return buttonRetryMultiple;
    }

    public String getButtonSetNewPassword() {
        return buttonSetNewPassword;
    }

    public String getButtonSetPassword() {
        return buttonSetPassword;
    }

    public String getButtonSettingsCancelOrder() {
        return buttonSettingsCancelOrder;
    }

    public String getButtonSettingsPlaceOrder() {
        return buttonSettingsPlaceOrder;
    }

    public String getButtonSettingsPrivacyPolicy() {
        return buttonSettingsPrivacyPolicy;
    }

    public String getButtonSettingsRateApp() {
        return buttonSettingsRateApp;
    }

    public String getButtonSettingsRenewNow() {
        return buttonSettingsRenewNow;
    }

    public String getButtonSettingsRenewUpgrade() {
        return buttonSettingsRenewUpgrade;
    }

    public String getButtonSettingsShareApp() {
        return buttonSettingsShareApp;
    }

    public String getButtonSettingsTermsConditions() {
        return buttonSettingsTermsConditions;
    }

    public String getButtonSettingsTvAbout() {
        return buttonSettingsTvAbout;
    }

    public String getButtonSettingsTvHelp() {
        return buttonSettingsTvHelp;
    }

    public String getButtonSettingsTvKids() {
        return buttonSettingsTvKids;
    }

    public String getButtonSettingsTvProfile() {
        return buttonSettingsTvProfile;
    }

    public String getButtonSettingsTvSignIn() {
        return buttonSettingsTvSignIn;
    }

    public String getButtonSettingsTvSignOut() {
        return buttonSettingsTvSignOut;
    }

    public String getButtonSettingsTvSubtitle() {
        return buttonSettingsTvSubtitle;
    }

    public String getButtonSettingsUpdate() {
        return buttonSettingsUpdate;
    }

    public String getButtonSettingsViewAllOrders() {
        return buttonSettingsViewAllOrders;
    }

    public String getButtonShareItem() {
        return buttonShareItem;
    }

    public String getButtonShowMoreMultiple() {
        return buttonShowMoreMultiple;
    }

    public String getButtonSignInFacebook() {
        return buttonSignInFacebook;
    }

    public String getButtonSignInMultiple() {
        return buttonSignInMultiple;
    }

    public String getButtonSignInRent() {
        return buttonSignInRent;
    }

    public String getButtonSignInSubmit() {
        return buttonSignInSubmit;
    }

    public String getButtonSignUpMultiple() {
        return buttonSignUpMultiple;
    }

    public String getButtonSigninRent() {
        return buttonSigninRent;
    }

    public String getButtonSkipNowMultiple() {
        return buttonSkipNowMultiple;
    }

    public String getButtonSubmit() {
        return buttonSubmit;
    }

    public String getButtonSubscribeNowMultiple() {
        return buttonSubscribeNowMultiple;
    }

    public String getButtonSubscripitonBuyNow() {
        return buttonSubscripitonBuyNow;
    }

    public String getButtonSwitchMultiplePack() {
        return buttonSwitchMultiplePack;
    }

    public String getButtonSwitchPack() {
        return buttonSwitchPack;
    }

    public String getButtonTourLaunch() {
        return buttonTourLaunch;
    }

    public String getButtonTourLaunchNow() {
        return buttonTourLaunchNow;
    }

    public String getButtonTourStartTheTour() {
        return buttonTourStartTheTour;
    }

    public String getButtonTrailerTv() {
        return buttonTrailerTv;
    }

    public String getButtonUpdateMultiple() {
        return buttonUpdateMultiple;
    }

    public String getButtonVerify() {
        return buttonVerify;
    }

    public String getButtonVerifyMultiple() {
        return buttonVerifyMultiple;
    }

    public String getButtonViewAllMultiple() {
        return buttonViewAllMultiple;
    }

    public String getButtonWatchNowMultiple() {
        return buttonWatchNowMultiple;
    }

    public String getButtonWatchTv() {
        return buttonWatchTv;
    }

    public String getButtonYesMultiple() {
        return buttonYesMultiple;
    }

    public String getCancelledPaymentMessageText1() {
        return cancelledPaymentMessageText1;
    }

    public String getCancelledPaymentMessageText2() {
        return cancelledPaymentMessageText2;
    }

    public String getCancelledPaymentMessageText3() {
        return cancelledPaymentMessageText3;
    }

    /**
     * Returns the value read from the capitalised "Key" entry, or null if the JSON had only a
     * lowercase "key" or none at all.
     */
    public String getKey() {
        return key;
    }

    /**
     * The getters from here to getMessagePlayerConnectingTo are not in alphabetical order like the
     * rest; position in the class affects neither Gson nor callers.
     */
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
     * The lowercase k after "get" keeps the JavaBeans property name equal to the field:
     * decapitalising "kDomainAccessError" leaves it unchanged, whereas "KDomainAccessError" would
     * stay capitalised because its first two letters are both uppercase.
     */
    public String getkDomainAccessError() {
        return kDomainAccessError;
    }

    /**
     * Overwrites the field with no check; passing null clears it. With Gson's default settings a
     * null field is left out when the object is written back to JSON, so clearing a value removes
     * its key from the output. Fields are neither volatile nor guarded, so a change made on one
     * thread needs outside synchronisation before another thread can be sure to see it.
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

    public void setButtonClearDevices(String buttonClearDevices) {
        this.buttonClearDevices = buttonClearDevices;
    }

    public void setButtonClearHistory(String buttonClearHistory) {
        this.buttonClearHistory = buttonClearHistory;
    }

    public void setButtonClearMultiple(String buttonClearMultiple) {
        this.buttonClearMultiple = buttonClearMultiple;
    }

    public void setButtonClearSelectedMultiple(String buttonClearSelectedMultiple) {
        this.buttonClearSelectedMultiple = buttonClearSelectedMultiple;
    }

    public void setButtonConfirmMultiple(String buttonConfirmMultiple) {
        this.buttonConfirmMultiple = buttonConfirmMultiple;
    }

    public void setButtonConfirmTV(String buttonConfirmTV) {
        this.buttonConfirmTV = buttonConfirmTV;
    }

    public void setButtonContactSupport(String buttonContactSupport) {
        this.buttonContactSupport = buttonContactSupport;
    }

    public void setButtonDeleteMultiple(String buttonDeleteMultiple) {
        this.buttonDeleteMultiple = buttonDeleteMultiple;
    }

    public void setButtonDetailPageEpisode(String buttonDetailPageEpisode) {
        this.buttonDetailPageEpisode = buttonDetailPageEpisode;
    }

    public void setButtonDetailPageMovie(String buttonDetailPageMovie) {
        this.buttonDetailPageMovie = buttonDetailPageMovie;
    }

    public void setButtonDetailPagePreview(String buttonDetailPagePreview) {
        this.buttonDetailPagePreview = buttonDetailPagePreview;
    }

    public void setButtonDetailPageTrailer(String buttonDetailPageTrailer) {
        this.buttonDetailPageTrailer = buttonDetailPageTrailer;
    }

    public void setButtonDetailPageVideo(String buttonDetailPageVideo) {
        this.buttonDetailPageVideo = buttonDetailPageVideo;
    }

    public void setButtonDoneMultiple(String buttonDoneMultiple) {
        this.buttonDoneMultiple = buttonDoneMultiple;
    }

    public void setButtonExitApp(String buttonExitApp) {
        this.buttonExitApp = buttonExitApp;
    }

    public void setButtonFAQSendUsAQuestion(String buttonFAQSendUsAQuestion) {
        this.buttonFAQSendUsAQuestion = buttonFAQSendUsAQuestion;
    }

    public void setButtonFavoriteAddItem(String buttonFavoriteAddItem) {
        this.buttonFavoriteAddItem = buttonFavoriteAddItem;
    }

    public void setButtonFavoriteRemoveItem(String buttonFavoriteRemoveItem) {
        this.buttonFavoriteRemoveItem = buttonFavoriteRemoveItem;
    }

    public void setButtonForgotPassword(String buttonForgotPassword) {
        this.buttonForgotPassword = buttonForgotPassword;
    }

    public void setButtonForgotPasswordBackToHome(String buttonForgotPasswordBackToHome) {
        this.buttonForgotPasswordBackToHome = buttonForgotPasswordBackToHome;
    }

    public void setButtonForgotPasswordProceed(String buttonForgotPasswordProceed) {
        this.buttonForgotPasswordProceed = buttonForgotPasswordProceed;
    }

    public void setButtonGoBack(String buttonGoBack) {
        this.buttonGoBack = buttonGoBack;
    }

    public void setButtonGotoDownloads(String buttonGotoDownloads) {
        this.buttonGotoDownloads = buttonGotoDownloads;
    }

    public void setButtonKidsSignInRegister(String buttonKidsSignInRegister) {
        this.buttonKidsSignInRegister = buttonKidsSignInRegister;
    }

    public void setButtonLoginTvSignIn(String buttonLoginTvSignIn) {
        this.buttonLoginTvSignIn = buttonLoginTvSignIn;
    }

    public void setButtonLogout(String buttonLogout) {
        this.buttonLogout = buttonLogout;
    }

    public void setButtonLookupProceed(String buttonLookupProceed) {
        this.buttonLookupProceed = buttonLookupProceed;
    }

    public void setButtonMenuSwitchtoKids(String buttonMenuSwitchtoKids) {
        this.buttonMenuSwitchtoKids = buttonMenuSwitchtoKids;
    }

    public void setButtonMenuSwitchtoKidsMenu(String buttonMenuSwitchtoKidsMenu) {
        this.buttonMenuSwitchtoKidsMenu = buttonMenuSwitchtoKidsMenu;
    }

    public void setButtonMenuWelcomeKidsMenu(String buttonMenuWelcomeKidsMenu) {
        this.buttonMenuWelcomeKidsMenu = buttonMenuWelcomeKidsMenu;
    }

    public void setButtonMobileSignUpContinue(String buttonMobileSignUpContinue) {
        this.buttonMobileSignUpContinue = buttonMobileSignUpContinue;
    }

    public void setButtonMobileSignUpProceed(String buttonMobileSignUpProceed) {
        this.buttonMobileSignUpProceed = buttonMobileSignUpProceed;
    }

    public void setButtonMoreMultiple(String buttonMoreMultiple) {
        this.buttonMoreMultiple = buttonMoreMultiple;
    }

    public void setButtonMultiplePay(String buttonMultiplePay) {
        this.buttonMultiplePay = buttonMultiplePay;
    }

    public void setButtonMultipleProceed(String buttonMultipleProceed) {
        this.buttonMultipleProceed = buttonMultipleProceed;
    }

    public void setButtonNoMultiple(String buttonNoMultiple) {
        this.buttonNoMultiple = buttonNoMultiple;
    }

    public void setButtonNotificationDeleteAll(String buttonNotificationDeleteAll) {
        this.buttonNotificationDeleteAll = buttonNotificationDeleteAll;
    }

    public void setButtonNotificationDeleteLater(String buttonNotificationDeleteLater) {
        this.buttonNotificationDeleteLater = buttonNotificationDeleteLater;
    }

    public void setButtonOKMultiple(String buttonOKMultiple) {
        this.buttonOKMultiple = buttonOKMultiple;
    }

    public void setButtonOffersSendEmail(String buttonOffersSendEmail) {
        this.buttonOffersSendEmail = buttonOffersSendEmail;
    }

    public void setButtonPaymentProcessingCheckPaymentStatus(String buttonPaymentProcessingCheckPaymentStatus) {
        this.buttonPaymentProcessingCheckPaymentStatus = buttonPaymentProcessingCheckPaymentStatus;
    }

    public void setButtonPaymentProcessingStartWatching(String buttonPaymentProcessingStartWatching) {
        this.buttonPaymentProcessingStartWatching = buttonPaymentProcessingStartWatching;
    }

    public void setButtonPaymentPurchase(String buttonPaymentPurchase) {
        this.buttonPaymentPurchase = buttonPaymentPurchase;
    }

    public void setButtonPaymentSuccessStartWatching(String buttonPaymentSuccessStartWatching) {
        this.buttonPaymentSuccessStartWatching = buttonPaymentSuccessStartWatching;
    }

    public void setButtonPinValidate(String buttonPinValidate) {
        this.buttonPinValidate = buttonPinValidate;
    }

    public void setButtonPlayerComingUpNext(String buttonPlayerComingUpNext) {
        this.buttonPlayerComingUpNext = buttonPlayerComingUpNext;
    }

    public void setButtonPlayerSignInToWatch(String buttonPlayerSignInToWatch) {
        this.buttonPlayerSignInToWatch = buttonPlayerSignInToWatch;
    }

    public void setButtonProceedMultiple(String buttonProceedMultiple) {
        this.buttonProceedMultiple = buttonProceedMultiple;
    }

    public void setButtonPurchaseUseNewCard(String buttonPurchaseUseNewCard) {
        this.buttonPurchaseUseNewCard = buttonPurchaseUseNewCard;
    }

    public void setButtonRemoveCoupon(String buttonRemoveCoupon) {
        this.buttonRemoveCoupon = buttonRemoveCoupon;
    }

    public void setButtonRemoveFromFavoritesTv(String buttonRemoveFromFavoritesTv) {
        this.buttonRemoveFromFavoritesTv = buttonRemoveFromFavoritesTv;
    }

    public void setButtonRentLater(String buttonRentLater) {
        this.buttonRentLater = buttonRentLater;
    }

    public void setButtonRentNowMultiple(String buttonRentNowMultiple) {
        this.buttonRentNowMultiple = buttonRentNowMultiple;
    }

    public void setButtonResendLink(String buttonResendLink) {
        this.buttonResendLink = buttonResendLink;
    }

    public void setButtonResetMultiple(String buttonResetMultiple) {
        this.buttonResetMultiple = buttonResetMultiple;
    }

    public void setButtonResetPin(String buttonResetPin) {
        this.buttonResetPin = buttonResetPin;
    }

    public void setButtonRestorePurchases(String buttonRestorePurchases) {
        this.buttonRestorePurchases = buttonRestorePurchases;
    }

    public void setButtonRetryMultiple(String buttonRetryMultiple) {
        this.buttonRetryMultiple = buttonRetryMultiple;
    }

    public void setButtonSetNewPassword(String buttonSetNewPassword) {
        this.buttonSetNewPassword = buttonSetNewPassword;
    }

    public void setButtonSetPassword(String buttonSetPassword) {
        this.buttonSetPassword = buttonSetPassword;
    }

    public void setButtonSettingsCancelOrder(String buttonSettingsCancelOrder) {
        this.buttonSettingsCancelOrder = buttonSettingsCancelOrder;
    }

    public void setButtonSettingsPlaceOrder(String buttonSettingsPlaceOrder) {
        this.buttonSettingsPlaceOrder = buttonSettingsPlaceOrder;
    }

    public void setButtonSettingsPrivacyPolicy(String buttonSettingsPrivacyPolicy) {
        this.buttonSettingsPrivacyPolicy = buttonSettingsPrivacyPolicy;
    }

    public void setButtonSettingsRateApp(String buttonSettingsRateApp) {
        this.buttonSettingsRateApp = buttonSettingsRateApp;
    }

    public void setButtonSettingsRenewNow(String buttonSettingsRenewNow) {
        this.buttonSettingsRenewNow = buttonSettingsRenewNow;
    }

    public void setButtonSettingsRenewUpgrade(String buttonSettingsRenewUpgrade) {
        this.buttonSettingsRenewUpgrade = buttonSettingsRenewUpgrade;
    }

    public void setButtonSettingsShareApp(String buttonSettingsShareApp) {
        this.buttonSettingsShareApp = buttonSettingsShareApp;
    }

    public void setButtonSettingsTermsConditions(String buttonSettingsTermsConditions) {
        this.buttonSettingsTermsConditions = buttonSettingsTermsConditions;
    }

    public void setButtonSettingsTvAbout(String buttonSettingsTvAbout) {
        this.buttonSettingsTvAbout = buttonSettingsTvAbout;
    }

    public void setButtonSettingsTvHelp(String buttonSettingsTvHelp) {
        this.buttonSettingsTvHelp = buttonSettingsTvHelp;
    }

    public void setButtonSettingsTvKids(String buttonSettingsTvKids) {
        this.buttonSettingsTvKids = buttonSettingsTvKids;
    }

    public void setButtonSettingsTvProfile(String buttonSettingsTvProfile) {
        this.buttonSettingsTvProfile = buttonSettingsTvProfile;
    }

    public void setButtonSettingsTvSignIn(String buttonSettingsTvSignIn) {
        this.buttonSettingsTvSignIn = buttonSettingsTvSignIn;
    }

    public void setButtonSettingsTvSignOut(String buttonSettingsTvSignOut) {
        this.buttonSettingsTvSignOut = buttonSettingsTvSignOut;
    }

    public void setButtonSettingsTvSubtitle(String buttonSettingsTvSubtitle) {
        this.buttonSettingsTvSubtitle = buttonSettingsTvSubtitle;
    }

    public void setButtonSettingsUpdate(String buttonSettingsUpdate) {
        this.buttonSettingsUpdate = buttonSettingsUpdate;
    }

    public void setButtonSettingsViewAllOrders(String buttonSettingsViewAllOrders) {
        this.buttonSettingsViewAllOrders = buttonSettingsViewAllOrders;
    }

    public void setButtonShareItem(String buttonShareItem) {
        this.buttonShareItem = buttonShareItem;
    }

    public void setButtonShowMoreMultiple(String buttonShowMoreMultiple) {
        this.buttonShowMoreMultiple = buttonShowMoreMultiple;
    }

    public void setButtonSignInFacebook(String buttonSignInFacebook) {
        this.buttonSignInFacebook = buttonSignInFacebook;
    }

    public void setButtonSignInMultiple(String buttonSignInMultiple) {
        this.buttonSignInMultiple = buttonSignInMultiple;
    }

    public void setButtonSignInRent(String buttonSignInRent) {
        this.buttonSignInRent = buttonSignInRent;
    }

    public void setButtonSignInSubmit(String buttonSignInSubmit) {
        this.buttonSignInSubmit = buttonSignInSubmit;
    }

    public void setButtonSignUpMultiple(String buttonSignUpMultiple) {
        this.buttonSignUpMultiple = buttonSignUpMultiple;
    }

    public void setButtonSigninRent(String buttonSigninRent) {
        this.buttonSigninRent = buttonSigninRent;
    }

    public void setButtonSkipNowMultiple(String buttonSkipNowMultiple) {
        this.buttonSkipNowMultiple = buttonSkipNowMultiple;
    }

    public void setButtonSubmit(String buttonSubmit) {
        this.buttonSubmit = buttonSubmit;
    }

    public void setButtonSubscribeNowMultiple(String buttonSubscribeNowMultiple) {
        this.buttonSubscribeNowMultiple = buttonSubscribeNowMultiple;
    }

    public void setButtonSubscripitonBuyNow(String buttonSubscripitonBuyNow) {
        this.buttonSubscripitonBuyNow = buttonSubscripitonBuyNow;
    }

    public void setButtonSwitchMultiplePack(String buttonSwitchMultiplePack) {
        this.buttonSwitchMultiplePack = buttonSwitchMultiplePack;
    }

    public void setButtonSwitchPack(String buttonSwitchPack) {
        this.buttonSwitchPack = buttonSwitchPack;
    }

    public void setButtonTourLaunch(String buttonTourLaunch) {
        this.buttonTourLaunch = buttonTourLaunch;
    }

    public void setButtonTourLaunchNow(String buttonTourLaunchNow) {
        this.buttonTourLaunchNow = buttonTourLaunchNow;
    }

    public void setButtonTourStartTheTour(String buttonTourStartTheTour) {
        this.buttonTourStartTheTour = buttonTourStartTheTour;
    }

    public void setButtonTrailerTv(String buttonTrailerTv) {
        this.buttonTrailerTv = buttonTrailerTv;
    }

    public void setButtonUpdateMultiple(String buttonUpdateMultiple) {
        this.buttonUpdateMultiple = buttonUpdateMultiple;
    }

    public void setButtonVerify(String buttonVerify) {
        this.buttonVerify = buttonVerify;
    }

    public void setButtonVerifyMultiple(String buttonVerifyMultiple) {
        this.buttonVerifyMultiple = buttonVerifyMultiple;
    }

    public void setButtonViewAllMultiple(String buttonViewAllMultiple) {
        this.buttonViewAllMultiple = buttonViewAllMultiple;
    }

    public void setButtonWatchNowMultiple(String buttonWatchNowMultiple) {
        this.buttonWatchNowMultiple = buttonWatchNowMultiple;
    }

    public void setButtonWatchTv(String buttonWatchTv) {
        this.buttonWatchTv = buttonWatchTv;
    }

    public void setButtonYesMultiple(String buttonYesMultiple) {
        this.buttonYesMultiple = buttonYesMultiple;
    }

    public void setCancelledPaymentMessageText1(String cancelledPaymentMessageText1) {
        this.cancelledPaymentMessageText1 = cancelledPaymentMessageText1;
    }

    public void setCancelledPaymentMessageText2(String cancelledPaymentMessageText2) {
        this.cancelledPaymentMessageText2 = cancelledPaymentMessageText2;
    }

    public void setCancelledPaymentMessageText3(String cancelledPaymentMessageText3) {
        this.cancelledPaymentMessageText3 = cancelledPaymentMessageText3;
    }

    public void setCancelledSubscriptionPopup(String cancelledSubscriptionPopup) {
        this.cancelledSubscriptionPopup = cancelledSubscriptionPopup;
    }

    public void setChromeCastConnectionError(String chromeCastConnectionError) {
        this.chromeCastConnectionError = chromeCastConnectionError;
    }

    public void setClearAllConfirmation(String clearAllConfirmation) {
        this.clearAllConfirmation = clearAllConfirmation;
    }

    public void setClearContinousWatchingHistory(String clearContinousWatchingHistory) {
        this.clearContinousWatchingHistory = clearContinousWatchingHistory;
    }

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

    /**
     * A value set here is written back out under "Key", not "key", when this object is serialized
     * with Gson.
     */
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

    public void setMessageDownloadCompleteNotification(String messageDownloadCompleteNotification) {
        this.messageDownloadCompleteNotification = messageDownloadCompleteNotification;
    }

    public void setMessageDownloadPausedNotification(String messageDownloadPausedNotification) {
        this.messageDownloadPausedNotification = messageDownloadPausedNotification;
    }

    public void setMessageDownloadTicketCallFailed(String messageDownloadTicketCallFailed) {
        this.messageDownloadTicketCallFailed = messageDownloadTicketCallFailed;
    }

    public void setMessageDownloadingNotification(String messageDownloadingNotification) {
        this.messageDownloadingNotification = messageDownloadingNotification;
    }

    public void setMessageEmailMobileEmptyError(String messageEmailMobileEmptyError) {
        this.messageEmailMobileEmptyError = messageEmailMobileEmptyError;
    }

    public void setMessageEmailValidationError(String messageEmailValidationError) {
        this.messageEmailValidationError = messageEmailValidationError;
    }

    public void setMessageEmailVerficationHeader(String messageEmailVerficationHeader) {
        this.messageEmailVerficationHeader = messageEmailVerficationHeader;
    }

    public void setMessageEmailVerificationLinkSent(String messageEmailVerificationLinkSent) {
        this.messageEmailVerificationLinkSent = messageEmailVerificationLinkSent;
    }

    public void setMessageEnterAllFields(String messageEnterAllFields) {
        this.messageEnterAllFields = messageEnterAllFields;
    }

    public void setMessageEnterEmailHint(String messageEnterEmailHint) {
        this.messageEnterEmailHint = messageEnterEmailHint;
    }

    public void setMessageEnterMobileHint(String messageEnterMobileHint) {
        this.messageEnterMobileHint = messageEnterMobileHint;
    }

    public void setMessageFAQChooseEmailClient(String messageFAQChooseEmailClient) {
        this.messageFAQChooseEmailClient = messageFAQChooseEmailClient;
    }

    public void setMessageFAQNoEmailClient(String messageFAQNoEmailClient) {
        this.messageFAQNoEmailClient = messageFAQNoEmailClient;
    }

    public void setMessageFAQSelectQueryType(String messageFAQSelectQueryType) {
        this.messageFAQSelectQueryType = messageFAQSelectQueryType;
    }

    public void setMessageFAQSelectScreenshot(String messageFAQSelectScreenshot) {
        this.messageFAQSelectScreenshot = messageFAQSelectScreenshot;
    }

    public void setMessageFAQSuccess(String messageFAQSuccess) {
        this.messageFAQSuccess = messageFAQSuccess;
    }

    public void setMessageFAQWriteAQuestion(String messageFAQWriteAQuestion) {
        this.messageFAQWriteAQuestion = messageFAQWriteAQuestion;
    }

    public void setMessageFail(String messageFail) {
        this.messageFail = messageFail;
    }

    public void setMessageGoogleSessionExpired(String messageGoogleSessionExpired) {
        this.messageGoogleSessionExpired = messageGoogleSessionExpired;
    }

    public void setMessageIncorrectOtp(String messageIncorrectOtp) {
        this.messageIncorrectOtp = messageIncorrectOtp;
    }

    public void setMessageInvalidDateFormat(String messageInvalidDateFormat) {
        this.messageInvalidDateFormat = messageInvalidDateFormat;
    }

    public void setMessageInvalidMonth(String messageInvalidMonth) {
        this.messageInvalidMonth = messageInvalidMonth;
    }

    public void setMessageLazyPayPopUpHeader(String messageLazyPayPopUpHeader) {
        this.messageLazyPayPopUpHeader = messageLazyPayPopUpHeader;
    }

    public void setMessageLinkEmailHint(String messageLinkEmailHint) {
        this.messageLinkEmailHint = messageLinkEmailHint;
    }

    public void setMessageLinkMobileHint(String messageLinkMobileHint) {
        this.messageLinkMobileHint = messageLinkMobileHint;
    }

    public void setMessageLinkSentHeader(String messageLinkSentHeader) {
        this.messageLinkSentHeader = messageLinkSentHeader;
    }

    public void setMessageLoginTvHintEmail(String messageLoginTvHintEmail) {
        this.messageLoginTvHintEmail = messageLoginTvHintEmail;
    }

    public void setMessageLoginTvHintPassword(String messageLoginTvHintPassword) {
        this.messageLoginTvHintPassword = messageLoginTvHintPassword;
    }

    public void setMessageLpMobileValidationError(String messageLpMobileValidationError) {
        this.messageLpMobileValidationError = messageLpMobileValidationError;
    }

    public void setMessageMergeAccountConfirmation(String messageMergeAccountConfirmation) {
        this.messageMergeAccountConfirmation = messageMergeAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountConfirmation(String messageMergeAnotherAccountConfirmation) {
        this.messageMergeAnotherAccountConfirmation = messageMergeAnotherAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountError(String messageMergeAnotherAccountError) {
        this.messageMergeAnotherAccountError = messageMergeAnotherAccountError;
    }

    public void setMessageMobileValidationError(String messageMobileValidationError) {
        this.messageMobileValidationError = messageMobileValidationError;
    }

    public void setMessageMobileVerficationHeader(String messageMobileVerficationHeader) {
        this.messageMobileVerficationHeader = messageMobileVerficationHeader;
    }

    public void setMessageNeedHelp(String messageNeedHelp) {
        this.messageNeedHelp = messageNeedHelp;
    }

    public void setMessageNoPaymentOption(String messageNoPaymentOption) {
        this.messageNoPaymentOption = messageNoPaymentOption;
    }

    public void setMessageOTPResend(String messageOTPResend) {
        this.messageOTPResend = messageOTPResend;
    }

    public void setMessageOTPValidationError(String messageOTPValidationError) {
        this.messageOTPValidationError = messageOTPValidationError;
    }

    public void setMessageOffersCopyAndRedirect(String messageOffersCopyAndRedirect) {
        this.messageOffersCopyAndRedirect = messageOffersCopyAndRedirect;
    }

    public void setMessageOffersCopyText(String messageOffersCopyText) {
        this.messageOffersCopyText = messageOffersCopyText;
    }

    public void setMessageOffersDownloadApp(String messageOffersDownloadApp) {
        this.messageOffersDownloadApp = messageOffersDownloadApp;
    }

    public void setMessageOffersEmailLimitReached(String messageOffersEmailLimitReached) {
        this.messageOffersEmailLimitReached = messageOffersEmailLimitReached;
    }

    public void setMessageOffersEmailSent(String messageOffersEmailSent) {
        this.messageOffersEmailSent = messageOffersEmailSent;
    }

    public void setMessageOffersErrorListHeader(String messageOffersErrorListHeader) {
        this.messageOffersErrorListHeader = messageOffersErrorListHeader;
    }

    public void setMessageOffersListHeader(String messageOffersListHeader) {
        this.messageOffersListHeader = messageOffersListHeader;
    }

    public void setMessageOffersNoListHeader(String messageOffersNoListHeader) {
        this.messageOffersNoListHeader = messageOffersNoListHeader;
    }

    public void setMessageOffersNoListSubHeader(String messageOffersNoListSubHeader) {
        this.messageOffersNoListSubHeader = messageOffersNoListSubHeader;
    }

    public void setMessageOffersReadMoreText(String messageOffersReadMoreText) {
        this.messageOffersReadMoreText = messageOffersReadMoreText;
    }

    public void setMessageOffersShareEmailText(String messageOffersShareEmailText) {
        this.messageOffersShareEmailText = messageOffersShareEmailText;
    }

    public void setMessageOffersSigninHeader(String messageOffersSigninHeader) {
        this.messageOffersSigninHeader = messageOffersSigninHeader;
    }

    public void setMessageOffersTNCText(String messageOffersTNCText) {
        this.messageOffersTNCText = messageOffersTNCText;
    }

    public void setMessageOtpResendLimitReached(String messageOtpResendLimitReached) {
        this.messageOtpResendLimitReached = messageOtpResendLimitReached;
    }

    public void setMessagePayOtherPaymentMode(String messagePayOtherPaymentMode) {
        this.messagePayOtherPaymentMode = messagePayOtherPaymentMode;
    }

    public void setMessagePaymentFailedHeading(String messagePaymentFailedHeading) {
        this.messagePaymentFailedHeading = messagePaymentFailedHeading;
    }

    public void setMessagePaymentForAMonthlySubscription(String messagePaymentForAMonthlySubscription) {
        this.messagePaymentForAMonthlySubscription = messagePaymentForAMonthlySubscription;
    }

    public void setMessagePaymentGatewayDelinkAccount(String messagePaymentGatewayDelinkAccount) {
        this.messagePaymentGatewayDelinkAccount = messagePaymentGatewayDelinkAccount;
    }

    public void setMessagePaymentGatewayLinkAccount(String messagePaymentGatewayLinkAccount) {
        this.messagePaymentGatewayLinkAccount = messagePaymentGatewayLinkAccount;
    }

    public void setMessagePaymentNoBanksFound(String messagePaymentNoBanksFound) {
        this.messagePaymentNoBanksFound = messagePaymentNoBanksFound;
    }

    public void setMessagePaymentProcessingBody(String messagePaymentProcessingBody) {
        this.messagePaymentProcessingBody = messagePaymentProcessingBody;
    }

    public void setMessagePaymentProcessingHeading(String messagePaymentProcessingHeading) {
        this.messagePaymentProcessingHeading = messagePaymentProcessingHeading;
    }

    public void setMessagePaymentSaveCard(String messagePaymentSaveCard) {
        this.messagePaymentSaveCard = messagePaymentSaveCard;
    }

    public void setMessagePaymentSearchBanks(String messagePaymentSearchBanks) {
        this.messagePaymentSearchBanks = messagePaymentSearchBanks;
    }

    public void setMessagePaymentSuccess(String messagePaymentSuccess) {
        this.messagePaymentSuccess = messagePaymentSuccess;
    }

    public void setMessagePaymentSuccessHeading(String messagePaymentSuccessHeading) {
        this.messagePaymentSuccessHeading = messagePaymentSuccessHeading;
    }

    public void setMessagePaymentSystemsDown(String messagePaymentSystemsDown) {
        this.messagePaymentSystemsDown = messagePaymentSystemsDown;
    }

    public void setMessagePinMinLengthError(String messagePinMinLengthError) {
        this.messagePinMinLengthError = messagePinMinLengthError;
    }

    public void setMessagePinNotMatch(String messagePinNotMatch) {
        this.messagePinNotMatch = messagePinNotMatch;
    }

    public void setMessagePlayerCastinOn(String messagePlayerCastinOn) {
        this.messagePlayerCastinOn = messagePlayerCastinOn;
    }

    public void setMessagePlayerConnectingTo(String messagePlayerConnectingTo) {
        this.messagePlayerConnectingTo = messagePlayerConnectingTo;
    }

    public void setMessagePostSignUpWelcomeDescription(String messagePostSignUpWelcomeDescription) {
        this.messagePostSignUpWelcomeDescription = messagePostSignUpWelcomeDescription;
    }

    public void setMessagePostSignUpWelcomeMessage(String messagePostSignUpWelcomeMessage) {
        this.messagePostSignUpWelcomeMessage = messagePostSignUpWelcomeMessage;
    }

    public void setMessagePostSignUpWelcomeTitle(String messagePostSignUpWelcomeTitle) {
        this.messagePostSignUpWelcomeTitle = messagePostSignUpWelcomeTitle;
    }

    public void setMessageProductNotAvailable(String messageProductNotAvailable) {
        this.messageProductNotAvailable = messageProductNotAvailable;
    }

    public void setMessageRateAppError(String messageRateAppError) {
        this.messageRateAppError = messageRateAppError;
    }

    public void setMessageSearchHint(String messageSearchHint) {
        this.messageSearchHint = messageSearchHint;
    }

    public void setMessageSearchHintTv(String messageSearchHintTv) {
        this.messageSearchHintTv = messageSearchHintTv;
    }

    public void setMessageSearchedCountryCodeNotFoundError(String messageSearchedCountryCodeNotFoundError) {
        this.messageSearchedCountryCodeNotFoundError = messageSearchedCountryCodeNotFoundError;
    }

    public void setMessageSettingLogOutSuccessful(String messageSettingLogOutSuccessful) {
        this.messageSettingLogOutSuccessful = messageSettingLogOutSuccessful;
    }

    public void setMessageShare(String messageShare) {
        this.messageShare = messageShare;
    }

    public void setMessageShareAppFailedError(String messageShareAppFailedError) {
        this.messageShareAppFailedError = messageShareAppFailedError;
    }

    public void setMessageShareAppUrlMissingError(String messageShareAppUrlMissingError) {
        this.messageShareAppUrlMissingError = messageShareAppUrlMissingError;
    }

    public void setMessageSignInDontHaveAccount(String messageSignInDontHaveAccount) {
        this.messageSignInDontHaveAccount = messageSignInDontHaveAccount;
    }

    public void setMessageSignInErrorEmailPasswordRequired(String messageSignInErrorEmailPasswordRequired) {
        this.messageSignInErrorEmailPasswordRequired = messageSignInErrorEmailPasswordRequired;
    }

    public void setMessageSignInFBLoginCancelled(String messageSignInFBLoginCancelled) {
        this.messageSignInFBLoginCancelled = messageSignInFBLoginCancelled;
    }

    public void setMessageSignInWithSocialAccount(String messageSignInWithSocialAccount) {
        this.messageSignInWithSocialAccount = messageSignInWithSocialAccount;
    }

    public void setMessageSignUpConfirmPasswordError(String messageSignUpConfirmPasswordError) {
        this.messageSignUpConfirmPasswordError = messageSignUpConfirmPasswordError;
    }

    public void setMessageSignUpConsent(String messageSignUpConsent) {
        this.messageSignUpConsent = messageSignUpConsent;
    }

    public void setMessageSignUpCountryCodeError(String messageSignUpCountryCodeError) {
        this.messageSignUpCountryCodeError = messageSignUpCountryCodeError;
    }

    public void setMessageSignUpMobileNumberValidationError(String messageSignUpMobileNumberValidationError) {
        this.messageSignUpMobileNumberValidationError = messageSignUpMobileNumberValidationError;
    }

    public void setMessageSignUpMustBe18PlusToSignin(String messageSignUpMustBe18PlusToSignin) {
        this.messageSignUpMustBe18PlusToSignin = messageSignUpMustBe18PlusToSignin;
    }

    public void setMessageSignUpPasswordError(String messageSignUpPasswordError) {
        this.messageSignUpPasswordError = messageSignUpPasswordError;
    }

    public void setMessageSignUpPasswordExceedLimitError(String messageSignUpPasswordExceedLimitError) {
        this.messageSignUpPasswordExceedLimitError = messageSignUpPasswordExceedLimitError;
    }

    public void setMessageSignUpPasswordWeakError(String messageSignUpPasswordWeakError) {
        this.messageSignUpPasswordWeakError = messageSignUpPasswordWeakError;
    }

    public void setMessageSignUpStateError(String messageSignUpStateError) {
        this.messageSignUpStateError = messageSignUpStateError;
    }

    public void setMessageSignUpStateUpdateError(String messageSignUpStateUpdateError) {
        this.messageSignUpStateUpdateError = messageSignUpStateUpdateError;
    }

    public void setMessageSignUpValidEmailError(String messageSignUpValidEmailError) {
        this.messageSignUpValidEmailError = messageSignUpValidEmailError;
    }

    public void setMessageSignupAcceptTermsError(String messageSignupAcceptTermsError) {
        this.messageSignupAcceptTermsError = messageSignupAcceptTermsError;
    }

    public void setMessageSignupDOBError(String messageSignupDOBError) {
        this.messageSignupDOBError = messageSignupDOBError;
    }

    public void setMessageSignupEmailError(String messageSignupEmailError) {
        this.messageSignupEmailError = messageSignupEmailError;
    }

    public void setMessageSignupFirstNameError(String messageSignupFirstNameError) {
        this.messageSignupFirstNameError = messageSignupFirstNameError;
    }

    public void setMessageSignupLastNameError(String messageSignupLastNameError) {
        this.messageSignupLastNameError = messageSignupLastNameError;
    }

    public void setMessageStateUpdateTitle(String messageStateUpdateTitle) {
        this.messageStateUpdateTitle = messageStateUpdateTitle;
    }

    public void setMessageSubscribed(String messageSubscribed) {
        this.messageSubscribed = messageSubscribed;
    }

    public void setMessageSubscriptionEnterPaymentDetails(String messageSubscriptionEnterPaymentDetails) {
        this.messageSubscriptionEnterPaymentDetails = messageSubscriptionEnterPaymentDetails;
    }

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
     * Named to match getkDomainAccessError; a value set here is written under the
     * "kDomainAccessError" key when the object is serialized.
     */
    public void setkDomainAccessError(String kDomainAccessError) {
        this.kDomainAccessError = kDomainAccessError;
    }
}
