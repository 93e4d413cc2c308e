package com.wellemex.librecyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.recyclerview.SwipeMenuRecyclerView;

/**
 * Binding for view_recyclerview_refresh_layout: a RelativeLayout root holding a SmartRefreshLayout
 * around a SwipeMenuRecyclerView. It declares no variables, only view references.
 */
public abstract class ViewRecyclerviewRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView baseRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * All three views are non-null, so callers can use them directly after inflate or bind.
   */
  protected ViewRecyclerviewRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeMenuRecyclerView baseRecyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewRecyclerviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the code-generated core implementation of {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}. Prefer calling that method over this one.
   *
   * @param inflater
   * @param root
   * @param attachToRoot
   * @param component
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout params.
    return ViewDataBinding.<ViewRecyclerviewRefreshLayoutBinding>inflateInternal(inflater, R.layout.view_recyclerview_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the code-generated core implementation of {@link #inflate(LayoutInflater)}.
   * Prefer calling that method over this one.
   *
   * @param inflater
   * @param component
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewRecyclerviewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRecyclerviewRefreshLayoutBinding>inflateInternal(inflater, R.layout.view_recyclerview_refresh_layout, null, false, component);
  }

  @NonNull
  public static ViewRecyclerviewRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the code-generated core implementation of {@link #bind(View)}.
   * Prefer calling that method over this one.
   *
   * @param view
   * @param component
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewRecyclerviewRefreshLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a view_recyclerview_refresh_layout.
    return (ViewRecyclerviewRefreshLayoutBinding)bind(component, view, R.layout.view_recyclerview_refresh_layout);
  }
}
