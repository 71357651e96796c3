/*
 * Holds one composable lambda, built once at class load, that wraps the back-to-safety button
 * label.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SupportComposables {
    public static final ComposableLambdaImpl content;

    static {
        content = new ComposableLambdaImpl(1534853688, false, BackToSafetyButtonLabelKt.getBackToSafetyButtonLabel());
    }
}
