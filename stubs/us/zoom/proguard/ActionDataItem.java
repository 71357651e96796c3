package us.zoom.proguard;

/**
 * Stand-in for the phone SDK's filter row data (not in this tree): a voicemail filter (its type bit and label),
 * its description and whether it is on. Lines (8) and priorities (64) open a sub-menu of their own.
 */
public class ActionDataItem implements DataItem {
    private final int filterType;
    private final String label;
    private String description;
    private boolean selected;

    public ActionDataItem(int filterType, String label) {
        this.filterType = filterType;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setSelectedState(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isExpandable() {
        return filterType == 8 || filterType == 64;
    }

    @Override
    public int getFilterType() {
        return filterType;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
