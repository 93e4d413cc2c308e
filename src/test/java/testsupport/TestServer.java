package testsupport;

import java.io.IOException;

import stub.server.AppServer;

/**
 * Starts one stand-in backend (stub.server.AppServer) per JVM on a free loopback port and points the
 * app at it through the system property app.base.url. Call url() before the Application starts.
 */
public final class TestServer {

    private static AppServer server;

    private TestServer() {
    }

    public static synchronized String url() {
        if (server == null) {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the stand-in server", e);
            }
        }
        System.setProperty("app.base.url", server.baseUrl());
        return server.baseUrl();
    }

    public static AppServer server() {
        url();
        return server;
    }
}
