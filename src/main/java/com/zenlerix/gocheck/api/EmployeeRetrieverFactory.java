package com.zenlerix.gocheck.api;

public class EmployeeRetrieverFactory
{
    /** 
     * Returns a new EmployeeRetriever instance based on the provided GoCheckApiConfig instance.
     * 
     * @return EmployeeRetriever instance or null if could not be created
     */
    public static EmployeeRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
    {
        EmployeeRetriever employeeRetriever = null;
        
        if (goCheckApiConfig != null)
        {
            if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
            {
                employeeRetriever = new SimpleXmlEmployeeRetriever(goCheckApiConfig);
            }
        }

        return employeeRetriever;
    }
}
