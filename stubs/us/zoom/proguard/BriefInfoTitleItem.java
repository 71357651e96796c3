package us.zoom.proguard;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * Stand-in for the meeting SDK's chat-title summary (not in this tree): what a chat's title row shows beside its
 * name (private, muted, encrypted, archived, the classification label and the account status), as the title views
 * read it.
 */
public class BriefInfoTitleItem {
    private final boolean privateChannel;
    private final boolean muted;
    private final boolean encrypted;
    private final boolean archived;
    private final AccountStatusItem accountStatusItem;
    private final IMProtos.ChatClassificationInfo classificationInfo;

    public BriefInfoTitleItem(boolean privateChannel, boolean muted, boolean encrypted, boolean archived,
            AccountStatusItem accountStatusItem, IMProtos.ChatClassificationInfo classificationInfo) {
        this.privateChannel = privateChannel;
        this.muted = muted;
        this.encrypted = encrypted;
        this.archived = archived;
        this.accountStatusItem = accountStatusItem;
        this.classificationInfo = classificationInfo;
    }

    public boolean isPrivateChannel() { return privateChannel; }
    public boolean isMuted() { return muted; }
    public boolean isEncrypted() { return encrypted; }
    public boolean isArchived() { return archived; }
    /** Whether a classification label goes with the chat. */
    public boolean hasClassification() { return classificationInfo != null; }
    public AccountStatusItem getAccountStatusItem() { return accountStatusItem; }
    public IMProtos.ChatClassificationInfo getClassificationInfo() { return classificationInfo; }
}
