/*
 * Holds two f_2 values built once, when the class initializes: one wraps an EmailFieldContent and
 * the other a SendOtpButton created with 0.
 */
package forgotpassword;

import j2.f_2;

public final class EmailFieldComposables {
   public static final f_2 emailPlaceholder;
   public static final f_2 sendOtpButton;

   static {
      EmailFieldContent emailFieldContent = new EmailFieldContent();
      emailPlaceholder = new f_2(1535495827, false, emailFieldContent);
      SendOtpButton sendOtpButtonContent = new SendOtpButton(0);
      sendOtpButton = new f_2(182287612, false, sendOtpButtonContent);
   }
}
