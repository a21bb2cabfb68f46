/*
 * Fetches one task item from the server's XML task-item query. Each public getTaskItem overload
 * passes its arguments to the private retrieveTaskItemXml with the matching parameters. That
 * method builds the query URL on the config's URI prefix and downloads it through the WebClient
 * set up by the superclass, and TaskItemXmlQueryParser.retrieveTaskItem then parses the XML. Any
 * failure, whether in the request, in parsing or from a Success flag other than 1, reaches the
 * caller as a GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.tasks.TaskItem;
import com.zenlerix.risk.web.util.StringUtil;

public class SimpleXmlTaskItemRetriever extends SimpleXmlRetriever implements TaskItemRetriever
{
    private static final String SEARCH_URI = "/xml/TaskItemQuery";
    private static final String LIST_URI = "/xml/TaskItemQuery";
    
    /**
     * Each query string starts with exactly one of CLIENT_SHORT_NAME_PARAM, ASSIGNMENT_ID or
     * CLIENT_ID, which is why these three begin with '?' and all the others with '&'.
     */
    private static final String CLIENT_SHORT_NAME_PARAM = "?clientShortName=";
    private static final String FUND_SHORT_NAME_PARAM = "&fundShortName=";
    private static final String TASK_DATE_PARAM = "&taskDate=";
    private static final String TASK_DEFINITION_ITEM_ID = "&taskDefinitionItemId=";
    private static final String ZENLERIX_CASH_ACCOUNT_PARAM = "&zenleRixCashAccount=";
    private static final String ASSIGNMENT_ID = "?assignmentId=";
    private static final String CLIENT_ID = "?clientId=";
    private static final String FUND_ID = "&fundId=";

	/**
	 * A null config throws in the superclass constructor, which reads the server, credentials and
	 * port from it straight away.
	 */
	public SimpleXmlTaskItemRetriever(GoCheckApiConfig goCheckApiConfig)
	{
		super(goCheckApiConfig);
	}

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(java.lang.String, java.lang.String, java.lang.String, int, java.lang.String)
	 */
	public TaskItem getTaskItem(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId, String zenleRixCashAccount) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(clientShortName, fundShortName, sTaskDate, iTaskDefinitionItemId, zenleRixCashAccount);
            // retrieveTaskItem returns the first TaskItem in the response, or null when the
            // response lists none; that null reaches the caller unchanged.
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			// Every exception is wrapped here, including the GoCheckApiException raised for an
			// unsuccessful response, so callers only ever see this one type.
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}

	private String retrieveTaskItemXml(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId, String zenleRixCashAccount) throws Exception
    {
    	// Only the short names are URL-encoded; the date and cash account are appended raw, so
    	// they must already be URL-safe. Example: client "A B", fund "F", date "20240131", item 7,
    	// account "X" gives prefix +
    	// /xml/TaskItemQuery?clientShortName=A+B&fundShortName=F&taskDate=20240131&taskDefinitionItemId=7&zenleRixCashAccount=X,
    	// if encodeURL encodes space as '+'.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	CLIENT_SHORT_NAME_PARAM + StringUtil.encodeURL(clientShortName) + 
    	    	FUND_SHORT_NAME_PARAM + StringUtil.encodeURL(fundShortName) + 
    	    	TASK_DATE_PARAM + sTaskDate + 
    	    	TASK_DEFINITION_ITEM_ID + iTaskDefinitionItemId + 
    	    	ZENLERIX_CASH_ACCOUNT_PARAM + zenleRixCashAccount;
    	
    	// The request goes through the WebClient built in the superclass, so every overload shares
    	// its server, credentials, port and keep-alive setting.
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(java.lang.String, java.lang.String, java.lang.String, int)
	 */
	public TaskItem getTaskItem(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(clientShortName, fundShortName, sTaskDate, iTaskDefinitionItemId);
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}

	private String retrieveTaskItemXml(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId) throws Exception
    {
    	// Same URL as the five-argument short-name form but ending after taskDefinitionItemId, so
    	// no zenleRixCashAccount parameter is sent at all.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	CLIENT_SHORT_NAME_PARAM + StringUtil.encodeURL(clientShortName) + 
    	    	FUND_SHORT_NAME_PARAM + StringUtil.encodeURL(fundShortName) + 
    	    	TASK_DATE_PARAM + sTaskDate + 
    	    	TASK_DEFINITION_ITEM_ID + iTaskDefinitionItemId;
    	
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(java.lang.String, java.lang.String, int)
	 */
	public TaskItem getTaskItem(String clientShortName, String taskDate, int taskDefinitionItemId) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(clientShortName, taskDate, taskDefinitionItemId);
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}

	private String retrieveTaskItemXml(String clientShortName, String taskDate, int taskDefinitionItemId) throws Exception
    {
    	// No fund parameter is sent. For example, client "C", date D and item 7 give prefix +
    	// /xml/TaskItemQuery?clientShortName=C&taskDate=D&taskDefinitionItemId=7, with the date
    	// appended raw.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	CLIENT_SHORT_NAME_PARAM + StringUtil.encodeURL(clientShortName) + 
    	    	TASK_DATE_PARAM + taskDate + 
    	    	TASK_DEFINITION_ITEM_ID + taskDefinitionItemId;
    	
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(int, java.lang.String, int)
	 */
	public TaskItem getTaskItem(int assignmentId, String taskDate, int taskDefinitionItemId) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(assignmentId, taskDate, taskDefinitionItemId);
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}
	
	private String retrieveTaskItemXml(int assignmentId, String taskDate, int taskDefinitionItemId) throws Exception
    {
    	// The assignment id replaces client and fund, and int values need no encoding. For
    	// example, assignment 12, date D and item 7 give prefix +
    	// /xml/TaskItemQuery?assignmentId=12&taskDate=D&taskDefinitionItemId=7.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	ASSIGNMENT_ID + assignmentId + 
    	    	TASK_DATE_PARAM + taskDate + 
    	    	TASK_DEFINITION_ITEM_ID + taskDefinitionItemId;
    	
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

    /* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(int, int, java.lang.String, int, java.lang.String)
	 */
	public TaskItem getTaskItem(int clientId, int fundId, String taskDate, int taskDefinitionItemId, String zenleRixCashAccount) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(clientId, fundId, taskDate, taskDefinitionItemId, zenleRixCashAccount);
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}
	
	private String retrieveTaskItemXml(int clientId, int fundId, String taskDate, int taskDefinitionItemId, String zenleRixCashAccount) throws Exception
    {
    	// The numeric client and fund ids are appended by string concatenation and need no
    	// encoding. The date and cash account are appended raw here, just as in the short-name
    	// form.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	CLIENT_ID + clientId + 
    	    	FUND_ID + fundId + 
    	    	TASK_DATE_PARAM + taskDate + 
    	    	TASK_DEFINITION_ITEM_ID + taskDefinitionItemId +
                ZENLERIX_CASH_ACCOUNT_PARAM + zenleRixCashAccount;
    	
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

	/* (non-Javadoc)
	 * @see com.zenlerix.gocheck.api.TaskItemRetriever#getTaskItem(int, int, java.lang.String, int)
	 */
	public TaskItem getTaskItem(int clientId, int fundId, String taskDate, int taskDefinitionItemId) throws GoCheckApiException
	{
		TaskItem taskItem = null;
		
		try
		{
    		String xml = retrieveTaskItemXml(clientId, fundId, taskDate, taskDefinitionItemId);
            taskItem = TaskItemXmlQueryParser.retrieveTaskItem(xml);
		}
		catch (Exception e)
		{
			throw new GoCheckApiException(e);
		}
		return taskItem;
	}
	
	private String retrieveTaskItemXml(int clientId, int fundId, String taskDate, int taskDefinitionItemId) throws Exception
    {
    	// For example, client 3, fund 4, date D and item 7 give prefix +
    	// /xml/TaskItemQuery?clientId=3&fundId=4&taskDate=D&taskDefinitionItemId=7.
    	String url = getGoCheckClientConfig().getUriPrefix() + SEARCH_URI +
    	    	CLIENT_ID + clientId + 
    	    	FUND_ID + fundId + 
    	    	TASK_DATE_PARAM + taskDate + 
    	    	TASK_DEFINITION_ITEM_ID + taskDefinitionItemId;
    	
    	String content = getWebClient().retrieveURLContent(url);
    	return content;
    }

}
