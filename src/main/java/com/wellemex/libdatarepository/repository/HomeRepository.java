/*
 * Lazily creates a single HomeRepository and exposes the resource-list request, bound to the
 * caller's lifecycle.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;
import java.util.Map;

public class HomeRepository extends BaseRepository{

    private volatile static HomeRepository singleton = null;

    private HomeRepository() {

    }

    public static HomeRepository getInstance() {
        if (singleton == null) {
            // Double-checked locking: the volatile field publishes the built instance to other
            // threads; the monitor is UserRepository.class, the same one
            // UserRepository.getInstance locks.
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new HomeRepository();
                }
            }
        }
        return singleton;
    }




    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner lifecycleOwner, Map<String,Object> paramMap) {
        // The map is sent unchanged, without getNetMap.
        return  homeApiService.getResExtList(paramMap).with(lifecycleOwner);
    }
}
