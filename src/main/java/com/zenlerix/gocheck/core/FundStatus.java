/*
 * Defines a closed set of fund status filters. Each one pairs a display name, a SQL fragment and a
 * Comparable that applies the same test to a Fund object in memory. The constructor is private, so
 * the static constants are the only instances. getList builds the choices offered for selection,
 * and createFromName turns a stored or submitted name back into a constant. Each SQL fragment
 * begins with " and " and refers to the alias fi, so it can only be appended to a query that
 * already has a WHERE condition and aliases the fund table as fi. Equality and hashing use the
 * name alone.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;

public class FundStatus
{

	// static instances

	public static final FundStatus NEW =
		new FundStatus(
			"New",
			" and (fi.Prospect = 0 or fi.Prospect is null) and ((fi.LaunchConfirmed = 0  or fi.LaunchConfirmed is null) and (fi.TerminationConfirmed = 0  or fi.TerminationConfirmed is null))",
			new NewComparable());
	/**
	 * Broader than NEW: a launched fund also matches, as long as it is neither a prospect nor
	 * confirmed terminated. Wherever a flag must be off, the fragments accept 0 and null alike,
	 * and the Comparables test the matching boolean getters the same way.
	 */
	public static final FundStatus NEW_OR_ACTIVE =
		new FundStatus(
			"New or Active",
			" and (fi.Prospect = 0 or fi.Prospect is null) and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null)",
			new NewOrActiveComparable());
	public static final FundStatus ACTIVE =
		new FundStatus(
			"Active",
			" and (fi.Prospect = 0 or fi.Prospect is null) and (fi.LaunchConfirmed = 1  and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null))",
			new ActiveComparable());
	public static final FundStatus TERMINATED =
		new FundStatus(
			"Terminated",
			" and (fi.Prospect = 0 or fi.Prospect is null) and fi.TerminationConfirmed = 1",
			new TerminatedComparable());
	/**
	 * A fund counts as terminating once a TerminationDate is set while termination is not yet
	 * confirmed; TerminatingComparable mirrors this with a non-null getTerminationDate.
	 */
	public static final FundStatus TERMINATING =
		new FundStatus(
			"Terminating",
			" and (fi.Prospect = 0 or fi.Prospect is null) and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null) and fi.TerminationDate is not null",
			new TerminatingComparable());
	public static final FundStatus PROSPECT =
		new FundStatus(
			"Prospect",
			" and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null) and fi.Prospect = 1",
			new ProspectComparable());
	/**
	 * NOT_PROSPECT is reachable only through this constant: getList never adds it and
	 * createFromName has no branch for it.
	 */
	public static final FundStatus NOT_PROSPECT =
		new FundStatus(
			"Not Prospect",
			" and (fi.Prospect = 0 or fi.Prospect is null) ",
			new NotProspectComparable());
	/**
	 * The only test is that termination is not confirmed, so prospect and non-prospect funds both
	 * match; ProspectNewOrActiveComparable likewise checks that single flag.
	 */
	public static final FundStatus PROSPECT_NEW_OR_ACTIVE =
		new FundStatus(
			"Prospect, New or Active",
			" and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null)",
			new ProspectNewOrActiveComparable());
	/**
	 * The only status that needs both TerminationConfirmed and Prospect set to 1.
	 */
	public static final FundStatus TERMINATED_PROSPECT =
		new FundStatus(
			"Terminated Prospect",
			" and (fi.TerminationConfirmed = 1 and fi.Prospect = 1)",
			new TerminatedProspectComparable());
			
	/**
	 * The two Real variants are ACTIVE and NEW_OR_ACTIVE with the extra condition that
	 * PseudoFundFlag is off.
	 */
	public static final FundStatus ACTIVE_AND_REAL =
		new FundStatus(
			"Active and Real",
			" and (fi.Prospect = 0 or fi.Prospect is null) and (fi.LaunchConfirmed = 1  and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null)) and (fi.PseudoFundFlag = 0 or fi.PseudoFundFlag is null)",
			new ActiveAndRealComparable());
	public static final FundStatus NEW_OR_ACTIVE_AND_REAL =
		new FundStatus(
			"New or Active and Real",
			" and (fi.Prospect = 0 or fi.Prospect is null) and (fi.TerminationConfirmed = 0 or fi.TerminationConfirmed is null) and (fi.PseudoFundFlag = 0 or fi.PseudoFundFlag is null)",
			new NewOrActiveAndRealComparable());
			

	// attributes
	
	private String name = null;
	/**
	 * Fragment concatenated into a query by callers; its text is fixed per constant and never
	 * built from input.
	 */
	private String sql = null;
	/**
	 * Used as a predicate rather than for ordering: compareTo returns 0 when a Fund meets the
	 * status and -1 otherwise, never a positive value.
	 */
	private Comparable comparable = null;

	// constructors

	/**
	 * Constructor
	 */
	private FundStatus(String name, String sql, Comparable comparable)
	{
		this.name = name;
		this.sql = sql;
		this.comparable = comparable;
	}

	/**
	 *  Getters
	 */
	public String getName() {
		return name;
	}

	public String getSql() {
		return sql;
	}

	public Comparable getComparable() {
		return comparable;
	}

	// methods
	public static ArrayList getList() {
		return getList(false);
	}

	public static ArrayList getPropectList() {
		return getList(true);
	}

	/**
	 * Builds a new list on each call, so callers may change it without affecting the constants.
	 * With prospect false it holds the seven non-prospect statuses in the order shown; with true
	 * the three prospect statuses follow them, giving ten.
	 */
	public static ArrayList getList(boolean prospect) {

		ArrayList list = new ArrayList();
		list.add(NEW);
		list.add(NEW_OR_ACTIVE);
		list.add(ACTIVE);
		list.add(TERMINATED);
		list.add(TERMINATING);
		list.add(ACTIVE_AND_REAL);
		list.add(NEW_OR_ACTIVE_AND_REAL);

		if (prospect) {
			list.add(PROSPECT);
			list.add(PROSPECT_NEW_OR_ACTIVE);
			list.add(TERMINATED_PROSPECT);
		}

		return list;
	}

	/**
	 * Accepts either the display name or the constant's field name, compared case-sensitively:
	 * "New or Active" and "NEW_OR_ACTIVE" both give NEW_OR_ACTIVE, while "new", any unknown text
	 * or a null name gives null.
	 */
	public static FundStatus createFromName(String name) {

		FundStatus status = null;

		if (name != null) {
			if (name.equals("New") || name.equals("NEW")) {
				status = NEW;
			}
			else if (name.equals("New or Active") || name.equals("NEW_OR_ACTIVE")) {
				status = NEW_OR_ACTIVE;
			}
			else if (name.equals("Active") || name.equals("ACTIVE")) {
				status = ACTIVE;
			}
			else if (name.equals("Terminated") || name.equals("TERMINATED")) {
				status = TERMINATED;
			}
			else if (name.equals("Terminating") || name.equals("TERMINATING")) {
				status = TERMINATING;
			}
			else if (name.equals("Prospect") || name.equals("PROSPECT")) {
				status = PROSPECT;
			}
			else if (name.equals("Prospect, New or Active") || name.equals("PROSPECT_NEW_OR_ACTIVE")) {
				status = PROSPECT_NEW_OR_ACTIVE;
			}
			else if (name.equals("Terminated Prospect") || name.equals("TERMINATED_PROSPECT")) {
				status = TERMINATED_PROSPECT;
			}
			else if (name.equals("Active and Real") || name.equals("ACTIVE_AND_REAL")) {
				status = ACTIVE_AND_REAL;
			}
			else if (name.equals("New or Active and Real") || name.equals("NEW_OR_ACTIVE_AND_REAL")) {
				status = NEW_OR_ACTIVE_AND_REAL;
			}
		}

		return status;
	}

	// overrides Object

	public boolean equals(Object obj) {
		
		boolean result = false;
		// A null or non-FundStatus argument leaves the result false, and so does a FundStatus
		// whose name is null.
		if (obj instanceof FundStatus) {
			FundStatus status = (FundStatus) obj;
			if (status.getName() != null) {
				result = status.getName().equals(name);
			}
		}
		return result;
	}

	public int hashCode() {

		int hashCode = 0;
		// Uses the name's hash, or 0 when the name is null, so it agrees with equals, which also
		// goes by name.
		if (name != null) {
			hashCode = name.hashCode();
		}
		return hashCode;
	}

	// nested classes

	private static class NewComparable implements Comparable
	{
		/**
		 * Each nested Comparable casts its argument to Fund, so any other type raises
		 * ClassCastException. Each starts from -1 and switches to 0 only when every flag test
		 * passes; NEW needs prospect, launch confirmed and termination confirmed all off.
		 */
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && !fund.isLaunchConfirmed() && !fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class NewOrActiveComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && !fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class ActiveComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && fund.isLaunchConfirmed() && !fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class TerminatedComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class TerminatingComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && !fund.isTerminationConfirmed() && fund.getTerminationDate() != null )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class ProspectComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( fund.isProspect() && !fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class NotProspectComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class ProspectNewOrActiveComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}

	private static class TerminatedProspectComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( fund.isProspect() && fund.isTerminationConfirmed() )
			{
				result = 0;
			}
			return result;
		}
	}
	
	private static class ActiveAndRealComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			// Same tests as ActiveComparable plus isPseudoFundFlag false, matching the
			// PseudoFundFlag clause in the SQL.
			if ( !fund.isProspect() && fund.isLaunchConfirmed() && !fund.isTerminationConfirmed() && !fund.isPseudoFundFlag())
			{
				result = 0;
			}
			return result;
		}
	}
	
	private static class NewOrActiveAndRealComparable implements Comparable
	{
		public int compareTo(Object obj)
		{
			int result = -1;
			Fund fund = (Fund)obj; 
			if ( !fund.isProspect() && !fund.isTerminationConfirmed() && !fund.isPseudoFundFlag())
			{
				result = 0;
			}
			return result;
		}
	}

}
