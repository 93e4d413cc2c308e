package com.wellemex.librecyclerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * Binding for item_empty, a RelativeLayout with no views that have ids. Item data is typed as
 * Object, so any row value can be passed in.
 */
abstract public class ItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  @Bindable
  protected Object mItemData;

  @Bindable
  protected Integer mItemPosition;

  /**
   * ItemEmptyBindingImpl passes 0, so no observable is watched.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass, this and the other two setters only store the value. The layout is never
   * rebound by them.
   */
  public abstract void setPresenter(@Nullable BaseBindingItemPresenter presenter);

  @Nullable
  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null when attachToRoot is false; the overload without a root does exactly
    // that.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View view) {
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
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_empty layout.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }
}
