package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose every field is one string read from a JSON object of the same shape. Gson fills
 * the fields directly by reflection and never calls these setters, so the setters only matter for
 * code that builds or overrides an instance by hand. A key missing from the payload, or sent as
 * JSON null, leaves its field null. Keys with no matching field are ignored. Callers must
 * therefore handle null for any text they show.
 */
public class MessageResponse {

    @SerializedName("buttonClearDevices")
    @Expose
    private String buttonClearDevices;
    @SerializedName("buttonClearHistory")
    @Expose
    private String buttonClearHistory;
    @SerializedName("buttonClearMultiple")
    @Expose
    private String buttonClearMultiple;
    /**
     * buttonClearMultiple and buttonClearSelectedMultiple are separate keys. Each is null on its
     * own when absent, and neither falls back to the other.
     */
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
    /**
     * The detail-page keys are independent of each other. A payload carrying only some of them
     * leaves the rest null rather than empty.
     */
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
    /**
     * buttonForgotPassword, buttonForgotPasswordBackToHome and buttonForgotPasswordProceed are
     * three distinct JSON keys. Gson never matches by prefix, so each must appear in the payload
     * under its full name.
     */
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
    /**
     * The lowercase "to" in this key must match the payload exactly. buttonMenuSwitchtoKids and
     * buttonMenuSwitchtoKidsMenu are two different keys with separate values.
     */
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
    /**
     * Long names like this are used verbatim as keys. There is no shortening or splitting between
     * the JSON name and the field.
     */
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

    /**
     * Each setter stores the reference it is given, with no null, empty or length check. Passing
     * null clears the value. When this object is serialized, Gson drops null fields unless the
     * builder calls serializeNulls, so a cleared value is absent from the output rather than
     * written as null. Strings are immutable, so the stored reference cannot be changed through
     * the caller's copy.
     */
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

    /**
     * The setters are ordered alphabetically by key. Keeping that order makes a missing or doubled
     * key easy to spot when the list is compared against the payload.
     */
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

    /**
     * This key is matched case-sensitively like the others. Its value is stored as given, with no
     * change to case.
     */
    public void setButtonSignInFacebook(String buttonSignInFacebook) {
        this.buttonSignInFacebook = buttonSignInFacebook;
    }

    public void setButtonSignInMultiple(String buttonSignInMultiple) {
        this.buttonSignInMultiple = buttonSignInMultiple;
    }

    /**
     * buttonSignInRent and buttonSigninRent differ only in the case of one letter. Gson treats
     * them as two separate JSON keys, so both fields and setters are needed to read both. Gson
     * refuses to build an adapter for a class in which two fields declare the same serialized
     * name. Merging these two would therefore either drop one value or, if both kept one key, fail
     * at runtime.
     */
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

    /**
     * buttonSwitchMultiplePack and buttonSwitchPack are separate keys. Setting one never affects
     * the other.
     */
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

    /**
     * Text1, Text2 and Text3 are three separate scalar keys, not a JSON array. Gson will not
     * collect them into a list, and any of them can be null while the others are set. Code that
     * joins them must check each one.
     */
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

    /**
     * clearAllConfirmation and clearContinousWatchingHistory are keys without the "button" prefix.
     * They are still plain strings, stored and nulled the same way as the button keys.
     */
    public void setClearAllConfirmation(String clearAllConfirmation) {
        this.clearAllConfirmation = clearAllConfirmation;
    }

    /**
     * The key spelling is kept exactly as it stands. Any edit to the serialized name must match
     * the payload character for character, or the field stays null.
     */
    public void setClearContinousWatchingHistory(String clearContinousWatchingHistory) {
        this.clearContinousWatchingHistory = clearContinousWatchingHistory;
    }

}
