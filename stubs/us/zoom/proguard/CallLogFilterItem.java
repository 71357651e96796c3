package us.zoom.proguard;

/**
 * A call history filter row (in no file; written from the call history manager that makes it): the filter type and
 * whether it is picked.
 */
public class CallLogFilterItem {
    private int type;
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
