/*
 * Drives the user repository's requests against the local TestServer through ProgressObserver
 * subscribers. It checks that a success delivers only the unwrapped payload, that a failure
 * reaches _onError with the server's text and status, and that destroying the owning activity
 * stops delivery. The server is brought up once per class, and each test starts logged out with a
 * freshly set-up FragmentActivity as owner. Results are captured in a Recorder and read back
 * through TestApp.await.
 */
package com.jalvivan.lib_net.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.await;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import testsupport.TestServer;

/**
 * lib_net over the server stand-in: the reply envelope is unwrapped for the caller, a failed reply
 * reaches _onError with the server's message and code, and a request ends with its owner.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @BeforeClass
    public static void startServer() {
        // The returned URL is unused; the call runs once, before any test in the class issues a
        // request.
        TestServer.url();
    }

    private ActivityController<FragmentActivity> controller;
    private UserRepository repository;

    @Before
    public void setUp() {
        // Clears any stored login so a token from an earlier test cannot authorize getUserInfo;
        // the 401 in failedReplyReachesOnErrorWithTheServersMessage depends on this.
        UserInfoUtils.getInstance().clearLoginInfo();
        // setup() runs create through resume, so the activity is live when the repository is given
        // it as the request's owner.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        repository = RepositoryManager.getInstance().getUserRepository();
    }

    /**
     * Builds the guest-login body, with the device id in both unionInfo and unionId; each test
     * passes its own id.
     */
    private static Map<String, Object> guest(String device) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "test");
        map.put("type", "2");
        map.put("unionInfo", device);
        map.put("unionId", device);
        map.put("channel", "huawei");
        return map;
    }

    /**
     * Keeps the last payload and the last error message in AtomicReferences, so the test thread
     * reads what the main-thread callbacks set; code is read only after await has seen error set.
     */
    private static class Recorder<T> extends ProgressObserver<T> {
        final AtomicReference<T> next = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        int code;

        Recorder(FragmentActivity activity) {
            super(activity, true);
        }

        @Override
        public void _onNext(T t) {
            next.set(t);
        }

        @Override
        public void _onError(String message, int code) {
            // Runs the base error handling before recording, so the test sees the observer as the
            // app uses it.
            super._onError(message, code);
            this.code = code;
            error.set(message);
        }
    }

    @Test
    public void replyIsUnwrappedToTokenAndUser() throws InterruptedException {
        FragmentActivity activity = controller.get();
        Recorder<String> login = new Recorder<>(activity);
        repository.getUserLogin(activity, guest("device-a")).subscribe(login);
        String token = await(login.next::get);
        assertNull(login.error.get());
        // Non-empty and free of quotes: the envelope's data came through as the bare token, not as
        // JSON text.
        assertFalse(token.isEmpty());
        assertFalse(token.contains("\""));

        // The following getUserInfo needs this token; without it the server answers 401, as the
        // next test shows.
        UserInfoUtils.getInstance().setToken(token);
        Recorder<UserInfoBean> me = new Recorder<>(activity);
        repository.getUserInfo(activity).subscribe(me);
        UserInfoBean user = await(me.next::get);
        // Type "2" matches the type in the guest body, tying the returned user to this login.
        assertEquals("2", user.type);
        assertTrue(user.level <= 0);
        assertNull(me.error.get());
    }

    @Test
    public void failedReplyReachesOnErrorWithTheServersMessage() throws InterruptedException {
        FragmentActivity activity = controller.get();
        Map<String, Object> map = new HashMap<>();
        map.put("account", "13900000000");
        map.put("password", "secret1");
        Recorder<String> login = new Recorder<>(activity);
        repository.getAccountLogin(activity, map).subscribe(login);
        // This account is not registered on the server, so the reply carries status 404 and this
        // message.
        assertEquals("account 13900000000 is not registered", await(login.error::get));
        assertEquals(404, login.code);
        assertNull(login.next.get());

        // No token is set, because setUp cleared it, so the server answers 401.
        Recorder<UserInfoBean> me = new Recorder<>(activity);
        repository.getUserInfo(activity).subscribe(me);
        assertEquals("please log in", await(me.error::get));
        assertEquals(401, me.code);
    }

    @Test
    public void requestEndsWithItsOwner() throws InterruptedException {
        FragmentActivity activity = controller.get();
        Recorder<String> login = new Recorder<>(activity);
        repository.getUserLogin(activity, guest("device-b")).subscribe(login);
        // Destroys the owner while the login is still in flight.
        controller.pause().stop().destroy();
        // Gives the server time to answer and then runs the main looper's queue, so a delivery
        // that was not stopped would show up in the asserts.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(login.next.get());
        assertNull(login.error.get());
    }
}
