/*
 * Shows a four-column grid of photos from GalleryViewModel and opens GalleryDetail for a tapped
 * photo. onCreate sets the layout and gets the view model, then calls initView to set up the
 * adapter and its click rules. After that, initData observes starPhotos and requests the list for
 * the Type extra. Each list that arrives goes to the adapter through setDiffNewData, which
 * compares old and new lists with MyDiffCallback. Taps open a photo only for a logged-in user;
 * otherwise they open the login route.
 */
package com.jalvivan.charginganimation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.charginganimation.Adapter.GalleryAdapter
import com.jalvivan.charginganimation.Bean.PhotoBean
import com.jalvivan.charginganimation.R
import com.jalvivan.charginganimation.databinding.LayoutActivityAnimationBinding
import com.jalvivan.charginganimation.ui.gallery.GalleryDetail
import com.jalvivan.charginganimation.ui.gallery.GalleryViewModel
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.user.UserInfoUtils

class AnimationActivity : AppCompatActivity() {

    private var galleryAdapter: GalleryAdapter? = null
    /**
     * Category read from the Type intent extra, 0 if absent; it is passed to onStarList on every
     * request.
     */
    private var mType = 0
    private var mViewModel: GalleryViewModel? = null

    private val binding: LayoutActivityAnimationBinding by lazy {
        LayoutActivityAnimationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this).statusBarColor(R.color.black_s).statusBarDarkFont(false).init()
        // The provider keeps this model across configuration changes, so starPhotos may already
        // hold a list when onCreate runs again.
        mViewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(GalleryViewModel::class.java)
        binding.ivBack.setOnClickListener { finish() }
        initView()
        initData()

    }

    private fun initView() {
        mType = intent.getIntExtra("Type", 0)
        galleryAdapter = GalleryAdapter()
        // setDiffNewData in initData relies on this callback to compare the old and new lists.
        galleryAdapter!!.setDiffCallback(MyDiffCallback())
        galleryAdapter!!.animationEnable = true
        // False makes the item animation play every time a row appears, not only the first time.
        galleryAdapter!!.isAnimationFirstOnly = false
        galleryAdapter!!.setEmptyView(initEmptyView("正在初始化资源..."))
        binding.recyclerMore.setLayoutManager(GridLayoutManager(this, 4))
        binding.recyclerMore.setAdapter(galleryAdapter)
        galleryAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (UserInfoUtils.getInstance().isLogin()){
                    // The first two photos open for any logged-in user. From the third photo on,
                    // PublicFunction.checkCanNext must return true, or the tap does nothing here.
                    if (position ==0 || position ==1){
                        val bundle = Bundle()
                        // The item is passed as a Parcelable under CHECKED_PHOTO_ID. The tapped
                        // view and the name detail_img form the shared-element transition into
                        // GalleryDetail.
                        bundle.putParcelable("CHECKED_PHOTO_ID", adapter.getItem(position) as Parcelable?)
                        val intent = Intent(this@AnimationActivity, GalleryDetail::class.java)
                        intent.putExtras(bundle)
                        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@AnimationActivity, view, "detail_img"
                        )
                        ActivityCompat.startActivity(this@AnimationActivity, intent, compat.toBundle())
                    }else{
                        if (PublicFunction.checkCanNext()) {
                            val bundle = Bundle()
                            bundle.putParcelable("CHECKED_PHOTO_ID", adapter.getItem(position) as Parcelable?)
                            val intent = Intent(this@AnimationActivity, GalleryDetail::class.java)
                            intent.putExtras(bundle)
                            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@AnimationActivity, view, "detail_img"
                            )
                            ActivityCompat.startActivity(this@AnimationActivity, intent, compat.toBundle())
                        }
                    }
                }else{
                    //去登录
                    ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN").navigation()
                }
            }
        })
    }

    private fun initData() {
        mViewModel?.starPhotos?.observe(this, Observer { photos ->
            if (mViewModel?.starPhotos?.value == null) {
                mViewModel?.onStarList(mType)
            }
            galleryAdapter?.setDiffNewData(photos)
        })

        // Data is requested only when the view model has none, so a recreated activity reuses the
        // loaded list instead of fetching it again.
        if (mViewModel?.starPhotos?.value == null) {
            mViewModel?.onStarList(mType)
        }
    }

    /**
     * 加载空布局视图
     */
    private fun initEmptyView(tip: String): View {
        // Inflated without a parent, so layout params on the root of view_empty are not applied.
        val view: View = layoutInflater.inflate(R.layout.view_empty, null)
        (view.findViewById<View>(R.id.emptytextView) as TextView).text = tip
        return view
    }

    /**
     * Items with the same id count as the same photo, and equals on Photos decides whether that
     * row is redrawn.
     */
    class MyDiffCallback : DiffUtil.ItemCallback<PhotoBean.Photos>() {
        override fun areItemsTheSame(
            oldItem: PhotoBean.Photos,
            newItem: PhotoBean.Photos
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PhotoBean.Photos,
            newItem: PhotoBean.Photos
        ): Boolean {
            return oldItem == newItem
        }
    }
}
