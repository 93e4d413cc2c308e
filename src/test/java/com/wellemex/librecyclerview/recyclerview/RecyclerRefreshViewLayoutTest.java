/*
 * Drives RecyclerRefreshViewLayout through first load, pull refresh, load more, destroy and error
 * retry. Its net config calls the local server's res-ext list and can override the type or page
 * size, or hand back a held PublishSubject instead. A status listener and a data listener append
 * plain strings to events. Each test waits for a count or an entry there, then checks the
 * sequence, the adapter's item count, the current page and which of the loading, empty and error
 * pages are visible. The last test uses the footer strategy, where the state is kept in a final
 * adapter row.
 */
package com.wellemex.librecyclerview.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.await;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.adapter.BaseDataBindingAdapter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.databinding.FootRefreshRecyclerviewBinding;
import com.wellemex.librecyclerview.listener.RecyclerLoadStatusListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import testsupport.TestServer;

/**
 * The paged list over the server stand-in's res-ext/list (6 items of type 2989; pages of 20).
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerRefreshViewLayoutTest {
    @BeforeClass
    public static void startServer() {
        TestServer.url();
    }

    private RecyclerRefreshViewLayout layout;
    private SingleTypeBindingAdapter<ResExtBean> adapter;
    /** Resource type the list asks for; null makes the server refuse the request. */
    private Integer type = 2989;
    /** While set, a request answers only through it, so the list stays loading meanwhile. */
    private PublishSubject<List<ResExtBean>> held;
    /** Page size asked for instead of the list's 20, when set. */
    private Integer pageSize;
    /**
     * Every pageNum the list put into a request map, in order; held requests are not recorded.
     */
    private final List<Object> pagesAsked = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Called by the list for each load with the paging map it built and the action; this only adds
     * overrides and builds a new Retrofit service each time.
     */
    private final RecyclerViewLoadNetConfig<List<ResExtBean>> netConfig = new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
        @Override
        public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> map, int action) {
            // Returned before anything is recorded or added, so a held request never reaches the
            // server.
            if (held != null) return held;
            pagesAsked.add(map.get("pageNum"));
            // Left out when null, and the server then refuses with 400 "type is required".
            if (type != null) map.put("type", type);
            if (pageSize != null) map.put("pageSize", pageSize);
            return RetrofitManager.getInstance().getRetrofitBuilder().build().create(UserApiService.class).getResExtList(map);
        }
    };

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new RecyclerRefreshViewLayout(activity);
        activity.setContentView(layout);
        layout.setRefreshRecyclerNetConfig(netConfig);
        // The data listener adds "data n" with the size of each answer; the status listener below
        // adds "start" and "empty" with the action and "error" with the code.
        layout.setRecyclerViewReturnDataListener(list -> events.add("data " + list.size()));
        layout.setRecyclerLoadStatusListener(new RecyclerLoadStatusListener() {
            @Override
            public void onStart(int action) {
                events.add("start " + action);
            }

            @Override
            public void onEmpty(int action) {
                events.add("empty " + action);
            }

            @Override
            public void onError(String errorInfo, int errorCode, int action) {
                events.add("error " + errorCode);
            }
        });
        adapter = new SingleTypeBindingAdapter<>(activity, null, R.layout.item_empty);
    }

    /**
     * true shows state in the layout's loading, empty and error pages; false keeps it in a footer
     * row of the adapter.
     */
    private void firstLoad(boolean pageManagerStrategy) {
        layout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).pageManagerStrategy(pageManagerStrategy).build());
    }

    private int visibility(int pageId) {
        return layout.findViewById(pageId).getVisibility();
    }

    @Test
    public void firstLoadRefreshAndLoadMoreToTheEnd() throws Exception {
        firstLoad(true);
        assertEquals(View.VISIBLE, visibility(R.id.rl_loading_content));
        // Two events: the start of action 1 and the six items.
        await(() -> events.size() == 2);
        assertEquals(Arrays.asList("start 1", "data 6"), events);
        assertEquals(6, adapter.getItemCount());
        assertEquals(View.GONE, visibility(R.id.rl_loading_content));

        // A refresh asks for page 1 again and replaces the items rather than appending them, so
        // the count stays 6.
        layout.onRefresh();
        await(() -> events.size() == 4);
        assertEquals(6, adapter.getItemCount());

        // page 2 is empty: the list keeps its items and stays on page 1
        layout.onLoadMore();
        await(() -> events.size() == 6);
        // Actions are 1 for the first load, 2 for the refresh and 3 for load more; load more asked
        // for page 2, got nothing, and so produced only "empty 3".
        assertEquals(Arrays.asList("start 1", "data 6", "start 2", "data 6", "start 3", "empty 3"), events);
        assertEquals(Arrays.<Object>asList(1, 1, 2), pagesAsked);
        assertEquals(6, adapter.getItemCount());
        assertEquals(1, layout.getCurrentPage());
    }

    /** Three pages of two, then a refresh that finds nothing: the next load more asks for page 2. */
    @Test
    public void emptyRefreshStartsThePagesAgain() throws Exception {
        // Pages of two over six items make pages 1, 2 and 3 full.
        pageSize = 2;
        firstLoad(true);
        await(() -> events.contains("data 2"));
        layout.onLoadMore();
        await(() -> layout.getCurrentPage() == 2);
        layout.onLoadMore();
        await(() -> layout.getCurrentPage() == 3);
        // No items of this type, so the refresh comes back empty and the page count returns to 1.
        type = 99999;
        layout.onRefresh();
        // 2 is the refresh's action number.
        await(() -> events.contains("empty 2"));
        assertEquals(1, layout.getCurrentPage());
    }

    @Test
    public void destroyDisposesTheRunningRequest() {
        // The request never answers, so it is still subscribed when the layout is destroyed.
        held = PublishSubject.create();
        firstLoad(true);
        assertTrue(held.hasObservers());
        // onDestroy has to dispose the subscription, which takes hasObservers to false.
        layout.onDestroy();
        assertFalse(held.hasObservers());
    }

    @Test
    public void emptyAnswerShowsTheEmptyPage() throws Exception {
        type = 99999;
        firstLoad(true);
        await(() -> events.contains("empty 1"));
        // An empty first answer shows the empty page, hides loading and adds no items.
        assertEquals(View.VISIBLE, visibility(R.id.page_empty));
        assertEquals(View.GONE, visibility(R.id.rl_loading_content));
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void failedAnswerShowsTheErrorPageAndATapRetries() throws Exception {
        // With a null type the map has no type entry, so the server refuses with 400.
        type = null;
        firstLoad(true);
        await(() -> events.contains("error 400"));
        assertEquals(View.VISIBLE, visibility(R.id.page_error));
        assertEquals("type is required", ((TextView) layout.findViewById(R.id.tv_error_msg)).getText().toString());

        type = 2989;
        // A tap on the error page runs the load again, now with a valid type.
        layout.findViewById(R.id.page_error).performClick();
        await(() -> events.contains("data 6"));
        assertEquals(View.GONE, visibility(R.id.page_error));
        assertEquals(6, adapter.getItemCount());
    }

    /** Lays the list out at once (without running the looper, so no answer arrives meanwhile). */
    private FootRefreshRecyclerviewBinding footer() {
        RecyclerView list = layout.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The footer is always the adapter's last position, so it is fetched at getItemCount() -
        // 1.
        BaseDataBindingAdapter.BindingViewHolder holder = (BaseDataBindingAdapter.BindingViewHolder)
                list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        return (FootRefreshRecyclerviewBinding) holder.binding;
    }

    /** The footer row: 0 loading, 4 end of list, 1 empty, 2 error (also with no net config); a tap on it retries. */
    @Test
    public void footerStrategyShowsEachStateInItsRow() throws Exception {
        held = PublishSubject.create();
        firstLoad(false);
        // The held request never answers, so the footer stays at 0, loading.
        assertEquals(0, footer().getItemData().status);
        // Clearing held lets the next firstLoad reach the server.
        held = null;
        firstLoad(false);
        await(() -> events.contains("data 6"));
        // Six items plus the footer row.
        assertEquals(7, adapter.getItemCount());
        assertEquals(4, footer().getItemData().status);

        type = 99999;
        firstLoad(false);
        await(() -> events.contains("empty 1"));
        assertEquals(1, footer().getItemData().status);
        assertEquals(View.VISIBLE, footer().pageEmpty.getRoot().getVisibility());

        // A new layout with no net config: its first load cannot request anything, and the footer
        // shows 2.
        RecyclerRefreshViewLayout fresh = new RecyclerRefreshViewLayout(layout.getContext());
        SingleTypeBindingAdapter<ResExtBean> freshAdapter = new SingleTypeBindingAdapter<>(layout.getContext(), null, R.layout.item_empty);
        layout = fresh;
        adapter = freshAdapter;
        ((AppCompatActivity) fresh.getContext()).setContentView(fresh);
        firstLoad(false);
        assertEquals(2, footer().getItemData().status);
        assertEquals(View.VISIBLE, footer().pageError.getRoot().getVisibility());

        type = 2989;
        // With the config set now, the footer's error tap can retry.
        fresh.setRefreshRecyclerNetConfig(netConfig);
        footer().pageError.pageError.performClick();
        await(() -> adapter.getItemCount() == 7);
        assertEquals(4, footer().getItemData().status);
        // Three recorded requests: the two firstLoads that reached the server on the first layout,
        // plus the retry.
        assertTrue(pagesAsked.size() == 3);
    }
}
