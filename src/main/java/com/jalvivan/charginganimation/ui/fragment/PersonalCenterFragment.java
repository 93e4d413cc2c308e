/*
 * Shows a simple personal center page where each row opens another screen: favorites, privacy
 * policy, about, the help screen for contacting support, and the user agreement. The layout is
 * inflated through data binding in onCreateView. onActivityCreated then obtains the view model,
 * fits the title bar, sets the title and wires the clicks, so the binding must already exist when
 * that step runs.
 */
package com.jalvivan.charginganimation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.databinding.PersonalCenterFragmentBinding;
import com.jalvivan.charginganimation.ui.activity.AboutActivity;
import com.jalvivan.charginganimation.ui.activity.FavoritessActivity;
import com.jalvivan.charginganimation.ui.activity.HelpActivity;
import com.jalvivan.charginganimation.ui.activity.PrivacyActivity;
import com.jalvivan.charginganimation.ui.activity.UserAgreementActivity;
import com.jalvivan.charginganimation.utils.UITools;
import com.jalvivan.charginganimation.viewmodel.PersonalCenterViewModel;

public class PersonalCenterFragment extends Fragment {

    private PersonalCenterViewModel mViewModel;
    private PersonalCenterFragmentBinding binding;
    /**
     * A factory with no arguments, since the fragment reads no bundle.
     */
    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.personal_center_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        mViewModel = new ViewModelProvider(this).get(PersonalCenterViewModel.class);
        // getView() is non-null here because onCreateView has already returned.
        UITools.fitTitleBar(getActivity(),getView());

        binding.tvTitle.setText("个人中心");

        initClick();
    }
    private void initClick(){
        //点击我的收藏
        binding.linearLayout3.setOnClickListener(view -> startActivity(new Intent(getContext(), FavoritessActivity.class)));

        //隐私政策
        binding.linearLayout2.setOnClickListener(view -> startActivity(new Intent(getContext(), PrivacyActivity.class)));

        //关于我们
        binding.linearLayoutGywm.setOnClickListener(view -> startActivity(new Intent(getContext(), AboutActivity.class)));

        //联系客服
        binding.linearLayoutLxkf.setOnClickListener(view -> startActivity(new Intent(getContext(), HelpActivity.class)));

        //用户协议
        binding.linearLayoutYhxy.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), UserAgreementActivity.class);
            // The agreement page receives a local asset HTML file under the "url" extra rather
            // than a web address.
            intent.putExtra("url","file:///android_asset/web/UserLicenseAgreement.html");
                    startActivity(intent);
                }
        );
    }

}
