/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.zm_mm_session_title_and_description_update_fragment, optionally adds it to a parent,
 * then hands it to bind. bind resolves twenty-three child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup returns null, no binding is
 * produced and a NullPointerException naming the missing id is thrown instead. getRoot returns the
 * root LinearLayout that bind received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ZmMmSessionTitleAndDescriptionUpdateFragmentBinding implements ViewBinding {
    /**
     * Each public field is non-null once bind returns, because bind refuses to construct the
     * binding unless every lookup succeeded; callers can dereference them without checks.
     */
    public final ZMPrismAvatarView avatar;
    public final ZMPrismConstraintLayout avatarContainer;
    public final Button btnDone;
    public final ZMPrismEditText channelDescriptionEditText;
    public final ZMPrismTextView channelDescriptionTextView;
    public final ZMPrismTextView channelIconTextView;
    public final ZMPrismEditText channelNameEditText;
    public final ZMPrismTextView channelNameErrorTextView;
    public final ZMPrismTextView channelNameTextView;
    public final ZMPrismTextView channelOptionTextView;
    public final ZMPrismLinearLayout channelTypeContainer;
    public final ZMPrismTextView channelTypeLabelTextView;
    public final ZMPrismLinearLayout channelTypeSectionContainer;
    /**
     * Declared as plain View, so bind does no cast for this one and any view type under that id is
     * accepted.
     */
    public final View channelTypeSyncedDivider;
    public final ZMPrismTextView channelTypeSyncedLabelTextView;
    public final ZMPrismTextView channelTypeValueTextView;
    public final ZMPrismSwitch chkSyncedChannel;
    public final NestedScrollView contentScrollView;
    public final ImageView imgChannelTypeArrow;
    public final ImageView imgPrivateChannelLock;
    public final ZMPrismTextView letterCountTextView;
    public final ZMPrismLinearLayout panelSharedSpaceSyncedOpenChannel;
    public final ZMPrismDefaultTopBar topBar;
    /**
     * The root passed to bind, kept private and exposed only through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Arguments are positional and many share a type (nine ZMPrismTextView, three
     * ZMPrismLinearLayout, two ImageView, two ZMPrismEditText). Swapping two of them in the call
     * from bind still compiles but would wire a field to the wrong view, so the call and this list
     * must stay in the same order.
     */
    private ZmMmSessionTitleAndDescriptionUpdateFragmentBinding(LinearLayout linearLayout, ZMPrismAvatarView zMPrismAvatarView, ZMPrismConstraintLayout zMPrismConstraintLayout, Button button, ZMPrismEditText zMPrismEditText, ZMPrismTextView zMPrismTextView, ZMPrismTextView zMPrismTextView2, ZMPrismEditText zMPrismEditText2, ZMPrismTextView zMPrismTextView3, ZMPrismTextView zMPrismTextView4, ZMPrismTextView zMPrismTextView5, ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismTextView zMPrismTextView6, ZMPrismLinearLayout zMPrismLinearLayout2, View view, ZMPrismTextView zMPrismTextView7, ZMPrismTextView zMPrismTextView8, ZMPrismSwitch zMPrismSwitch, NestedScrollView nestedScrollView, ImageView imageView, ImageView imageView2, ZMPrismTextView zMPrismTextView9, ZMPrismLinearLayout zMPrismLinearLayout3, ZMPrismDefaultTopBar zMPrismDefaultTopBar) {
        this.rootView = linearLayout;
        this.avatar = zMPrismAvatarView;
        this.avatarContainer = zMPrismConstraintLayout;
        this.btnDone = button;
        this.channelDescriptionEditText = zMPrismEditText;
        this.channelDescriptionTextView = zMPrismTextView;
        this.channelIconTextView = zMPrismTextView2;
        this.channelNameEditText = zMPrismEditText2;
        this.channelNameErrorTextView = zMPrismTextView3;
        this.channelNameTextView = zMPrismTextView4;
        this.channelOptionTextView = zMPrismTextView5;
        this.channelTypeContainer = zMPrismLinearLayout;
        this.channelTypeLabelTextView = zMPrismTextView6;
        this.channelTypeSectionContainer = zMPrismLinearLayout2;
        this.channelTypeSyncedDivider = view;
        this.channelTypeSyncedLabelTextView = zMPrismTextView7;
        this.channelTypeValueTextView = zMPrismTextView8;
        this.chkSyncedChannel = zMPrismSwitch;
        this.contentScrollView = nestedScrollView;
        this.imgChannelTypeArrow = imageView;
        this.imgPrivateChannelLock = imageView2;
        this.letterCountTextView = zMPrismTextView9;
        this.panelSharedSpaceSyncedOpenChannel = zMPrismLinearLayout3;
        this.topBar = zMPrismDefaultTopBar;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached; the caller adds getRoot to a hierarchy itself.
     */
    public static ZmMmSessionTitleAndDescriptionUpdateFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since it receives addView; with z false,
     * viewGroup may be null and is only used while inflating.
     */
    public static ZmMmSessionTitleAndDescriptionUpdateFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false even when z is true. LayoutInflater then returns the
        // inflated root itself rather than the parent and uses viewGroup only to build the root's
        // layout params, which is why the explicit addView below is needed to attach it.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_session_title_and_description_update_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws only after the new tree has
        // already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Resolves each required child in a fixed order and stops at the first one that is absent.
     * view must be the LinearLayout root of this layout, because it is cast to LinearLayout when
     * the binding is built, and lookups search only its descendants.
     */
    public static ZmMmSessionTitleAndDescriptionUpdateFragmentBinding bind(View view) {
        // Alias of view; both names refer to the same object, so using view in the error path
        // below reads the same resources.
        View view2 = view;
        // i always holds the id of the lookup in progress, so when any check fails, control falls
        // out of the nested ifs with i naming the view that was not found.
        int i = R.id.avatar;
        // Each cast is checked only at run time: a view with this id but a different class throws
        // ClassCastException here instead of the NullPointerException below.
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view2, i);
        if (zMPrismAvatarView != null) {
            i = R.id.avatarContainer;
            ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view2, i);
            if (zMPrismConstraintLayout != null) {
                i = R.id.btnDone;
                Button button = (Button) ViewBindings.findChildViewById(view2, i);
                if (button != null) {
                    i = R.id.channel_description_edit_text;
                    ZMPrismEditText zMPrismEditText = (ZMPrismEditText) ViewBindings.findChildViewById(view2, i);
                    if (zMPrismEditText != null) {
                        i = R.id.channel_description_text_view;
                        ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                        if (zMPrismTextView != null) {
                            i = R.id.channel_icon_text_view;
                            ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                            if (zMPrismTextView2 != null) {
                                i = R.id.channel_name_edit_text;
                                ZMPrismEditText zMPrismEditText2 = (ZMPrismEditText) ViewBindings.findChildViewById(view2, i);
                                if (zMPrismEditText2 != null) {
                                    i = R.id.channel_name_error_text_view;
                                    ZMPrismTextView zMPrismTextView3 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                    if (zMPrismTextView3 != null) {
                                        i = R.id.channel_name_text_view;
                                        ZMPrismTextView zMPrismTextView4 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                        if (zMPrismTextView4 != null) {
                                            i = R.id.channel_option_text_view;
                                            ZMPrismTextView zMPrismTextView5 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                            if (zMPrismTextView5 != null) {
                                                i = R.id.channel_type_container;
                                                ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view2, i);
                                                if (zMPrismLinearLayout != null) {
                                                    i = R.id.channel_type_label_text_view;
                                                    ZMPrismTextView zMPrismTextView6 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                                    if (zMPrismTextView6 != null) {
                                                        i = R.id.channel_type_section_container;
                                                        ZMPrismLinearLayout zMPrismLinearLayout2 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view2, i);
                                                        if (zMPrismLinearLayout2 != null) {
                                                            i = R.id.channel_type_synced_divider;
                                                            // No cast here, matching the plain View field; only
                                                            // absence of the id fails.
                                                            View divider = ViewBindings.findChildViewById(view2, i);
                                                            if (divider != null) {
                                                                i = R.id.channel_type_synced_label_text_view;
                                                                ZMPrismTextView zMPrismTextView7 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                                                if (zMPrismTextView7 != null) {
                                                                    i = R.id.channel_type_value_text_view;
                                                                    ZMPrismTextView zMPrismTextView8 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                                                    if (zMPrismTextView8 != null) {
                                                                        i = R.id.chkSyncedChannel;
                                                                        ZMPrismSwitch zMPrismSwitch = (ZMPrismSwitch) ViewBindings.findChildViewById(view2, i);
                                                                        if (zMPrismSwitch != null) {
                                                                            i = R.id.contentScrollView;
                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view2, i);
                                                                            if (nestedScrollView != null) {
                                                                                i = R.id.imgChannelTypeArrow;
                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                                if (imageView != null) {
                                                                                    i = R.id.imgPrivateChannelLock;
                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                                    if (imageView2 != null) {
                                                                                        i = R.id.letter_count_text_view;
                                                                                        ZMPrismTextView zMPrismTextView9 = (ZMPrismTextView) ViewBindings.findChildViewById(view2, i);
                                                                                        if (zMPrismTextView9 != null) {
                                                                                            i = R.id.panelSharedSpaceSyncedOpenChannel;
                                                                                            ZMPrismLinearLayout zMPrismLinearLayout3 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view2, i);
                                                                                            if (zMPrismLinearLayout3 != null) {
                                                                                                i = R.id.topBar;
                                                                                                ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view2, i);
                                                                                                // The last lookup; reaching the inner block means
                                                                                                // all twenty-three children were found.
                                                                                                if (zMPrismDefaultTopBar != null) {
                                                                                                    // A second name for the avatar reference; it is the
                                                                                                    // same object passed as the first view argument.
                                                                                                    ZMPrismAvatarView zMPrismAvatarView2 = zMPrismAvatarView;
                                                                                                    // The root cast can throw ClassCastException if view
                                                                                                    // is not a LinearLayout; the argument order mirrors
                                                                                                    // the constructor parameter list exactly.
                                                                                                    return new ZmMmSessionTitleAndDescriptionUpdateFragmentBinding((LinearLayout) view2, zMPrismAvatarView2, zMPrismConstraintLayout, button, zMPrismEditText, zMPrismTextView, zMPrismTextView2, zMPrismEditText2, zMPrismTextView3, zMPrismTextView4, zMPrismTextView5, zMPrismLinearLayout, zMPrismTextView6, zMPrismLinearLayout2, divider, zMPrismTextView7, zMPrismTextView8, zMPrismSwitch, nestedScrollView, imageView, imageView2, zMPrismTextView9, zMPrismLinearLayout3, zMPrismDefaultTopBar);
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
            }
        }
        // Reached only when some lookup returned null. For example, if avatar and avatarContainer
        // are found but btnDone is not, i is still R.id.btnDone, and the message becomes the
        // prefix followed by that id's full resource name as reported by
        // Resources.getResourceName.
        String resourceName = view.getResources().getResourceName(i);
        StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        // The binding is never returned partially filled; callers get either a complete object or
        // this exception.
        throw new NullPointerException(stringBuilder.toString());
    }

    /**
     * Returns the same LinearLayout given to bind, whether or not inflate attached it to a parent.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
