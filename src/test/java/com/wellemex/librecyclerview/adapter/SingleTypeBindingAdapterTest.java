/*
 * Builds a SingleTypeBindingAdapter with a null list and the item_empty layout inside a
 * three-column grid. It checks that refresh(list) binds each row's data, position and presenter
 * into its ItemEmptyBinding and runs the decorator once per row with the normal view type. A plain
 * refresh() afterwards rebinds the same three rows. The main looper is idled after each refresh so
 * the RecyclerView lays out and binds.
 */
package com.wellemex.librecyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.databinding.ItemEmptyBinding;
import com.wellemex.librecyclerview.listener.MultiTypeItemViewListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter as the VIP product grid uses it: made with no data, given a presenter and a decorator, then refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleTypeBindingAdapterTest {

    @Test
    public void bindsItemDataPositionAndPresenterThenDecorates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Null data: the adapter starts empty and gets its items later through refresh.
        SingleTypeBindingAdapter<String> adapter = new SingleTypeBindingAdapter<>(activity, null, R.layout.item_empty);
        // A no-op presenter; only its identity is checked on the binding.
        BaseBindingItemPresenter<String> presenter = (position, itemData) -> { };
        List<String> decorated = new ArrayList<>();
        adapter.setItemPresenter(presenter);
        adapter.setItemDecorator(new BaseDataBindingDecorator<String, ItemEmptyBinding>() {
            @Override
            public void decorator(ItemEmptyBinding binding, int position, int viewType, String data) {
                assertEquals(MultiTypeItemViewListener.ITEM_VIEW_NORMAL_TYPE, viewType);
                // Records position, the data passed in and the data already on the binding, so
                // each entry shows that the binding was filled before the decorator ran.
                decorated.add(position + " " + data + " " + binding.getItemData());
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.refresh(Arrays.asList("month", "year", "forever"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0 month month", "1 year year", "2 forever forever"), decorated);
        // Reaches into the holder's binding to check what was set on row 1.
        ItemEmptyBinding second = (ItemEmptyBinding) ((BaseDataBindingAdapter.BindingViewHolder)
                recyclerView.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("year", second.getItemData());
        assertEquals(Integer.valueOf(1), second.getItemPosition());
        assertSame(presenter, second.getPresenter());

        // refresh() rebinds the same items, as after a product is picked
        decorated.clear();
        adapter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Three again: every row was rebound although the data did not change.
        assertEquals(3, decorated.size());
    }
}
