package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.proguard.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * Stand-in for the team chat's contact record (not in this tree): what the screens show of one contact, copied from
 * the engine's buddy bean (`fromZoomBuddy`) or filled in by the screen that builds it (a dialled number, a recent
 * callee). Written from its callers: only the members they use. A screen hands one on in its arguments, so it is
 * serializable (the messenger it was made with is not kept).
 */
public class ZmBuddyMetaInfo implements java.io.Serializable {

    /** Where a dial-pad entry came from. */
    public enum DialContactType {
        ORIGINAL_CALLEE,
        RECENTLY
    }

    @Nullable private final transient MessengerInstance messengerInst;
    @Nullable private String jid;
    @Nullable private String screenName;
    @Nullable private String accountEmail;
    @Nullable private String avatarPath;
    @Nullable private String avatarUrl;
    @Nullable private String sortKey;
    private int accountStatus;
    private int buddyType;
    private int contactType;
    private boolean isRobot;
    private boolean isMyNotes;
    private boolean isBlocked;
    private boolean isExtendEmailContact;
    private boolean isZoomUser;
    @Nullable private DialContactType dialContactType;

    public ZmBuddyMetaInfo(@Nullable MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** The record of an engine buddy; none for no buddy. */
    @Nullable
    public static ZmBuddyMetaInfo fromZoomBuddy(@Nullable ZoomBuddy buddy, @Nullable MessengerInstance messengerInst) {
        if (buddy == null) return null;
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInst);
        info.jid = buddy.getJid();
        info.screenName = buddy.getScreenName();
        info.accountEmail = buddy.getAccountEmail();
        info.avatarPath = buddy.getAvatarPath();
        info.avatarUrl = buddy.getAvatarUrl();
        info.accountStatus = buddy.getAccountStatus();
        info.buddyType = buddy.getBuddyType();
        info.isRobot = buddy.isRobot();
        info.isMyNotes = buddy.isMyNotes();
        info.isBlocked = buddy.isBlocked();
        info.isExtendEmailContact = buddy.ismIsExtendEmailContact();
        return info;
    }

    /**
     * The record of an integrated (cloud) contact feed entry. The entry proto in the tree holds only its folder and
     * sub-entries, no name, number or id of a contact, so no record is made from it.
     */
    @Nullable
    public static ZmBuddyMetaInfo fromCloudContactInfo(@Nullable IMProtos.InfoProto info, @Nullable MessengerInstance messengerInst) {
        return null;
    }

    /** The address-book contact id of a phone-book contact; the engine's phone-book index fills it, so none. */
    @Nullable
    public String getContactId() {
        return null;
    }

    /** The engine's extended info of the contact (extension, phone numbers): only the engine has it, so none. */
    @Nullable
    public IBuddyExtendInfo getBuddyExtendInfo() {
        return null;
    }

    @Nullable
    public String getJid() {
        return jid;
    }

    public void setJid(@Nullable String jid) {
        this.jid = jid;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public void setAccoutEmail(@Nullable String accountEmail) {
        this.accountEmail = accountEmail;
    }

    @Nullable
    public String getAccountEmail() {
        return accountEmail;
    }

    @Nullable
    public String getAvatarPath() {
        return avatarPath;
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(@Nullable String sortKey) {
        this.sortKey = sortKey;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getBuddyType() {
        return buddyType;
    }

    public int getContactType() {
        return contactType;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public boolean getIsRobot() {
        return isRobot;
    }

    public boolean isMyNotes() {
        return isMyNotes;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean ismIsExtendEmailContact() {
        return isExtendEmailContact;
    }

    public boolean isZoomUser() {
        return isZoomUser;
    }

    public void setIsZoomUser(boolean isZoomUser) {
        this.isZoomUser = isZoomUser;
    }

    /** Whether a row marks the contact as a Zoom user: when it is one. */
    public boolean getNeedIndicateZoomUser() {
        return isZoomUser;
    }

    /** A contact the engine lists as the user's own; the engine lists none. */
    public boolean isMyContact() {
        return false;
    }

    /** Contacts from the phone's address book, the cloud directory or the phone system come from the engine: none. */
    public boolean isFromPhoneContacts() {
        return false;
    }

    public boolean isCloudContact() {
        return false;
    }

    public boolean isZPAContact() {
        return false;
    }

    public boolean isExternalUserForUi() {
        return false;
    }

    /** A personal contact, one from the shared global directory, the Azure directory or a VIP contact with video off: the engine's, none. */
    public boolean isPersonalContact() {
        return false;
    }

    public boolean isSharedGlobalDirectory() {
        return false;
    }

    public boolean isAADContact() {
        return false;
    }

    public boolean isVIPContactVCDisabled() {
        return false;
    }

    @Nullable
    public DialContactType getDialContactType() {
        return dialContactType;
    }

    public void setDialContactType(@NonNull DialContactType dialContactType) {
        this.dialContactType = dialContactType;
    }
}
