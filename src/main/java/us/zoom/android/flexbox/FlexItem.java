/*
 * Interface for a Parcelable layout item that exposes flex properties (order, grow, shrink, basis
 * percent, align-self, wrap-before) and minimum, maximum and fixed sizes through paired getters
 * and setters, with default values given as constants.
 */
package us.zoom.android.flexbox;

import android.os.Parcelable;

interface FlexItem extends Parcelable {

    /**
     * Interface fields are implicitly public static final, so these modifiers add nothing;
     * MAX_SIZE equals 0xFFFFFF, which is 2^24 - 1.
     */
    public static final int DEFAULT_ORDER = 1;
    public static final float DEFAULT_FLEX_GROW = 0.0f;
    public static final float DEFAULT_FLEX_SHRINK = 1.0f;
    public static final float DEFAULT_FLEX_BASIS = 0.0f;
    public static final float DEFAULT_FLEX_BASIS_PERCENT = -1.0f;
    public static final int MAX_SIZE = 16777215;

    void setAlignSelf(int alignSelf);

    void setFlexBasisPercent(float flexBasisPercent);

    void setFlexGrow(float flexGrow);

    void setFlexShrink(float flexShrink);

    void setHeight(int height);

    void setMaxHeight(int maxHeight);

    void setMaxWidth(int maxWidth);

    void setMinHeight(int minHeight);

    void setMinWidth(int minWidth);

    void setOrder(int order);

    void setWidth(int width);

    void setWrapBefore(boolean wrapBefore);

    int getAlignSelf();

    float getFlexBasisPercent();

    float getFlexGrow();

    float getFlexShrink();

    int getHeight();

    int getMarginEnd();

    int getMarginStart();

    int getMaxHeight();

    int getMaxWidth();

    int getMinHeight();

    int getMinWidth();

    int getOrder();

    int getOrderIndex();

    int getWidth();

    int getAlignItems();

    /**
     * Interface methods are implicitly public, so the explicit modifier here changes nothing.
     */
    public int getAlignContent();

    int getFlexBasisSize();

    boolean isWrapBefore();
}
