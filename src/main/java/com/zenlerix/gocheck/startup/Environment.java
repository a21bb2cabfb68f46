package com.zenlerix.gocheck.startup;

import com.zenlerix.risk.web.util.BaseEnvironment;

/**
 * The GoCheck web application's environment, as it hands it to the data sets.
 */
public class Environment extends BaseEnvironment {

	public Environment(String zenleRixProcessId) {
		super(zenleRixProcessId);
	}
}
