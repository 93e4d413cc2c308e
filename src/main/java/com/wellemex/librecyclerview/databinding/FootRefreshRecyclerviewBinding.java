package com.wellemex.librecyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libpagemanager.databinding.PagerEmptyBinding;
import com.wellemex.libpagemanager.databinding.PagerErrorBinding;
import com.wellemex.libpagemanager.databinding.PagerLoadingBinding;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.bean.RecyclerViewFootRefreshBean;

/**
 * Binding for the foot_refresh_recyclerview layout: a LinearLayout content row holding the
 * loading, error and empty pages included from libpagemanager. The bindable fields are written
 * only through the subclass setters.
 */
public abstract class FootRefreshRecyclerviewBinding extends ViewDataBinding {
  /**
   * The three page bindings are nullable here, and this class itself never null-checks them.
   */
  @Nullable
  public final PagerEmptyBinding pageEmpty;

  @Nullable
  public final PagerErrorBinding pageError;

  @Nullable
  public final PagerLoadingBinding pageLoading;

  @NonNull
  public final LinearLayout rlContent;

  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  @Bindable
  protected RecyclerViewFootRefreshBean mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * _localFieldCount is the number of observables the subclass can watch.
   * FootRefreshRecyclerviewBindingImpl passes 4.
   */
  protected FootRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerEmptyBinding pageEmpty, PagerErrorBinding pageError, PagerLoadingBinding pageLoading,
      LinearLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageEmpty = pageEmpty;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.rlContent = rlContent;
  }

  public abstract void setPresenter(@Nullable BaseBindingItemPresenter presenter);

  @Nullable
  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * In the subclass, setting item data schedules a rebind. Setting the presenter or the position
   * does not.
   */
  public abstract void setItemData(@Nullable RecyclerViewFootRefreshBean itemData);

  @Nullable
  public RecyclerViewFootRefreshBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout params, and the view is not
    // added to it.
    return ViewDataBinding.<FootRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.foot_refresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FootRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.foot_refresh_recyclerview, null, false, component);
  }

  @NonNull
  public static FootRefreshRecyclerviewBinding bind(@NonNull View view) {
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
  public static FootRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a foot_refresh_recyclerview layout.
    return (FootRefreshRecyclerviewBinding)bind(component, view, R.layout.foot_refresh_recyclerview);
  }
}
