/*
 * Builds one implementation of each API interface from the shared Retrofit builder and hands them
 * to the HomeRepository and UserRepository singletons. Callers reach it through getInstance().
 * init() must run before any repository request, because until then this class has given the
 * repositories no services.
 */
package com.wellemex.libdatarepository.manager;

import com.jalvivan.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.repository.BaseRepository;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

import retrofit2.Retrofit;

public class RepositoryManager {

    private RepositoryManager repositoryManager;

    //各种apiService
    private UserApiService userService;
    private HomeApiService homeApiService;
    private SystemApiService systemApiService;

    private RepositoryManager() {

    }

    //初始化
    public void init(){
        // Each createApiServices call builds a new Retrofit object, so the three services do not
        // share one instance.
        userService = createApiServices(UserApiService.class);
        homeApiService = createApiServices(HomeApiService.class);
        systemApiService = createApiServices(SystemApiService.class);
        // HomeRepository first receives userService through the single-argument initService, then
        // all three services through the helper below.
        HomeRepository.getInstance().initService(userService);
        initService(HomeRepository.getInstance());
        initService(UserRepository.getInstance());
    }

    public static RepositoryManager getInstance() {
        return RepositoryManagerSingleton.INSTANCE;
    }

    public HomeRepository getHomeRepository() {
        return HomeRepository.getInstance();
    }
    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialization makes that creation happen once across threads.
     */
    private static class RepositoryManagerSingleton {
        private static final RepositoryManager INSTANCE = new RepositoryManager();
    }

    /**
     * Calls build() on every invocation, using whatever builder RetrofitManager returns.
     */
    protected <T> T createApiServices(final Class<T> service) {
        return getRetrofitBuilder().build().create(service);
    }

    protected Retrofit.Builder getRetrofitBuilder() {
        return RetrofitManager.getInstance().getRetrofitBuilder();
    }

    /**
     * The BaseRepository bound lets this one helper pass the same three services to either
     * repository.
     */
    private <T extends BaseRepository> void initService(T repository){
        repository.initService(userService,homeApiService,systemApiService);

    }
}
