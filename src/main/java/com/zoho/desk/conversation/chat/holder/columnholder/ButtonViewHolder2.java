/*
 * Holds one MaterialButton for a list row and can open a link from that row in a custom tab. The
 * constructor finds the button and styles it once from theme colors: accent for the text, the form
 * field border color for the outline and the tertiary background for the fill. Because the styling
 * happens only at construction, rebinding the holder to new data keeps the same look.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.chat.util.ZDUtil;
import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class ButtonViewHolder2 extends RecyclerView.ViewHolder {

    public final MaterialButton button;

    public ButtonViewHolder2(View itemView) {
        super(itemView);
        View view = this.itemView.findViewById(R.id.button);
        this.button = (MaterialButton) view;
        button.setRippleColor(null);

        ZDThemeUtil.ZDColorEnum accentColor = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT;

        int color = ZDThemeUtil.getColor(accentColor);
        button.setTextColor(color);
        // Corner radius 75 and stroke width 3 are pixel values rather than dp, so how rounded and
        // how thick the outline looks depends on screen density.
        button.setCornerRadius(75);
        ColorStateList colorList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER));
        button.setStrokeColor(colorList);
        button.setStrokeWidth(3);

        color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND);
        button.setBackgroundColor(color);
    }

    // A missing "source" gives an empty string, which is still passed on.
    public void openSource(String source) {
        // The item view must be attached to a RecyclerView whose context is an Activity, because
        // the custom tab is launched from that Activity.
        ZDUtil.INSTANCE.openCustomTab((Activity) ((RecyclerView) itemView.getParent()).getContext(), source);
    }
}
