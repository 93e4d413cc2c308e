/*
 * Grid adapter with load-more support that shows one cover picture per PhotoBean.Photos item; it
 * adds no click handling or selection of its own.
 */
package com.jalvivan.charginganimation.Adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvivan.charginganimation.Bean.PhotoBean;
import com.jalvivan.charginganimation.R;

/**
 * Grid cell per resource: its cover picture.
 */
public class GalleryAdapter extends BaseQuickAdapter<PhotoBean.Photos, BaseViewHolder> implements LoadMoreModule {

    public GalleryAdapter() {
        super(R.layout.gallery_cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PhotoBean.Photos item) {
        ImageView imageView = holder.getView(R.id.imageView);
        // Glide shows the placeholder until the cover loads, and a new request on a recycled
        // ImageView replaces the one made for its previous item.
        Glide.with(getContext())
                .load(item.getCoverImgUrl())
                .placeholder(R.drawable.ic_crop_original_black_24dp)
                .into(imageView);
    }
}
