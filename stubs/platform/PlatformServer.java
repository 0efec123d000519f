/* Stand-in for the platform server, on 127.0.0.1 at serverUrl's port: form POSTs in, JSON out. */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PlatformServer {
	public static final Map<String, String> uids = new HashMap<>(), realNames = new HashMap<>();
	public static final Map<String, Map<String, String>> roles = new HashMap<>();
	private static HttpServer server;

	public static void start(String serverUrl) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(serverUrl).getPort()), 0);
		for (String path : new String[]{"/login", "/realname", "/auth", "/role"}) {
			server.createContext(path, PlatformServer::handle);
		}
		server.start();
	}

	public static void stop() {
		server.stop(0);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] keyValue = pair.split("=", 2);
			form.put(keyValue[0], URLDecoder.decode(keyValue[keyValue.length - 1], UTF_8));
		}
		String uid = form.get("uid"), realName = form.getOrDefault("realname", "");
		boolean valid = !realName.isEmpty() && form.getOrDefault("idcard", "").length() == 18;
		Map<String, Object> reply = switch (exchange.getRequestURI().getPath()) {
			case "/login" -> Map.of("status", 0, "data", Map.of("uid",
					uids.computeIfAbsent(form.get("device"), device -> "u" + (uids.size() + 1)),
					"token", UUID.randomUUID().toString()));
			case "/realname" -> realNames.containsKey(uid) ? Map.of("status", 0, "data", Map.of("realname", realNames.get(uid)))
					: Map.of("status", 1, "message", "未实名认证", "data", Map.of("success_verify_send_gift", 1));
			case "/auth" -> {
				if (valid) {
					realNames.put(uid, realName);
				}
				yield Map.of("status", valid ? 0 : 1, "message", valid ? "认证成功" : "需要姓名和18位身份证号");
			}
			default -> {
				roles.put(uid, form);
				yield Map.of("status", 0);
			}
		};
		byte[] body = new JSONObject(reply).toString().getBytes(UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
