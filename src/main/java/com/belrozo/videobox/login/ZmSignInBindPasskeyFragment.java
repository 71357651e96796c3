/*
 * Offers a newly signed-in user the chance to bind a passkey, with a next button, a skip button
 * and an optional not-interested button. Pressing next asks the login app for credential creation
 * options, and the answer arrives through onGetCredentialCreationOptionsDone. When the result code
 * is 0, PasskeyManager first prepares and then creates a credential on the device, and the
 * resulting parameters go back to the login app for enrollment. The enrollment outcome arrives
 * through onEnrollPasskeyDone, which either marks the passkey bound and navigates onward or shows
 * an error. mIsCreatingPasskey blocks overlapping attempts, and the callback listeners registered
 * in onCreateView are removed in onDestroyView.
 */
package com.belrozo.videobox.login;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Html;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.PTAppProtos;

import credential.exceptions.b_2;
import credential.exceptions.c_2;
import credential.exceptions.d_2;
import credential.exceptions.e_2;
import credential.exceptions.f_2;
import credential.exceptions.h_2;

import l5.a_2;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.prism.toast.ZMPrismToast;
import us.zoom.proguard.ActivityLauncher2;
import us.zoom.proguard.CredentialCreationOptionsDoneListener;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.LoginPageNavigator;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PasskeyEnrollDoneListener;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.fragment.ZMFragment;

/**
 * 用户登录后，绑定Passkey
 * Fragment
 * <p>
 * 显示提示信息和Passkey登录选项，支持跳过和不感兴趣按钮
 */
public class ZmSignInBindPasskeyFragment extends ZMFragment implements View.OnClickListener, CredentialCreationOptionsDoneListener, PasskeyEnrollDoneListener {

    /**
     * Tag shared by every Logger4 call in this class.
     */
    private static final String TAG = "ZmSignInBindPasskeyFragment";


    /**
     * Resolved in onCreateView; used for the network check in onClickNext and for registering and
     * removing the two result listeners. While it is null, the next button does nothing.
     */
    private IMainService mainService;
    /**
     * Taken from the sign service in onCreateView. It requests creation options, enrolls the
     * passkey, records skips and marks the passkey bound; every caller checks it for null first.
     */
    private LoginApp zmLoginApp;
    private Button mNextBtn;
    private Button mSkipBtn;
    private Button mNotInterestBtn;
    /**
     * Read from the "login_sns_type" argument with the same default of 102; gotoNextPage only
     * compares it with 100.
     */
    private int mSnsType = 102;
    /**
     * Read from the "login_bind_not_interest" argument; initViews uses it to show or hide the
     * not-interested button.
     */
    private boolean mShowNotInterest = false;

    /**
     * Belongs to one prepare/create run. It is created in createPasskeyWithAndroid, set back to
     * null by the device callbacks, and cancelled by onDestroyView if it is still set.
     */
    @Nullable
    private CancellationSignal mCurrentCancellationSignal;

    /**
     * Lives between onCreateView and onDestroyView; createPasskeyWithAndroid stops early when it
     * is null.
     */
    private PasskeyManager mPasskeyManager;

    /**
     * Set in onClickNext once all guards pass, and cleared when a request cannot be issued, the
     * server or device step fails, or the enrollment result arrives. While it is true, further
     * next clicks are ignored.
     */
    private boolean mIsCreatingPasskey = false;
    /**
     * Reads the field at call time, so onAvailable passes whatever signal is current when it runs
     * rather than a captured copy.
     */
    @Nullable
    private CancellationSignal getCurrentCancellationSignal() {
        return mCurrentCancellationSignal;
    }


    /**
     * Returns the field as it is when called; onAvailable calls it later, after the prepare step
     * has finished.
     */
    @Nullable
    private PasskeyManager getPasskeyManager() {
        return mPasskeyManager;
    }

    @Nullable
    private LoginApp getZmLoginApp() {
        return zmLoginApp;
    }


    private void clearCurrentCancellationSignal() {
        mCurrentCancellationSignal = null;
    }


