/*
 * Carries a handle, request code and result captured in PermissionCallback.setResult and, when the
 * main handler runs it, forwards them unchanged to PermissionCallback.invokePermissionChanged.
 */
package us.zoom.hybridsdk.internal;

public final class PermissionResultTask implements Runnable {
    public final long handle;
    public final int requestCode;
    public final int result;

    public PermissionResultTask(long handle, int requestCode, int result) {
        this.handle = handle;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        PermissionCallback.invokePermissionChanged(this.handle, this.requestCode, this.result);
    }
}
