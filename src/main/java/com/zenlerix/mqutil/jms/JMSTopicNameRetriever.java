package com.zenlerix.mqutil.jms;

/**
 * Simple interface to allow extensions to return different JMS topic names based on their
 * logic and other business rules
 */
public interface JMSTopicNameRetriever
{

	/**
	 * @return the name of the JMS topic 
	 */
	public abstract String getTopicName();
}
