package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Stand-in for the phone module's contact search row (not in this tree): the contact's name (the filter's first
 * match in bold while searching), a line for where it comes from, shown when filled, and a check mark for
 * multi-selection. Its click handler does nothing here; subclasses decide.
 */
public class IMAddrPbxSearchItemView extends LinearLayout implements View.OnClickListener {
    private final TextView txtName;
    private final CheckBox multiImgChecked;
    @Nullable protected TextView mTxtFrom;

    public IMAddrPbxSearchItemView(Context context) {
        this(context, null);
    }

    public IMAddrPbxSearchItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        txtName = new TextView(context);
        mTxtFrom = new TextView(context);
        mTxtFrom.setVisibility(GONE);
        texts.addView(txtName);
        texts.addView(mTxtFrom);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        multiImgChecked = new CheckBox(context);
        multiImgChecked.setClickable(false);
        multiImgChecked.setFocusable(false);
        multiImgChecked.setVisibility(GONE);
        addView(multiImgChecked);
    }

    /**
     * Shows the contact's name, else its e-mail. The other flags, the number and the extra
     * are display options of the SDK's row that this plain row does not show.
     */
    public void bindBuddyItem(ZmBuddyMetaInfo item, @Nullable String filter, boolean indicateZoomUser,
                              boolean option1, boolean option2, boolean isSearchMode, int option3,
                              @Nullable Object extra) {
        String name = item.getScreenName() != null ? item.getScreenName()
                : item.getAccountEmail() != null ? item.getAccountEmail() : "";
        SpannableString text = new SpannableString(name);
        if (isSearchMode && filter != null && !filter.isEmpty()) {
            int start = name.toLowerCase().indexOf(filter.toLowerCase());
            if (start >= 0) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, start + filter.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        txtName.setText(text);
        if (mTxtFrom != null) mTxtFrom.setVisibility(GONE);
    }

    public void setMultiCheckedVisibility(int visibility) {
        multiImgChecked.setVisibility(visibility);
    }

    public void setmMultiImgChecked(boolean checked) {
        multiImgChecked.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
    }
}
