/*
 * Binds the layout zm_pbx_fax_create_fax_fragment to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up 42 required descendants by ID in a fixed
 * order and hands them to the private constructor. Each public field is therefore set exactly once
 * and is never null, and every view it holds lies inside the tree returned by getRoot. A missing
 * view stops bind with a NullPointerException that names its resource. A view of an unexpected
 * class fails with a ClassCastException at its cast instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView;

/**
 * Instances come only from bind, since the constructor is private. Callers read views from the
 * final fields rather than searching the tree themselves, and the references cannot change after
 * bind returns, even if a view is later removed from the tree.
 */
public final class ZmPbxFaxCreateFaxFragmentBinding implements ViewBinding {
   /**
    * The layout's top view, not one of the searched descendants; it stays private and is reached
    * through getRoot. Its type comes from the cast in bind, so a layout whose top view is not a
    * ZMPrismConstraintLayout fails there with a ClassCastException.
    */
   private final ZMPrismConstraintLayout rootView;
   /**
    * Declared as ZMPrismTextView, unlike the ZMPrismButton fields that follow. bind casts to
    * exactly this type, so changing the view class for this ID in the layout means changing this
    * field, the constructor parameter and the cast together.
    */
   public final ZMPrismTextView btnAddAttachment;
   public final ZMPrismButton btnCancel;
   public final ZMPrismButton btnClose;
   public final ZMPrismButton btnEdit;
   public final ZMPrismButton btnMore;
   public final ZMPrismButton btnSend;
   /**
    * Looked up like the other fields, and that search covers only the root's children and their
    * subtrees, so this is never the root itself even though it has the same class.
    */
   public final ZMPrismConstraintLayout content;
   /**
    * The only field of type PBXDirectorySearchListView; the cast in bind requires the layout's
    * view for this ID to be that class or a subclass.
    */
   public final PBXDirectorySearchListView directoryListView;
   /**
    * This and the next four dividers are plain View fields, so bind stores them without a cast and
    * accepts a view of any class under these IDs; only their presence is checked.
    */
   public final View dividerAttachment;
   public final View dividerCover;
   public final View dividerFrom;
   public final View dividerNote;
   public final View dividerTo;
   /**
    * edtTo and etEnterNote have different classes, ZMPrismEditText and ZMPrismTextField, so code
    * that handles both cannot assume one text API for the pair.
    */
   public final ZMPrismEditText edtTo;
   public final ZMPrismTextField etEnterNote;
   /**
    * Group is the ConstraintLayout helper whose visibility is applied to the views it references,
    * so this and gpAddAttachmentsNormal act as switches over sets of views; like every other field
    * they must exist in the layout or bind fails.
    */
   public final Group gpAddAttachmentsList;
   public final Group gpAddAttachmentsNormal;
   public final ZMPrismImageView ivAttachment;
   public final ZMPrismImageView ivCover;
   public final ZMPrismImageView ivNotes;
   public final ZMPrismImageView ivNumber;
   public final ZMPrismImageView ivProfile;
   public final ZMKeyboardDetector keyboardDetector;
   public final ZMPrismTextView labelAttachments;
   public final ZMPrismTextView labelCover;
   public final ZMPrismTextView labelNotes;
   public final ZMPrismTextView labelNumber;
   public final ZMPrismTextView labelTo;
   public final ZMPrismLinearLayout layoutUploading;
   public final ZMPrismConstraintLayout optionAddAttachment;
   public final ZMPrismConstraintLayout optionCover;
   public final ZMPrismConstraintLayout optionMyNumber;
   public final ZMPrismConstraintLayout optionNotes;
   public final ZMPrismConstraintLayout optionTo;
   public final ZMPrismProgressIndicatorView progressBar;
   public final ZMPrismRecyclerView rvAttachments;
   public final NestedScrollView scrollView;
   public final ZMPrismConstraintLayout titleBar;
   public final ZMPrismTextView tvAddAttachment;
   public final ZMPrismTextView tvSelectCover;
   public final ZMPrismTextView tvSelectMyNumber;
   public final ZMPrismTextView tvTitle;

