package com.zenlerix.risk.web.util;

import java.util.ArrayList;

import javax.servlet.ServletContext;

/** Loads the values of one web application cache, and refreshes one of them by its key. */
public interface WebAppDataCacheUpdater {

	public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment);

	public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key);
}
