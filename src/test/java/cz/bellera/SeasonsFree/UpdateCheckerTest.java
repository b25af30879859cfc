/*
 * Runs a local HTTP server that answers every request with a fixed version and counts the
 * requests, points the plugin's update check at it through a system property, and reads the
 * console after stopping the game server. The tests cover an equal version, a different one, the
 * checker left off in the default config, and an unreachable address.
 */
package cz.bellera.SeasonsFree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UpdateCheckerTest extends ServerTest {

    private static final String CHECKER_ON = "Settings:\n  Update-checker: true\n  Main-world: world\n";
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer http;

    private void answer(String version) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The versions are ASCII, so the character count equals the body's byte length.
            exchange.sendResponseHeaders(200, version.length());
            exchange.getResponseBody().write(version.getBytes());
            exchange.close();
        });
        http.start();
        System.setProperty("seasonsfree.update-url", "http://127.0.0.1:" + http.getAddress().getPort() + "/?resource=");
    }

    @AfterEach
    void stopHttp() {
        http.stop(0);
    }

    @Test
    void sameVersionIsNoUpdate() throws Exception {
        answer("1.1.0");
        start(CHECKER_ON);
        // Stopping joins the server's async threads, so a check run on one has printed before the
        // output is read.
        server.dispatch("stop");
        assertTrue(output().contains("    ] SeasonsFree [ There is not a new update available for the Core."));
        assertEquals(1, requests.get());
    }

    @Test
    void otherVersionIsAnUpdate() throws Exception {
        answer("1.2.0");
        start(CHECKER_ON);
        server.dispatch("stop");
        assertTrue(output().contains("    ] SeasonsFree [ There is a new update available for the Core. Please update."));
    }

    @Test
    void noRequestWhenTheCheckerIsOff() throws Exception {
        answer("1.2.0");
        start(null);
        server.dispatch("stop");
        assertEquals(0, requests.get());
    }

    @Test
    void failedReadIsReportedAndTheStartCompletes() throws Exception {
        answer("1.1.0");
        // Closing the listener before the start makes the request fail.
        http.stop(0);
        start(CHECKER_ON);
        server.dispatch("stop");
        assertTrue(output().contains("    ] SeasonsFree [ Loading worlds..."));
        assertEquals(1, output().stream().filter(line -> line.contains("Cannot look for updates")).count());
    }
}
