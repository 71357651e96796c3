package com.velrino.aol.epub.view.viewbase;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/// <summary>
/// Listener for size, draw, touch and swipe events of a view.
/// </summary>
public interface IViewListener {

    /// <summary>
    /// On Size Changed event invoked
    /// </summary>
    /// <returns>void</returns>
    void onSizeChanged(int w, int h);

    /// <summary>
    /// On draw
    /// </summary>
    /// <returns>void</returns>
    void onDraw(Canvas canvas);

    /// <summary>
    /// On touch
    /// </summary>
    /// <returns>boolean</returns>
    boolean onTouch(View v, MotionEvent event);

    /// <summary>
    /// on swipe Right event
    /// </summary>
    /// <returns>void</returns>
    void onSwipeRight();

    /// <summary>
    /// On swipeLeft event 
    /// </summary>
    /// <returns>void</returns>
    void onSwipeLeft();
}
