package com.zenlerix.mqutil.jms;

import java.util.ArrayList;
import java.util.List;

/**
 * One Event element of an event message: its type and the objects read from inside it.
 */
public class ParsedEventMessageElement {

	private EventType eventType = null;
	private List objects = new ArrayList();

	public ParsedEventMessageElement(EventType eventType) {
		this.eventType = eventType;
	}

	public EventType getEventType() {
		return eventType;
	}

	/**
	 * @return the objects in the order they were read
	 */
	public List getObjects() {
		return objects;
	}

	public void addObject(Object object) {
		objects.add(object);
	}
}
