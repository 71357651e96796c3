/*
 * Holds direct references to the LinearLayout root and twenty-one named child views of the
 * inflated layout R.layout.zm_contact_detail_edit, so callers reach them without repeated id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only after all of them are
 * found. It throws on the first absent view, so every instance it returns has every field
 * non-null. The fields, the constructor parameters and the lookup chain in bind follow the same
 * order and change together.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Implements the androidx ViewBinding contract, so generic code can call getRoot on it; instances
 * come only from bind, because the constructor is private.
 */
public final class ZmContactDetailEditBinding implements ViewBinding {
    /**
     * The same View object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * Each public field here is final and set once by the constructor, and none is null after a
     * successful bind, so callers need no null checks.
     */
    public final Button btnDone;

    public final ZMPrismDefaultTopBar topBar;

    public final ZMPrismFrameLayout zmAddEmailContainer;

    public final ZMPrismImageView zmAddEmailIcon;

    public final ZMPrismTextView zmAddEmailText;

    public final ZMPrismFrameLayout zmAddPhoneContainer;

    public final ZMPrismImageView zmAddPhoneIcon;

    public final ZMPrismTextView zmAddPhoneText;

    public final ZMPrismBannerView zmBannerContainer;

    public final LinearLayout zmEmailGroup;

    public final FrameLayout zmFirstNameContainer;

    public final ZMPrismEditText zmFirstNameText;

    public final ZMPrismImageView zmFolderChevron;

    public final ZMPrismLinearLayout zmFolderGroup;

    public final FrameLayout zmFolderSelectorContainer;

    public final ZMPrismTextView zmFolderTitle;

    public final ZMPrismTextView zmFolderValue;

    public final FrameLayout zmLastNameContainer;

    public final ZMPrismEditText zmLastNameText;

    public final LinearLayout zmNameGroup;

    public final ZMPrismLinearLayout zmPhoneGroup;

