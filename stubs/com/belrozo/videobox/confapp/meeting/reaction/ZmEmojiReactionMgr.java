package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Stand-in for the meeting engine's emoji-reaction manager (the native engine is not rebuilt here):
 * its video-emoji and webinar (bullet) emoji controls read the meeting's settings, and with no
 * meeting every reaction setting is off.
 */
public class ZmEmojiReactionMgr {
    private static final ZmEmojiReactionMgr instance = new ZmEmojiReactionMgr();
    private final VideoEmojiCtrl videoEmojiCtrl = new VideoEmojiCtrl();
    private final BulletEmojiCtrl bulletEmojiCtrl = new BulletEmojiCtrl();

    public static ZmEmojiReactionMgr getInstance() {
        return instance;
    }

    public VideoEmojiCtrl getVideoEmojiCtrl() {
        return videoEmojiCtrl;
    }

    public BulletEmojiCtrl getBulletEmojiCtrl() {
        return bulletEmojiCtrl;
    }

    public static class VideoEmojiCtrl {
        public boolean isVideoEmojiReactionEnabled() {
            return false;
        }

        public boolean isRaiseHandSeparateFromReactionsEnabled() {
            return false;
        }
    }

    public static class BulletEmojiCtrl {
        public boolean isBulletEmojiAllowdNow() {
            return false;
        }
    }
}
