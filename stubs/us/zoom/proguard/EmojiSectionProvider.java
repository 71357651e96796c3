package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's emoji section provider (not in this tree): one section of the emoji panel, built by
 * the subclass when loaded and again on each refresh.
 */
public abstract class EmojiSectionProvider {
    private EmojiCategory section;

    protected abstract EmojiCategory buildSection();

    public EmojiCategory getSection() {
        return section;
    }

    public void load() {
        section = buildSection();
    }

    public void init() {
        load();
    }

    public void refresh() {
        load();
    }
}
