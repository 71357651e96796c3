/*
 * Holds two static ComposableBlocks, one around FullNameTextLambda and one around
 * SubmitButtonLabel, each built once.
 */
package app.language.ui;

import compose.ComposableBlock;

public final class ShareOutLambdas {
    public static final ComposableBlock titleLambda = new ComposableBlock(1502006016, false, new FullNameTextLambda());

    public static final ComposableBlock submitLabelLambda = new ComposableBlock(77113752, false, new SubmitButtonLabel());
}
