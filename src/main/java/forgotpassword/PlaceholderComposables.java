/*
 * Keeps one f_2, built once at class initialization around a new UpdatePasswordButton with an
 * integer constant and false.
 */
package forgotpassword;

import j2.f_2;

public final class PlaceholderComposables {
   public static final f_2 updatePasswordButton;

   static {
      UpdatePasswordButton updatePasswordButtonContent = new UpdatePasswordButton();
      updatePasswordButton = new f_2(241804039, false, updatePasswordButtonContent);
   }
}