    /**
     * With a null parent the inflated root gets no layout params from a container and stays
     * detached, so the caller must add getRoot() to a hierarchy itself.
     */
    public static ZmContactDetailEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params during inflation and, only when attachToParent is true,
     * becomes the parent.
     */
    public static ZmContactDetailEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than
        // viewGroup, which is the view bind expects to cast.
        View root = layoutInflater.inflate(R.layout.zm_contact_detail_edit, viewGroup, false);
        // Attachment happens here with addView, before binding, so the root is already inside
        // viewGroup when bind runs.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // If a child is missing, bind throws after the root was added above, and the root stays in
        // viewGroup.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and it passes only views that are already checked for null.
     */
    private ZmContactDetailEditBinding(LinearLayout rootView, Button btnDone, ZMPrismDefaultTopBar topBar, ZMPrismFrameLayout zmAddEmailContainer, ZMPrismImageView zmAddEmailIcon, ZMPrismTextView zmAddEmailText, ZMPrismFrameLayout zmAddPhoneContainer, ZMPrismImageView zmAddPhoneIcon, ZMPrismTextView zmAddPhoneText, ZMPrismBannerView zmBannerContainer, LinearLayout zmEmailGroup, FrameLayout zmFirstNameContainer, ZMPrismEditText zmFirstNameText, ZMPrismImageView zmFolderChevron, ZMPrismLinearLayout zmFolderGroup, FrameLayout zmFolderSelectorContainer, ZMPrismTextView zmFolderTitle, ZMPrismTextView zmFolderValue, FrameLayout zmLastNameContainer, ZMPrismEditText zmLastNameText, LinearLayout zmNameGroup, ZMPrismLinearLayout zmPhoneGroup) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.topBar = topBar;
        this.zmAddEmailContainer = zmAddEmailContainer;
        this.zmAddEmailIcon = zmAddEmailIcon;
        this.zmAddEmailText = zmAddEmailText;
        this.zmAddPhoneContainer = zmAddPhoneContainer;
        this.zmAddPhoneIcon = zmAddPhoneIcon;
        this.zmAddPhoneText = zmAddPhoneText;
        this.zmBannerContainer = zmBannerContainer;
        this.zmEmailGroup = zmEmailGroup;
        this.zmFirstNameContainer = zmFirstNameContainer;
        this.zmFirstNameText = zmFirstNameText;
        this.zmFolderChevron = zmFolderChevron;
        this.zmFolderGroup = zmFolderGroup;
        this.zmFolderSelectorContainer = zmFolderSelectorContainer;
        this.zmFolderTitle = zmFolderTitle;
        this.zmFolderValue = zmFolderValue;
        this.zmLastNameContainer = zmLastNameContainer;
        this.zmLastNameText = zmLastNameText;
        this.zmNameGroup = zmNameGroup;
        this.zmPhoneGroup = zmPhoneGroup;
    }

    /**
     * view must be a LinearLayout that contains every listed id. Otherwise the cast at the final
     * return throws ClassCastException, or the final throw raises NullPointerException.
     */
    public static ZmContactDetailEditBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // was not found, and the message after the nested ifs can name it.
        int id = R.id.btnDone;
        // ViewBindings.findChildViewById searches view's descendants, not view itself, and yields
        // null when none has the id; the cast throws ClassCastException if that view is not a
        // Button.
        Button btnDone = (Button) ViewBindings.findChildViewById(view, id);
        // Each if goes on only when the previous view was found, so the checks run in this order
        // and the first missing id ends the chain. For example, if btnDone and topBar exist but
        // zm_add_email_container does not, control falls to the throw with id still set to
        // zm_add_email_container.
        if (btnDone != null) {
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                id = R.id.zm_add_email_container;
                ZMPrismFrameLayout zmAddEmailContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                if (zmAddEmailContainer != null) {
                    id = R.id.zm_add_email_icon;
                    ZMPrismImageView zmAddEmailIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                    if (zmAddEmailIcon != null) {
                        id = R.id.zm_add_email_text;
                        ZMPrismTextView zmAddEmailText = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (zmAddEmailText != null) {
                            id = R.id.zm_add_phone_container;
                            ZMPrismFrameLayout zmAddPhoneContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                            if (zmAddPhoneContainer != null) {
                                id = R.id.zm_add_phone_icon;
                                ZMPrismImageView zmAddPhoneIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                if (zmAddPhoneIcon != null) {
                                    id = R.id.zm_add_phone_text;
                                    ZMPrismTextView zmAddPhoneText = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (zmAddPhoneText != null) {
                                        id = R.id.zm_banner_container;
                                        ZMPrismBannerView zmBannerContainer = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
                                        if (zmBannerContainer != null) {
                                            id = R.id.zm_email_group;
                                            LinearLayout zmEmailGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (zmEmailGroup != null) {
                                                id = R.id.zm_first_name_container;
                                                FrameLayout zmFirstNameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (zmFirstNameContainer != null) {
                                                    id = R.id.zm_first_name_text;
                                                    ZMPrismEditText zmFirstNameText = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                    if (zmFirstNameText != null) {
                                                        id = R.id.zm_folder_chevron;
                                                        ZMPrismImageView zmFolderChevron = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                                        if (zmFolderChevron != null) {
                                                            id = R.id.zm_folder_group;
                                                            ZMPrismLinearLayout zmFolderGroup = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (zmFolderGroup != null) {
                                                                id = R.id.zm_folder_selector_container;
                                                                FrameLayout zmFolderSelectorContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (zmFolderSelectorContainer != null) {
                                                                    id = R.id.zm_folder_title;
                                                                    ZMPrismTextView zmFolderTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (zmFolderTitle != null) {
                                                                        id = R.id.zm_folder_value;
                                                                        ZMPrismTextView zmFolderValue = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (zmFolderValue != null) {
                                                                            id = R.id.zm_last_name_container;
                                                                            FrameLayout zmLastNameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (zmLastNameContainer != null) {
                                                                                id = R.id.zm_last_name_text;
                                                                                ZMPrismEditText zmLastNameText = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                                                                                if (zmLastNameText != null) {
                                                                                    id = R.id.zm_name_group;
                                                                                    LinearLayout zmNameGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (zmNameGroup != null) {
                                                                                        id = R.id.zm_phone_group;
                                                                                        ZMPrismLinearLayout zmPhoneGroup = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (zmPhoneGroup != null) {
                                                                                            // Reached only after all twenty-one lookups succeed;
                                                                                            // the root itself is never looked up, only cast.
                                                                                            return new ZmContactDetailEditBinding((LinearLayout) view, btnDone, topBar, zmAddEmailContainer, zmAddEmailIcon, zmAddEmailText, zmAddPhoneContainer, zmAddPhoneIcon, zmAddPhoneText, zmBannerContainer, zmEmailGroup, zmFirstNameContainer, zmFirstNameText, zmFolderChevron, zmFolderGroup, zmFolderSelectorContainer, zmFolderTitle, zmFolderValue, zmLastNameContainer, zmLastNameText, zmNameGroup, zmPhoneGroup);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view, by its full resource name from getResourceName;
        // later ids are never checked, so adding one missing view can expose the next on a later
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
