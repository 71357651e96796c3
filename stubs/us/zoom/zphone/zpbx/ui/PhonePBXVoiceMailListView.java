package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import us.zoom.proguard.Logger4;
import us.zoom.zphone.server.CmmSIPCallManager;

/**
 * Stand-in for the meeting SDK's PhonePBXVoiceMailListView (not in this tree): a plain ListView, so that its layouts
 * inflate. Its voicemails are the phone engine's: without it the list holds none, so the requests on a voicemail id
 * that its cover hands on (mark read, show or hide the transcript, delete, more actions) are only logged; a call
 * back goes to the call manager.
 */
public class PhonePBXVoiceMailListView extends ListView {
  public PhonePBXVoiceMailListView(Context context) {
    super(context);
  }

  public PhonePBXVoiceMailListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private static final String TAG = "PhonePBXVoiceMailListView";

  /** Hears the transcript being shown or hidden from the more-actions menu. */
  public interface TranslationMenuActionListener {
    void onTranslationStateChanged(boolean shown);
  }

  private TranslationMenuActionListener translationMenuActionListener;

  public void setTranslationMenuActionListener(TranslationMenuActionListener listener) {
    translationMenuActionListener = listener;
  }

  /** Calls the voicemail's caller back. */
  public void callBack(String number, String displayName) {
    CmmSIPCallManager.getInstance().callPeer(number, displayName);
  }

  public void markAsRead(String voicemailId, boolean fromList) {
    Logger4.i(TAG, "markAsRead %s: no engine voicemail", voicemailId);
  }

  public void toggleTranscription(String voicemailId, boolean expanded) {
    Logger4.i(TAG, "toggleTranscription %s %s: no engine voicemail", voicemailId, expanded);
  }

  public void deleteVoicemail(String voicemailId) {
    Logger4.i(TAG, "deleteVoicemail %s: no engine voicemail", voicemailId);
  }

  public void showMoreActions(String voicemailId) {
    Logger4.i(TAG, "showMoreActions %s: no engine voicemail", voicemailId);
  }
}
