/*
 * Exercises BaseMVVMActivity and BaseMVVMFragment with a small counter view model named through
 * @CreateViewModel. One test recreates the activity and checks that the saved count reaches a new
 * model bound to the new activity, while the old model lets go of its view. The other posts
 * EventEntity on the default EventBus and checks that activity and fragment both receive it while
 * alive and are unregistered once the activity is destroyed.
 */
package com.wellemex.libcore.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The MVVM base: view model from @CreateViewModel, its state across recreation, EventBus by isRegisterEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMVVMActivityTest {

    /**
     * Holds only count, carried through the Bundle hooks the base calls; view() exposes the
     * protected mView for the assertions.
     */
    public static class CounterModel extends BaseViewModel<BaseMVVMView> {
        int count;

        @Override
        public void onCreate(Bundle savedState) {
            // savedState is null on first creation, so count stays 0; after recreation it holds
            // what onSaveInstanceState wrote.
            if (savedState != null) {
                count = savedState.getInt("count");
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            outState.putInt("count", count);
        }

        BaseMVVMView view() {
            return mView;
        }
    }

    /**
     * The annotation names the model class the base creates for this activity.
     */
    @CreateViewModel(CounterModel.class)
    public static class CounterActivity extends BaseMVVMActivity<CounterModel, ViewDataBinding> {
        int events;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean isRegisterEvent() {
            // Opting in makes the base register the activity on the default EventBus, where its
            // @Subscribe method is found.
            return true;
        }

        @Subscribe
        public void event(EventEntity entity) {
            events++;
        }
    }

    @CreateViewModel(CounterModel.class)
    public static class CounterFragment extends BaseMVVMFragment<CounterModel, ViewDataBinding> {
        int events;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean isUseDataBinding() {
            return false;
        }

        @Override
        protected boolean isRegisterEvent() {
            return true;
        }

        @Subscribe
        public void event(EventEntity entity) {
            events++;
        }
    }

    @Test
    public void viewModelIsAttachedAndKeepsItsStateAcrossRecreation() {
        ActivityController<CounterActivity> controller = Robolectric.buildActivity(CounterActivity.class).setup();
        CounterActivity first = controller.get();
        CounterModel model = first.getViewModel();
        assertSame(first, model.view());
        // Set after creation, so the value 3 can only reach the new model through
        // onSaveInstanceState and onCreate(savedState).
        model.count = 3;

        // Recreation builds a new activity and a new model; the old model must drop its view, so
        // mView becomes null.
        controller.recreate();
        CounterModel restored = controller.get().getViewModel();
        assertNotSame(model, restored);
        assertEquals(3, restored.count);
        assertSame(controller.get(), restored.view());
        assertNull(model.view());
    }

    @Test
    public void activityAndFragmentHearEventsWhileAlive() {
        ActivityController<CounterActivity> controller = Robolectric.buildActivity(CounterActivity.class).setup();
        CounterActivity activity = controller.get();
        CounterFragment fragment = new CounterFragment();
        // commitNow attaches the fragment synchronously, so its model is bound before the next
        // line checks it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment, fragment.getViewModel().view());

        // EventBus delivers on the posting thread by default, so both counts have changed before
        // post returns.
        EventBus.getDefault().post(new EventEntity(1));
        assertEquals(1, activity.events);
        assertEquals(1, fragment.events);

        // Destroying the activity also tears down the added fragment, and both must unregister.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        // A post after destroy leaves the count at 1.
        EventBus.getDefault().post(new EventEntity(1));
        assertEquals(1, activity.events);
    }
}
