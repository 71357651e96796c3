/*
 * Supplier that returns PhonePBXHistoryNewViewModel.getLoginApp() each time it is invoked.
 */
package us.zoom.zphone.zpbx.ui.history;

import kotlin.jvm.functions.Function0;

public final class PhonePBXHistoryViewModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        return PhonePBXHistoryNewViewModel.getLoginApp();
    }
}
