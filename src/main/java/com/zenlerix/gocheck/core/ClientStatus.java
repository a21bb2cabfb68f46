/*
 * Defines a fixed set of named client status filters, each pairing a display name, a SQL fragment
 * for database rows and a matcher for Client objects. The SQL fragment starts with " and" and
 * refers to the alias ci, so it is meant to be appended after an existing condition in a query
 * that names the client table ci. The matcher's compareTo takes a Client and returns 0 when the
 * client fits the status and -1 otherwise. Statuses come only from the public constants, getList
 * or createFromName, and are compared by name.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;

/**
 * Implements the Value Object (VO) design pattern.
 * Instances are immutable.
 */
public class ClientStatus {
	
	private String name = null;
	private String sql = null;
	/**
	 * Used as a yes/no test on a Client, not as an ordering.
	 */
	private Comparable comparable = null;
	
	public static final ClientStatus NEW = 
		new ClientStatus("New", 
			" and (ci.Prospect = 0 or ci.Prospect is null) and ((ci.LaunchConfirmed = 0  or ci.LaunchConfirmed is null) and (ci.TerminationConfirmed = 0  or ci.TerminationConfirmed is null))",
			new NewComparable()
		);
	public static final ClientStatus NEW_OR_ACTIVE =
		new ClientStatus("New or Active", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null)",
				new NewOrActiveComparable()
		);
	public static final ClientStatus ACTIVE = 
		new ClientStatus("Active", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and (ci.LaunchConfirmed = 1  and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null))",
				new ActiveComparable()
		);
	public static final ClientStatus TERMINATED = 
		new ClientStatus("Terminated", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and ci.TerminationConfirmed = 1",
				new TerminatedComparable()
		);
	public static final ClientStatus TERMINATING =
		new ClientStatus("Terminating", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null) and  ci.TerminationDate is not null",
				new TerminatingComparable()
		);
	public static final ClientStatus PROSPECT =	
		new ClientStatus("Prospect", 
				" and ci.Prospect = 1 and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null)",
				new ProspectComparable()
		);
	/**
	 * Not included by getList, whichever flag is passed.
	 */
	public static final ClientStatus NOT_PROSPECT =
		new ClientStatus("Not Prospect",
				" and (ci.Prospect = 0 or ci.Prospect is null) ",
				new NotProspectComparable()
	);
	public static final ClientStatus PROSPECT_NEW_OR_ACTIVE =
		new ClientStatus("Prospect, New or Active",
				" and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null)",
				new ProspectNewOrActiveComparable()
		);
	public static final ClientStatus TERMINATED_PROSPECT =
		new ClientStatus("Terminated Prospect",
				" and ci.TerminationConfirmed = 1 and ci.Prospect = 1",
				new TerminatedProspectComparable()
		);
	
	public static final ClientStatus ACTIVE_AND_REAL = 
		new ClientStatus("Active and Real", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and (ci.LaunchConfirmed = 1  and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null)) and (ci.PseudoClientFlag = 0 or ci.PseudoClientFlag is null)",
				new ActiveAndRealComparable()
		);		
	
	public static final ClientStatus NEW_OR_ACTIVE_AND_REAL = 
		new ClientStatus("New or Active and Real", 
				" and (ci.Prospect = 0 or ci.Prospect is null) and (ci.TerminationConfirmed = 0 or ci.TerminationConfirmed is null) and (ci.PseudoClientFlag = 0 or ci.PseudoClientFlag is null)",
				new NewOrActiveAndRealComparable()
		);			
	
	
	
	/**
	 * Private, so the constants below are the only instances.
	 */
	private ClientStatus(String name, String sql, Comparable comparable) {
		this.name = name;
		this.sql = sql;
		this.comparable = comparable;
	}
	
	public String getName() {
		return name;
	}
	public String getSql() {
		return sql;
	}
	public Comparable getComparable() {
		return comparable;
	}	
	
	public static ArrayList getList() {
		return getList(false);
	}
	
	/**
	 * Same as getList(true).
	 */
	public static ArrayList getPropectList() {
		return getList(true);
	}	
	
	/**
	 * Get a list of the available client statuses
	 * @param prospect whether to include the prospect statuses
	 * @return the list of statuses
	 */
	public static ArrayList getList(boolean prospect) {
		// Order is fixed and is the order callers receive; the prospect statuses always come last,
		// e.g. getList(true) has ten entries ending with TERMINATED_PROSPECT, while getList(false)
		// has seven.
		ArrayList list = new ArrayList();
		list.add(NEW);
		list.add(NEW_OR_ACTIVE);
		list.add(ACTIVE);
		list.add(TERMINATED);
		list.add(TERMINATING);
		list.add(ACTIVE_AND_REAL);
		list.add(NEW_OR_ACTIVE_AND_REAL);		
		
		if(prospect) {
			list.add(PROSPECT);
			list.add(PROSPECT_NEW_OR_ACTIVE);
			list.add(TERMINATED_PROSPECT);
		}
		
		return list;
	}
	
	/**
	 * Look up a status by its display name or constant name
	 * @param name the name to look up
	 * @return the matching status, or null if none matches
	 */
	public static ClientStatus createFromName(String name) {
		// Accepts either the display name or the constant's field name, case-sensitively, so
		// "Active" and "ACTIVE" both give ACTIVE while "active" gives null; a null name, or any
		// name not in the chain below, such as "Not Prospect", also gives null.
		ClientStatus status = null;
		
		if(name != null) {
			if(name.equals("New") || name.equals("NEW")) {
				status = NEW;
			}
			else if(name.equals("New or Active") || name.equals("NEW_OR_ACTIVE")) {
				status = NEW_OR_ACTIVE;
			}
			else if(name.equals("Active") || name.equals("ACTIVE")) {
				status = ACTIVE;
			}
			else if(name.equals("Terminated") || name.equals("TERMINATED")) {
				status = TERMINATED;
			}
			else if(name.equals("Terminating") || name.equals("TERMINATING")) {
				status = TERMINATING;
			}
			else if(name.equals("Prospect") || name.equals("PROSPECT")) {
				status = PROSPECT;
			}
			else if(name.equals("Prospect, New or Active") || name.equals("PROSPECT_NEW_OR_ACTIVE")) {
				status = PROSPECT_NEW_OR_ACTIVE;
			}
			else if(name.equals("Terminated Prospect") || name.equals("TERMINATED_PROSPECT")) {
				status = TERMINATED_PROSPECT;
			}
			else if(name.equals("Active and Real") || name.equals("ACTIVE_AND_REAL")) {
				status = ACTIVE_AND_REAL;
			}
			else if(name.equals("New or Active and Real") || name.equals("NEW_OR_ACTIVE_AND_REAL")) {
				status = NEW_OR_ACTIVE_AND_REAL;
			}			
		}
		
		return status;
	}

	/**
	 * Two ClientStatus objects are equal when their names are equal.
	 */
    public boolean equals(Object obj) {
		
        // instanceof is false for null, so equals(null) returns false without a dereference.
        if (!(obj instanceof ClientStatus)) {
        	return false;
        }
        boolean result = false;
        
        ClientStatus c = (ClientStatus) obj;
        // A status whose name is null equals nothing; otherwise two statuses are equal when their
        // display names match, which keeps equals consistent with hashCode.
        if(c.getName() != null) {
        	result = c.getName().equals(this.name);
        }

        return result;    
    }
    
    public int hashCode() {
    	// A null name hashes to 0.
    	int hashCode = 0;
        if (name != null) {
        	hashCode = name.hashCode();
        }
        return hashCode;
    }	
	
    
    /**
     * New constant
     */	
	private static class NewComparable implements Comparable {	
		/**
		 * Casts the argument to Client, so anything else throws ClassCastException; returns 0 when
		 * the client is not a prospect and neither launch nor termination is confirmed, and -1
		 * otherwise, never a positive value.
		 */
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(!c.isProspect() && 
			   !c.isLaunchConfirmed() && 
			   !c.isTerminationConfirmed()
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	/**
	 * New or Active constant
	 */
	private static class NewOrActiveComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(!c.isProspect() && 
			   !c.isTerminationConfirmed()
			 ) {
				result = 0;
			}
			return result;
		} 
	}	
	
	
	/**
	 * Active constant
	 */
	private static class ActiveComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(!c.isProspect() && 
			   c.isLaunchConfirmed() && 
			   !c.isTerminationConfirmed()
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	/**
	 * Terminated constant
	 */
	private static class TerminatedComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(!c.isProspect() && 
			   c.isTerminationConfirmed() 
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	/**
	 * Terminating constant
	 */	
	private static class TerminatingComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			// This matcher also needs a termination date, e.g. a non-prospect client with
			// unconfirmed termination and a null date gives -1.
			if(!c.isProspect() && 
			   !c.isTerminationConfirmed() &&
			   c.getTerminationDate() != null
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	/**
	 * Prospect constant
	 */	
	private static class ProspectComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(c.isProspect() &&
			   !c.isTerminationConfirmed()
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	/**
	 * Not Prospect constant
	 */	
	private static class NotProspectComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			if(!c.isProspect() 
		  	) {
				result = 0;
			}
			return result;
		}
	}	
	
	/**
	 * Prospect, New or Active
	 */
	private static class ProspectNewOrActiveComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			// Only the termination flag is checked, so prospects and non-prospects both match
			// while not terminated.
			if(!c.isTerminationConfirmed() 
			 ) {
				result = 0;
			}
			return result;
		} 
	}	
	
	/**
	 * TerminatedProspect
	 */
	private static class TerminatedProspectComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			// Both flags must be set; a terminated client that is not a prospect gives -1.
			if(c.isProspect() &&
					c.isTerminationConfirmed() 
				) {
				result = 0;
			}
			return result;
		} 
	}		
	
	
	private static class ActiveAndRealComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			// Same test as ActiveComparable, plus a cleared pseudo-client flag.
			if(!c.isProspect() && 
			   c.isLaunchConfirmed() && 
			   !c.isTerminationConfirmed() &&
			   !c.isPseudoClientFlag()
		  	) {
				result = 0;
			}
			return result;
		}
	}
	
	
	private static class NewOrActiveAndRealComparable implements Comparable {
		public int compareTo(final Object obj) {
			Client c = (Client) obj;
			int result = -1;
			// Same test as NewOrActiveComparable, plus a cleared pseudo-client flag.
			if(!c.isProspect() && 
		       !c.isTerminationConfirmed() &&
			   !c.isPseudoClientFlag()
		 	 ) {
				result = 0;
			}
			return result;
		} 
	}	
	

}
