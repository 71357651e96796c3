/*
 * Shows a dialog that tells the local user whether meeting audio is connected and offers a
 * raise-hand button and a cancel button. onCreateDialog reads the user id from the arguments and
 * builds the content view in createContentView, which finds the views and styles them through
 * updateAudioState. refreshAudioState, onMyRaiseHandStateChanged and dismissIfAudioConnected are
 * public hooks that outside code calls to restyle or close the dialog. The view fields are
 * assigned only in createContentView, so updateAudioState is only safe to reach after
 * onCreateDialog has built the view.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.service.ConfServiceHelper;

import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfAudioUtils;
import us.zoom.proguard.ConfConstants;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.StyledTextBuilder;
import us.zoom.proguard.UserEvent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmBaseAlertConnectAudioDialog extends ZMDialogFragment implements View.OnClickListener {
  protected static final String ARG_USER_ID = "arg_user_id";
  /**
   * Holds -1 until onCreateDialog reads ARG_USER_ID, and Bundle.getLong gives 0 if the key is
   * absent; raiseHand passes this value with the user command.
   */
  private long userId = -1L;
  private Button raiseHandButton;
  public ZmBaseAlertConnectAudioDialog() {
    // Back press may dismiss the dialog, but onCreateDialog separately turns off dismissal by
    // touching outside.
    setCancelable(true);
  }
  private View audioConnectedView;
  private TextView titleView;
  private TextView messageView;

  /**
   * Inflates with a themed context and wires both buttons to this listener; the styling step is
   * skipped when there is no local user, leaving the layout defaults.
   */
  private View createContentView() {
    View view = View.inflate(new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material),
        R.layout.zm_alert_connect_audio, null);

    audioConnectedView = view.findViewById(R.id.imgAudioConnected);
    titleView = view.findViewById(R.id.txtTitle);
    messageView = view.findViewById(R.id.txtMsg);
    raiseHandButton = view.findViewById(R.id.btRaiseHand);
    raiseHandButton.setOnClickListener(this);
    view.findViewById(R.id.btCancel).setOnClickListener(this);

    IConfInst confStatusObj = ConfContext.getInstance().getDefaultConfInst();
    CmmUser user = confStatusObj.getMyself();
    if (user != null) {
      updateAudioState(user);
    }
    return view;
  }

  private void updateAudioState(CmmUser user) {
    // audio type 2 means no audio is connected
    long audioType = ConfAudioUtils.getAudioType(0);
    // Any audio type other than 2 counts as connected: the title turns green, the raise-hand text
    // is bold, and the connected image is shown.
    if (audioType != 2L){
      titleView.setText(R.string.zm_title_audio_connected_45416);
      messageView.setText(R.string.zm_msg_audio_connected_45416);
      raiseHandButton.setTextColor(getResources().getColorStateList(R.color.zm_popitem_btn_color));
      titleView.setTextColor(getResources().getColor(R.color.zm_green));
      raiseHandButton.setTypeface(null, Typeface.BOLD);
      audioConnectedView.setVisibility(View.VISIBLE);
    } else {
      titleView.setText(R.string.zm_title_audio_not_connected_45416);
      // Wrapping the attendee ID in '#' gives a token that can be found again inside the formatted
      // message, so for attendee 1234 the substring "#1234#" is styled bold, black and 15dp (the
      // true flag means dip units).
      String id = "#"+ user.getAttendeeID() + "#";
      String text = getString(R.string.zm_msg_audio_not_connected_45416, id);
      StyledTextBuilder msgBuilder = new StyledTextBuilder(text);
      msgBuilder.setStyles(id, new CharacterStyle[]{new StyleSpan(Typeface.BOLD),
          new ForegroundColorSpan(Color.BLACK), new AbsoluteSizeSpan(15, true)});
      messageView.setText(msgBuilder);
      raiseHandButton.setTextColor(getResources().getColorStateList(R.color.zm_disable_text_color));
      titleView.setTextColor(getResources().getColor(R.color.zm_black));
      raiseHandButton.setTypeface(null, Typeface.NORMAL);
      audioConnectedView.setVisibility(View.GONE);
    }
  }

  /**
   * Acts only when an active conference instance exists, yet reads the local user from the default
   * instance.
   */
  public void refreshAudioState() {
    IConfInst confStatusObj = ConfContext.getInstance().getDefaultConfInst();
    if (ConfContext.getInstance().getActiveConfInst() != null) {
      final CmmUser user = confStatusObj.getMyself();
      if (user != null) {
        updateAudioState(user);
      }
    }
  }

  /**
   * The spoken announcement happens only when the command returns true and spoken feedback is on.
   */
  private void raiseHand() {
    // 44 is the raise-hand user command
    if (ConfContext.getInstance().getUserCmdConfInst().handleUserCmd(44, userId)) {
      if (AccessibilityUtils.isSpokenFeedbackEnabled(getContext())) {
        AccessibilityUtils.announce(raiseHandButton, R.string.zm_description_msg_myself_already_raise_hand_17843);
      }
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btRaiseHand) {
      raiseHand();
      // The dialog closes after a raise-hand tap whether or not the command succeeded.
      dismiss();
    } else if (id == R.id.btCancel) {
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The cast assumes the host activity is a ZMActivity; a missing activity, missing arguments or
    // a null view each fall back to an empty dialog.
    ZMActivity parentActivity = (ZMActivity) getActivity();
    if (parentActivity == null) {
      return createEmptyDialog();
    }

    Bundle arguments = getArguments();
    if (arguments == null) {
      return createEmptyDialog();
    }
    userId = arguments.getLong(ARG_USER_ID);

    View v = createContentView();
    if (v == null) {
      return createEmptyDialog();
    }

    ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(parentActivity)
        .setTheme(R.style.ZMDialog_Material_Transparent).setView(v);
    Dialog dlg = builder.create();
    dlg.setCanceledOnTouchOutside(false);
    return dlg;
  }

  /**
   * Checks the event's user against the instance named by the event type, but reads the raise-hand
   * state from the user list, and closes only once the hand is raised.
   */
  public void onMyRaiseHandStateChanged(UserEvent event) {
    IConfInst confMgr = ConfContext.getInstance().getConfInst(event.getInstType());
    if (confMgr != null && confMgr.isMyself(event.getUserId())) {
      final CmmUser user = ConfContext.getInstance().getUserList().getMyself();
      if(user!=null && user.getRaiseHandState()) {
        dismiss();
      }
    } 
  }

  public void dismissIfAudioConnected() {
    // Either condition alone is enough to close the prompt.
    if (CaptionUtils2.shouldDismissAudioPrompt()
        || ConfServiceHelper.isActive(ConfConstants.AUDIO_KEY)) {
      dismiss();
    }
  }
}
