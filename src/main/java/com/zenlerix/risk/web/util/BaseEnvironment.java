package com.zenlerix.risk.web.util;

/**
 * What the web application knows of the process it runs in; the process id marks the event
 * messages this process sends.
 */
public class BaseEnvironment {

	private final String zenleRixProcessId;

	public BaseEnvironment(String zenleRixProcessId) {
		this.zenleRixProcessId = zenleRixProcessId;
	}

	public String getZenleRixProcessId() {
		return zenleRixProcessId;
	}
}
