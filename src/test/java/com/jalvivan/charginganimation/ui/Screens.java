/*
 * UI test helpers that search a view tree by class, turn a ViewPager2 to a page and wait for its
 * fragment, read and tap grid items, build battery intents and JSON request bodies, and sign in a
 * new guest. The methods share no state; page and ids block through TestApp.await until the UI has
 * caught up, so callers can assert right after they return.
 */
package com.jalvivan.charginganimation.ui;

import static testsupport.TestApp.await;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalvivan.charginganimation.Data.remote.RetrofitManager;
import com.jalvivan.charginganimation.repository.PixabayService;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test helpers: finding pages and grids, a user stored as the app stores it.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Depth-first, pre-order search that tests root itself before its children, so the outermost
     * match wins; answers null when no view in the tree is an instance of type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the activity's ViewPager2 to the page and returns its fragment of that class. */
    static <F extends Fragment> F page(FragmentActivity activity, int index, Class<F> type) {
        // The pager found here is dereferenced at once, so the activity's window must contain a
        // ViewPager2.
        ViewPager2 pager = find(activity.getWindow().getDecorView(), ViewPager2.class);
        pager.setCurrentItem(index, false);
        // The fragment may exist before its view does, so the wait covers both; the page's
        // fragment is matched by class, not by the pager's tag.
        await(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return fragment(activity, type);
    }

    /**
     * Answers the first fragment of that class the activity's fragment manager holds, or null;
     * nested child fragments are not searched.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The ids of the items a grid holds once its data has come. */
    static List<String> ids(RecyclerView grid, int count) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Waits for exactly count items, so callers pass the size the server will send, not a
        // lower bound.
        await(() -> adapter.getData().size() == count);
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // Each item is turned into JSON with Gson and its "id" field read as a string, so this
            // works for any item class that has an id field.
            ids.add(new Gson().toJsonTree(item).getAsJsonObject().get("id").getAsString());
        }
        // Sorted so the result is independent of the order the server returned; items with ids "3"
        // and "1" give ["1", "3"].
        Collections.sort(ids);
        return ids;
    }

    static void tap(RecyclerView grid, int position) {
        // A holder exists only once the row is laid out, so the tap waits for it before clicking
        // the row's item view.
        await(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent battery(int level, int scale, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    static PixabayService service() {
        return RetrofitManager.getInstance().getRetrofit().create(PixabayService.class);
    }

    static RequestBody json(Object body) {
        // Serialises the body with Gson and labels it as UTF-8 JSON for the Retrofit service.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /** A new guest signed in on the server; its token and info stored as the app stores them, with the given level. */
    static void signIn(int level) {
        // The request is {"param": {appId, type 2, unionInfo}}; a random unionInfo makes each call
        // sign in a different guest on the server.
        Map<String, Object> param = new java.util.HashMap<>();
        param.put("appId", "YOUR_APP_ID");
        param.put("type", 2);
        param.put("unionInfo", UUID.randomUUID().toString());
        // blockingFirst holds the test thread until the login call emits, so the token is ready
        // for the next line.
        String token = service().login(json(Collections.singletonMap("param", param))).blockingFirst().getResult();
        UserInfoUtils.getInstance().setToken(token);
        // The user info is built locally with guest type "2" and the caller's level rather than
        // read back from the server, then kept both in memory and in local storage.
        UserInfoBean user = new UserInfoBean();
        user.type = "2";
        user.level = level;
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
    }
}
