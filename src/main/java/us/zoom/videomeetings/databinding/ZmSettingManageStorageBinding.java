/*
 * Binds the manage-storage settings layout into one object that holds typed references to its top
 * bar and to two sections, cache and chat files, each with a title, description, size text and
 * clear button. Both inflate overloads end in bind, and a tree that is already inflated can also
 * be passed to bind directly. bind resolves every child by id before it calls the private
 * constructor. If any id is absent, bind throws a NullPointerException that names it, so a
 * returned binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_manage_storage.xml} to {@code R.layout.zm_setting_manage_storage}.
 */
public final class ZmSettingManageStorageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException before a binding exists.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, from a lookup that bind has already checked against null.
   */
  public final Button cacheClearButton;

  public final ZMTextView cacheDescriptionTextView;

  public final ConstraintLayout cacheSection;

  public final ZMTextView cacheSizeTextView;

  public final ZMTextView cacheTitleTextView;

  public final Button chatFileClearButton;

  public final ZMTextView chatFileDescriptionTextView;

  public final ConstraintLayout chatFileSection;

  public final ZMTextView chatFileSizeTextView;

  public final ZMTextView chatFileTitleTextView;

  public final ZMPrismDefaultTopBar topBar;

  /**
   * Only bind calls this, after all eleven child lookups have succeeded, so nothing is checked
   * again here.
   */
  private ZmSettingManageStorageBinding(ConstraintLayout rootView,
      Button cacheClearButton, ZMTextView cacheDescriptionTextView,
      ConstraintLayout cacheSection, ZMTextView cacheSizeTextView,
      ZMTextView cacheTitleTextView, Button chatFileClearButton,
      ZMTextView chatFileDescriptionTextView, ConstraintLayout chatFileSection,
      ZMTextView chatFileSizeTextView, ZMTextView chatFileTitleTextView,
      ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.cacheClearButton = cacheClearButton;
    this.cacheDescriptionTextView = cacheDescriptionTextView;
    this.cacheSection = cacheSection;
    this.cacheSizeTextView = cacheSizeTextView;
    this.cacheTitleTextView = cacheTitleTextView;
    this.chatFileClearButton = chatFileClearButton;
    this.chatFileDescriptionTextView = chatFileDescriptionTextView;
    this.chatFileSection = chatFileSection;
    this.chatFileSizeTextView = chatFileSizeTextView;
    this.chatFileTitleTextView = chatFileTitleTextView;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ZmSettingManageStorageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params. The
   * view is attached by the later addView call, which means parent must be non-null whenever
   * attachToParent is true.
   */
  public static ZmSettingManageStorageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_manage_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the id of the latest lookup, so the message
   * names the first absent view in that order. For example, if both cache_section and topBar are
   * missing, the search stops at cache_section and reports only that one.
   */
  public static ZmSettingManageStorageBinding bind(View rootView) {
    // On the first missing child view, jump out to report its resource name.
    int id;
    missingId: {
      id = R.id.cache_clear_button;
      Button cacheClearButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cacheClearButton == null) {
        break missingId;
      }

      id = R.id.cache_description_text_view;
      ZMTextView cacheDescriptionTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cache_section;
      ConstraintLayout cacheSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cacheSection == null) {
        break missingId;
      }

      id = R.id.cache_size_text_view;
      ZMTextView cacheSizeTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTextView == null) {
        break missingId;
      }

      id = R.id.cache_title_text_view;
      ZMTextView cacheTitleTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheTitleTextView == null) {
        break missingId;
      }

      id = R.id.chat_file_clear_button;
      Button chatFileClearButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chatFileClearButton == null) {
        break missingId;
      }

      id = R.id.chat_file_description_text_view;
      ZMTextView chatFileDescriptionTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFileDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.chat_file_section;
      ConstraintLayout chatFileSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatFileSection == null) {
        break missingId;
      }

      id = R.id.chat_file_size_text_view;
      ZMTextView chatFileSizeTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFileSizeTextView == null) {
        break missingId;
      }

      id = R.id.chat_file_title_text_view;
      ZMTextView chatFileTitleTextView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFileTitleTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmSettingManageStorageBinding((ConstraintLayout) rootView, cacheClearButton,
          cacheDescriptionTextView, cacheSection, cacheSizeTextView, cacheTitleTextView,
          chatFileClearButton, chatFileDescriptionTextView, chatFileSection, chatFileSizeTextView,
          chatFileTitleTextView, topBar);
    }
    // This point is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
