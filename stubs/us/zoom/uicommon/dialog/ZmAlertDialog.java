/*
 * Each builder setting is kept in a field and applied in create; the vertical buttons, clickable
 * links and message gravity wait for a listener that runs when the dialog shows.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the meeting SDK's alert dialog (not in this tree): AppCompat's AlertDialog, built by
 * a Builder that keeps what it is given and hands it to the dialog it creates.
 */
public class ZmAlertDialog extends AlertDialog {
  protected ZmAlertDialog(Context context) {
    super(context);
  }

  protected ZmAlertDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  /** Changes a shown dialog's title, message or a button's view (which: a DialogInterface.BUTTON_* value). */
  public void setTitleText(@Nullable CharSequence title) {
    setTitle(title);
  }

  public void setMessageText(@Nullable CharSequence message) {
    setMessage(message);
  }

  @Nullable
  public TextView getButtonView(int which) {
    return getButton(which);
  }

  public static class Builder {
    private final Context context;
    @Nullable private CharSequence title;
    @Nullable private CharSequence message;
    @Nullable private View view;
    @Nullable private View customTitle;
    @Nullable private CharSequence positiveText;
    @Nullable private DialogInterface.OnClickListener positiveListener;
    @Nullable private CharSequence negativeText;
    @Nullable private DialogInterface.OnClickListener negativeListener;
    @Nullable private CharSequence neutralText;
    @Nullable private DialogInterface.OnClickListener neutralListener;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean verticalOptions;
    private int themeResId;
    private boolean messageLinkClickable;
    private int messageGravity;
    private boolean fullWidth;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTitle(int titleRes) {
      return setTitle(context.getString(titleRes));
    }

    public Builder setTitle(@Nullable CharSequence title) {
      this.title = title;
      return this;
    }

    /** A view in place of the title. */
    public Builder setCustomTitle(@Nullable View view) {
      this.customTitle = view;
      return this;
    }

    public Builder setMessage(int messageRes) {
      return setMessage(context.getString(messageRes));
    }

    public Builder setMessage(@Nullable CharSequence message) {
      this.message = message;
      return this;
    }

    public Builder setView(@Nullable View view) {
      this.view = view;
      return this;
    }

    /** The same; its two callers both pass true, and what the flag changes can't be told from them, so nothing reads it. */
    public Builder setView(@Nullable View view, boolean flag) {
      return setView(view);
    }

    public Builder setPositiveButton(int textRes, @Nullable DialogInterface.OnClickListener listener) {
      return setPositiveButton(context.getString(textRes), listener);
    }

    public Builder setPositiveButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
      positiveText = text;
      positiveListener = listener;
      return this;
    }

    public Builder setNegativeButton(int textRes, @Nullable DialogInterface.OnClickListener listener) {
      return setNegativeButton(context.getString(textRes), listener);
    }

    public Builder setNegativeButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
      negativeText = text;
      negativeListener = listener;
      return this;
    }

    public Builder setNeutralButton(int textRes, @Nullable DialogInterface.OnClickListener listener) {
      return setNeutralButton(context.getString(textRes), listener);
    }

    public Builder setNeutralButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
      this.neutralText = text;
      this.neutralListener = listener;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    /** Whether the message's links answer taps. */
    public Builder setMessageLinkClickable(boolean clickable) {
      this.messageLinkClickable = clickable;
      return this;
    }

    /** How the message stands in its view (a {@link android.view.Gravity} value); 0 keeps the theme's. */
    public Builder setMessageGravity(int gravity) {
      this.messageGravity = gravity;
      return this;
    }

    /** Whether the message stands centred. */
    public Builder setCenterContent(boolean center) {
      this.messageGravity = center ? android.view.Gravity.CENTER : 0;
      return this;
    }

    /** The builder's default look: the context's theme. */
    public Builder applyDefaultStyle() {
      this.themeResId = 0;
      return this;
    }

    /** The dialog's theme; 0 keeps the context's. */
    public Builder setTheme(int themeResId) {
      this.themeResId = themeResId;
      return this;
    }

    /** Whether the dialog takes the screen's whole width. */
    public Builder setFullWidth(boolean fullWidth) {
      this.fullWidth = fullWidth;
      return this;
    }

    /** Whether the buttons stand one above the other rather than side by side. */
    public Builder setVerticalOptionStyle(boolean vertical) {
      this.verticalOptions = vertical;
      return this;
    }

    public ZmAlertDialog create() {
      ZmAlertDialog dialog = new ZmAlertDialog(context, themeResId);
      dialog.setTitle(title);
      if (customTitle != null) dialog.setCustomTitle(customTitle);
      dialog.setMessage(message);
      if (view != null) dialog.setView(view);
      if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
      if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
      if (neutralText != null) dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
      dialog.setCancelable(cancelable);
      // On the framework Dialog, turning touch-outside cancel on also makes the dialog cancelable,
      // so it is enabled only when cancelable is true; otherwise a non-cancelable dialog would
      // become cancelable again.
      dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
      if (fullWidth && dialog.getWindow() != null) {
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      if (verticalOptions || messageLinkClickable || messageGravity != 0) {
        dialog.setOnShowListener(shown -> {
          View button = dialog.getButton(BUTTON_POSITIVE);
          if (verticalOptions && button != null && button.getParent() instanceof LinearLayout) {
            ((LinearLayout) button.getParent()).setOrientation(LinearLayout.VERTICAL);
          }
          View messageView = dialog.findViewById(android.R.id.message);
          if (messageLinkClickable && messageView instanceof TextView) {
            ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
          }
          if (messageGravity != 0 && messageView instanceof TextView) {
            ((TextView) messageView).setGravity(messageGravity);
          }
        });
      }
      return dialog;
    }

    public ZmAlertDialog show() {
      ZmAlertDialog dialog = create();
      dialog.show();
      return dialog;
    }
  }
}
