/*
 * Picks the ClientContactRetriever implementation for a configuration: each call builds a new
 * SimpleXmlClientContactRetriever when the endpoint type is SIMPLE_XML.
 */
package com.zenlerix.gocheck.api;

/**
 * Represents a factory for obtaining the appropriate ClientContactRetriever
 * object based on the API configuration for this installation.
 * 
 *
 */
public class ClientContactRetrieverFactory {

	/**
	 * @param goCheckApiConfig
	 * @return	A ClientContactRetriever specified in the API config for the implementation settings.
	 * @throws Exception if plugin class cannot be found or instantiated.
	 */
	public static ClientContactRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		ClientContactRetriever clientContactRetriever = null;
		// A null config or any other endpoint type falls through to return null rather than
		// throwing, so callers must check the result.
		if ( (goCheckApiConfig != null) && (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) ) {
			clientContactRetriever = new SimpleXmlClientContactRetriever(goCheckApiConfig);
		}
		return clientContactRetriever;
	}
}
