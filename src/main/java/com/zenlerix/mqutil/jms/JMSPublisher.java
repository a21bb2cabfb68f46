package com.zenlerix.mqutil.jms;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ResourceAllocationException;
import javax.jms.Session;
import javax.jms.Topic;

/**
 * Publishes text messages to one JMS topic. Each publish opens a connection from the factory,
 * sends the message and closes the connection again.
 */
public class JMSPublisher {

	private ConnectionFactory connectionFactory = null;
	private String topicName = null;

	/**
	 * @param connectionFactory the factory of connections to the broker
	 * @param topicName the broker's own name of the topic the messages go to. A JMSTopicNameRetriever
	 * gives a directory name such as "cn=PrimeBrokerEventTopic,cn=GoCheck", which ActiveMQ would
	 * read as two topics at the comma: look that name up in the directory, or pass the topic's
	 * own name such as "PrimeBrokerEventTopic".
	 */
	public JMSPublisher(ConnectionFactory connectionFactory, String topicName) {
		this.connectionFactory = connectionFactory;
		this.topicName = topicName;
	}

	/**
	 * Sends the message to the topic as one TextMessage
	 * @param message the text of the message
	 * @throws QueueTooLongException when the broker has no room for the message
	 * @throws JMSException when the message could not be sent for any other reason
	 */
	public void publish(String message) throws QueueTooLongException, JMSException {
		Connection connection = connectionFactory.createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Topic topic = session.createTopic(topicName);
			MessageProducer producer = session.createProducer(topic);
			producer.send(session.createTextMessage(message));
		}
		catch (ResourceAllocationException e) {
			throw new QueueTooLongException("No room for the message on topic " + topicName, e);
		}
		finally {
			connection.close();
		}
	}
}
