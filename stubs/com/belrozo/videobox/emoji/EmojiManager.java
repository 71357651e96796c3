package com.belrozo.videobox.emoji;

import android.graphics.Paint;
import android.text.TextUtils;

import java.util.List;

import us.zoom.proguard.CustomEmojiProvider;
import us.zoom.proguard.EmojiCategory;
import us.zoom.proguard.EmojiData;
import us.zoom.proguard.EmojiSectionProvider;
import us.zoom.proguard.Logger4;

/**
 * Stand-in for the meeting SDK's emoji engine (not in this tree), the base of the meeting's emoji manager: the parsed
 * emoji pack, the section providers (composite emojis, frequently used, an outside one), the frequent-emoji store, the
 * filter of emojis this device cannot draw, and the pack download's callbacks. The engine that downloads and installs a
 * pack is not here, so the parse handler holds no pack and nothing reports a download.
 */
public abstract class EmojiManager {
    protected final EmojiParseHandler parseHandler = new EmojiParseHandler();
    /** The section of composite emojis, taken from the installed pack. */
    protected final EmojiSectionProvider compositeProvider = new EmojiSectionProvider() {
        @Override
        protected EmojiCategory buildSection() {
            return parseHandler.findCategory(EmojiParseHandler.COMPOSITE_CATEGORY);
        }
    };
    protected EmojiSectionProvider sectionProvider;
    protected EmojiSectionProvider externalProvider;
    private final ChatMailMessage frequentEmojiManager;
    private final EmojiFilter emojiFilter = new EmojiFilter();

    protected EmojiManager(ChatMailMessage frequentEmojiManager) {
        this.frequentEmojiManager = frequentEmojiManager;
    }

    public ChatMailMessage getFrequentEmojiManager() {
        return frequentEmojiManager;
    }

    public EmojiFilter getEmojiFilter() {
        return emojiFilter;
    }

    /** The parsed pack, which views read emojis from by their first character. */
    public EmojiParseHandler getEmojiHandler() {
        return parseHandler;
    }

    public abstract List<EmojiCategory> getEmojiCategories();

    public abstract CustomEmojiProvider getCustomEmojiProvider();

    public abstract int getDownloadProgress();

    public abstract String getTag();

    public abstract String getEmojiVersion();

    public abstract boolean isCustomEmojiEnabled();

    public abstract void onDownloadStarted();

    public abstract void onDownloadFailed();

    /** The pack's install state, which the download views read: installed once a parsed pack is ready. */
    public InstallStatus installStatus() {
        return new InstallStatus(parseHandler.isReady());
    }

    /** Asks the engine for the pack: the engine is not here, so no download starts. */
    public void startDownload() {
        Logger4.info(getTag(), "emoji download: no engine, not started");
    }

    /** Stops the pack download, of which there is none without the engine. */
    public void cancelDownload() {
        onDownloadCancelled();
    }

    public void onDownloadProgress(int progress) {
        Logger4.info(getTag(), "emoji download progress " + progress);
    }

    public void onDownloadCancelled() {
        Logger4.info(getTag(), "emoji download cancelled");
    }

    /** A pack is installed: the views that wait for one are told. */
    public void onEmojiReady() {
        EmojiLoadNotifier.notifyLoaded();
    }

    public static class InstallStatus {
        private final boolean installed;

        InstallStatus(boolean installed) {
            this.installed = installed;
        }

        public boolean isInstalled() {
            return installed;
        }
    }

    /** Leaves out the emojis that this device's fonts cannot draw; a custom emoji is an image and always stays. */
    public static class EmojiFilter {
        private final Paint paint = new Paint();

        public boolean isExcluded(EmojiData emojiData) {
            if (emojiData == null || emojiData.getFileId() != null) {
                return false;
            }
            String text = emojiData.getDisplayText();
            return !TextUtils.isEmpty(text) && !paint.hasGlyph(text);
        }
    }
}
