package com.zenlerix.gocheck.api;

public class FundContactRetrieverFactory
{
    /** 
     * Returns a new FundContactRetriever instance based on the provided GoCheckApiConfig instance.
     * 
     * @return FundContactRetriever instance or null if could not be created
     */
    public static FundContactRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
    {
        FundContactRetriever fundContactRetriever = null;
        
        if (goCheckApiConfig != null)
        {
            if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
            {
                fundContactRetriever = new SimpleXmlFundContactRetriever(goCheckApiConfig);
            }
        }

        return fundContactRetriever;
    }
}
