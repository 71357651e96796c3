/*
 * Supplier keyed on kind: kind 0 returns the appearance bytes of an ItemState, kind 1 a share
 * command manager's commands, and any other kind decodes a byte array through ZappCallBackUIImpl.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ShareCommandManager;
import us.zoom.zapp.jni.common.ZappCallBackUIImpl;

public final class ZappBytesSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ZappBytesSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.bytes;
            case 1:
                ShareCommandManager manager = (ShareCommandManager) target;
                return ShareCommandManager.getCommands(manager);
            default:
                // Here target itself is the byte array, not an object that holds it.
                byte[] bytes = (byte[]) target;
                return ZappCallBackUIImpl.decodeBytes(bytes);
        }
    }
}
