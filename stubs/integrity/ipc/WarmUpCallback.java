package integrity.ipc;

import android.os.IInterface;

/**
 * Stand-in for Play Integrity's warm-up callback interface, which the services take; the callers
 * hand it on as a binder and call none of its members.
 */
public interface WarmUpCallback extends IInterface {
}
