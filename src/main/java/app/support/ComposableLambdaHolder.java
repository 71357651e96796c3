/*
 * Holds two shared composable lambdas, built once when the class loads, each wrapping a button
 * content block under its own fixed key with tracking off.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaImpl firstContent;
    public static final ComposableLambdaImpl secondContent;

    static {
        firstContent = new ComposableLambdaImpl(299620745, false, ButtonLambdaKt.getYesButtonContent());
        secondContent = new ComposableLambdaImpl(-445586867, false, OkButtonContentKt.getOkButtonContent());
    }
}
