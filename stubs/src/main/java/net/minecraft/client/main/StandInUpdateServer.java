// Not a Minecraft type: the stand-in host's own loopback HTTP server, which serves standin/update.json so that the mod's update checker reads its data over HTTP from this machine.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public final class StandInUpdateServer {
	public static final String PROPERTY = "erdemium_adventures.updateUrl";

	/** Starts the server and points the property at it, unless the property is already set. */
	public static void start() {
		if (System.getProperty(PROPERTY) != null)
			return;
		try (InputStream in = StandInUpdateServer.class.getResourceAsStream("/standin/update.json")) {
			byte[] body = in.readAllBytes();
			HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			http.createContext("/update.json", exchange -> {
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
			// threads started by a daemon thread are daemons, so the server never keeps the game running
			Thread starter = new Thread(http::start);
			starter.setDaemon(true);
			starter.start();
			starter.join();
			System.setProperty(PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort() + "/update.json");
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("Could not serve the update data", e);
		}
	}
}
