/*
 * Snapshot of one user's conference audio state, filled once by the constructor and read through
 * getters. There are no setters, but the package-private fields can still be written by other
 * classes in this package.
 */
package us.zoom.hybridsdk.host.entity;

import androidx.annotation.Keep;

@Keep
public class ZMHybridSDKConfAudioStatus {

    int mAudioType;
    boolean mIsMuted;
    boolean mIsTalking;
    long mLastTalkTime;
    int mVoiceLevel;

    /**
     * Parameter order differs from field order: voiceLevel comes second, before the two flags, so
     * positional calls must follow this signature.
     */
    public ZMHybridSDKConfAudioStatus(int audioType, int voiceLevel, boolean isMuted, boolean isTalking, long lastTalkTime) {
        this.mAudioType = audioType;
        this.mVoiceLevel = voiceLevel;
        this.mIsMuted = isMuted;
        this.mIsTalking = isTalking;
        this.mLastTalkTime = lastTalkTime;
    }

    public int getAudioType() {
        return this.mAudioType;
    }

    public long getLastTalkTime() {
        return this.mLastTalkTime;
    }

    public int getVoiceLevel() {
        return this.mVoiceLevel;
    }

    public boolean isMuted() {
        return this.mIsMuted;
    }

    public boolean isTalking() {
        return this.mIsTalking;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order.
        return "ZMHybridSDKConfAudioStatus{mAudioType=" + this.mAudioType + ", mVoiceLevel=" + this.mVoiceLevel + ", mIsMuted=" + this.mIsMuted + ", mIsTalking=" + this.mIsTalking + ", mLastTalkTime=" + this.mLastTalkTime + '}';
    }
}
