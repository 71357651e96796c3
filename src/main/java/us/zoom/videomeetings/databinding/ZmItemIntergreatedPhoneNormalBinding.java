/*
 * Binds a settings row whose root is a ZMSettingsCategory containing two ZMCommonTextView
 * children, tvSettingName and tvSettingInfo. The inflate overloads build the row and pass it to
 * bind. bind resolves both children and throws, naming the first missing id, if either is absent.
 * getRoot returns that ZMSettingsCategory.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmItemIntergreatedPhoneNormalBinding implements ViewBinding {
    private final ZMSettingsCategory rootView;
    public final ZMCommonTextView tvSettingInfo;
    public final ZMCommonTextView tvSettingName;

    public static ZmItemIntergreatedPhoneNormalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating detached returns the ZMSettingsCategory itself for bind. Only when attachToParent
     * is true is it added to viewGroup, which must then be non-null.
     */
    public static ZmItemIntergreatedPhoneNormalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_intergreated_phone_normal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMSettingsCategory getRoot() {
        return this.rootView;
    }

    private ZmItemIntergreatedPhoneNormalBinding(ZMSettingsCategory rootView, ZMCommonTextView tvSettingInfo, ZMCommonTextView tvSettingName) {
        this.rootView = rootView;
        this.tvSettingInfo = tvSettingInfo;
        this.tvSettingName = tvSettingName;
    }

    /**
     * tvSettingInfo is looked up before tvSettingName, so a row lacking both reports
     * tvSettingInfo. id is reassigned between the lookups to keep the message accurate. The root
     * cast requires a ZMSettingsCategory.
     */
    public static ZmItemIntergreatedPhoneNormalBinding bind(View view) {
        int id = R.id.tvSettingInfo;
        ZMCommonTextView tvSettingInfo = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (tvSettingInfo != null) {
            id = R.id.tvSettingName;
            ZMCommonTextView tvSettingName = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (tvSettingName != null) {
                return new ZmItemIntergreatedPhoneNormalBinding((ZMSettingsCategory) view, tvSettingInfo, tvSettingName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
