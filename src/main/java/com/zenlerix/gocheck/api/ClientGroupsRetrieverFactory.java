/*
 * Returns a new SimpleXmlClientGroupsRetriever when the config is non-null and of type SIMPLE_XML,
 * and null otherwise, so callers must check for null.
 */
package com.zenlerix.gocheck.api;

public class ClientGroupsRetrieverFactory {
	public static ClientGroupsRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		ClientGroupsRetriever clientGroupsRetriever = null;
		if ( (goCheckApiConfig != null) && (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) ) {
			clientGroupsRetriever = new SimpleXmlClientGroupsRetriever(goCheckApiConfig);
		}
		return clientGroupsRetriever;
	}
}
