/*
 * Sends one prime broker event over JMS and reads it back. A consumer on an in-VM ActiveMQ topic
 * is set up first, then JMSPublisher publishes the message built by PrimeBrokerMessageGenerator,
 * and the received text is run through EventMessageParser. The consumer must exist and its
 * connection be started before the publish, since a topic delivers only to subscribers already
 * listening.
 */
package com.zenlerix.mqutil.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenlerix.gocheck.core.PrimeBrokerMessageGenerator;
import com.zenlerix.gocheck.reference.PrimeBroker;

import java.io.StringReader;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.xml.parsers.SAXParserFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class JMSPublisherTest {

	/**
	 * A prime broker event published through JMSPublisher on an in-VM ActiveMQ topic reaches a
	 * subscriber of that topic, and its text parses back to the event type that was sent.
	 */
	@Test
	public void testPrimeBrokerEventReachesTopicSubscriber() throws Exception {
		// The vm transport starts a broker inside this JVM on the first connection. Persistence
		// and JMX are off, so the test leaves no message store or management beans behind.
		ConnectionFactory factory = new ActiveMQConnectionFactory("vm://events?broker.persistent=false&broker.useJmx=false");
		PrimeBroker primeBroker = new PrimeBroker("PB1");

		// The subscriber's connection keeps the in-VM broker up while the publisher connects.
		Connection connection = factory.createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer subscriber = session.createConsumer(session.createTopic("PrimeBrokerEventTopic"));
			connection.start();

			JMSPublisher publisher = new JMSPublisher(factory, "PrimeBrokerEventTopic");
			publisher.publish(new PrimeBrokerMessageGenerator(EventType.MODIFY, primeBroker, "tomcat1").createMessage());

			// Waits up to 10000 ms (10 s); receive returns null on timeout, which the next
			// assertion reports.
			TextMessage message = (TextMessage) subscriber.receive(10000);
			assertNotNull("no message reached the subscriber", message);

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			XMLReader reader = parserFactory.newSAXParser().getXMLReader();
			EventMessageParser handler = new EventMessageParser();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(message.getText())));

			List events = handler.getMessageEvents();
			assertEquals(1, events.size());
			// EventType constants are compared by identity, as assertSame does in the parser
			// tests.
			assertTrue(((ParsedEventMessageElement) events.get(0)).getEventType() == EventType.MODIFY);
		}
		finally {
			// Closing in finally releases the connection even when an assertion fails.
			connection.close();
		}
	}
}
