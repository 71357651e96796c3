package us.zoom.proguard;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Stand-in for the meeting SDK's context menu item (not in this tree): the action a row stands for, its label and
 * subtitle, its text colour and gravity, its icon (a resource, a drawable or a picture file) and the data it carries.
 */
public class ChatAppInfo2 {
    /** The icon resource of a row that shows no icon. */
    public static final int NO_ICON = -1;

    private int action;
    private String label;
    private String subtitle;
    private int textColor;
    private int textGravity = -1;
    private int iconRes = NO_ICON;
    private Drawable icon;
    private String iconPath;
    private boolean showIcon;
    private boolean disabled;
    private Object extraData;
    private List<ChatAppInfo2> subItems;
    private boolean selected;

    public ChatAppInfo2(int action, String label) {
        this.action = action;
        this.label = label;
    }

    public ChatAppInfo2(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
        this.showIcon = icon != null;
    }

    public ChatAppInfo2(String label, int action) {
        this(action, label);
    }

    public ChatAppInfo2(int action, String label, int textColor) {
        this(action, label);
        this.textColor = textColor;
    }

    public ChatAppInfo2(int action, String label, int textColor, int iconRes) {
        this(action, label, textColor);
        setIconRes(iconRes);
    }

    public int getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** The label's colour; 0 keeps the row's own. */
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** The label's gravity; -1 keeps the row's own. */
    public int getTextGravity() {
        return textGravity;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        this.showIcon = iconRes != NO_ICON;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Object getExtraData() {
        return extraData;
    }

    /** The rows a row opens (a menu stays open on a row that has some): none, unless a row type holds some. */
    public List<ChatAppInfo2> getSubItems() {
        return subItems;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
