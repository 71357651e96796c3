/*
 * Layout that reports layout and draw milestones to the shared LayoutMonitor. Before every measure
 * pass it also re-asserts the ignore-keyboard-open flag.
 */
package com.belrozo.videobox.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import us.zoom.proguard.LayoutMonitor;
import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;

public class IMNavigationLayout extends ZMIgnoreKeyboardLayout {
    public IMNavigationLayout(Context context) {
        super(context);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The monitor is told about the finished draw only after the superclass has drawn the
        // children.
        LayoutMonitor.getInstance().onDrawFinished();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The start is signalled before the superclass lays out the children, so the period the
        // monitor observes includes child layout.
        LayoutMonitor.getInstance().onLayoutStarted();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag is set before delegating, so the superclass measure pass already sees it on
        // every pass.
        setIgnoreKeyboardOpen(true);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public IMNavigationLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
