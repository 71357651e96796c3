/*
 * Wraps a native enabled check so that it reports false, without calling native code, until the
 * base JNI app is initialized.
 */
package us.zoom.aicplus.pt.jni;

import us.zoom.proguard.BaseJniApp;

public final class ZmPtAicPlusJni extends BaseJniApp {
    @Override // us.zoom.proguard.BaseJniApp
    public String getTag() {
        return "ZmPtAicPlusJni";
    }

    private native boolean isAicPlusEnabledImpl();

    public boolean isAicPlusEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return isAicPlusEnabledImpl();
    }
}