   /**
    * Private and called only from bind, which has already checked every argument for null.
    * Arguments are matched by position, and many share a type (ten ZMPrismTextView, eight
    * ZMPrismConstraintLayout counting rootView, five ZMPrismButton, five View), so swapping two in
    * bind would still compile but would bind each field to the wrong view.
    */
   private ZmPbxFaxCreateFaxFragmentBinding(ZMPrismConstraintLayout rootView, ZMPrismTextView btnAddAttachment, ZMPrismButton btnCancel, ZMPrismButton btnClose, ZMPrismButton btnEdit, ZMPrismButton btnMore, ZMPrismButton btnSend, ZMPrismConstraintLayout content, PBXDirectorySearchListView directoryListView, View dividerAttachment, View dividerCover, View dividerFrom, View dividerNote, View dividerTo, ZMPrismEditText edtTo, ZMPrismTextField etEnterNote, Group gpAddAttachmentsList, Group gpAddAttachmentsNormal, ZMPrismImageView ivAttachment, ZMPrismImageView ivCover, ZMPrismImageView ivNotes, ZMPrismImageView ivNumber, ZMPrismImageView ivProfile, ZMKeyboardDetector keyboardDetector, ZMPrismTextView labelAttachments, ZMPrismTextView labelCover, ZMPrismTextView labelNotes, ZMPrismTextView labelNumber, ZMPrismTextView labelTo, ZMPrismLinearLayout layoutUploading, ZMPrismConstraintLayout optionAddAttachment, ZMPrismConstraintLayout optionCover, ZMPrismConstraintLayout optionMyNumber, ZMPrismConstraintLayout optionNotes, ZMPrismConstraintLayout optionTo, ZMPrismProgressIndicatorView progressBar, ZMPrismRecyclerView rvAttachments, NestedScrollView scrollView, ZMPrismConstraintLayout titleBar, ZMPrismTextView tvAddAttachment, ZMPrismTextView tvSelectCover, ZMPrismTextView tvSelectMyNumber, ZMPrismTextView tvTitle) {
      // Stores each argument unchanged with no further check, so each field refers to the very
      // view object found in the tree.
      this.rootView = rootView;
      this.btnAddAttachment = btnAddAttachment;
      this.btnCancel = btnCancel;
      this.btnClose = btnClose;
      this.btnEdit = btnEdit;
      this.btnMore = btnMore;
      this.btnSend = btnSend;
      this.content = content;
      this.directoryListView = directoryListView;
      this.dividerAttachment = dividerAttachment;
      this.dividerCover = dividerCover;
      this.dividerFrom = dividerFrom;
      this.dividerNote = dividerNote;
      this.dividerTo = dividerTo;
      this.edtTo = edtTo;
      this.etEnterNote = etEnterNote;
      this.gpAddAttachmentsList = gpAddAttachmentsList;
      this.gpAddAttachmentsNormal = gpAddAttachmentsNormal;
      this.ivAttachment = ivAttachment;
      this.ivCover = ivCover;
      this.ivNotes = ivNotes;
      this.ivNumber = ivNumber;
      this.ivProfile = ivProfile;
      this.keyboardDetector = keyboardDetector;
      this.labelAttachments = labelAttachments;
      this.labelCover = labelCover;
      this.labelNotes = labelNotes;
      this.labelNumber = labelNumber;
      this.labelTo = labelTo;
      this.layoutUploading = layoutUploading;
      this.optionAddAttachment = optionAddAttachment;
      this.optionCover = optionCover;
      this.optionMyNumber = optionMyNumber;
      this.optionNotes = optionNotes;
      this.optionTo = optionTo;
      this.progressBar = progressBar;
      this.rvAttachments = rvAttachments;
      this.scrollView = scrollView;
      this.titleBar = titleBar;
      this.tvAddAttachment = tvAddAttachment;
      this.tvSelectCover = tvSelectCover;
      this.tvSelectMyNumber = tvSelectMyNumber;
      this.tvTitle = tvTitle;
   }

   /**
    * Narrows the View return type of ViewBinding.getRoot to ZMPrismConstraintLayout, so callers
    * get the layout root without a cast; it is the same object that was passed to bind.
    */
   @Override
   public ZMPrismConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Shorthand for the three-argument overload with no parent and no attaching. The returned root
    * therefore has no parent, and its layout parameters are not resolved against one; the caller
    * must add getRoot() to a container itself.
    */
   public static ZmPbxFaxCreateFaxFragmentBinding inflate(LayoutInflater inflater) {
      // Passing null with false matches the guard in the longer overload: addView is skipped, so
      // the null parent is never used.
      return inflate(inflater, null, false);
   }

