/*
 * Returns a new SimpleXmlDepartmentRetriever for a non-null SIMPLE_XML config and null otherwise,
 * so callers must check the result.
 */
package com.zenlerix.gocheck.api;

public class DepartmentRetrieverFactory {
	
	public static DepartmentRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		DepartmentRetriever departmentRetriever = null;
		if ( (goCheckApiConfig != null) && (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) ) {
			departmentRetriever = new SimpleXmlDepartmentRetriever(goCheckApiConfig);
		}
		return departmentRetriever;
	}
}
