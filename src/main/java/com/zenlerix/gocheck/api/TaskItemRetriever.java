package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.tasks.TaskItem;

/**
 * Lookups of a single task item by client/fund names, assignment id, or client/fund ids; each
 * returns null when nothing matches.
 */
public interface TaskItemRetriever
{
    /**
     * Identifies the item by client and fund short names plus a cash account.
     */
    public TaskItem getTaskItem(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId, String zenleRixCashAccount) throws GoCheckApiException;

    public TaskItem getTaskItem(String clientShortName, String fundShortName, String sTaskDate, int iTaskDefinitionItemId) throws GoCheckApiException;

    /**
     * Identifies the item by client short name only, with no fund.
     */
    public TaskItem getTaskItem(String clientShortName, String taskDate, int taskDefinitionItemId) throws GoCheckApiException;

    public TaskItem getTaskItem(int assignmentId, String taskDate, int taskDefinitionItemId) throws GoCheckApiException;

	/**
	 * Can be used when a ZenleRix cash account is required to identify the task item.
	 * 
	 * @param clientId
	 * @param fundId
	 * @param taskDate
	 * @param taskDefinitionItemId
	 * @param zenleRixCashAccount
	 * @return the matching task item
	 */
    public TaskItem getTaskItem(int clientId, int fundId, String taskDate, int taskDefinitionItemId, String zenleRixCashAccount) throws GoCheckApiException;

	/**
	 * Can be used when a ZenleRix cash account identifier is not required to identify the task item.
	 * 
	 * @param clientId
	 * @param fundId
	 * @param taskDate
	 * @param taskDefinitionItemId
	 * @return the matching task item
	 */
    public TaskItem getTaskItem(int clientId, int fundId, String taskDate, int taskDefinitionItemId) throws GoCheckApiException;
}
