package us.zoom.proguard;

/**
 * Stand-in for the phone engine's record of one sent or received fax (the fax service is native and not rebuilt
 * here), as the transmission report reads it: its title and the name it is shown under, the sending and receiving
 * parties, the sender's user type, when it was sent and delivered (ms), its fax id, the pages sent and delivered,
 * the retries and its local file. The fax repository stand-in holds no faxes, so none is made.
 */
public class FaxRecord {
    /** A fax party: its name and number. */
    public static class Party {
        private final String name;
        private final String number;

        public Party(String name, String number) {
            this.name = name;
            this.number = number;
        }

        public String getName() { return name; }

        public String getNumber() { return number; }
    }

    /** The fax's file, where it was downloaded to. */
    public static class Attachment {
        private final String localPath;

        public Attachment(String localPath) { this.localPath = localPath; }

        public String getLocalPath() { return localPath; }
    }

    private final String faxId;
    private final String title;
    private final String displayName;
    private final Party fromParty;
    private final Party toParty;
    private final int fromUserType;
    private final long sentTime;
    private final long deliveredTime;
    private final int pagesSent;
    private final Integer pagesDelivered;
    private final Integer retryCount;
    private final Attachment attachment;

    public FaxRecord(String faxId, String title, String displayName, Party fromParty, Party toParty, int fromUserType,
            long sentTime, long deliveredTime, int pagesSent, Integer pagesDelivered, Integer retryCount,
            Attachment attachment) {
        this.faxId = faxId;
        this.title = title;
        this.displayName = displayName;
        this.fromParty = fromParty;
        this.toParty = toParty;
        this.fromUserType = fromUserType;
        this.sentTime = sentTime;
        this.deliveredTime = deliveredTime;
        this.pagesSent = pagesSent;
        this.pagesDelivered = pagesDelivered;
        this.retryCount = retryCount;
        this.attachment = attachment;
    }

    public String getFaxId() { return faxId; }

    public String getTitle() { return title; }

    public String getDisplayName() { return displayName; }

    public Party getFromParty() { return fromParty; }

    public Party getToParty() { return toParty; }

    public int getFromUserType() { return fromUserType; }

    public long getSentTime() { return sentTime; }

    public long getDeliveredTime() { return deliveredTime; }

    public int getPagesSent() { return pagesSent; }

    public Integer getPagesDelivered() { return pagesDelivered; }

    public Integer getRetryCount() { return retryCount; }

    public Attachment getAttachment() { return attachment; }
}
