/*
 * Shows a pull-to-refresh, single-column list of PhotoBean.Photos items for the type code found in
 * the "Type" argument, which falls back to 0. onCreateView builds the adapter and refresh actions,
 * then creates a main-thread Handler. The first load is posted to the list, so it runs after both.
 * fetchList posts a JSON body through PixabayService.getList on the io scheduler. getData applies
 * the result on the handler one second later. Request subscriptions live in mDisposable until
 * onDestroy.
 */
package com.jalvivan.charginganimation.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.jalvivan.charginganimation.Adapter.CardRecordAdapter
import com.jalvivan.charginganimation.Bean.PhotoBean
import com.jalvivan.charginganimation.Data.remote.RetrofitManager
import com.jalvivan.charginganimation.databinding.LayoutFragmentPromptSubBinding
import com.jalvivan.charginganimation.repository.PixabayService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

class NewPromptSubFragment:Fragment() {

    private var mAdapter: CardRecordAdapter? = null
    private var mHandler: Handler? = null
    /**
     * Every request subscription is collected here, and cleared when the fragment is destroyed.
     */
    private val mDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Built on the first fetchList call.
     */
    private val service by lazy {
        RetrofitManager.getInstance().retrofit.create(PixabayService::class.java)
    }
    /**
     * Only read in getData's non-refresh branch, against the thresholds 10 and 20.
     */
    private var page = 1

    private val binding by lazy {
        LayoutFragmentPromptSubBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        initView()
        initData()
        return binding.root
    }

    /**
     * 初始化View
     */
    private fun initView() {
        initAdapter()

    }

    /**
     * 初始化数据，通常用于更新ui
     */
    private fun initData() {
        mHandler = Handler(Looper.getMainLooper())

    }

    /**
     * 初始化Adapter列表数据，更新ui
     */
    private fun initAdapter() {
        mAdapter = CardRecordAdapter(context)
        binding.recycler.apply {
            setSwipeRefreshColors(
                -0xbc87bb,
                -0x1bb068,
                -0xd053df
            )

            setAdapter(mAdapter)
            setLayoutManager(GridLayoutManager(this@NewPromptSubFragment.context, 1))
            // A pull reloads from scratch; the result replaces the list through getData's refresh
            // branch.
            addRefreshAction {
                fetchList()
            }
            // page++ runs right after the asynchronous request is started, not after it returns.
            addLoadMoreErrorAction {
                fetchList()
                page++
            }
            // Deferred until onCreateView has finished, so mHandler already exists when the result
            // reaches getData.
            post {
                showSwipeRefresh()
                fetchList()
            }
        }
    }

    private fun fetchList() {

        val param: MutableMap<String, Any> = HashMap()
        param["order"] = "desc"
        param["sort"] = "add_time"
        // With no arguments or no "Type" key, the type sent is 0.
        param["type"] = arguments?.getInt("Type",0)?:0

        val root: MutableMap<String, Any> = HashMap()
        root["param"] = param

        // Serializes to a nested object: {"param":{"order":"desc","sort":"add_time","type":2987}}
        // for the first tab.
        val body: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            Gson().toJson(root)
        )
        // The request runs on the io scheduler and results arrive on main; a failed request
        // stops the refresh indicator and leaves the list as it was.
        mDisposable.add(
            service.getList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        getData(true, data.photolist)
                    },
                    { t -> binding.recycler.dismissSwipeRefresh() }
                )
        )

    }

    /**
     * 获取数据
     */
    private fun getData(isRefresh: Boolean, list: List<PhotoBean.Photos>) {
        // Results are applied 1000 ms after arrival; if mHandler were null nothing would be shown.
        mHandler?.postDelayed({
            if (isRefresh) {
                // A refresh resets paging, replaces all items, hides the spinner and scrolls back
                // to the top.
                page = 1
                mAdapter?.clear()
                mAdapter?.addAll(list)
                binding.recycler.dismissSwipeRefresh()
                binding.recycler.recyclerView.scrollToPosition(0)
            } else {
                // When page is 10, the error footer is shown instead of adding items. At 20 or
                // above, items are added and the no-more footer follows.
                if (page == 10) {
                    mAdapter?.showLoadMoreError()
                } else {
                    mAdapter?.addAll(list)
                    if (page >= 20) {
                        binding.recycler.showNoMore()
                    }
                }
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending requests, so their callbacks do not reach the destroyed views;
        // the container stays usable afterwards.
        mDisposable.clear()
    }
}
