/*
 * Lays out the start side of a TextInputLayout as a horizontal row holding an optional checkable
 * icon, followed by prefix text. The constructor reads the layout's styled attributes for tint,
 * drawable, size, scale type and prefix, and then adds both children. The row is visible only
 * while the icon or the prefix is. The prefix's padding follows the layout's edit text and is
 * recomputed on every measure. getStartOffset reports how much horizontal space the row takes
 * before the input text.
 */
package ui.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import ui.attributes.AttributeUtils;
import ui.tint.TintModeUtils;

@SuppressLint({"ViewConstructor"})
public final class StartIconView extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public final CheckableImageButton startIcon;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconOnLongClickListener;
    public final TextInputLayout textInputLayout;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public boolean prefixHidden;

    public StartIconView(TextInputLayout textInputLayout, TintTypedArray tintArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility, further down, decides the real state.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        // Wraps its width, fills the height; Gravity.START follows the layout direction.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflated without attaching, so the inflated layout params are kept and the icon is added
        // first at the end, before the prefix.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIcon = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        // In right-to-left layouts the icon's end margin is cleared.
        if (AttributeUtils.isRtl(getContext())) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) checkableImageButton.getLayoutParams();
            marginLayoutParams.setMarginEnd(0);
        }
        // Clears the icon's click and long-click listeners, the same steps setStartIconDrawable
        // runs for a null drawable.
        checkableImageButton.setOnClickListener(null);
        AudioViewHolder.setIconListeners(checkableImageButton, this.startIconOnLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        AudioViewHolder.setIconListeners(checkableImageButton, null);
        int i = R.styleable.TextInputLayout_startIconTint;
        // Tint and tint mode are read before the drawable, because setStartIconDrawable applies
        // them as soon as a drawable is set.
        if (tintArray.hasValue(i)) {
            this.startIconTintList = AttributeUtils.getColorStateList(getContext(), tintArray, i);
        }
        int i2 = R.styleable.TextInputLayout_startIconTintMode;
        if (tintArray.hasValue(i2)) {
            this.startIconTintMode = TintModeUtils.parseTintMode(tintArray.getInt(i2, -1), null);
        }
        int i3 = R.styleable.TextInputLayout_startIconDrawable;
        // The content description and the checkable flag are read only when a drawable is given;
        // the checkable flag defaults to true.
        if (tintArray.hasValue(i3)) {
            setStartIconDrawable(tintArray.getDrawable(i3));
            int i4 = R.styleable.TextInputLayout_startIconContentDescription;
            if (tintArray.hasValue(i4)) {
                CharSequence contentDescription = tintArray.getText(i4);
                // Compared by reference, so the description is set only when it is a different
                // object.
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(tintArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Defaults to the Material minimum touch target size. startIconMinSize starts at 0, so any
        // positive size is applied, while 0 leaves the icon's minimum size unchanged.
        int dimensionPixelSize = tintArray.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (dimensionPixelSize != this.startIconMinSize) {
            this.startIconMinSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        int i5 = R.styleable.TextInputLayout_startIconScaleType;
        if (tintArray.hasValue(i5)) {
            ImageView.ScaleType scaleType = AudioViewHolder.getScaleType(tintArray.getInt(i5, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        // The prefix starts hidden until updateVisibility runs.
        appCompatTextView.setVisibility(View.GONE);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // 1 is the polite live region, so accessibility services announce changes to the prefix
        // text.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(tintArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        int i6 = R.styleable.TextInputLayout_prefixTextColor;
        if (tintArray.hasValue(i6)) {
            appCompatTextView.setTextColor(tintArray.getColorStateList(i6));
        }
        CharSequence text = tintArray.getText(R.styleable.TextInputLayout_prefixText);
        // Empty text is stored as null, which keeps the prefix hidden in updateVisibility even
        // though the empty text is still set on the view.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    // Returns without change while the layout's H is null.
    public final void updatePrefixPadding() {
        int paddingStart;
        EditText editText = this.textInputLayout.H;
        if (editText == null) {
            return;
        }
        // A visible icon already fills the start, so the prefix needs no start padding. Otherwise
        // it copies the edit text's start padding so the prefix lines up with the typed text.
        if (this.startIcon.getVisibility() == View.VISIBLE) {
            paddingStart = 0;
        } else {
            paddingStart = editText.getPaddingStart();
        }
        // Top and bottom copy the edit text's compound padding; the end padding is the Material
        // gap between the prefix and the input.
        this.prefixTextView.setPaddingRelative(paddingStart, editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        int visibility;
        // The prefix is shown only when it has text and is not hidden.
        if (this.prefixText != null && !this.prefixHidden) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // For example, with the icon gone and prefix "$" not hidden, the prefix is visible and so
        // is the row. With no icon and no prefix the row is GONE. Then q() is called on the
        // layout.
        setVisibility(this.startIcon.getVisibility() == View.VISIBLE || visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.prefixTextView.setVisibility(visibility);
        this.textInputLayout.q();
    }

    public final void setStartIconVisible(boolean z) {
        // Does nothing when the icon is already in the requested state. Padding is updated before
        // visibility because the prefix padding depends on whether the icon is visible.
        if ((this.startIcon.getVisibility() == View.VISIBLE) != z) {
            this.startIcon.setVisibility(z ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    // Uses measured sizes, so the result is meaningful only after a measure pass.
    public final int getStartOffset() {
        CheckableImageButton checkableImageButton = this.startIcon;
        int iconWidth;
        if (checkableImageButton.getVisibility() == View.VISIBLE) {
            int measuredWidth = checkableImageButton.getMeasuredWidth();
            iconWidth = ((MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd() + measuredWidth;
        } else {
            iconWidth = 0;
        }
        // For example, a row padding of 0, a prefix start padding of 0 (icon visible), an icon 48
        // px wide and an end margin of 4 px give 52.
        return getPaddingStart() + this.prefixTextView.getPaddingStart() + iconWidth;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIcon;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable gets the stored tint and makes the icon visible.
        if (drawable != null) {
            AudioViewHolder.applyIconTint(this.textInputLayout, checkableImageButton, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            AudioViewHolder.updateIconTint(this.textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        // A null drawable hides the icon and clears its listeners and content description.
        setStartIconVisible(false);
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        AudioViewHolder.setIconListeners(checkableImageButton, onLongClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        AudioViewHolder.setIconListeners(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Recomputed after each measure, so the prefix keeps tracking the edit text's current
        // padding.
        updatePrefixPadding();
    }
}
