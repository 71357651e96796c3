package us.zoom.proguard;

/**
 * Stand-in for the messaging engine's draft record (not in this tree): a draft's text, the time it was last
 * updated and whether the engine still holds it as valid. In Java, so its callers' call forms reach it.
 */
public class DraftItem {
    private final String content;
    private final long updateTime;
    private final boolean valid;

    public DraftItem(String content, long updateTime, boolean valid) {
        this.content = content;
        this.updateTime = updateTime;
        this.valid = valid;
    }

    public String content() {
        return content;
    }

    public long updateTime() {
        return updateTime;
    }

    public boolean isValid() {
        return valid;
    }
}
