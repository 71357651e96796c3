/*
 * Holds three shared f_2 wrappers, each built once at class load around StayButtonContent,
 * OtpHintContent kind 0 or SubmitButtonContent.
 */
package app.profile;

import j2.f_2;

public final class ProfileComposableLambdas {
    public static final f_2 firstLambda = new f_2(-1697608120, false, new StayButtonContent());
    public static final f_2 secondLambda = new f_2(-14926421, false, new OtpHintContent(0));
    public static final f_2 thirdLambda = new f_2(-1226456195, false, new SubmitButtonContent());
}
