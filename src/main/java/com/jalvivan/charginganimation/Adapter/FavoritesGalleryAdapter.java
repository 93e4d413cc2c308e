/*
 * Shows one grid cell per favourite, with its cover loaded by Glide, and records the checked cells
 * as a list of ids held by the adapter rather than in the items. Because cells are recycled,
 * convert detaches the old checkbox listener, restores the checked state from that list, and then
 * attaches a listener for the current item. Callers read the selection back through getListId.
 */
package com.jalvivan.charginganimation.Adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvivan.charginganimation.Bean.FavoritesListBean;
import com.jalvivan.charginganimation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cell per favourite: its picture and a check box that picks it for deletion.
 */
public class FavoritesGalleryAdapter extends BaseQuickAdapter<FavoritesListBean.Favorites, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the ids of checked cells; it outlives scrolling because each cell re-reads it on bind.
     */
    private final List<String> listId = new ArrayList<>();

    public FavoritesGalleryAdapter() {
        super(R.layout.gallery_cell_favorites);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FavoritesListBean.Favorites item) {
        ImageView imageView = holder.getView(R.id.imageView);
        Glide.with(getContext())
                .load(item.getCoverImgUrl())
                .placeholder(R.drawable.ic_crop_original_black_24dp)
                .into(imageView);
        CheckBox checkBox = holder.getView(R.id.checkBox);
        // Without this, setChecked on a recycled view would fire the previous item's listener and
        // add or remove the wrong id.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(listId.contains(item.getId()));
        // The lambda captures this item, so a later check or uncheck edits this item's id only.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                listId.add(item.getId());
            } else {
                listId.remove(item.getId());
            }
        });
    }

    /**
     * The ids of the favourites picked for deletion.
     */
    public List<String> getListId() {
        // Returns the adapter's own list, so changes made by a caller show up in the check boxes
        // on the next bind.
        return listId;
    }
}
