/*
 * Returns a SimpleXmlRMEmployeeRetriever when the config's endpoint type is SIMPLE_XML, and null
 * for a null config or any other endpoint type.
 */
package com.zenlerix.gocheck.api;

public class RMEmployeeRetrieverFactory
{
    public static RMEmployeeRetriever newInstance(GoCheckApiConfig goCheckApiConfig)
        throws Exception
    {
        RMEmployeeRetriever rmEmployeeRetriever = null;

        if((goCheckApiConfig != null) &&
            EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
        {
            rmEmployeeRetriever = new SimpleXmlRMEmployeeRetriever(goCheckApiConfig);
        }

        return (rmEmployeeRetriever);
    }
}
