/*
 * Builds a fund retriever from the API configuration: SimpleXmlFundRetriever for a SIMPLE_XML
 * endpoint, and null for a null config or any other type.
 */
package com.zenlerix.gocheck.api;

public class FundRetrieverFactory 
{
	public static FundRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
	{
		FundRetriever fundRetriever = null;
		if ((goCheckApiConfig != null) && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			fundRetriever = new SimpleXmlFundRetriever(goCheckApiConfig);
		}
		return fundRetriever;		
	}
}
