/*
 * Wraps one pending permission request so the permission helper can hold it, keeping the
 * permission name, request code and native handle it was created with. setResult does not call
 * native code itself. It posts a PermissionResultTask to the helper's main-thread handler, so the
 * report always runs on the main looper.
 */
package us.zoom.hybridsdk.internal;

import us.zoom.proguard.Logger4;

class PermissionCallback implements ZMHybridSDKPermissionHelper.PermissionRequest {
    final ZMHybridSDKPermissionHelper helper;
    final String permission;
    final int requestCode;
    final long handle;

    @Override
    public long getHandle() {
        return handle;
    }

    @Override
    public void setResult(int result) {
        Logger4.info("HybridSDKPermissionHelper", "permission result=%d", result);
        helper.getMainHandler()
            .post(new PermissionResultTask(handle, requestCode, result));
    }

    /**
     * PermissionResultTask passes (handle, requestCode, result), so the middle parameter carries
     * the request code and the last the grant result; onPermissionChanged then reorders them to
     * handle-first for the native call.
     */
    static void invokePermissionChanged(long handle, int result, int grantResult) {
        ZMHybridSDKPermissionHelper.onPermissionChanged(result, grantResult, handle);
    }

    public PermissionCallback(ZMHybridSDKPermissionHelper helper, String permission, int requestCode, long handle) {
        this.helper = helper;
        this.permission = permission;
        this.requestCode = requestCode;
        this.handle = handle;
    }

    @Override
    public String getPermission() {
        return permission;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }
}
