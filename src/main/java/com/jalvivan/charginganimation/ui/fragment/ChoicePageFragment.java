/*
 * Fragment built on BaseMVVMFragment with fragemnt_choice_page as its layout. Its ChoicePageModel
 * is declared through @CreateViewModel. Its three init hooks are empty, so it adds nothing to what
 * the base class and layout provide.
 */
package com.jalvivan.charginganimation.ui.fragment;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.FragemntChoicePageBinding;
import com.jalvivan.charginganimation.mvvmview.ChoicePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;

/**
 * The annotation names the ViewModel class for the base fragment to create, matching the first
 * type argument.
 */
@CreateViewModel(ChoicePageModel.class)
public class ChoicePageFragment extends BaseMVVMFragment<ChoicePageModel, FragemntChoicePageBinding> implements ChoicePageView {
    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_choice_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
