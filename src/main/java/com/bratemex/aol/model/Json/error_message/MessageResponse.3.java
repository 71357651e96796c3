package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message and label texts, read from JSON by Gson.
 */
public class MessageResponse {

    @Expose
    @SerializedName("buttonContactSupport")
    private String buttonContactSupport;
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
    @SerializedName("altDescription")
    private String altDescription;
    @Expose
    @SerializedName("buttonBackToSignIn")
    private String buttonBackToSignIn;
    @Expose
    @SerializedName("accountActivatedSuccessfully")
    private String accountActivatedSuccessfully;
    @Expose
    @SerializedName("accountActivationRequired")
    private String accountActivationRequired;
    @Expose
    @SerializedName("accountAlreadyActivated")
    private String accountAlreadyActivated;
    @Expose
    @SerializedName("accountNotFoundError")
    private String accountNotFoundError;
    @Expose
    @SerializedName("accountNotFoundErrorTV")
    private String accountNotFoundErrorTV;
    @Expose
    @SerializedName("appExitMessage")
    private String appExitMessage;
    @Expose
    @SerializedName("attachmentExceededMsg")
    private String attachmentExceededMsg;
    @Expose
    @SerializedName("autoRenewalUPInotSupport")
    private String autoRenewalUPInotSupport;
    @Expose
    @SerializedName("avodFlowAgeConsentErrorMsg")
    private String avodFlowAgeConsentErrorMsg;
    @Expose
    @SerializedName("avodFlowSignupText")
    private String avodFlowSignupText;
    @Expose
    @SerializedName("blockMobileRegistration")
    private String blockMobileRegistration;
    @Expose
    @SerializedName("buttonBingeLater")
    private String buttonBingeLater;
    @Expose
    @SerializedName("buttonBingeNow")
    private String buttonBingeNow;
    @Expose
    @SerializedName("buttonCancelMultiple")
    private String buttonCancelMultiple;
    @Expose
    @SerializedName("buttonCancelUnderlined")
    private String buttonCancelUnderlined;
    @Expose
    @SerializedName("buttonClearAllMultiple")
    private String buttonClearAllMultiple;
    @Expose
    @SerializedName("buttonClearDevices")
    private String buttonClearDevices;
    @Expose
    @SerializedName("buttonClearHistory")
    private String buttonClearHistory;
    @Expose
    @SerializedName("buttonClearMultiple")
    private String buttonClearMultiple;
    @Expose
    @SerializedName("buttonClearSelectedMultiple")
    private String buttonClearSelectedMultiple;
    @Expose
    @SerializedName("buttonConfirmMultiple")
    private String buttonConfirmMultiple;
    @Expose
    @SerializedName("buttonDeleteMultiple")
    private String buttonDeleteMultiple;
    @Expose
    @SerializedName("buttonDetailPageEpisode")
    private String buttonDetailPageEpisode;
    @Expose
    @SerializedName("buttonDetailPageMovie")
    private String buttonDetailPageMovie;
    @Expose
    @SerializedName("buttonDetailPagePreview")
    private String buttonDetailPagePreview;
    @Expose
    @SerializedName("buttonDetailPageTrailer")
    private String buttonDetailPageTrailer;
    @Expose
    @SerializedName("buttonDetailPageVideo")
    private String buttonDetailPageVideo;
    @Expose
    @SerializedName("buttonDoneMultiple")
    private String buttonDoneMultiple;
    @Expose
    @SerializedName("buttonFAQSendUsAQuestion")
    private String buttonFAQSendUsAQuestion;
    @Expose
    @SerializedName("buttonFavoriteAddItem")
    private String buttonFavoriteAddItem;
    @Expose
    @SerializedName("buttonFavoriteRemoveItem")
    private String buttonFavoriteRemoveItem;
    @Expose
    @SerializedName("buttonForgotPassword")
    private String buttonForgotPassword;
    @Expose
    @SerializedName("buttonForgotPasswordBackToHome")
    private String buttonForgotPasswordBackToHome;
    @Expose
    @SerializedName("buttonForgotPasswordProceed")
    private String buttonForgotPasswordProceed;
    @Expose
    @SerializedName("ageConsentPopupCancel")
    private String ageConsentPopupCancel;
    @Expose
    @SerializedName("ageConsentPopupDescription")
    private String ageConsentPopupDescription;
    @Expose
    @SerializedName("ageConsentPopupDone")
    private String ageConsentPopupDone;
    @Expose
    @SerializedName("ageConsentPopupTitle")
    private String ageConsentPopupTitle;

    @Expose
    @SerializedName("buttonExitApp")
    private String buttonExitApp;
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
    @SerializedName("buttonConfirmTV")
    private String buttonConfirmTV;
    @Expose
    @SerializedName("buttonAddToFavoritesTv")
    private String buttonAddToFavoritesTv;

    @Expose
    @SerializedName("termsConditionLazyPayAR")
    private String termsConditionLazyPayAR;
    @Expose
    @SerializedName("termsConditionLazyPayOT")
    private String termsConditionLazyPayOT;

    /*
     * Subscription messages
     */
    @Expose
    @SerializedName("bingeSubscribeLabel")
    private String bingeSubscribeLabel;
    @Expose
    @SerializedName("bingeSubscribeMessage")
    private String bingeSubscribeMessage;
    @Expose
    @SerializedName("subscriptionExists")
    private String subscriptionExists;
    @Expose
    @SerializedName("subscriptionExpired")
    private String subscriptionExpired;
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
    @SerializedName("btsTabTitle")
    private String btsTabTitle;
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
}