   /**
    * Inflates the layout and binds it. When a parent is given, the inflater uses it to build the
    * root's layout parameters, and attachToParent then decides whether the root is also added to
    * it. Passing attachToParent true with a null parent fails with a NullPointerException at
    * addView.
    */
   public static ZmPbxFaxCreateFaxFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so it returns the layout's own root view, which
      // bind needs as its argument; attaching happens separately below.
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_pbx_fax_create_fax_fragment, parent, false);
      if (attachToParent) {
         // Adds the root as the parent's last child, keeping the layout parameters the inflater
         // built from parent.
         parent.addView(root);
      }

      // The binding is built only after attaching, so if a view is missing, the root has already
      // been added to parent when bind throws.
      return bind(root);
   }

   /**
    * Checks the 42 IDs one after another, in the order the fields are declared, and builds the
    * binding only when all are found. Each search covers the children of rootView and their
    * subtrees, never rootView itself. If rootView is not a ViewGroup, every lookup returns null
    * and the first ID is reported. Where an ID occurs more than once, the first match in
    * depth-first child order is taken.
    */
   public static ZmPbxFaxCreateFaxFragmentBinding bind(View rootView) {
      // id is reassigned to the ID under test before each lookup, so when a check fails, the code
      // after the nested block reads the first ID that was not found. For example, if
      // btnAddAttachment and btnCancel are present but btnClose is not, id is R.id.btnClose when
      // control falls out.
      int id = R.id.btnAddAttachment;
      // Each cast checks the found view's class at run time, so a view with this ID but another
      // class throws ClassCastException here rather than the NullPointerException used for a
      // missing view.
      ZMPrismTextView btnAddAttachment = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment != null) {
         id = R.id.btnCancel;
         ZMPrismButton btnCancel = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
         if (btnCancel != null) {
            id = R.id.btnClose;
            ZMPrismButton btnClose = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
               id = R.id.btnEdit;
               ZMPrismButton btnEdit = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
               if (btnEdit != null) {
                  id = R.id.btnMore;
                  ZMPrismButton btnMore = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
                  if (btnMore != null) {
                     id = R.id.btnSend;
                     ZMPrismButton btnSend = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
                     if (btnSend != null) {
                        id = R.id.content;
                        ZMPrismConstraintLayout content = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (content != null) {
                           id = R.id.directoryListView;
                           // A failed check at any depth skips all deeper lookups, so each call
                           // reports at most one missing ID even when several are absent.
                           PBXDirectorySearchListView directoryListView = (PBXDirectorySearchListView)ViewBindings.findChildViewById(rootView, id);
                           if (directoryListView != null) {
                              id = R.id.dividerAttachment;
                              // findChildViewById already yields a View here, so no cast is needed
                              // and any view class with this ID is accepted.
                              View dividerAttachment = ViewBindings.findChildViewById(rootView, id);
                              if (dividerAttachment != null) {
                                 id = R.id.dividerCover;
                                 View dividerCover = ViewBindings.findChildViewById(rootView, id);
                                 if (dividerCover != null) {
                                    id = R.id.dividerFrom;
                                    View dividerFrom = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerFrom != null) {
                                       id = R.id.dividerNote;
                                       View dividerNote = ViewBindings.findChildViewById(rootView, id);
                                       if (dividerNote != null) {
                                          id = R.id.dividerTo;
                                          View dividerTo = ViewBindings.findChildViewById(rootView, id);
                                          if (dividerTo != null) {
                                             id = R.id.edtTo;
                                             ZMPrismEditText edtTo = (ZMPrismEditText)ViewBindings.findChildViewById(rootView, id);
                                             if (edtTo != null) {
                                                id = R.id.etEnterNote;
                                                // The cast requires the view under this ID to be a
                                                // ZMPrismTextField or a subclass, not just any
                                                // editable text view.
                                                ZMPrismTextField etEnterNote = (ZMPrismTextField)ViewBindings.findChildViewById(rootView, id);
                                                if (etEnterNote != null) {
                                                   id = R.id.gpAddAttachmentsList;
                                                   // A Group is found by ID like an ordinary view,
                                                   // since it is itself a View placed in the layout.
                                                   Group gpAddAttachmentsList = (Group)ViewBindings.findChildViewById(rootView, id);
                                                   if (gpAddAttachmentsList != null) {
                                                      id = R.id.gpAddAttachmentsNormal;
                                                      Group gpAddAttachmentsNormal = (Group)ViewBindings.findChildViewById(rootView, id);
                                                      if (gpAddAttachmentsNormal != null) {
                                                         id = R.id.ivAttachment;
                                                         ZMPrismImageView ivAttachment = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                                                         if (ivAttachment != null) {
                                                            id = R.id.ivCover;
                                                            ZMPrismImageView ivCover = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                                                            if (ivCover != null) {
                                                               id = R.id.ivNotes;
                                                               ZMPrismImageView ivNotes = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                                                               if (ivNotes != null) {
                                                                  id = R.id.ivNumber;
                                                                  ZMPrismImageView ivNumber = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                                                                  if (ivNumber != null) {
                                                                     id = R.id.ivProfile;
                                                                     ZMPrismImageView ivProfile = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                                                                     if (ivProfile != null) {
                                                                        id = R.id.keyboardDetector;
                                                                        // Lookup order affects only which ID is named when
                                                                        // several are missing; when all are present, the
                                                                        // bound result is the same whatever the order.
                                                                        ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector)ViewBindings.findChildViewById(rootView, id);
                                                                        if (keyboardDetector != null) {
                                                                           id = R.id.labelAttachments;
                                                                           ZMPrismTextView labelAttachments = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                           if (labelAttachments != null) {
                                                                              id = R.id.labelCover;
                                                                              ZMPrismTextView labelCover = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                              if (labelCover != null) {
                                                                                 id = R.id.labelNotes;
                                                                                 ZMPrismTextView labelNotes = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (labelNotes != null) {
                                                                                    id = R.id.labelNumber;
                                                                                    ZMPrismTextView labelNumber = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelNumber != null) {
                                                                                       id = R.id.labelTo;
                                                                                       ZMPrismTextView labelTo = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (labelTo != null) {
                                                                                          id = R.id.layoutUploading;
                                                                                          ZMPrismLinearLayout layoutUploading = (ZMPrismLinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (layoutUploading != null) {
                                                                                             id = R.id.optionAddAttachment;
                                                                                             // The five option layouts are all
                                                                                             // ZMPrismConstraintLayout and differ only by ID, so
                                                                                             // a layout that swaps two of these IDs still binds
                                                                                             // without error.
                                                                                             ZMPrismConstraintLayout optionAddAttachment = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (optionAddAttachment != null) {
                                                                                                id = R.id.optionCover;
                                                                                                ZMPrismConstraintLayout optionCover = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (optionCover != null) {
                                                                                                   id = R.id.optionMyNumber;
                                                                                                   ZMPrismConstraintLayout optionMyNumber = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (optionMyNumber != null) {
                                                                                                      id = R.id.optionNotes;
                                                                                                      ZMPrismConstraintLayout optionNotes = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (optionNotes != null) {
                                                                                                         id = R.id.optionTo;
                                                                                                         ZMPrismConstraintLayout optionTo = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (optionTo != null) {
                                                                                                            id = R.id.progressBar;
                                                                                                            ZMPrismProgressIndicatorView progressBar = (ZMPrismProgressIndicatorView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (progressBar != null) {
                                                                                                               id = R.id.rvAttachments;
                                                                                                               // The recycler view only has to exist here; the
                                                                                                               // binding sets no adapter or layout manager on it,
                                                                                                               // so the caller must supply them.
                                                                                                               ZMPrismRecyclerView rvAttachments = (ZMPrismRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (rvAttachments != null) {
                                                                                                                  id = R.id.scrollView;
                                                                                                                  NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (scrollView != null) {
                                                                                                                     id = R.id.titleBar;
                                                                                                                     ZMPrismConstraintLayout titleBar = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (titleBar != null) {
                                                                                                                        id = R.id.tvAddAttachment;
                                                                                                                        ZMPrismTextView tvAddAttachment = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvAddAttachment != null) {
                                                                                                                           id = R.id.tvSelectCover;
                                                                                                                           ZMPrismTextView tvSelectCover = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                           if (tvSelectCover != null) {
                                                                                                                              id = R.id.tvSelectMyNumber;
                                                                                                                              ZMPrismTextView tvSelectMyNumber = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (tvSelectMyNumber != null) {
                                                                                                                                 id = R.id.tvTitle;
                                                                                                                                 // Last lookup; only when tvTitle is also found does
                                                                                                                                 // control reach the constructor call, the single
                                                                                                                                 // path that returns normally.
                                                                                                                                 ZMPrismTextView tvTitle = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                                 if (tvTitle != null) {
                                                                                                                                    // rootView is cast to ZMPrismConstraintLayout only
                                                                                                                                    // now, after every child lookup has succeeded, so a
                                                                                                                                    // root of the wrong class is reported only once all
                                                                                                                                    // 42 children are present. The arguments must stay
                                                                                                                                    // in the constructor's parameter order.
                                                                                                                                    return new ZmPbxFaxCreateFaxFragmentBinding((ZMPrismConstraintLayout)rootView, btnAddAttachment, btnCancel, btnClose, btnEdit, btnMore, btnSend, content, directoryListView, dividerAttachment, dividerCover, dividerFrom, dividerNote, dividerTo, edtTo, etEnterNote, gpAddAttachmentsList, gpAddAttachmentsNormal, ivAttachment, ivCover, ivNotes, ivNumber, ivProfile, keyboardDetector, labelAttachments, labelCover, labelNotes, labelNumber, labelTo, layoutUploading, optionAddAttachment, optionCover, optionMyNumber, optionNotes, optionTo, progressBar, rvAttachments, scrollView, titleBar, tvAddAttachment, tvSelectCover, tvSelectMyNumber, tvTitle);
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

      // Reached whenever any lookup returned null. getResourceName turns the ID into its full
      // resource name of the form package:type/entry, so the message names the absent view by its
      // layout ID rather than by a number.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown rather than null being returned, so callers of bind and
      // inflate never receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
