/*
 * Extends the base register dialog for webinar registration, collecting either only a screen name
 * or a screen name and an email, switched by the need_input_screenName flag in the bundle. Two
 * static entry points create it under one fragment tag: one sets the flag false and passes a given
 * screen name, the other sets it true. initContent adapts the shared fields, title, message and
 * legal notice to the mode. The OK and cancel paths then submit through WebinarRegisterHelper,
 * calling submitScreenName or submitRegisterInfo to match the mode.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import app.dashboard.BundleFactory;

import us.zoom.proguard.ConfContext;
import us.zoom.proguard.EncryptDataDialogHelper;
import us.zoom.proguard.HtmlTextHelper;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.WebinarRegisterHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmWebinarRegisterDialog extends ZmBaseRegisterDialog {
   private static final String TAG = "ZmWebinarRegisterDialog";
   private static final String KEY_NEED_INPUT_SCREEN_NAME = "need_input_screenName";
   /**
    * Decides which fields are shown, which legal text is used and which helper call runs on OK and
    * on cancel.
    */
   private boolean needInputScreenName = false;

   public ZmWebinarRegisterDialog() {
   }

   /**
    * Sets a screen name and a false flag, so the email field stays visible and OK submits
    * registration info.
    */
   public static void showWithScreenName(ZMActivity zmActivity, String screenName) {
      FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
      ZmWebinarRegisterDialog dialog = new ZmWebinarRegisterDialog();
      Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("screenName", screenName), kotlin.TuplesKt.to("need_input_screenName", false));
      if (shouldShow(fragmentManager, "ZmWebinarRegisterDialog", bundle)) {
         dialog.setArguments(bundle);
         dialog.show(fragmentManager, "ZmWebinarRegisterDialog");
      }

   }

   /**
    * Sets only the flag, to true, so the email field is hidden and OK submits just a screen name.
    */
   public static void show(ZMActivity zmActivity) {
      FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
      ZmWebinarRegisterDialog dialog = new ZmWebinarRegisterDialog();
      Bundle bundle = BundleFactory.createBundle("need_input_screenName", true);
      if (shouldShow(fragmentManager, "ZmWebinarRegisterDialog", bundle)) {
         dialog.setArguments(bundle);
         dialog.show(fragmentManager, "ZmWebinarRegisterDialog");
      }

   }

   /**
    * When there is no default conf context, the three link values stay empty and the notice is
    * still formatted, with blank links.
    */
   private void initLegalNotice() {
      if (this.legalNoticeText != null) {
         Logger4.debug(this.getLogTag(), "initLegalNotice");
         String organizedByHostStr = "";
         String termsOfServiceStr = "";
         String privacyStr = "";
         IDefaultConfContext defaultConfContext = ConfContext.getInstance().getDefaultConfContext();
         if (defaultConfContext != null) {
            organizedByHostStr = defaultConfContext.getRegisterAccountOwnerLink();
            termsOfServiceStr = defaultConfContext.getRegisterTermsLink();
            privacyStr = defaultConfContext.getRegisterPrivacyPolicyLink();
         }

         // The account owner, terms and privacy policy links are passed as format arguments in
         // that order.
         String legalNotice = this.getString(this.needInputScreenName ? R.string.zm_msg_need_input_screen_name_legal_notice_694917 : R.string.zm_msg_need_register_legal_notice_2_267766, organizedByHostStr, termsOfServiceStr, privacyStr);
         this.legalNoticeText.setMovementMethod(LinkMovementMethod.getInstance());
         // A link click first hides the soft keyboard for the focused view, then opens the link
         // through EncryptDataDialogHelper.
         this.legalNoticeText.setText(HtmlTextHelper.fromHtml(this.getContext(), legalNotice, new HtmlTextHelper.LinkClickCallback() {
            @Override
            public void onLinkClick(View view, String name, String content) {
               Dialog dialog = ZmWebinarRegisterDialog.this.getDialog();
               if (dialog != null) {
                  KeyboardUtils.hideSoftKeyboard(ZmWebinarRegisterDialog.this.getActivity(), dialog.getCurrentFocus());
               }

               EncryptDataDialogHelper.openLink(ZmWebinarRegisterDialog.this, name, content);
            }
         }, R.color.zm_v2_txt_action, true));
      }
   }

   @Override
   public boolean initContent(Bundle savedInstanceState) {
      // Requires a non-null bundle; a missing key reads as false, which selects register mode.
      this.needInputScreenName = savedInstanceState.getBoolean("need_input_screenName");
      // Screen-name mode hides both email views and switches in the screen-name title, message and
      // question; register mode only sets the register question.
      if (this.needInputScreenName) {
         if (this.edtEmail != null) {
            this.edtEmail.setVisibility(View.GONE);
         }

         if (this.emailContainer != null) {
            this.emailContainer.setVisibility(View.GONE);
         }

         if (this.txtTitle != null) {
            this.txtTitle.setText(R.string.zm_title_need_input_screen_name_694917);
         }

         if (this.txtMessage != null) {
            this.txtMessage.setText(R.string.zm_msg_need_input_screen_name_694917);
         }

         if (this.legalNoticePanel != null) {
            this.legalNoticePanel.setQuestion(R.string.zm_msg_need_input_screen_name_694917);
         }
      } else if (this.legalNoticePanel != null) {
         this.legalNoticePanel.setQuestion(R.string.zm_msg_need_register_legal_question_267766);
      }

      if (this.legalNoticePanel != null) {
         // Registers this dialog as the click listener of the legal notice panel.
         this.legalNoticePanel.setOnClickListener(this);
      }

      if (this.legalNoticeText != null) {
         this.initLegalNotice();
      }

      return true;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      this.onBeforeClose();
      Logger4.debug(this.getLogTag(), "onCancel");
      if (this.getActivity() != null) {
         if (this.needInputScreenName) {
            WebinarRegisterHelper.submitScreenName((String)null, true);
         } else {
            WebinarRegisterHelper.submitRegisterInfo((String)null, (String)null, true);
         }

      }
   }

   @Override
   public String getLogTag() {
      return "ZmWebinarRegisterDialog";
   }

   @Override
   public boolean isInputValid() {
      if (this.edtEmail != null && this.edtScreenName != null) {
         String email = this.edtEmail.getText().toString();
         String userName = this.edtScreenName.getText().toString();
         // the e-mail is only checked when it is asked for
         boolean hasEmail = this.needInputScreenName || StringUtils.isValidEmail(email);
         return !StringUtils.isEmptyOrNull(userName) && hasEmail;
      } else {
         return false;
      }
   }

   @Override
   public void onClickBtnOK() {
      this.onBeforeClose();
      Logger4.debug(this.getLogTag(), "onClickBtnOK");
      if (this.getActivity() != null) {
         if (this.edtScreenName != null) {
            String userName = this.edtScreenName.getText().toString();
            // An empty name only moves focus to the name field; the dialog stays open and nothing
            // is submitted.
            if (userName.length() == 0) {
               this.edtScreenName.requestFocus();
            } else {
               if (this.needInputScreenName) {
                  WebinarRegisterHelper.submitScreenName(userName, false);
               } else {
                  // With no email field in register mode, it returns without submitting or
                  // dismissing.
                  if (this.edtEmail == null) {
                     return;
                  }

                  String email = this.edtEmail.getText().toString();
                  // Worked example: name "Ann" with an empty email in register mode focuses the
                  // email field and returns, so the dialog stays open.
                  if (email.length() == 0) {
                     this.edtEmail.requestFocus();
                     return;
                  }

                  WebinarRegisterHelper.submitRegisterInfo(userName, email, false);
               }

               // Reached only after a submission; dismissAllowingStateLoss closes the dialog even
               // if state has already been saved.
               this.dismissAllowingStateLoss();
            }
         }
      }
   }
}
