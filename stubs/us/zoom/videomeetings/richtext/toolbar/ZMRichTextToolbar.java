package us.zoom.videomeetings.richtext.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ToolItem;
import us.zoom.zmsg.fragment.textmenu.RichTextToolbarCallback;

/**
 * Stand-in for the meeting SDK's ZMRichTextToolbar (not in this tree): a row of tool items and custom views that
 * scrolls sideways when it is wider than the screen.
 */
public class ZMRichTextToolbar extends HorizontalScrollView {
  private final LinearLayout row;
  private final List<ToolItem> toolItems = new ArrayList<>();
  private RichTextToolbarCallback callback;

  public ZMRichTextToolbar(Context context) {
    this(context, null);
  }

  public ZMRichTextToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZMRichTextToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setHorizontalScrollBarEnabled(false);
    row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void addToolItem(ToolItem item) {
    toolItems.add(item);
    row.addView(item.getView());
  }

  public List<ToolItem> getToolItems() {
    return toolItems;
  }

  public void addCustomView(View view, ViewGroup.LayoutParams params) {
    row.addView(view, params);
  }

  public void insertCustomView(View view, int index, ViewGroup.LayoutParams params) {
    row.addView(view, index, params);
  }

  public void removeCustomView(View view) {
    row.removeView(view);
  }

  public void setCallback(RichTextToolbarCallback callback) {
    this.callback = callback;
  }
}
