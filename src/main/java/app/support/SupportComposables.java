package app.support;

import lambdas.ComposableLambda;

public final class SupportComposables {
    public static final ComposableLambda content;

    static {
        BackToSafetyButtonLabel backToSafetyButtonLabel = new BackToSafetyButtonLabel();
        // Built once at class load and shared by every use of content.
        content = new ComposableLambda(1534853688, false, backToSafetyButtonLabel);
    }
}
