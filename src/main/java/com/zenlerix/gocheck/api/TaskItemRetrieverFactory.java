/*
 * Chooses a TaskItemRetriever by endpoint type. Only SIMPLE_XML yields a
 * SimpleXmlTaskItemRetriever; a null config or any other type returns null, so callers must check
 * the result.
 */
package com.zenlerix.gocheck.api;

public class TaskItemRetrieverFactory
{
	public static TaskItemRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
	{
	    TaskItemRetriever taskItemRetriever = null;
	    
		if (goCheckApiConfig != null && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
	    {
		    taskItemRetriever = new SimpleXmlTaskItemRetriever(goCheckApiConfig);
	    }
		
		return taskItemRetriever;
	}
}
