/*
 * Declares a service contract made mostly of parameterless boolean queries about sign-in options
 * and policies. It also has getters for account data such as a PTUserProfile2, a LoginApp, the
 * user's name and email, and several URLs. A few void actions clear stored flags, set meeting
 * sign-in state or show a notification. Some queries take a Context or an int flag, so callers
 * need those values at hand.
 */
package us.zoom.module.api.sign;

import android.app.Activity;
import android.content.Context;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.PTUserProfile2;
import us.zoom.proguard.LoginApp;

public interface IZmSignService extends IZmService {

    boolean canAccessGoogleCalendar();

    boolean canAccessOutlookExchange();

    boolean canSwitchToDisasterMode(int flag);

    boolean checkGoogleCalendar();

    boolean checkGoogleMicrosoftCalendar();

    boolean checkMicrosoftCalendar();

    /**
     * This method and clearLoginDisclaimerConfirmFlag take no arguments and return nothing, so
     * callers get no signal whether a flag was set before it was cleared.
     */
    void clearGDPRConfirmFlag();

    void clearLoginDisclaimerConfirmFlag();

    void doServiceActionInFrontForSignIn();

    String getActivationCodeToForceLogin();

    String getBrandingDomain();

    int getFreeUserMeetingDurationLimit();

    LoginApp getLoginApp();

    String getMaskSensitiveInfo(String userInfo);

    String getMyName();

    int getPTLoginType();

    PTUserProfile2 getPTUserProfile();

    String getPhoneEntryDestination();

    String getProductUpgradeEntryUrl();

    String getUserEmail();

    String getWorkspaceMobilePortalAppid();

    boolean hideLogoutButton();

    /**
     * Marked deprecated, as are registerCNLoginProxyApp and unInitCNLoginProxy, so the compiler
     * warns at every call site of the three.
     */
    @Deprecated
    void initCNLoginProxy(Activity activity);

    boolean isDisableAutoLaunchSSO();

    boolean isDisablePersonalLinkNameChange();

    boolean isEnableEmbedBrowserForSSO();

    boolean isEnableReportProblem();

    boolean isEnforceAppSignInToJoin(Context context);

    boolean isEnforceAppSignInToJoinWebinar(Context context);

    boolean isForceMicrosoftLogin();

    boolean isForceSSOUrl();

    boolean isForceSsoLogin();

    boolean isIntuneFetchingToken();

    boolean isLoginActivity(String className);

    boolean isMeetingSignIn();

    boolean isMultipleAccountsSwitchDisabled();

    boolean isShowConfirmDialogWhenWebJoin();

    boolean isShowNickName();

    /**
     * The isSupport queries, down to isSupportSsoLogin, each take a Context, unlike the
     * parameterless force and disable flags declared above them.
     */
    boolean isSupportAppleLogin(Context context);

    boolean isSupportEmailLogin(Context context);

    boolean isSupportFaceBookLogin(Context context);

    boolean isSupportGoogleLogin(Context context);

    boolean isSupportMicrosoftLogin(Context context);

    boolean isSupportSignup(Context context);

    boolean isSupportSsoLogin(Context context);

    int loginRingCentralWithLocalToken();

    @Deprecated
    void registerCNLoginProxyApp();

    void setMeetingSignedIn(boolean isLogin);

    boolean shouldAutoShowSsoLogin();

    void showLoginExpiredNotification(int type);

    @Deprecated
    void unInitCNLoginProxy();
}
