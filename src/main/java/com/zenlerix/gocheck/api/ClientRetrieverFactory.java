/*
 * Chooses the ClientRetriever for a configuration: a new SimpleXmlClientRetriever on each call
 * when the endpoint type is SIMPLE_XML.
 */
package com.zenlerix.gocheck.api;

/**
 * Represents a factory for obtaining the appropriate ClientRetriever
 * object based on the API configuration for this installation.
 * 
 *
 */
public class ClientRetrieverFactory {

	/**
	 * @param goCheckApiConfig
	 * @return	A ClientRetriever specified in the API config for the implementation settings.
	 * @throws Exception if plugin class cannot be found or instantiated.
	 */
	public static ClientRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		ClientRetriever clientRetriever = null;
		// A null config or any other endpoint type yields null rather than an exception.
		if ( (goCheckApiConfig != null) && (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) ) {
			clientRetriever = new SimpleXmlClientRetriever(goCheckApiConfig);
		}
		return clientRetriever;
	}
}
