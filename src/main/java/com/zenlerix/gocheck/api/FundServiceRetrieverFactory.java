/*
 * Builds a fund service retriever from the API configuration: SimpleXmlFundServiceRetriever for a
 * SIMPLE_XML endpoint, and null for a null config or any other type.
 */
package com.zenlerix.gocheck.api;

public class FundServiceRetrieverFactory 
{
	public static FundServiceRetriever newInstance(GoCheckApiConfig goCheckApiConfig)
	{
		FundServiceRetriever fundServiceRetriever = null;
		if ((goCheckApiConfig != null) && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			fundServiceRetriever = new SimpleXmlFundServiceRetriever(goCheckApiConfig);
		}
		return fundServiceRetriever;		
	}
}
