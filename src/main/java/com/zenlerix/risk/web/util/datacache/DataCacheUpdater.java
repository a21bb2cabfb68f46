package com.zenlerix.risk.web.util.datacache;

import java.util.List;

/** Loads the values of one data cache, and refreshes one of them by its key. */
public interface DataCacheUpdater {

	public List getValues();

	public Object getValue(Object key);
}
