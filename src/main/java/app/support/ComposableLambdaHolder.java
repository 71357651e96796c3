package app.support;

import lambdas.ComposableLambda;

public final class ComposableLambdaHolder {
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;

    static {
        // Both lambdas are created once at class load and reused by every caller.
        ButtonLambda buttonLambda = new ButtonLambda(0);
        firstContent = new ComposableLambda(299620745, false, buttonLambda);
        OkButtonContent okButtonContent = new OkButtonContent();
        secondContent = new ComposableLambda(-445586867, false, okButtonContent);
    }
}
