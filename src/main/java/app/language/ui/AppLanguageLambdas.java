/*
 * Holds a single static ComposableBlock built once around an AppLanguageLambda.
 */
package app.language.ui;

import compose.ComposableBlock;

public final class AppLanguageLambdas {
    public static final ComposableBlock lambda = new ComposableBlock(-946989237, false, new AppLanguageLambda());
}
