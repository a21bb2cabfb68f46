package com.zenlerix.mqutil.jms;

/**
 * The kind of change an event message reports, as written in the Type attribute of its Event
 * element. Implements the Value Object (VO) design pattern: the constants are the only instances,
 * so event types are compared with ==.
 */
public class EventType {

	private String name = null;

	public static final EventType ADD = new EventType("add");
	public static final EventType MODIFY = new EventType("modify");
	public static final EventType DELETE = new EventType("delete");

	/**
	 * Private, so the constants above are the only instances.
	 */
	private EventType(String name) {
		this.name = name;
	}

	/**
	 * @return the name written in the Type attribute, e.g. "add"
	 */
	public String getName() {
		return name;
	}

	/**
	 * Look up an event type by the name used in the Type attribute
	 * @param name the name to look up, "add", "modify" or "delete"
	 * @return the matching event type, or null if none matches
	 */
	public static EventType createFromName(String name) {
		EventType eventType = null;

		if (name != null) {
			if (name.equals(ADD.getName())) {
				eventType = ADD;
			}
			else if (name.equals(MODIFY.getName())) {
				eventType = MODIFY;
			}
			else if (name.equals(DELETE.getName())) {
				eventType = DELETE;
			}
		}

		return eventType;
	}

	public String toString() {
		return name;
	}
}
