package com.zenlerix.gocheck.api;

/**
 * Where and how this installation reaches the GoCheck API: the endpoint type, the server and
 * port, the credentials, and the prefix of every request's path.
 */
public class GoCheckApiConfig {
	private EndpointType endpointType = null;
	private String server = null;
	private int port = -1;
	private String username = null;
	private String password = null;
	private String uriPrefix = "";

	public EndpointType getEndpointType() {
		return endpointType;
	}

	public void setEndpointType(EndpointType endpointType) {
		this.endpointType = endpointType;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUriPrefix() {
		return uriPrefix;
	}

	public void setUriPrefix(String uriPrefix) {
		this.uriPrefix = uriPrefix;
	}
}
