/*
 * Holds the chat screen's views and updates two of them: the connection banner and the
 * connected-to-operator line. updateConnectionStatus chooses the banner text from
 * ConnectionChecker, the network flag and whether the app is in the foreground.
 * showConnectedOperatorMessage puts the operator or bot name into a localized sentence and sets
 * that name in bold. No constructor sets the public view fields, so they must be bound before
 * either method is called.
 */
package chat.feedback;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenCircularProgressIndicator;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.lifecycle.AppLifecycleManager;
import connection.ConnectionChecker;
import localization.LocalizationHelper;
import session.ChatSessionState;
import socket.PexStatusChecker;

public final class ChatViewBinder {
    public FloatingActionButton fab;
    public Group contentGroup;
    public TextView statusMessage;
    public MobilistenTextView nameText;
    public MobilistenTextView messageText;
    public ImageView iconImage;
    public RecyclerView messagesRecycler;
    public LinearLayout connectingLayout;
    public LinearLayout infoLayout;
    public ConstraintLayout inputLayout;
    public LinearLayout bottomLayout;
    public EditText inputField;
    public ImageView secondaryImage;
    public LinearLayout actionsLayout;
    public ImageView menuImage;
    public ProgressBar progressBar;
    public ConstraintLayout bannerLayout;
    public MobilistenCircularProgressIndicator loadingIndicator;
    public RelativeLayout bottomBar;
    public ImageView closeImage;
    public TextView timeText;
    public RelativeLayout errorLayout;
    public ImageView retryImage;
    public TextView retryText;
    public FrameLayout containerFrame;
    public TextView infoText;
    public TextView hintText;
    public LinearLayout topLayout;
    public LinearLayout sheetLayout;
    public LinearLayout footerLayout;
    public LinearLayout headerLayout;
    public TextView counterText;
    public TextView subtitleText;
    public RelativeLayout toolbarLayout;
    public View overlay;
    public ImageView avatarImage;
    public TextView titleText;
    public ConstraintLayout attachmentLayout;
    public ConstraintLayout emptyStateLayout;
    public ConstraintLayout chatLayout;
    public RelativeLayout topBar;
    public TextView statusText;
    public TextView labelText;
    public TextView connectedText;
    public View divider;

    /**
     * Checks run in order: connected with network hides the banner; otherwise, in the foreground
     * without network it shows waiting-for-connection; otherwise, with a non-empty session key
     * while connecting it shows connecting-to-server; in any other case it hides.
     */
    public final void updateConnectionStatus() {
        TextView textView = this.statusMessage;
        View view = this.connectingLayout;
        // Shown first so the two text branches only need to set text, while each hide branch
        // resets it.
        view.setVisibility(View.VISIBLE);
        if (ConnectionChecker.isConnected() && ChatSessionState.isNetworkAvailable()) {
            view.setVisibility(View.GONE);
            return;
        }
        if (AppLifecycleManager.isInForeground && !ChatSessionState.isNetworkAvailable()) {
            textView.setText(R.string.livechat_message_waitingforconnection);
            return;
        }
        if (!PexStatusChecker.isNullOrEmpty(ConnectionChecker.getSessionKey()) && ConnectionChecker.state.isConnecting) {
            textView.setText(R.string.siq_message_connecting_to_server);
            return;
        }
        view.setVisibility(View.GONE);
    }

    public final void showConnectedOperatorMessage(Message.b_2 messengerFactory) {
        TextView textView = this.connectedText;
        // The plain name fills the template; it is then looked up again in the formatted text to
        // find where to style it.
        String string = String.format(textView.getContext().getString(R.string.mobilisten_chat_connected_to_operator_or_bot),
                messengerFactory.c());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder styledName = LocalizationHelper.getInstance().getStyledName(messengerFactory);
        spannableStringBuilder.append(string);
        String name = messengerFactory.c();
        int start;
        int end;
        if (name != null) {
            // indexOf takes the first occurrence; for the text "Connected to Ann" and name "Ann",
            // start is 13 and end is 16.
            start = spannableStringBuilder.toString().indexOf(name);
            end = name.length() + start;
        } else {
            end = -1;
            // A null name gives -1 for both, so the text is set unstyled.
            start = -1;
        }
        // The name is replaced by its styled form and set in bold only when it occurs in the message
        if (start != -1 && end != -1) {
            spannableStringBuilder.replace(start, end, styledName);
            // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the span covers
            // start to end, the name's original length.
            spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
        }
        textView.setText(spannableStringBuilder);
    }
}
