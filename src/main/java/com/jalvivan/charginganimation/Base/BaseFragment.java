/*
 * Template fragment in which subclasses supply a layout id, look up their views in initView and
 * load data in initData. The calls run in a fixed order: initLayout and initView inside
 * onCreateView, then initData once the view has been created.
 */
package com.jalvivan.charginganimation.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates initLayout(), hands the root to initView and then calls initData.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initLayout(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initView, so subclasses can use the views they found there.
        initData(getContext());
    }

    protected abstract void initView(View view);

    protected abstract void initData(Context mContext);

    protected abstract int initLayout();
}
