/*
 * Binds an emoji layout whose root is a ZMPrismFrameLayout holding a DividerLinearLayout panel and
 * six CommonEmojiTextView children, and exposes each as a final field. inflate builds the layout
 * and delegates to bind. bind looks up all seven children and passes them to the private
 * constructor. If any child is missing, bind throws an exception that names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.DividerLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmEmojiCommonDiversitiesV2Binding implements ViewBinding {
    /**
     * Unlike the non-V2 binding, the root here is a separate view from panelCommonEmojis, which
     * bind finds below the root.
     */
    private final ZMPrismFrameLayout rootView;

    /**
     * Fields, constructor parameters and lookups all follow alphabetical name order (fifth, first,
     * fourth, and so on), not ordinal order. Match arguments by name when editing the constructor
     * call, because every emoji parameter has the same type and a swap would still compile.
     */
    public final CommonEmojiTextView fifthEmoji;

    public final CommonEmojiTextView firstEmoji;

    public final CommonEmojiTextView fourthEmoji;

    public final DividerLinearLayout panelCommonEmojis;

    public final CommonEmojiTextView secondEmoji;

    public final CommonEmojiTextView sixthEmoji;

    public final CommonEmojiTextView thirdEmoji;

    public static ZmMmEmojiCommonDiversitiesV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmEmojiCommonDiversitiesV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind. A true
        // attachToParent with a null viewGroup fails in addView.
        View inf = layoutInflater.inflate(R.layout.zm_mm_emoji_common_diversities_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inf);
        }
        return bind(inf);
    }

    @Override
    public ZMPrismFrameLayout getRoot() {
        return rootView;
    }

    private ZmMmEmojiCommonDiversitiesV2Binding(ZMPrismFrameLayout rootView, CommonEmojiTextView fifthEmoji, CommonEmojiTextView firstEmoji, CommonEmojiTextView fourthEmoji, DividerLinearLayout panelCommonEmojis, CommonEmojiTextView secondEmoji, CommonEmojiTextView sixthEmoji, CommonEmojiTextView thirdEmoji) {
        this.rootView = rootView;
        this.fifthEmoji = fifthEmoji;
        this.firstEmoji = firstEmoji;
        this.fourthEmoji = fourthEmoji;
        this.panelCommonEmojis = panelCommonEmojis;
        this.secondEmoji = secondEmoji;
        this.sixthEmoji = sixthEmoji;
        this.thirdEmoji = thirdEmoji;
    }

    public static ZmMmEmojiCommonDiversitiesV2Binding bind(View view) {
        // Lookups run one by one in alphabetical order and stop at the first null. Example: if
        // both firstEmoji and thirdEmoji were missing, the message would name firstEmoji, because
        // it is checked earlier.
        int id = R.id.fifthEmoji;
        CommonEmojiTextView fifthEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
        if (fifthEmoji != null) {
            id = R.id.firstEmoji;
            CommonEmojiTextView firstEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
            if (firstEmoji != null) {
                id = R.id.fourthEmoji;
                CommonEmojiTextView fourthEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
                if (fourthEmoji != null) {
                    id = R.id.panelCommonEmojis;
                    DividerLinearLayout panelCommonEmojis = (DividerLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (panelCommonEmojis != null) {
                        id = R.id.secondEmoji;
                        CommonEmojiTextView secondEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
                        if (secondEmoji != null) {
                            id = R.id.sixthEmoji;
                            CommonEmojiTextView sixthEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
                            if (sixthEmoji != null) {
                                id = R.id.thirdEmoji;
                                CommonEmojiTextView thirdEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
                                if (thirdEmoji != null) {
                                    // The root is cast only here, so a root of the wrong type
                                    // raises ClassCastException only after every child lookup has
                                    // succeeded.
                                    return new ZmMmEmojiCommonDiversitiesV2Binding((ZMPrismFrameLayout) view, fifthEmoji, firstEmoji, fourthEmoji, panelCommonEmojis, secondEmoji, sixthEmoji, thirdEmoji);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
