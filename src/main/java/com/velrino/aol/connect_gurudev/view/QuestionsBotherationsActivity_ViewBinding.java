/*
 * Connects QuestionsBotherationsActivity to its layout. Each annotated field is looked up by view
 * id, and the lookup fails if the view is missing or has the wrong type. The send button's clicks
 * are routed to OnClickDone. unbind reverses all of this and may run only once, because the
 * cleared target is what marks it as done.
 */
package com.velrino.aol.connect_gurudev.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class QuestionsBotherationsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private QuestionsBotherationsActivity target;

  /**
   * Keeps the send button so unbind can remove the click listener it added.
   */
  private View view7f0a0fda;

  public QuestionsBotherationsActivity_ViewBinding(QuestionsBotherationsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsBotherationsActivity_ViewBinding(final QuestionsBotherationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_question_botheration_Recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The same view serves as both the materialButton field and the click source, so it is found
    // once and then cast, rather than found as a typed view.
    view = Utils.findRequiredView(source, R.id.questionactivity_sendbtn, "field 'materialButton' and method 'OnClickDone'");
    target.materialButton = Utils.castView(view, R.id.questionactivity_sendbtn, "field 'materialButton'", MaterialButton.class);
    view7f0a0fda = view;
    // The debouncing listener drops clicks that follow too quickly after a previous one, so a
    // rapid double tap calls OnClickDone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDone();
      }
    });
    target.mEtFullName = Utils.findRequiredViewAsType(source, R.id.questionactivityinput_full_name, "field 'mEtFullName'", TextInputEditText.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.questionactivityinput_your_questions, "field 'mEtQuestion'", TextInputEditText.class);
    target.mTlFullName = Utils.findRequiredViewAsType(source, R.id.questionactivityinput_layout_full_name, "field 'mTlFullName'", TextInputLayout.class);
    target.mTlQuestions = Utils.findRequiredViewAsType(source, R.id.questionactivityinput_layout_your_questions, "field 'mTlQuestions'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    QuestionsBotherationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.materialButton = null;
    target.mEtFullName = null;
    target.mEtQuestion = null;
    target.mTlFullName = null;
    target.mTlQuestions = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    view7f0a0fda.setOnClickListener(null);
    view7f0a0fda = null;
  }
}
