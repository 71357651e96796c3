/*
 * Binds a message section layout that is inflated straight into a caller-supplied parent, which
 * then serves as the root for every lookup. bind finds eight required child views by id in a fixed
 * order and exposes them as public final fields. These are the section containers, the
 * unsupported-content text, the footer image, text and container, the template item view and the
 * side bar image. The first lookup that returns null stops the chain, and its resource name is
 * reported in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.mm.MMMessageTemplateItemView;

public final class ZmMmMessageTemplateSectionBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
     * created from the layout. For that reason it is typed as plain View.
     */
    private final View rootView;
    public final LinearLayout templateSectionLinear;
    public final LinearLayout templateSectionUnsupportLinear;
    public final TextView templateSectionUnsupportText;
    public final ImageView zmMmFooterImg;
    public final LinearLayout zmMmFooterLinear;
    public final RoundedSpanBgTextView zmMmFooterTxt;
    public final MMMessageTemplateItemView zmMsgMessages;
    public final ImageView zmMsgSideBar;

    /**
     * Private so that instances come only from bind, after all eight views have been found.
     */
    private ZmMmMessageTemplateSectionBinding(View rootView, LinearLayout templateSectionLinear, LinearLayout templateSectionUnsupportLinear, TextView templateSectionUnsupportText, ImageView zmMmFooterImg, LinearLayout zmMmFooterLinear, RoundedSpanBgTextView zmMmFooterTxt, MMMessageTemplateItemView zmMsgMessages, ImageView zmMsgSideBar) {
        this.rootView = rootView;
        this.templateSectionLinear = templateSectionLinear;
        this.templateSectionUnsupportLinear = templateSectionUnsupportLinear;
        this.templateSectionUnsupportText = templateSectionUnsupportText;
        this.zmMmFooterImg = zmMmFooterImg;
        this.zmMmFooterLinear = zmMmFooterLinear;
        this.zmMmFooterTxt = zmMmFooterTxt;
        this.zmMsgMessages = zmMsgMessages;
        this.zmMsgSideBar = zmMsgSideBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ZmMmMessageTemplateSectionBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when control falls through to the error
        // path, it still names the view that was missing. For example, if both linear containers
        // are found but template_section_unsupport_text is not, id holds
        // R.id.template_section_unsupport_text and the message names that resource.
        int id = R.id.template_section_linear;
        // A view that has the right id but a different class throws ClassCastException here, not
        // the missing-view NullPointerException.
        LinearLayout templateSectionLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (templateSectionLinear != null) {
            id = R.id.template_section_unsupport_linear;
            LinearLayout templateSectionUnsupportLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (templateSectionUnsupportLinear != null) {
                id = R.id.template_section_unsupport_text;
                TextView templateSectionUnsupportText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (templateSectionUnsupportText != null) {
                    id = R.id.zm_mm_footer_img;
                    ImageView zmMmFooterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (zmMmFooterImg != null) {
                        id = R.id.zm_mm_footer_linear;
                        LinearLayout zmMmFooterLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (zmMmFooterLinear != null) {
                            id = R.id.zm_mm_footer_txt;
                            RoundedSpanBgTextView zmMmFooterTxt = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
                            if (zmMmFooterTxt != null) {
                                id = R.id.zm_msg_messages;
                                MMMessageTemplateItemView zmMsgMessages = (MMMessageTemplateItemView) ViewBindings.findChildViewById(rootView, id);
                                if (zmMsgMessages != null) {
                                    id = R.id.zm_msg_side_bar;
                                    ImageView zmMsgSideBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (zmMsgSideBar != null) {
                                        return new ZmMmMessageTemplateSectionBinding(rootView, templateSectionLinear, templateSectionUnsupportLinear, templateSectionUnsupportText, zmMmFooterImg, zmMmFooterLinear, zmMmFooterTxt, zmMsgMessages, zmMsgSideBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the int id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null because the layout is attached to it at once. A null parent throws a
     * NullPointerException naming "parent" before anything is inflated.
     */
    public static ZmMmMessageTemplateSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so bind is then
            // given parent itself, not the return value.
            inflater.inflate(R.layout.zm_mm_message_template_section, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
