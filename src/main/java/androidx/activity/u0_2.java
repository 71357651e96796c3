/*
 * Marks a lifecycle owner that also exposes a back-pressed dispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface u0_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
