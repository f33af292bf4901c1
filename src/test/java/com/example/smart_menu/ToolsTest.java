/*
 * Two end-to-end checks: one runs a config generator as a separate Java process inside a temporary
 * folder holding the model sources and reads the file it writes, the other posts an order to a
 * local HTTP endpoint and checks the captured request body and the toasts shown.
 */
package com.example.smart_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.other.HttpPostAsync;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J15 and J16: the ORMLite config tool and the order post. */
public class ToolsTest extends AppTestCase {

	@Test
	public void theConfigToolWritesATableConfigForEachModelClass() throws Exception {
		// The tool runs with this folder as its working directory, so relative paths such as
		// res/raw resolve here.
		Path folder = Files.createTempDirectory("config");
		Files.createDirectories(folder.resolve("res/raw"));
		Path models = Files.createDirectories(folder.resolve("java/com/example/model"));
		String[] classes = { "Banner", "CategoryRelation", "DefaultItem", "Order", "Page", "Product",
				"ProductCategory", "Service" };
		for (String model : classes) {
			Files.copy(Paths.get("src/main/java/com/example/model", model + ".java"), models.resolve(model + ".java"));
		}

		// Reuses the running JVM's binary and classpath so the tool class is found; output is
		// logged to target/config-tool.log for a nonzero exit.
		Process tool = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "com.example.db.DatabaseConfigUtil")
				.directory(folder.toFile()).redirectErrorStream(true).redirectOutput(new File("target/config-tool.log"))
				.start();
		assertEquals(0, tool.waitFor());

		String config = new String(Files.readAllBytes(folder.resolve("res/raw/ormlite_config.txt")),
				StandardCharsets.UTF_8);
		for (String model : classes) {
			// The trailing newline stops a line for ProductCategory from also satisfying the check
			// for Product.
			assertTrue(model, config.contains("dataClass=com.example.model." + model + "\n"));
		}
		assertTrue(config.contains("fieldName=idService\n"));
		// foreign=true must be the line directly after fieldName=product.
		assertTrue(config.contains("fieldName=product\nforeign=true\n"));
	}

	@Test
	public void anOrderIsPostedAndTheRepliedMessageShown() throws Exception {
		// The handler runs on the server's thread, so the body is handed back through an
		// AtomicReference.
		AtomicReference<String> received = new AtomicReference<>();
		// Port 0 lets the system pick a free port, read back when building the URL.
		HttpServer endpoint = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		endpoint.createContext("/order", exchange -> {
			received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] reply = "{\"message\":\"Order received\"}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		endpoint.start();
		JSONObject order = new JSONObject().put("table", 7).put("product", "Oxfilé");
		try {
			new HttpPostAsync(order, RuntimeEnvironment.getApplication())
					.execute("http://127.0.0.1:" + endpoint.getAddress().getPort() + "/order");
			// Stopping in finally frees the port even if the wait fails.
			waitFor(() -> "Order received".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			endpoint.stop(0);
		}
		// The body is form-encoded, so it is decoded before comparing with a single json
		// parameter.
		assertEquals("json=" + order, URLDecoder.decode(received.get(), "UTF-8"));
		// the reply itself is shown first, from the main thread
		assertTrue(ShadowToast.showedToast("aaa{\"message\":\"Order received\"}"));
	}
}
