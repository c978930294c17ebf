// Stands in for nothing itself: starts the HTTP servers of the stand-ins served on loopback (RestBackend,
// S3Backend) on the JDK's com.sun.net.httpserver.
package com.velrodex.stubs;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Loopback {
    private Loopback() {}

    /** A started server on 127.0.0.1:port (0 picks a free port) that hands every request to handler. */
    public static HttpServer serve(int port, HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", handler);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
