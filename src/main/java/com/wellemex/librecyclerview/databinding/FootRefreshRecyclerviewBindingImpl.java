/*
 * Binds a list footer made of a plain view and three included pager layouts (loading, error,
 * empty), and shows at most one of them based on the bound bean's status field. Setting item data
 * registers the bean for change callbacks and marks it dirty, and a later status change on that
 * bean also marks it dirty through onFieldChange. executeBindings then reads the status once and
 * sets all four visibilities. The included bindings share this binding's lifecycle owner and are
 * invalidated, checked for pending work and executed together with it, always after the parent's
 * own views.
 */
package com.wellemex.librecyclerview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellemex.librecyclerview.BR;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.bean.RecyclerViewFootRefreshBean;

public class FootRefreshRecyclerviewBindingImpl extends FootRefreshRecyclerviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: slot 0 is the root LinearLayout, slot 1 the plain footer view, and slots
    // 2, 3 and 4 hold the loading, error and empty includes that setIncludes attaches under the
    // root at index 0. The private constructor casts the slots in exactly this order.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"pager_loading", "pager_error", "pager_empty"},
        new int[] {2, 3, 4},
        new int[] {com.wellemex.libpagemanager.R.layout.pager_loading,
            com.wellemex.libpagemanager.R.layout.pager_error,
            com.wellemex.libpagemanager.R.layout.pager_empty});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.view.View mboundView1;

  public FootRefreshRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the five-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FootRefreshRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match the onFieldChange cases: 0 loading, 1 error, 2 item data, 3 empty.
    // These ids follow a different order than the slot casts below.
    super(bindingComponent, root, 4
      , (com.wellemex.libpagemanager.databinding.PagerEmptyBinding) bindings[4]
      , (com.wellemex.libpagemanager.databinding.PagerErrorBinding) bindings[3]
      , (com.wellemex.libpagemanager.databinding.PagerLoadingBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.mboundView1 = (android.view.View) bindings[1];
    // Clearing the tags on the footer view and the root content drops markers needed only while
    // slots were being mapped.
    this.mboundView1.setTag(null);
    // Linking each include to this binding routes their rebind requests through this parent, so
    // one executeBindings pass covers all of them.
    setContainedBinding(this.pageEmpty);
    setContainedBinding(this.pageError);
    setContainedBinding(this.pageLoading);
    this.rlContent.setTag(null);
    // Stores this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    // Schedules the first pass before any item data is set. With null data the status reads as 0,
    // so the loading page shows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-invalidate bit and lies inside the 0xc4 mask, so the next pass
        // recomputes all four visibilities.
        mDirtyFlags = 0x80L;
    }
    pageLoading.invalidateAll();
    pageError.invalidateAll();
    pageEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts as pending for the whole footer, because their passes run
    // from this binding's executeBindings.
    if (pageLoading.hasPendingBindings()) {
        return true;
    }
    if (pageError.hasPendingBindings()) {
        return true;
    }
    if (pageEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the three ids handled below; a value of the wrong type for a known id
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    }
    else if (BR.itemData == variableId) {
      setItemData((RecyclerViewFootRefreshBean) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((BaseBindingItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemPosition(@Nullable Integer ItemPosition) {
    // Only stores the position: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mItemPosition = ItemPosition;
  }

  @Override
  public void setItemData(@Nullable RecyclerViewFootRefreshBean ItemData) {
    // Registering the bean under local field 2 sends its change notifications to onChangeItemData;
    // passing null drops the earlier registration.
    updateRegistration(2, ItemData);
    this.mItemData = ItemData;
    synchronized(this) {
      // 0x4 lies inside the 0xc4 mask, so replacing the bean always recomputes visibilities on the
      // next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
    // Like the position, the presenter is only kept for getPresenter and triggers no rebind.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so lifecycle-bound data inside them follows the footer's
    // lifecycle.
    pageLoading.setLifecycleOwner(lifecycleOwner);
    pageError.setLifecycleOwner(lifecycleOwner);
    pageEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field id; an unknown id returns false, meaning nothing was marked dirty.
    switch (localFieldId) {
        case 0 :
            return onChangePageLoading((com.wellemex.libpagemanager.databinding.PagerLoadingBinding) object, fieldId);
        case 1 :
            return onChangePageError((com.wellemex.libpagemanager.databinding.PagerErrorBinding) object, fieldId);
        case 2 :
            return onChangeItemData((RecyclerViewFootRefreshBean) object, fieldId);
        case 3 :
            return onChangePageEmpty((com.wellemex.libpagemanager.databinding.PagerEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageLoading(com.wellemex.libpagemanager.databinding.PagerLoadingBinding PageLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // An include's own change bit (0x1 here, 0x2 and 0x8 below) lies outside the 0xc4 mask,
          // so it leaves the footer's visibilities untouched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageError(com.wellemex.libpagemanager.databinding.PagerErrorBinding PageError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemData(RecyclerViewFootRefreshBean ItemData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.status) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageEmpty(com.wellemex.libpagemanager.databinding.PagerEmptyBinding PageEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RecyclerViewFootRefreshBean itemData = mItemData;
    int itemDataStatus = 0;
    boolean showBoundView1 = false;
    boolean showLoading = false;
    boolean showEmpty = false;
    boolean showError = false;
    int boundView1Visibility = View.VISIBLE;
    int loadingVisibility = View.VISIBLE;
    int emptyVisibility = View.VISIBLE;
    int errorVisibility = View.VISIBLE;

    // 0xc4 combines full invalidation (0x80), a status change (0x40) and a new bean (0x4); any
    // other dirty bit skips the visibility work.
    if ((dirtyFlags & 0xc4L) != 0) {
        // A null bean leaves the status at 0, which selects the loading page.
        if (itemData != null) {
            // read itemData.status
            itemDataStatus = itemData.status;
        }

        // each status shows exactly one of the footer views
        showBoundView1 = itemDataStatus == 4;
        // Example: status 1 makes showEmpty true, so the empty page is VISIBLE and the footer
        // view, loading and error pages are GONE. A status of 3, or any value outside 0, 1, 2 and
        // 4, matches nothing and hides all four.
        showLoading = itemDataStatus == 0;
        showEmpty = itemDataStatus == 1;
        showError = itemDataStatus == 2;
        if ((dirtyFlags & 0xc4L) != 0) {
            if(showBoundView1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if(showLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if(showEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        boundView1Visibility = showBoundView1 ? View.VISIBLE : View.GONE;
        loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
        emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        errorVisibility = showError ? View.VISIBLE : View.GONE;
    }
    // Visibilities are written only when a relevant bit was dirty; otherwise the views keep
    // whatever the last pass set.
    if ((dirtyFlags & 0xc4L) != 0) {
        this.mboundView1.setVisibility(boundView1Visibility);
        this.pageEmpty.getRoot().setVisibility(emptyVisibility);
        this.pageError.getRoot().setVisibility(errorVisibility);
        this.pageLoading.getRoot().setVisibility(loadingVisibility);
    }
    // Each include runs its own pending bindings after the parent has set its root visibility.
    executeBindingsOn(pageLoading);
    executeBindingsOn(pageError);
    executeBindingsOn(pageEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;


}
