/*
 * Audio-selection callback that ignores every selection: onSelect has an empty body.
 */
package app.category;

import app.ui.callbacks2.AudioSelectCallback;

public final class NoOpCallback implements AudioSelectCallback {
    @Override
    public final void onSelect(String str, String str2, String str3) {
    }
}
