/*
 * Shows a modal, non-cancelable disclaimer dialog for regulated users in a meeting, with a title,
 * a message, an optional embedded web page, optional HTML link text and buttons to ask the host,
 * stay anyway or leave. The companion's show and dismiss work through one static instance
 * reference, so a visible dialog is not stacked twice; onDestroy clears that reference. onCreate
 * starts two lifecycle-bound collectors: host state refreshes the ask-host button, and a Closed
 * meeting UI mode dismisses the dialog. show writes the UI data into the arguments, and
 * onViewCreated reads it back to bind the views.
 */
package us.zoom.aicplus.conf.dialog.regulated

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.belrozo.videobox.ConfHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

import us.zoom.aicplus.conf.viewmodel.AicPlusMeetingUiLayerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.AICPlusDialogController
import us.zoom.proguard.AICPlusHost
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AICPlusTracker
import us.zoom.proguard.RegulatedDisclaimerUiData
import us.zoom.proguard.RegulatedDisclaimerUiDataHelper
import us.zoom.proguard.MeetingUiMode
import tracking.MessengerFactory
import us.zoom.proguard.WebViewHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmAicPlusRegulatedUserDisclaimerDialogFragment : ZMDialogFragment() {
    
    companion object {
        private const val TAG = "ZmAicPlusRegulatedUserDisclaimerDialogFragment";
        private const val UI_DATA_KEY = "regulated-disclaimer-ui-data";
        private const val GONE = 8;

        // Consumes the release of the back key.
        @JvmStatic
        fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP;
        }
        
        /**
         * Holds the last fragment passed to showNow; show and dismiss consult it, and onDestroy
         * resets it only when it still points to the fragment being destroyed.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: ZmAicPlusRegulatedUserDisclaimerDialogFragment? = null;
        
        @JvmStatic
        fun show(context: Context, uiData: RegulatedDisclaimerUiData) {
            // Only a FragmentActivity has the supportFragmentManager needed below; any other
            // context makes the call a silent no-op.
            if (context !is FragmentActivity) {
                return;
            }
            
            val existingFragment = instance;
            // When the tracked dialog is added and visible, the call is ignored, so a second
            // uiData is not applied to it; a hidden or detached instance is replaced instead.
            if (existingFragment != null && existingFragment.isAdded && existingFragment.isVisible) {
                return;
            }
            
            val newFragment = ZmAicPlusRegulatedUserDisclaimerDialogFragment();
            val args = Bundle();
            // The data travels in the arguments Bundle under UI_DATA_KEY, the same key
            // onViewCreated reads, so it is available again when the fragment is recreated.
            RegulatedDisclaimerUiDataHelper.writeUiData(args, UI_DATA_KEY, uiData);
            newFragment.arguments = args;
            
            instance = newFragment;
            // showNow commits the transaction immediately, so the new instance already reports
            // isAdded when this call returns.
            newFragment.showNow(context.supportFragmentManager, TAG);
        }
        
        @JvmStatic
        fun dismiss(context: Context) {
            if (context !is FragmentActivity) {
                return;
            }
            
            val fragment = instance;
            // Only a tracked dialog that is added and visible is dismissed; the context is checked
            // for its type but not otherwise used.
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }
    
    /**
     * Set only when the data carries a non-empty URL, and released in onDestroy.
     */
    private var webView: ZmSafeWebView? = null;
    /**
     * Stays null until onViewCreated binds it, so updateAskHostButton returns early for any
     * host-state emission that arrives before the view exists.
     */
    private var askHostButton: Button? = null;
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        
        val fragment = this;
        // The cast throws if the lookup yields anything other than AicPlusReceiveConfViewModel.
        val aicPlusReceiveConfViewModel = MessengerFactory.Holder.instance.findViewModel(this, AicPlusReceiveConfViewModel::class.java) as AicPlusReceiveConfViewModel;
        val parentContext = activity;
        var lifecycle: Lifecycle? = null;
        if (parentContext != null) {
            lifecycle = parentContext.lifecycle;
        };
        // With no activity attached at this point, no collector starts, and the button only gets
        // the state read once in onViewCreated.
        if (parentContext != null) {
            fragment.lifecycleScope.launch {
                // Collection runs while the activity is at least STARTED and restarts on each
                // start, and it ends when this fragment is destroyed.
                lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emission re-reads the feature flag from AICPlusSettings and recomputes
                    // the button, rather than using the emitted value.
                    aicPlusReceiveConfViewModel.hostState.collect { value ->
                        val hostStateFlag = AICPlusSettings.isAskHostFeatureEnabled();
                        fragment.updateAskHostButton(hostStateFlag);
                    }
                };
            }
        };
        
        val viewModel = MessengerFactory.Holder.instance.findViewModel(this, AicPlusMeetingUiLayerViewModel::class.java) as AicPlusMeetingUiLayerViewModel;
        val activity = activity;
        var lifecycle2: Lifecycle? = null;
        if (activity != null) {
            lifecycle2 = activity.lifecycle;
        };
        if (activity != null) {
            fragment.lifecycleScope.launch {
                lifecycle2?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.modeViewState.collect { state ->
                        if (state === MeetingUiMode.Closed 
                            && fragment.isAdded) {
                            fragment.dismissAllowingStateLoss();
                        }
                    }
                };
            }
        };
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Zero top and bottom background insets let the rounded window background set below frame
        // the content directly.
        val builder = MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setBackgroundInsetTop(0);
        builder.setBackgroundInsetBottom(0);
        
        val dialog = builder.create();
        val window = dialog.window;
        if (window != null) {
            val layoutParams = window.attributes;
            // FLAG_DIM_BEHIND dims the screen behind the dialog, and WRAP_CONTENT with CENTER
            // sizes the window to its layout in the middle of the screen.
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(R.drawable.zm_corner_bg_gray_12_222325);
            // Assigning the edited attributes back to the window applies the flag, gravity and
            // size changes.
            window.attributes = layoutParams;
        }
        
        // Together with the outside-touch setting, this stops back presses and taps outside from
        // closing the dialog, so it ends only through its buttons, dismiss or a Closed mode.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(DisclaimerKeyListener());
        
        // The decorator is optional; when none is available, the dialog is returned undecorated.
        val host = AICPlusHost.getDialogDecorator();
        host?.decorate(dialog, this);
        
        return dialog;
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_aic_plus_regulated_user_dialog_layout, container, false);
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        
        val args = this.arguments;
        // Missing arguments or unreadable data dismiss the dialog without binding any view.
        val data: RegulatedDisclaimerUiData? = if (args == null) null else RegulatedDisclaimerUiDataHelper.readUiData(args, UI_DATA_KEY);
        if (data == null) {
            dismissAllowingStateLoss();
        } else {
            var titleText: TextView? = view.findViewById(R.id.tx_regulated_user_normal_title);
            if (titleText != null) {
                titleText.setText(data.title);
            };
                
            val webPageLayout: LinearLayout? = view.findViewById(R.id.ll_webpage_regulated_user);
            webPageLayout?.let { layout ->
                val visibility = if (data.webPageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE;
                layout.visibility = visibility;
                    
                val webViewContainer: FrameLayout? = view.findViewById(R.id.fl_regulated_user_webview_desc_container);
                if (webViewContainer != null) {
                    val url = if (data.webPageUrl.isNullOrEmpty()) {
                        null
                    } else {
                        WebViewHelper.createWebView(this, webViewContainer, data.webPageUrl, 200);
                    };
                    webView = url;
                };
                    
                val appendText: TextView? = view.findViewById(R.id.tx_regulated_user_append_desc);
                appendText?.let { tv ->
                    val settingsText = AICPlusSettings.getRegulatedWebWarning();
                    val warningText: String? =
                        if (settingsText.isNullOrEmpty()) {
                            tv.getResources().getString(R.string.zm_aic_plus_regulated_users_web_warning_1001629);
                        } else {
                            settingsText;
                        };
                    tv.setText(warningText);
                };
            };
                
            var descText: TextView? = view.findViewById(R.id.tx_regulated_user_normal_message);
            if (descText != null) {
                descText.setText(data.message);
            };
                
            var askHostBtn: Button? = view.findViewById(R.id.btn_ask_host_to_turn_on);
            askHostBtn?.setOnClickListener { onAskHostClicked(it) };
            askHostButton = askHostBtn;
                
            val htmlText: TextView? = view.findViewById(R.id.tx_regulated_user_html);
            htmlText?.let { tv ->
                if (data.htmlText.isNullOrEmpty() 
                    || data.htmlLink.isNullOrEmpty()) {
                    tv.visibility = View.GONE;
                } else {
                    tv.visibility = View.VISIBLE;
                    AICPlusTracker.setHtmlText(this.activity, data.htmlText, data.htmlLink, tv);
                };
            };
                
            // Sets the initial button state now that askHostButton is bound, because collector
            // emissions before this point returned early.
            val hostState = AICPlusSettings.isAskHostFeatureEnabled();
            updateAskHostButton(hostState);
                
            var stayBtn: Button? = view.findViewById(R.id.btn_stay_anyways);
            stayBtn?.let { btn ->
                btn.visibility = if (data.showStayAnyways) View.VISIBLE else View.GONE;
                    
                var stayLine: View? = view.findViewById(R.id.btn_stay_anyways_line);
                if (stayLine != null) {
                    stayLine.visibility = if (data.showStayAnyways) View.VISIBLE else GONE;
                };
                    
                btn.setOnClickListener { onStayAnywaysClicked(this, it) };
            };
                
            var leaveBtn: Button? = view.findViewById(R.id.btn_leave_meeting);
            if (leaveBtn != null) {
                leaveBtn.setOnClickListener(android.view.View.OnClickListener { it ->
                    onLeaveButtonClicked(this, it)
                });
            } else {
                // Without a leave button the dialog, which cannot be cancelled, would have no way
                // out, so it is dismissed instead.
                dismissAllowingStateLoss();
            }
        }
            
        val dialog = getDialog();
        // MaterialAlertDialogBuilder produces an appcompat AlertDialog; when the fragment shows as
        // a dialog, the inflated layout is set as its content with padding cleared.
        if (dialog is androidx.appcompat.app.AlertDialog
            && this.getShowsDialog()) {
            view.setPadding(0, 0, 0, 0);
            dialog.setView(view);
        };
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Releases the embedded web view created in onViewCreated, if there is one.
        webView?.onRelease();
        // The identity check keeps an older fragment's destruction from clearing the reference to
        // a newer dialog that show has already stored.
        if (instance === this) {
            instance = null;
        }
    }
    
    /**
     * The button is enabled only when the feature flag is on and either ask-host condition holds
     * for the current conference. For example, flag true, meetsAskHostCondition false and
     * meetsAlternateAskHostCondition true enables it in red_200; flag false disables it with the
     * faded alpha30 color, whatever the conditions.
     */
    private fun updateAskHostButton(isEnabled: Boolean) {
        val btn = askHostButton ?: return;
        
        val channelId = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr);
        if (isEnabled) {
            val settings = AICPlusSettings;
            if (settings.meetsAskHostCondition(channelId) 
                || settings.meetsAlternateAskHostCondition(channelId)) {
                btn.setEnabled(true);
                btn.setTextColor(btn.getResources().getColor(R.color.zm_v1_red_200, null));
            } else {
                btn.setEnabled(false);
                btn.setTextColor(btn.getResources().getColor(R.color.zm_v1_red_A300_alpha30, null));
            }
        } else {
            btn.setEnabled(false);
            btn.setTextColor(btn.getResources().getColor(R.color.zm_v1_red_A300_alpha30, null));
        }
    }
    
    private fun onLeaveButtonClicked(fragment: ZmAicPlusRegulatedUserDisclaimerDialogFragment, view: View) {
        // Leaving is delegated to the controller, passing this fragment and TAG.
        AICPlusDialogController.onLeave(fragment, TAG);
    }
    
    private fun onAskHostClicked(view: View) {
        // The host request goes to the controller without any local check; the button's enabled
        // state is the only gate.
        AICPlusDialogController.requestHostToTurnOn();
    }
    
    private fun onStayAnywaysClicked(fragment: ZmAicPlusRegulatedUserDisclaimerDialogFragment, view: View) {
        val sdkManager = ZmMeetingSDKMgr;
        val channelId = ConfHelper.getCurrentConfInstInfo(sdkManager);

        // The stay request is sent only when current conference info is available, but the
        // controller's stay handling runs either way.
        if (channelId != null) {
            sdkManager.features().aicRequest().stayInMeeting(channelId);
        }
        
        AICPlusDialogController.handleStayAnyways(fragment, TAG);
    }

}
