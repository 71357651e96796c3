/*
 * Holds direct references to the views of a list layout: two RecyclerViews, two image views and a
 * LinearLayoutCompat, handed in already inflated by a concrete subclass. The constructor only
 * stores them and passes the root on to ViewDataBinding, so this type gives typed view access and
 * tracks no observable data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final AppCompatImageView container;

  @NonNull
  public final AppCompatImageView navigation;

  @NonNull
  public final LinearLayoutCompat next;

  public ActionListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView actionRecyclerView, RecyclerView bannerRecyclerView,
      AppCompatImageView container, AppCompatImageView navigation, LinearLayoutCompat next) {
    // A local field count of 0 reserves no observable slots, so there is nothing for onFieldChange
    // to route and no data-driven rebind.
    super(_bindingComponent, _root, 0);
    this.actionRecyclerView = actionRecyclerView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.container = container;
    this.navigation = navigation;
    this.next = next;
  }
}
