package app.syrivel.com.hdpokewallpaper;

import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.syrivel.com.hdpokewallpaper.Ultilities.AppUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the start example: serves stubs/server on 127.0.0.1 at the port
 * that strings.xml names, and waits for the app's background work.
 */
public class StubServer {
    public static final int PORT = 18765;
    private HttpServer server;

    public static StubServer start() throws Exception {
        return start(new File("stubs/server"));
    }

    /** Serves the files under root instead of stubs/server. */
    public static StubServer start(File root) throws Exception {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        stub.server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** Process-wide state that a real start has fresh. */
    public static void resetProcessState() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        AppUtils.wallpaperCheckDone = false;
        AppUtils.loadCounter = 0;
        AppUtils.clickCounter = 0;
        AppUtils.usingStored = false;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
