/*
 * Holds one client-to-group assignment (client id, group category id, group code) plus display
 * texts, and checkValidity reports which of the three key values are missing. The ints use -1 and
 * the group code uses null to mean not supplied, and the constructors leave those defaults in
 * place for anything not passed.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;

public class ClientGroup {
	/**
	 * -1 means not set; checkValidity treats it as missing, so a real id of -1 cannot be told
	 * apart from an absent one.
	 */
	private int clientId = -1;
	private int groupCategoryId = -1;
	private String groupCode = null;
	private String clientShortName = null;
	private String groupCategoryDescription = null;
	private String groupDescription = null;

	/**
	 * Constructor
	 */
	public ClientGroup() {}

	/**
	 * Constructor by ID
	 */
	public ClientGroup(int clientId) {
		this.clientId = clientId;
	}

	/**
	 * Constructor
	 * @param clientId client Id
	 * @param groupCategoryId group Category Id
	 * @param groupCode group
	 */
	public ClientGroup(int clientId, int groupCategoryId, String groupCode) {
		this.clientId = clientId;
		this.groupCategoryId = groupCategoryId;
		this.groupCode = groupCode;
	}

    /**
     * Get the clientId.
     * @return An <code>int</code> containing the clientId.
     */
	public int getClientId() {
		return this.clientId;
	}

    /**
     * Get the groupCategoryId.
     * @return An <code>int</code> containing the categoryId.
     */
	public int getGroupCategoryId() {
		return this.groupCategoryId;
	}

    /**
     * Get the groupCode.
     * @return A <code>String</code> containing the groupCode.
     */
	public String getGroupCode() {
		return this.groupCode;
	}
	
    /**
     * Get the client short name.
     * @return a <code>String</code> object.
     */
	public String getClientShortName() {
		return this.clientShortName;
	}

    /**
     * Get the group category desription.
     * @return a <code>String</code> object.
     */
	public String getGroupCategoryDescription() {
		return this.groupCategoryDescription;
	}


    /**
     * Get the group desription.
     * @return a <code>String</code> object.
     */
	public String getGroupDescription() {
		return this.groupDescription;
	}


    /**
     * Set the clientId.
     * @param clientId A <code>int</code> object.
     */
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}


    /**
     * Set the groupCategoryId.
     * @param groupCategoryId A <code>int</code> object.
     */
	public void setGroupCategoryId(int groupCategoryId) {
		this.groupCategoryId = groupCategoryId;
	}

    /**
     * Set the groupCode.
     * @param groupCode A <code>String</code> object.
     */
	public void setGroupCode(String groupCode) {
		// Leading and trailing whitespace is removed, so a value of two spaces becomes an empty
		// string and then fails checkValidity; the three-argument constructor stores its group
		// code without trimming.
		if(groupCode != null) {
			groupCode = groupCode.trim();
		}
		this.groupCode = groupCode;
	}
	
    /**
     * Set the client short name.
     * @param clientShortName A <code>String</code> object.
     */
	public void setClientShortName(String clientShortName) {
		this.clientShortName = clientShortName;
	}


    /**
     * Set the group category description.
     * @param groupCategoryDescription A <code>String</code> object.
     */
	public void setGroupCategoryDescription(String groupCategoryDescription) {
		this.groupCategoryDescription = groupCategoryDescription;
	}

    /**
     * Set the group  description.
     * @param groupDescription A <code>String</code> object.
     */
	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	/**
	 * validate bean on requires fields clientId, groupCategoryId, groupCode
	 * @return ArrayList
	 */
	public ArrayList checkValidity() {
		// Returns an empty list when all three key values are set; otherwise it holds one message
		// per missing value in the order client, category, group, e.g. a default-constructed bean
		// yields all three messages.
		ArrayList errorMessages = new ArrayList();

		if (getClientId() == -1)
			errorMessages.add("Client Id must be supplied");

		if (getGroupCategoryId() == -1)
			errorMessages.add("Group Category must be supplied");

		// Both null and empty count as missing; a whitespace-only code counts as missing only if
		// it went through setGroupCode's trim.
		if (getGroupCode() == null || getGroupCode().equals(""))
			errorMessages.add("Group must be supplied");

		return errorMessages;
	}

}
