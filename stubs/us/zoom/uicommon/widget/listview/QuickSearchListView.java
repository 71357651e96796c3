package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the meeting SDK's QuickSearchListView (not in this tree): a container around its list view, whose
 * quick search is the platform's fast scroller over the sections (first letters) of the adapter's sort keys.
 */
public class QuickSearchListView extends FrameLayout {

  /** A list adapter whose items have sort keys; their first letters are the quick-search sections. */
  public abstract static class QuickSearchListDataAdapter extends BaseAdapter implements SectionIndexer {
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionStarts = new ArrayList<>();

    public abstract String getItemSortKey(Object item);

    @Override
    public void notifyDataSetChanged() {
      sections.clear();
      sectionStarts.clear();
      for (int i = 0; i < getCount(); i++) {
        String key = getItemSortKey(getItem(i));
        String section = key == null || key.isEmpty() ? "#" : key.substring(0, 1).toUpperCase();
        if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(section)) {
          sections.add(section);
          sectionStarts.add(i);
        }
      }
      super.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
      return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
      if (sectionStarts.isEmpty()) return 0;
      return sectionStarts.get(Math.max(0, Math.min(sectionIndex, sectionStarts.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
      int section = 0;
      while (section + 1 < sectionStarts.size() && sectionStarts.get(section + 1) <= position) section++;
      return section;
    }
  }

  private final ListView listView;

  public QuickSearchListView(Context context) {
    this(context, null);
  }

  public QuickSearchListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuickSearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    listView = new ListView(context);
    listView.setFastScrollEnabled(true);
    addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public ListView getListView() {
    return listView;
  }

  public void setAdapter(ListAdapter adapter) {
    listView.setAdapter(adapter);
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    listView.setOnItemClickListener(listener);
  }

  public void setmOnScrollListener(AbsListView.OnScrollListener listener) {
    listView.setOnScrollListener(listener);
  }

  public void setQuickSearchEnabled(boolean enabled) {
    listView.setFastScrollEnabled(enabled);
  }

  public void addFooterView(View view) {
    listView.addFooterView(view);
  }

  public void removeFooterView(View view) {
    listView.removeFooterView(view);
  }

  public Object getItemAtPosition(int position) {
    return listView.getItemAtPosition(position);
  }

  /** The adapter's item at a position of the list (header and footer views give null). */
  public Object getDataItem(int position) {
    return listView.getItemAtPosition(position);
  }

  /** How many items the adapter holds, footers not counted. */
  public int getDataItemCount() {
    ListAdapter adapter = listView.getAdapter();
    return adapter == null ? 0 : adapter.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
  }

  /** Back to the top of the list. */
  public void reset() {
    listView.setSelection(0);
  }

  /** Back on screen: the list shows its adapter's current items again. */
  public void onResume() {
    ListAdapter adapter = listView.getAdapter();
    if (adapter instanceof android.widget.BaseAdapter) {
      ((android.widget.BaseAdapter) adapter).notifyDataSetChanged();
    }
  }
}
