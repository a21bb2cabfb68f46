/*
 * Returns a SimpleXmlPrimeBrokerRetriever for a SIMPLE_XML config; a null config or any other
 * endpoint type gives null.
 */
package com.zenlerix.gocheck.api;

public class PrimeBrokerRetrieverFactory 
{
	public static PrimeBrokerRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
	{
		PrimeBrokerRetriever primeBrokerRetriever = null;
		if(goCheckApiConfig != null && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			primeBrokerRetriever = new SimpleXmlPrimeBrokerRetriever(goCheckApiConfig);
		}
		return primeBrokerRetriever;
	}
}
