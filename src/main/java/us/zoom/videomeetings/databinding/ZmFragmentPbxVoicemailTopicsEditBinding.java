/*
 * Binds the ten required children of the zm_fragment_pbx_voicemail_topics_edit layout to public
 * final fields: cancel, delete and save buttons, an edit text inside a scroll view, a title bar
 * with its title text, and three further text views. Both inflate overloads produce the layout
 * root and pass it to bind, which searches for each id in declaration order. bind calls the
 * private constructor only when every view is found; the first missing id stops the search and is
 * reported by name in a NullPointerException. The root is a LinearLayout exposed through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxVoicemailTopicsEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * An EditText bound apart from scrollTopicDesc; the layout must supply both ids.
   */
  @NonNull
  public final EditText etTopicDesc;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Declared as ScrollView, so the layout element with this id must be a ScrollView or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ScrollView scrollTopicDesc;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLimitError;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTopicName;

  /**
   * Private, so an instance exists only after bind has verified each of the ten views is non-null.
   */
  private ZmFragmentPbxVoicemailTopicsEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull EditText etTopicDesc, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ScrollView scrollTopicDesc, @NonNull TextView txtDesc,
      @NonNull TextView txtLimitError, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etTopicDesc = etTopicDesc;
    this.panelTitleBar = panelTitleBar;
    this.scrollTopicDesc = scrollTopicDesc;
    this.txtDesc = txtDesc;
    this.txtLimitError = txtLimitError;
    this.txtTitle = txtTitle;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is always the layout's own root rather
    // than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_edit, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsEditBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it always names the view most recently searched for.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTopicDesc;
      EditText etTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTopicDesc == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollTopicDesc;
      ScrollView scrollTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopicDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // For example, if only txtLimitError is absent, the seven lookups before it succeed, the
      // break happens here with id equal to R.id.txtLimitError, and txtTitle and txtTopicName are
      // never searched.
      id = R.id.txtLimitError;
      TextView txtLimitError = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ZmFragmentPbxVoicemailTopicsEditBinding((LinearLayout) rootView, btnCancel,
          btnDelete, btnSave, etTopicDesc, panelTitleBar, scrollTopicDesc, txtDesc, txtLimitError,
          txtTitle, txtTopicName);
    }
    // getResourceName gives the readable resource name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
