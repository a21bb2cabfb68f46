package com.zenlerix.risk.web.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Fetches pages from one HTTP server, with Basic credentials when a username is set.
 */
public class WebClient {
	private String serverName = null;
	private int port = 80;
	private String username = null;
	private String password = null;
	private boolean keepAlive = false;

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	/**
	 * GETs http://server:port followed by the url, and returns the body.
	 *
	 * @throws IOException for any answer other than 200
	 */
	public String retrieveURLContent(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http", serverName, port, url).openConnection();
		if (username != null) {
			String credentials = username + ":" + (password == null ? "" : password);
			connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		}
		try {
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " for " + url);
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				in.transferTo(body);
				return body.toString(StandardCharsets.UTF_8);
			}
		} finally {
			// Without keep-alive the socket is closed; with it, the JDK keeps it for the next query.
			if (!keepAlive) {
				connection.disconnect();
			}
		}
	}
}
