/*
 * Runs the membership purchase screen. It fills a header from the cached user, asks the view model
 * for the goods, and shows them in a three-column grid where one item is selected. It also lets
 * the user pick WeChat or Alipay. onPay checks the selection and the installed client, then
 * addPayOrder sends the order map; the view model answers through returnPayOrder, which hands the
 * signed order to the matching SDK. A successful Alipay callback or a PAY_SUCCESS event reloads
 * user info into returnUserInfo, while goodsBean, list and recAccount carry the selection between
 * these calls.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_route.UserModuleRoute;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ItemGoodsBinding;
import com.galtalio.module_user.databinding.LayoutNewVipBinding;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = UserModuleRoute.USER_VIP_ACTIVITY)
@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, LayoutNewVipBinding>
        implements VipView, BaseBindingItemPresenter<GoodsBean> {

    private SingleTypeBindingAdapter adapter;
    private UserInfoBean userInfo;
    /**
     * The goods currently chosen; it stays null until returnMemberLevel gets a non-empty list, and
     * onPay does nothing while it is null.
     */
    GoodsBean goodsBean;
    /**
     * The same list handed to the adapter, so toggling isSelect here changes what the grid shows
     * after a refresh.
     */
    List<GoodsBean> list;

    /**
     * Pay method tag, "189" when WeChat is chosen and "188" when Alipay is chosen; it starts on
     * WeChat and is sent to the server as recAccount.
     */
    private String recAccount = "189";


    @Override
    public int getLayoutId() {
        return R.layout.layout_new_vip;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mBinding.setView(this);


        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });


        userInfo = UserInfoUtils.getInstance().getUserInfo();
        // No cached user gives the not-logged-in label; type "2" is shown as a guest with no
        // avatar loaded; otherwise the nickname is shown, falling back to the account when it is
        // empty.
        if (userInfo == null) {
            mBinding.tvName.setText("未登录");
        } else {
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("游客");
            } else {
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
                // A saved avatar URL under "wechat_head" wins; an empty value falls back to the
                // bundled image.
                if (!MmkvUtils.get("wechat_head", "").equals("")) {
                    Glide.with(this).load(MmkvUtils.get("wechat_head", "")).into(mBinding.ivUser);
                } else {
                    Glide.with(this).load(R.mipmap.ic_bgicom).into(mBinding.ivUser);
                }
            }

            // Level 0 or below is a plain user, 9 is permanent membership, and any other level
            // shows the due time.
            if (userInfo.level <= 0) {
                mBinding.tvVip.setText("普通用户");
            } else if (userInfo.level == 9) {
                mBinding.tvVip.setText("永久会员");
            } else {
                mBinding.tvVip.setText("会员到期时间: " + userInfo.dueTime);
            }
        }
        mBinding.setData(userInfo);

        // This one span instance is shared by every bound item.
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts without data; the rows arrive in returnMemberLevel.
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, ItemGoodsBinding>() {
            @Override
            public void decorator(ItemGoodsBinding binding, int position, int viewType, GoodsBean data) {
                // Only the first row, the one preselected in returnMemberLevel, gets the
                // recommended badge.
                if (position == 0) {
                    binding.ivRecommended.setVisibility(View.VISIBLE);
                }
                // Prices are held in cents, so an originalPrice of 2990 gives 29.9, which is drawn
                // struck through across its full length.
                String originalPriceText = String.valueOf(data.originalPrice / 100D);
                SpannableString content = new SpannableString(originalPriceText);
                content.setSpan(strikethroughSpan, 0, originalPriceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvOriginalPrice.setText(content);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        // Starts the goods request; the result comes back in returnMemberLevel.
        mViewModel.memberLevel();
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> goodsBeans) {
        // An empty result leaves the grid empty and goodsBean null, so paying stays blocked;
        // otherwise the first item is marked selected and becomes the default purchase.
        if (goodsBeans.size() > 0) {
            goodsBeans.get(0).isSelect = true;
            list = goodsBeans;
            goodsBean = goodsBeans.get(0);
            adapter.refresh(goodsBeans);
        }
    }

    @Override
    public void returnPayOrder(OrderBean orderBean) {
        // payerType picks the SDK, and any other value is ignored.
        if ("ALI".equals(orderBean.payerType)) {
            zfbPay(orderBean);
        } else if ("WX".equals(orderBean.payerType)) {
            wxPay(orderBean);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Updates the bound header and both the in-memory and stored user, then tells other
        // screens by event; a user without a phone number is sent on to bind one.
        mBinding.setData(userInfoBean);
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        if (TextUtils.isEmpty(userInfoBean.phone)) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    @Override
    public void onItemClick(int position, GoodsBean itemData) {
        // Clears every flag first so only one item stays selected; this relies on list having been
        // set by returnMemberLevel.
        for (GoodsBean goods : list) {
            goods.isSelect = false;
        }
        list.get(position).isSelect = true;
        this.goodsBean = itemData;
        adapter.refresh();
    }

    /**
     * 支付宝支付
     */
    private void zfbPay(OrderBean vipOrderBean) {
        // Hands the signed order string to the Alipay SDK. Status "9000" is treated as success and
        // reloads user info, "6001" is treated as a cancel, and anything else as a failure.
        AliPayUtils.getInstance().pay(this, vipOrderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult resultSet) {
                if (resultSet.getResultStatus().equals("9000")) {
                    ToastUtils.showShort("开通成功！");
                    mViewModel.getUserInfo();
                } else if (resultSet.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    private void wxPay(OrderBean vipOrderBean) {
        // The WeChat sign parameters arrive as JSON in newWxSignOrder; they are parsed and passed
        // one by one into the builder, with the timestamp turned into text.
        WxSignBean bean = GsonUtils.fromJson(vipOrderBean.newWxSignOrder, WxSignBean.class);
        new WXPayUtils.WXPayBuilder()
                .setAppId(bean.appid)
                .setNonceStr(bean.noncestr)
                .setPackageValue(bean.wxPackage)
                .setPartnerId(bean.partnerid)
                .setPrepayId(bean.prepayid)
                .setSign(bean.sign)
                .setTimeStamp(String.valueOf(bean.timestamp))
                .build()
                .toWXPayNotSign(this);
    }

    /**
     * Bound to the layout; it swaps the check icons and sets the tag that onPay and addPayOrder
     * read.
     */
    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "189";
    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "188";
    }

    public void onPay() {
        // The checks run in order: a selection must exist, permanent members are refused, and then
        // the client for the chosen method must be installed before any order is built.
        if (goodsBean == null) {
            return;
        }

        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }

        // A recAccount that matches neither tag falls through without any action.
        if ("189".equals(recAccount)) {
            //微信客户端没安装
            if (!CommonUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        } else if ("188".equals(recAccount)) {
            //支付宝客户端没安装
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        }
    }

    private void addPayOrder() {
        // A zero or negative price stops the request with an error toast.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }
        if (TextUtils.isEmpty(recAccount)) {
            ToastUtils.showShort("recAccount不能为空");
            return;
        }
        // The request body holds the amount in the same units as price, the store channel code,
        // the currency and the pay tag. It also holds a body and subject built as app name, dash,
        // goods name, plus a one-entry goods list with id and price.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", goodsBean.price);
        map.put("channel", channel());
        map.put("currencyType", "CNY");
        map.put("recAccount", recAccount);
        map.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        map.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean bean = new GoodsListBean();
        bean.id = goodsBean.goodId;
        bean.price = goodsBean.price;
        goodsList.add(bean);
        map.put("goodsList", goodsList);
        // The server answer arrives in returnPayOrder.
        mViewModel.addPayOrder(map);
    }

    /**
     * Maps the build channel name to a short code; an unknown channel defaults to "HW", the same
     * as the first branch.
     */
    private String channel() {
        String channel = "HW";
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            channel = "HW";
        } else if ("xiaomi".equals(AppConfigInfo.CHANNEL)) {
            channel = "XM";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            channel = "OPPO";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            channel = "VIVO";
        } else if ("meizu".equals(AppConfigInfo.CHANNEL)) {
            channel = "MZ";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            channel = "SX";
        } else if ("yingyongbao".equals(AppConfigInfo.CHANNEL)) {
            channel = "YYB";
        }
        return channel;
    }

    /**
     * Runs on the main thread; only PAY_SUCCESS is handled, and it refreshes user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventBusEntity) {
        if (eventBusEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            mViewModel.getUserInfo();
        }
    }

    /**
     * Opts this screen in to event registration, which event() relies on.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
