/*
 * Binds the zm_mm_convert_to_channel_fragment layout, a ConstraintLayout root with seven required
 * children. The children are a convert button, a topic input category, a clear button, a
 * description text, the topic EditText, a top bar and an error text. Both inflate overloads end in
 * bind, which resolves the children by id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set once, so the binding stays
 * valid for as long as its views do.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmMmConvertToChannelFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConvert;

    @NonNull
    public final ZMSettingsCategory chatTopicInputCategory;

    @NonNull
    public final ImageButton clearAllButton;

    @NonNull
    public final TextView descText;

    /**
     * Must be an EditText or a subclass of it in the layout, or the cast in bind fails.
     */
    @NonNull
    public final EditText editChatTopic;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    /**
     * Typed as ZMPrismTextView, not a plain TextView, so the layout element must be that class or
     * a subclass.
     */
    @NonNull
    public final ZMPrismTextView txtChatTopicError;

    @NonNull
    public static ZmMmConvertToChannelFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent means no layout params come from a container, and the returned
        // root is detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmConvertToChannelFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always false; the view joins viewGroup only through addView below.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_convert_to_channel_fragment, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Argument order in bind must match these parameters; the two text views differ in type here,
     * but a mismatch among the view classes would fail only at the cast or assignment.
     */
    private ZmMmConvertToChannelFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ZMSettingsCategory zMSettingsCategory, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull EditText editText, @NonNull ZMPrismDefaultTopBar zMPrismDefaultTopBar, @NonNull ZMPrismTextView zMPrismTextView) {
        this.rootView = constraintLayout;
        this.btnConvert = button;
        this.chatTopicInputCategory = zMSettingsCategory;
        this.clearAllButton = imageButton;
        this.descText = textView;
        this.editChatTopic = editText;
        this.topBar = zMPrismDefaultTopBar;
        this.txtChatTopicError = zMPrismTextView;
    }

    @NonNull
    public static ZmMmConvertToChannelFragmentBinding bind(@NonNull View view) {
        // i records the current id. If editChatTopic is missing, the lookups for btnConvert
        // through descText succeed, i becomes R.id.editChatTopic, the check fails, and the throw
        // reports that id.
        int i = R.id.btnConvert;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.chatTopicInputCategory;
            ZMSettingsCategory zMSettingsCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, i);
            if (zMSettingsCategory != null) {
                i = R.id.clearAllButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (imageButton != null) {
                    i = R.id.descText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.editChatTopic;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.topBar;
                            ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, i);
                            if (zMPrismDefaultTopBar != null) {
                                i = R.id.txtChatTopicError;
                                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                                if (zMPrismTextView != null) {
                                    // Reached only when all seven children were found; the root
                                    // must be a ConstraintLayout, or the cast throws
                                    // ClassCastException.
                                    return new ZmMmConvertToChannelFragmentBinding((ConstraintLayout) view, button, zMSettingsCategory, imageButton, textView, editText, zMPrismDefaultTopBar, zMPrismTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
