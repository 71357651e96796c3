package com.bratemex.aol.model.Json.error_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the text of user-facing messages that Gson fills in from a JSON object. Gson sets the
 * fields directly by reflection and does not call the setters below. A key absent from the JSON
 * leaves its field null, because none of the fields has an initializer. A key present with a JSON
 * null also stores null. Any reader of these values must therefore handle null.
 */
public class MessageResponse {


    @SerializedName("messageDownloadCompleteNotification")
    @Expose
    private String messageDownloadCompleteNotification;
    @SerializedName("messageDownloadPausedNotification")
    @Expose
    private String messageDownloadPausedNotification;
    @SerializedName("messageDownloadTicketCallFailed")
    @Expose
    private String messageDownloadTicketCallFailed;
    @SerializedName("messageDownloadingNotification")
    @Expose
    private String messageDownloadingNotification;
    @SerializedName("messageEmailMobileEmptyError")
    @Expose
    private String messageEmailMobileEmptyError;
    @SerializedName("messageEmailValidationError")
    @Expose
    private String messageEmailValidationError;
    /**
     * The key is spelled "Verfication", and the JSON must use that exact spelling. This field and
     * the next one spell the word differently, so correcting one of them means changing the JSON
     * key as well.
     */
    @SerializedName("messageEmailVerficationHeader")
    @Expose
    private String messageEmailVerficationHeader;

    @SerializedName("messageEmailVerificationLinkSent")
    @Expose
    private String messageEmailVerificationLinkSent;


    @SerializedName("messageEnterAllFields")
    @Expose
    private String messageEnterAllFields;

    @SerializedName("messageEnterEmailHint")
    @Expose
    private String messageEnterEmailHint;

    @SerializedName("messageEnterMobileHint")
    @Expose
    private String messageEnterMobileHint;

    @SerializedName("messageFAQChooseEmailClient")
    @Expose
    private String messageFAQChooseEmailClient;

    @SerializedName("messageFAQNoEmailClient")
    @Expose
    private String messageFAQNoEmailClient;


    @SerializedName("messageFAQSelectQueryType")
    @Expose
    private String messageFAQSelectQueryType;


    @SerializedName("messageFAQSelectScreenshot")
    @Expose
    private String messageFAQSelectScreenshot;


    @SerializedName("messageFAQSuccess")
    @Expose
    private String messageFAQSuccess;


    @SerializedName("messageFAQWriteAQuestion")
    @Expose
    private String messageFAQWriteAQuestion;


    @SerializedName("messageFail")
    @Expose
    private String messageFail;


    @SerializedName("messageGoogleSessionExpired")
    @Expose
    private String messageGoogleSessionExpired;


    /**
     * Casing differs between keys that look related: "Otp" here, "OTP" in messageOTPResend and
     * messageOTPValidationError. Gson treats these as distinct keys, so the JSON has to match each
     * one as written.
     */
    @SerializedName("messageIncorrectOtp")
    @Expose
    private String messageIncorrectOtp;


    @SerializedName("messageInvalidDateFormat")
    @Expose
    private String messageInvalidDateFormat;


    @SerializedName("messageInvalidMonth")
    @Expose
    private String messageInvalidMonth;

    @SerializedName("messageLazyPayPopUpHeader")
    @Expose
    private String messageLazyPayPopUpHeader;


    @SerializedName("messageLinkEmailHint")
    @Expose
    private String messageLinkEmailHint;

    @SerializedName("messageLinkMobileHint")
    @Expose
    private String messageLinkMobileHint;


    @SerializedName("messageLinkSentHeader")
    @Expose
    private String messageLinkSentHeader;

    @SerializedName("messageLoginTvHintEmail")
    @Expose
    private String messageLoginTvHintEmail;

    @SerializedName("messageLoginTvHintPassword")
    @Expose
    private String messageLoginTvHintPassword;


    @SerializedName("messageLpMobileValidationError")
    @Expose
    private String messageLpMobileValidationError;


    @SerializedName("messageMergeAccountConfirmation")
    @Expose
    private String messageMergeAccountConfirmation;


    @SerializedName("messageMergeAnotherAccountConfirmation")
    @Expose
    private String messageMergeAnotherAccountConfirmation;

    @SerializedName("messageMergeAnotherAccountError")
    @Expose
    private String messageMergeAnotherAccountError;


    @SerializedName("messageMobileValidationError")
    @Expose
    private String messageMobileValidationError;


    /**
     * Same spelling as messageEmailVerficationHeader. The key must stay as written for the JSON
     * value to bind.
     */
    @SerializedName("messageMobileVerficationHeader")
    @Expose
    private String messageMobileVerficationHeader;


    @SerializedName("messageNeedHelp")
    @Expose
    private String messageNeedHelp;


    @SerializedName("messageNoPaymentOption")
    @Expose
    private String messageNoPaymentOption;

    /**
     * Upper-case "OTP" here, while messageOtpResendLimitReached further down uses "Otp". Each key
     * must match its own casing in the JSON.
     */
    @SerializedName("messageOTPResend")
    @Expose
    private String messageOTPResend;


    @SerializedName("messageOTPValidationError")
    @Expose
    private String messageOTPValidationError;


    @SerializedName("messageOffersCopyAndRedirect")
    @Expose
    private String messageOffersCopyAndRedirect;

    @SerializedName("messageOffersCopyText")
    @Expose
    private String messageOffersCopyText;

    @SerializedName("messageOffersDownloadApp")
    @Expose
    private String messageOffersDownloadApp;

    @SerializedName("messageOffersEmailLimitReached")
    @Expose
    private String messageOffersEmailLimitReached;

    @SerializedName("messageOffersEmailSent")
    @Expose
    private String messageOffersEmailSent;

    @SerializedName("messageOffersErrorListHeader")
    @Expose
    private String messageOffersErrorListHeader;

    @SerializedName("messageOffersListHeader")
    @Expose
    private String messageOffersListHeader;

    @SerializedName("messageOffersNoListHeader")
    @Expose
    private String messageOffersNoListHeader;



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

    /**
     * Writes the field bound to the "messageEmailVerficationHeader" key. The setter name repeats
     * that spelling.
     */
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

    /**
     * Writes the field bound to the "messageMobileVerficationHeader" key. The spelling follows
     * that key.
     */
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

    /**
     * "Otp" casing here, unlike setMessageOTPResend. The setter name does not decide the JSON key,
     * so matching the casing of the setters alone would not change binding.
     */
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

    /**
     * Setter names switch between "SignUp" and "Signup" (for example setMessageSignUpStateError
     * and setMessageSignupDOBError). Callers must use the exact names, since Java method names are
     * case-sensitive.
     */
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
}
