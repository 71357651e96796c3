/*
 * Holds a single static ComposableBlock built once around a DoneButtonLabel.
 */
package app.language.ui;

import compose.ComposableBlock;

public final class EditProfileLambdas {
    public static final ComposableBlock lambda = new ComposableBlock(-591858400, false, new DoneButtonLabel());
}
