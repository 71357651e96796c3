package us.zoom.proguard;

/**
 * Stand-in for the phone SDK's menu row data (not in this tree): what a phone menu row shows (its label and
 * description), whether it is selected, whether it opens a sub-menu, and the filter it stands for.
 */
public interface DataItem {
    String getLabel();

    String getDescription();

    void setSelectedState(boolean selected);

    boolean isExpandable();

    int getFilterType();

    boolean isSelected();
}
