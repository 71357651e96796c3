/*
 * Holds two shared f_2 instances, built once when the class loads, that wrap
 * FeedBackMessageContent and SubmitButtonContent.
 */
package app.feedback.ui;

import j2.f_2;

public final class FeedBackLambdaHolder {
    public static final f_2 feedBackContent = new f_2(47567974, false, new FeedBackMessageContent());
    public static final f_2 feedBackPreview = new f_2(-760922502, false, new SubmitButtonContent());
}