    private void clearIsCreatingPasskey() {
        mIsCreatingPasskey = false;
    }


    /**
     * Thin wrappers that the anonymous listener and task classes call; each one delegates
     * unchanged to the matching private method.
     */
    @Nullable
    private String buildPasskeyErrorMessageOf(@NonNull d_2 exception) {
        return buildPasskeyErrorMessage(exception);
    }


    private void forwardCredentialCreationOptionsDone(@NonNull PTAppProtos.CredentialCreationOptionsResultProto result) {
        processCredentialCreationOptionsDone(result);
    }


    private void forwardEnrollPasskeyDone(int result, @Nullable String errorMessage) {
        processEnrollPasskeyDone(result, errorMessage);
    }


    private void showWaitingOn() {
        showWaiting();
    }

    /**
     * Builds error message for passkey exceptions.
     */
    @Nullable
    private String buildPasskeyErrorMessage(@NonNull d_2 exception) {
        // f_2 and c_2 map to the unavailable-bind text, while b_2, e_2 and h_2 map to the generic
        // add-fail text. An a_2 whose B field is a k5.l_2 returns the exception's own message,
        // which can be null. Any other type also gets the add-fail text.
        if (exception instanceof f_2) {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_unavailable_bind_1120437);
        } else if (exception instanceof b_2) {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_add_fail_tip_1001615);
        } else if (exception instanceof e_2) {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_add_fail_tip_1001615);
        } else if (exception instanceof c_2) {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_unavailable_bind_1120437);
        } else if (exception instanceof h_2) {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_add_fail_tip_1001615);
        } else if (exception instanceof a_2 &&
                ((a_2) exception).B instanceof k5.l_2) {
            return exception.getMessage();
        } else {
            return getString(us.zoom.videomeetings.R.string.zm_signin_passkey_add_fail_tip_1001615);
        }
    }


    /**
     * Creates passkey with Android
     * Async task, and wait for callback [onEnrollPasskeyDone]
     */
    private void createPasskeyWithAndroid(@NonNull final PTAppProtos.CredentialCreationOptionsResultProto options) {
        // The manager is null only outside the onCreateView to onDestroyView window. The busy flag
        // is reset here so a later click can retry.
        if (mPasskeyManager == null) {
            Logger4.error(TAG, "PasskeyManager is null");
            mIsCreatingPasskey = false;
            trackClientLog(14, 1, "PasskeyManager is null");
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            mIsCreatingPasskey = false;
            trackClientLog(14, 1, "activity is null");
            return;
        }
        // A new signal for each attempt. The same object goes to prepare and, through the getter,
        // to create, and it is the one onDestroyView cancels.
        mCurrentCancellationSignal = new CancellationSignal();
        // Two stages: preparePasskey reports through PasskeyAuthListener, and only onAvailable
        // moves on to createPasskey on the same activity and options.
        mPasskeyManager.preparePasskey(activity, options, mCurrentCancellationSignal,
                new PasskeyManager.PasskeyAuthListener() {
                    @Override
                    public void onAvailable() {
                        getPasskeyManager().createPasskey(activity, options, getCurrentCancellationSignal(), new PasskeyManager.PasskeyEnrollListener() {
                            @Override
                            public void onSuccess(@NonNull PTAppProtos.EnrollPasskeyParamsProto proto) {
                                // The run is finished, so the signal is dropped and onDestroyView
                                // will not cancel a completed operation.
                                clearCurrentCancellationSignal();
                                // The follow-up is pushed as a named event task instead of running
                                // in the callback, and it acts only when the target handed to it
                                // is this fragment type.
                                getNonNullEventTaskManagerOrThrowException().push(
                                        "createPasskeyOnSuccess",
                                        new EventTask("createPasskeyOnSuccess") {
                                            @Override
                                            public void run(@NonNull EventTarget target) {
                                                if (!(target instanceof ZmSignInBindPasskeyFragment)) {
                                                    return;
                                                }
                                                ZmSignInBindPasskeyFragment fragment = (ZmSignInBindPasskeyFragment) target;
                                                // The device result is serialized for the login app.
                                                // A true return means enrollment was requested: the
                                                // waiting dialog stays up and the busy flag stays
                                                // set until onEnrollPasskeyDone. A false return
                                                // clears the flag so next can be pressed again.
                                                byte[] paramsData = proto.toByteArray();
                                                LoginApp loginApp = ((ZmSignInBindPasskeyFragment) target).getZmLoginApp();
                                                if (loginApp != null) {
                                                    boolean result = loginApp.enrollPasskey(paramsData);
                                                    if (result) {
                                                        fragment.showWaiting();
                                                    } else {
                                                        fragment.clearIsCreatingPasskey();
                                                    }
                                                    // The telemetry error value is 0 when the request
                                                    // was issued and 1 when it was not.
                                                    trackClientLog(15, result ? 0 : 1, "enrollPasskey result is " + result);
                                                } else {
                                                    fragment.clearIsCreatingPasskey();
                                                    trackClientLog(15, 1, "zmLoginApp is null");
                                                }

                                            }
                                        }
                                );
                            }

                            @Override
                            public void onError(@NonNull d_2 exception) {
                                // Both the signal and the busy flag are reset before the task is
                                // queued, so a retry is possible even if the queued task runs
                                // late.
                                clearCurrentCancellationSignal();
                                clearIsCreatingPasskey();
                                getNonNullEventTaskManagerOrThrowException().push(
                                        "createPasskeyOnError",
                                        new EventTask("createPasskeyOnError") {
                                            @Override
                                            public void run(@NonNull EventTarget target) {
                                                if (target instanceof ZmSignInBindPasskeyFragment) {
                                                    // The toast needs an activity context; the telemetry
                                                    // and error log still run without one.
                                                    String errorMessage = buildPasskeyErrorMessageOf(exception);
                                                    if (getContext() instanceof ZMActivity) {
                                                        ZMPrismToast.showMessage(getContext(), errorMessage);
                                                    }
                                                    trackClientLog(15, 1, exception.getMessage());
                                                    Logger4.error(TAG, "createPasskeyWithAndroid fail=" + exception.getMessage());
                                                }
                                            }
                                        }
                                );

                            }
                        });
                    }

                    @Override
                    public void onGetCredentialError(@NonNull j5.l_2 exception) {
                    }

                    @Override
                    public void onUnavailable(@NonNull d_2 exception) {
                        // Handled the same way as a creation error: reset, then queue a task that
                        // shows the mapped message and logs the failure.
                        clearCurrentCancellationSignal();
                        clearIsCreatingPasskey();
                        getNonNullEventTaskManagerOrThrowException().push(
                                "preparePasskeyOnUnavailable",
                                new EventTask("preparePasskeyOnUnavailable") {
                                    @Override
                                    public void run(@NonNull EventTarget target) {
                                        if (target instanceof ZmSignInBindPasskeyFragment) {
                                            String errorMessage = buildPasskeyErrorMessageOf(exception);
                                            if (getContext() instanceof ZMActivity) {
                                                ZMPrismToast.showMessage(getContext(), errorMessage);
                                            }
                                            trackClientLog(15, 1, exception.getMessage());
                                            Logger4.error(TAG, "preparePasskeyWithAndroid unavailable=" + exception.getMessage());
                                        }

                                    }
                                }
                        );
                    }
                });
        // Runs right after the asynchronous prepare starts, with error 0. It records that the
        // attempt began, not that a passkey was created.
        trackClientLog(14, 0, "");
    }


    /**
     * 跳转到下一页面
     */
    private void gotoNextPage() {
        ActivityLauncher2.prepare();
        // Only type 100 counts as custom login first; for example, the default 102 passes false.
        boolean isCustomLoginFirst = mSnsType == 100;
        LoginPageNavigator.gotoNextPage(getContext(), isCustomLoginFirst);
    }


    /**
     * 初始化视图
     */
    private void initViews(@NonNull View view) {
        // setupClickListeners dereferences these three fields, so this must run first and the
        // layout must contain all three ids.
        mNextBtn = view.findViewById(us.zoom.videomeetings.R.id.btnNext);
        mSkipBtn = view.findViewById(us.zoom.videomeetings.R.id.btnSkipBind);
        mNotInterestBtn = view.findViewById(us.zoom.videomeetings.R.id.btnNotInterest);

        // 根据参数显示/隐藏"不感兴趣"按钮
        if (mNotInterestBtn != null) {
            // GONE rather than INVISIBLE, so the hidden button takes no space.
            mNotInterestBtn.setVisibility(mShowNotInterest ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 点击下一步按钮
     */
    private void onClickNext() {
        // Checks run in order: busy flag, network, then login app. The flag is set only after all
        // of them pass, so a rejected click changes no state.
        if (mIsCreatingPasskey) {
            return;
        }
        if (mainService == null || !mainService.checkNetWork(this)) {
            return;
        }
        if (zmLoginApp == null) {
            return;
        }
        mIsCreatingPasskey = true;
        // A true return only means the request went out. The answer comes later through
        // onGetCredentialCreationOptionsDone, and processCredentialCreationOptionsDone closes the
        // dialog opened here.
        final boolean getCredentialCreationOptionResult = zmLoginApp.getCredentialCreationOptions();
        if (getCredentialCreationOptionResult) {
            showWaiting();
        } else {
            mIsCreatingPasskey = false;
            Logger4.error(TAG, "getCredentialCreationOptions fail");
        }
    }


    /**
     * 点击跳过绑定按钮
     */
    private void onClickSkipBind() {
        // Differs from onClickNotInterest only in the second argument (false here, true there).
        // Navigation happens even when the login app is null.
        if (zmLoginApp != null) {
            zmLoginApp.skipPasskeyBind(true, false);
        }
        gotoNextPage();
    }


    /**
     * 点击不感兴趣按钮
     */
    private void onClickNotInterest() {
        if (zmLoginApp != null) {
            zmLoginApp.skipPasskeyBind(true, true);
        }
        gotoNextPage();
    }

    /**
     * 获取服务器返回的创建参数结果
     */
    @Override
    public void onGetCredentialCreationOptionsDone(@NonNull final PTAppProtos.CredentialCreationOptionsResultProto result) {
        // Only logs and queues here; processCredentialCreationOptionsDone runs when the event task
        // is delivered to this fragment.
        Logger4.debug(TAG, "onGetCredentialCreationOptionsDone: result=" + result.toString());
        getNonNullEventTaskManagerOrThrowException().push(
                "onGetCredentialCreationOptionsDone",
                new EventTask("onGetCredentialCreationOptionsDone") {
                    @Override
                    public void run(@NonNull EventTarget target) {
                        if (target instanceof ZmSignInBindPasskeyFragment) {
                            forwardCredentialCreationOptionsDone(result);
                        }
                    }
                }
        );
    }

    /**
     * 处理服务器返回的创建参数结果，成功后调用Android创建passkey
     */
    private void processCredentialCreationOptionsDone(final PTAppProtos.CredentialCreationOptionsResultProto result) {
        // The dialog is dismissed before branching, so it closes for every result code.
        dismissWaiting();
        int resultCode = result.getResultCode();
        // On code 0 the flow continues to the device and the busy flag stays set. Code 5606 treats
        // the server message as HTML for showPasskeyTimeoutError and shows nothing if the message
        // is empty. Any other code shows the raw message in a toast.
        if (resultCode == 0) {
            createPasskeyWithAndroid(result);
        } else if (resultCode == 5606) {
            mIsCreatingPasskey = false;
            String bullets = StringUtils.safeString(result.getErrorMessage());
            if (!StringUtils.isEmptyOrNull(bullets) && getContext() != null) {
                showPasskeyTimeoutError(bullets);
            }
            // The telemetry error field carries the server result code itself, so 5606 is logged
            // as 5606.
            trackClientLog(14, resultCode, bullets);
        } else {
            mIsCreatingPasskey = false;
            if(getContext() != null){
                ZMPrismToast.showMessage(getContext(),  StringUtils.safeString(result.getErrorMessage()));
            }
            trackClientLog(14, resultCode, StringUtils.safeString(result.getErrorMessage()));
        }
    }


    /**
     * 保存Passkey到服务器返回的结果
     */
    @Override
    public void onEnrollPasskeyDone(final int result, @Nullable final String errorMessage) {
        Logger4.debug(TAG, "onEnrollPasskeyDone: result=" + result + ", errorMessage=" + errorMessage);
        getNonNullEventTaskManagerOrThrowException().push(
                "onEnrollPasskeyDone",
                new EventTask("onEnrollPasskeyDone") {
                    @Override
                    public void run(@NonNull EventTarget target) {
                        if (target instanceof ZmSignInBindPasskeyFragment) {
                            forwardEnrollPasskeyDone(result, errorMessage);
                        }
                    }
                }
        );
    }


    /**
     * 处理保存passkey到服务器的结果，成功后进行下一页跳转
     */
    private void processEnrollPasskeyDone(final int result, @Nullable final String errorMessage) {
        // The dialog is closed and the flag reset before branching, so any result ends the attempt
        // and next becomes usable again.
        dismissWaiting();
        trackClientLog(13, result, errorMessage);
        mIsCreatingPasskey = false;
        // With no login app, nothing is shown and the screen stays put; only telemetry records the
        // result.
        if (zmLoginApp != null) {
            if (result == 0) {
                // The passkey is marked bound before leaving the screen. The instanceof check
                // below also skips the toast when the context is null.
                zmLoginApp.markPasskeyBound();
                gotoNextPage();
                if (getContext() instanceof ZMActivity) {
                    ZMPrismToast.showMessageRes(
                            getContext(),
                            us.zoom.videomeetings.R.string.zm_signin_passkey_add_successfully_tip_1001615
                    );
                }
            } else {
                // Determine user-visible text
                String show = StringUtils.isEmptyOrNull(errorMessage)
                        ? getString(us.zoom.videomeetings.R.string.zm_signin_passkey_add_fail_tip_1001615)
                        : errorMessage;
                if (getContext() instanceof ZMActivity) {
                    ZMPrismToast.showMessage(getContext(), StringUtils.safeString(show));
                }
            }
        }

    }


    private void setupClickListeners() {
        // All three buttons route to onClick, which dispatches on the view id.
        mNextBtn.setOnClickListener(this);
        mSkipBtn.setOnClickListener(this);
        mNotInterestBtn.setOnClickListener(this);
    }


    /**
     * 显示传递的passkey timeout error
     */
    private void showPasskeyTimeoutError(String htmlError) {
        // The context is needed for the toast and the activity for opening the link, so the method
        // returns without either.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        String linkUrl = null;
        String linkText = null;
        // Flag 0 is Android's legacy HTML mode. Only the first URLSpan is used: an anchor around
        // the word Help yields the action text "Help" and its href as the URL.
        CharSequence spanned = Html.fromHtml(htmlError, 0);
        if (spanned instanceof Spannable) {
            Spannable spannable = (Spannable) spanned;
            URLSpan[] spans = spannable.getSpans(0, spanned.length(), URLSpan.class);
            if (spans.length > 0) {
                URLSpan spanObj = spans[0];
                linkUrl = spanObj.getURL();
                int start = spannable.getSpanStart(spanObj);
                int end = spannable.getSpanEnd(spanObj);
                // Keeps link text only for a span with a real range; an empty or detached span
                // leaves linkText null.
                if (start >= 0 && end > start) {
                    linkText = spannable.subSequence(start, end).toString();
                }
            }
        }
        // The plain text still includes the anchor's words; the link becomes a separate toast
        // action.
        String message = spanned.toString();
        ZMPrismToast toast = ZMPrismToast.make(getContext(), message, 0);
        // The action is added only when both the URL and its visible text are non-empty; otherwise
        // the toast shows text alone.
        if (!StringUtils.isEmptyOrNull(linkUrl)
                && !StringUtils.isEmptyOrNull(linkText)) {
            final String finalUrl = linkUrl; // lambda 捕获需要 effectively final
            toast.setAction(linkText, v -> {
                // The activity is looked up again at tap time, since the toast can outlive the
                // fragment's attachment.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    DisplayUtils.openUrl(activity, finalUrl);
                }
            });
        }
        toast.setDuration(2);
        toast.show();
    }

    /**
     * 显示加载动画
     */
    private void showWaiting() {
        if (isAdded() && getActivity() != null) { // 检查 Fragment 是否已附加
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) return; // 安全检查
            
            // Each call creates a new dialog under the class-name tag that dismissWaiting looks
            // up.
            WaitingDialog dlg = WaitingDialog.newInstance(us.zoom.videomeetings.R.string.zm_msg_waiting);
            dlg.show(fragmentManager, WaitingDialog.class.getName());
        } else {
            Logger4.warn(TAG, "Fragment not attached, cannot show waiting dialog");
        }
    }

    /**
     * 取消加载动画
     */
    public void dismissWaiting() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return; // 安全检查
        
        // Looks up the dialog under the tag showWaiting used; nothing happens if none is showing.
        ZMDialogFragment waitingDlg = (WaitingDialog) fragmentManager.findFragmentByTag(WaitingDialog.class.getName());
        if (waitingDlg != null) {
            waitingDlg.dismiss();
        }
    }


    /**
     * 处理返回键，默认为跳过
     */
    public void onBackPressed() {
        // Back counts as skip: it records the skip with the not-interested argument false and
        // navigates onward.
        onClickSkipBind();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; clicks from any other view are ignored.
        if (v.getId() == us.zoom.videomeetings.R.id.btnNext) {
            onClickNext();
        } else if (v.getId() == us.zoom.videomeetings.R.id.btnSkipBind) {
            onClickSkipBind();
        } else if (v.getId() == us.zoom.videomeetings.R.id.btnNotInterest) {
            onClickNotInterest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, using the activity's inflater rather than the
        // one passed in.
        View view = LayoutInflater.from(getActivity())
                .inflate(us.zoom.videomeetings.R.layout.zm_fragment_passkey_for_bind, null, false);
        // Both services are resolved on every view creation. The two listeners are registered only
        // when the main service exists, matching their removal in onDestroyView.
        mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        IZmSignService zmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        if (zmSignService != null) {
            zmLoginApp = zmSignService.getLoginApp();
        }
        if (mainService != null) {
            mainService.addOnGetCredentialCreationOptionsDoneListener(this);
            mainService.addOnEnrollPasskeyDoneListener(this);
        }

        // 解析传入的参数
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, the field initializers stay in effect: 102 and false.
            mSnsType = args.getInt("login_sns_type", 102);
            mShowNotInterest = args.getBoolean("login_bind_not_interest", false);
        }

        // Order matters: views first, then the manager, then listeners, since setupClickListeners
        // uses the views.
        initViews(view);
        mPasskeyManager = new PasskeyManager();
        setupClickListeners();
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Fragment销毁时的清理工作
     * 移除事件监听器、清理资源、取消异步操作
     */
    @Override
    public void onDestroyView() {
        // 移除事件监听器
        if (mainService != null) {
            // Removing both listeners stops result callbacks from reaching this fragment once its
            // view is gone.
            mainService.removeOnGetCredentialCreationOptionsDoneListener(this);
            mainService.removeOnEnrollPasskeyDoneListener(this);
        }

        // 取消当前的异步操作
        if (mCurrentCancellationSignal != null) {
            // Cancels a prepare or create step still in flight and drops the signal so it is not
            // reused.
            mCurrentCancellationSignal.cancel();
            mCurrentCancellationSignal = null;
        }

        // 清理引用
        mPasskeyManager = null;
        
        // Cleanup runs before the superclass call.
        super.onDestroyView();
    }


    /**
     * 埋点上报
     */
    public void trackClientLog(int action, int error, String description) {
        // Only action, error and description vary; the other three arguments are fixed for every
        // event. Action 14 is used for the options and device start, 15 for the enrollment request
        // and device errors, and 13 for the enrollment result.
        TelemetryHelper.getInstance().trackEvent(action, 1, 97, 143, error, description);
    }
}
