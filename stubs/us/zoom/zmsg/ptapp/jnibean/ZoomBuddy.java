package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * Stand-in for the team chat engine's contact (buddy) bean (not in this tree): a front on one contact the native
 * messaging engine holds, reached by its handle. The engine is not rebuilt and hands out no buddies, so each query
 * answers as an empty record would (no jid, no name, no flags set).
 */
public class ZoomBuddy {

    private final long nativeHandle;

    public ZoomBuddy(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    /** The buddy's status signature as the engine's proto; no engine, so none. */
    @Nullable
    public static IMProtos.SignatureData getSignatureData(@Nullable ZoomBuddy buddy) {
        return null;
    }

    @Nullable
    public String getJid() {
        return null;
    }

    @Nullable
    public String getScreenName() {
        return null;
    }

    @Nullable
    public String getSignature() {
        return null;
    }

    public boolean isSignatureOutOfDate() {
        return false;
    }

    @Nullable
    public String getAccountEmail() {
        return null;
    }

    public int getAccountStatus() {
        return 0;
    }

    public int getBuddyType() {
        return 0;
    }

    @Nullable
    public String getAvatarPath() {
        return null;
    }

    @Nullable
    public String getAvatarUrl() {
        return null;
    }

    @Nullable
    public String getLocalPicturePath() {
        return null;
    }

    @Nullable
    public String getPhoneNumber() {
        return null;
    }

    public boolean isRobot() {
        return false;
    }

    public boolean getIsRobot() {
        return isRobot();
    }

    public boolean isMyNotes() {
        return false;
    }

    public boolean isZoomRoom() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean ismIsExtendEmailContact() {
        return false;
    }
}
