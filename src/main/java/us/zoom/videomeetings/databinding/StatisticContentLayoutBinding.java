/*
 * Maps the children of the statistic_content_layout resource onto typed, final fields: twelve text
 * views, four progress bars and a nested LinearLayout. Callers can then update these views without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by ID in a fixed order and only then calls the private constructor.
 * bind can also wrap a tree inflated elsewhere, and if any child is absent it throws rather than
 * returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class StatisticContentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView occupyMemory1;

  @NonNull
  public final TextView occupyMemory2;

  @NonNull
  public final TextView panelBandWidth;

  @NonNull
  public final TextView panelConnType;

  @NonNull
  public final TextView panelDataCenter;

  @NonNull
  public final TextView panelEncryption;

  @NonNull
  public final TextView panelNetworkType;

  @NonNull
  public final TextView panelProxy;

  @NonNull
  public final TextView panelVersionName;

  /**
   * Fetched with a ProgressBar cast, so a view carrying this ID but of another class makes bind
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ProgressBar progressCpu;

  @NonNull
  public final ProgressBar progressCpuZoom;

  @NonNull
  public final ProgressBar progressMemory;

  @NonNull
  public final ProgressBar progressMemoryZoom;

  @NonNull
  public final LinearLayout statisticCpuMemoryContent;

  @NonNull
  public final TextView testLog;

  @NonNull
  public final TextView totalMemory;

  @NonNull
  public final TextView zoomPssMemory;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * non-null field annotations hold.
   */
  private StatisticContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView occupyMemory1, @NonNull TextView occupyMemory2,
      @NonNull TextView panelBandWidth, @NonNull TextView panelConnType,
      @NonNull TextView panelDataCenter, @NonNull TextView panelEncryption,
      @NonNull TextView panelNetworkType, @NonNull TextView panelProxy,
      @NonNull TextView panelVersionName, @NonNull ProgressBar progressCpu,
      @NonNull ProgressBar progressCpuZoom, @NonNull ProgressBar progressMemory,
      @NonNull ProgressBar progressMemoryZoom, @NonNull LinearLayout statisticCpuMemoryContent,
      @NonNull TextView testLog, @NonNull TextView totalMemory, @NonNull TextView zoomPssMemory) {
    this.rootView = rootView;
    this.occupyMemory1 = occupyMemory1;
    this.occupyMemory2 = occupyMemory2;
    this.panelBandWidth = panelBandWidth;
    this.panelConnType = panelConnType;
    this.panelDataCenter = panelDataCenter;
    this.panelEncryption = panelEncryption;
    this.panelNetworkType = panelNetworkType;
    this.panelProxy = panelProxy;
    this.panelVersionName = panelVersionName;
    this.progressCpu = progressCpu;
    this.progressCpuZoom = progressCpuZoom;
    this.progressMemory = progressMemory;
    this.progressMemoryZoom = progressMemoryZoom;
    this.statisticCpuMemoryContent = statisticCpuMemoryContent;
    this.testLog = testLog;
    this.totalMemory = totalMemory;
    this.zoomPssMemory = zoomPssMemory;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to add to a container or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static StatisticContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout parameters suited
    // to parent without adding the view. root is therefore always the layout's own top view, never
    // parent.
    View root = inflater.inflate(R.layout.statistic_content_layout, parent, false);
    // The add happens before bind, so if a lookup then fails, the view stays attached to parent
    // although no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticContentLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block and skips construction, so the first missing view
    // in this order is the one reported. For example, if occupy_memory_1 is found but
    // occupy_memory_2 is not, id equals R.id.occupy_memory_2 at the break.
    missingId: {
      id = R.id.occupy_memory_1;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so such a
      // root fails at this first ID.
      TextView occupyMemory1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (occupyMemory1 == null) {
        break missingId;
      }

      id = R.id.occupy_memory_2;
      TextView occupyMemory2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (occupyMemory2 == null) {
        break missingId;
      }

      id = R.id.panel_band_width;
      TextView panelBandWidth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelBandWidth == null) {
        break missingId;
      }

      id = R.id.panel_conn_type;
      TextView panelConnType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelConnType == null) {
        break missingId;
      }

      id = R.id.panel_data_center;
      TextView panelDataCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelDataCenter == null) {
        break missingId;
      }

      id = R.id.panel_encryption;
      TextView panelEncryption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelEncryption == null) {
        break missingId;
      }

      id = R.id.panel_network_type;
      TextView panelNetworkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNetworkType == null) {
        break missingId;
      }

      id = R.id.panel_proxy;
      TextView panelProxy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelProxy == null) {
        break missingId;
      }

      id = R.id.panel_version_name;
      TextView panelVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelVersionName == null) {
        break missingId;
      }

      id = R.id.progress_cpu;
      ProgressBar progressCpu = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCpu == null) {
        break missingId;
      }

      id = R.id.progress_cpu_zoom;
      ProgressBar progressCpuZoom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCpuZoom == null) {
        break missingId;
      }

      id = R.id.progress_memory;
      ProgressBar progressMemory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressMemory == null) {
        break missingId;
      }

      id = R.id.progress_memory_zoom;
      ProgressBar progressMemoryZoom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressMemoryZoom == null) {
        break missingId;
      }

      id = R.id.statistic_cpu_memory_content;
      LinearLayout statisticCpuMemoryContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statisticCpuMemoryContent == null) {
        break missingId;
      }

      id = R.id.test_log;
      TextView testLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testLog == null) {
        break missingId;
      }

      id = R.id.total_memory;
      TextView totalMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMemory == null) {
        break missingId;
      }

      id = R.id.zoom_pss_memory;
      TextView zoomPssMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zoomPssMemory == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new StatisticContentLayoutBinding((LinearLayout) rootView, occupyMemory1,
          occupyMemory2, panelBandWidth, panelConnType, panelDataCenter, panelEncryption,
          panelNetworkType, panelProxy, panelVersionName, progressCpu, progressCpuZoom,
          progressMemory, progressMemoryZoom, statisticCpuMemoryContent, testLog, totalMemory,
          zoomPssMemory);
    }
    // getResourceName turns the numeric ID into its resource name, in package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
