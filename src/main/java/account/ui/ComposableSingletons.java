/*
 * Builds three shared f_2 instances once, at class initialization, wrapping the spacer,
 * deactivate-button and delete-button contents respectively.
 */
package account.ui;

import j2.f_2;

public final class ComposableSingletons {
    static {
        SpacerContent spacer = new SpacerContent();
        firstContent = new f_2(-1588178980, false, spacer);
        DeactivateAccountButton deactivate = new DeactivateAccountButton();
        secondContent = new f_2(286419483, false, deactivate);
        DeleteAccountButton delete = new DeleteAccountButton();
        thirdContent = new f_2(2112815442, false, delete);
    }

    public static final f_2 firstContent;
    public static final f_2 secondContent;
    public static final f_2 thirdContent;
}
