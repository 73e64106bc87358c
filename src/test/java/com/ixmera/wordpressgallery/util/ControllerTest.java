/*
 * Tests Controller.fetchWPImage against a local HTTP server that serves a fixed two-name JSON
 * body, with JVM proxy properties routing plain HTTP requests to it.
 */
package com.ixmera.wordpressgallery.util;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ControllerTest {
    private HttpServer server;
    /**
     * The handler reads this response code on each request, so a test can change it before calling
     * the controller.
     */
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/wp-content/clown/service.php", exchange -> {
            byte[] body = "{\"images\":[\"a.jpg\",\"b.jpg\"]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fetchWPImageReadsServedNames() throws Exception {
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), Controller.fetchWPImage().images);
    }

    @Test(expected = FileNotFoundException.class)
    public void fetchWPImageThrowsOnMissingService() throws Exception {
        // With this code, fetchWPImage is expected to throw FileNotFoundException.
        status = 404;
        Controller.fetchWPImage();
    }
}
