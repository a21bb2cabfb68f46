/*
 * Builds a PrimeBrokerACNumbersRetriever from the config. Only the SIMPLE_XML endpoint type gives
 * one; a null config or any other type returns null.
 */
package com.zenlerix.gocheck.api;

public class PrimeBrokerACNumbersRetrieverFactory 
{
	public static PrimeBrokerACNumbersRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
	{
		PrimeBrokerACNumbersRetriever primeBrokerACNumbersRetriever = null;
		if(goCheckApiConfig != null && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			primeBrokerACNumbersRetriever = new SimpleXmlPrimeBrokerACNumbersRetriever(goCheckApiConfig);
		}
		return primeBrokerACNumbersRetriever;
	}
}
