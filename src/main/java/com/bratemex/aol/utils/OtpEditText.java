/*
 * Draws four underlined slots, each showing one typed character centered above its line, in place
 * of the normal text and background. The constructor scales the dp sizes by screen density, and
 * onDraw reads them to spread the slots across the padded width. Click listeners set by callers
 * are stored instead of installed, and replacing the selection action mode callback is refused.
 */
package com.bratemex.aol.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.bratemex.aol.R;

public class OtpEditText extends AppCompatEditText {
    public final Paint linePaint;
    /**
     * Gap between slots, in pixels after construction; a negative value makes each gap as wide as
     * a slot.
     */
    public float spacing = 24;
    public float digitCount = 4;
    /**
     * Distance in pixels from the underline up to the text baseline.
     */
    public float textBaselineOffset = 8;
    public float strokeWidth = 2;
    public View.OnClickListener clickListener;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        final float density = context.getResources().getDisplayMetrics().density;

        // 2 dp becomes 4 px at density 2.0; this must run before linePaint is created, because
        // linePaint reads the value.
        strokeWidth *= density;

        // Copies the text paint so that the line color can change without changing the text color.
        linePaint = new Paint( getPaint() );
        linePaint.setStrokeWidth( strokeWidth );
        linePaint.setColor( getResources().getColor( R.color.colorPrimary ) );

        setBackgroundResource( 0 );
        setCursorVisible( true );

        spacing *= density;
        textBaselineOffset *= density;
        digitCount = 4;

        getPaint().setColor( getResources().getColor( R.color.white ) );

        // The superclass keeps this fixed listener for good, because the override below only
        // records a caller's listener.
        super.setOnClickListener( new OtpEditTextClickListener( this ) );
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: width 400 px with no padding, 4 slots and spacing 48 px gives (400 − 3·48) / 4
        // = 64 px per slot; with negative spacing, 400 / 7 ≈ 57 px for each slot and each gap.
        final int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        // A negative spacing makes the gap between slots as wide as a slot
        final float charSize = spacing < 0 ? (availableWidth / (digitCount * 2 - 1)) : ( availableWidth - (( digitCount - 1) * spacing) ) / digitCount;

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        final CharSequence text = getText();
        final int textLength = text.length();
        // Character widths used to center each character in its slot; characters beyond the slot
        // count are measured but never drawn.
        final float[] textWidths = new float[textLength];

        getPaint().getTextWidths( getText(), 0, textLength, textWidths );

        for( int i = 0; i < digitCount; i++ ) {
            canvas.drawLine(startX, bottom, startX + charSize, bottom, linePaint );

            // Slots past the end of the typed text get only their underline.
            if( getText().length() > i ) {
                final float middle = startX + charSize / 2f - textWidths[i] / 2f;

                canvas.drawText(text, i, i + 1, middle, bottom - textBaselineOffset, getPaint() );
            }

            startX += spacing < 0 ? charSize * 2 : charSize + spacing;
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Throws on every call, so no selection action mode callback can be installed.
        throw new RuntimeException( "setCustomSelectionActionModeCallback() not supported." );
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Only records the listener; the superclass keeps the listener set in the constructor.
        clickListener = listener;
    }
}
