/*
 * Recycler adapter over PhotoBean.Photos that hands all row creation and binding to
 * CardRecordHolder and keeps no state of its own.
 */
package com.jalvivan.charginganimation.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.Data.CardRecordHolder;

/**
 * Sound list of the sounds pages; each row is a CardRecordHolder.
 */
public class CardRecordAdapter extends RecyclerAdapter<PhotoBean.Photos> {

    public CardRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<PhotoBean.Photos> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The same holder is built for every viewType, so the list has a single row kind.
        return new CardRecordHolder(parent);
    }
}
