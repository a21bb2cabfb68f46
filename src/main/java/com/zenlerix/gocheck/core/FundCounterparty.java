/*
 * Holds one fund's counterparty setting: fund and client ids, a counterparty short name, a
 * participant id and a submit-to-counterparty flag, plus client and fund names for display. The
 * counterparty name is stored trimmed and in upper case, and checkValidity requires it to be
 * present and free of spaces. The submit flag is a nullable Boolean, so unset can be told apart
 * from false; isSubmitToCounterparty reads unset as false. getObjectDescription renders every
 * field as newline-separated text, printing nulls as empty.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;

public class FundCounterparty {
	private int fundId = -1;
	private int clientId = -1;
	private String counterpartyShortName = null;
	private String participantId = null;
	/**
	 * Boxed so that null can mean never set; isSubmitToCounterparty reads null as false.
	 */
	private Boolean submitToCounterparty = null;
	private String clientshortName = null;
	private String fundshortName = null;

	public FundCounterparty() {
	}

	public FundCounterparty(int fundId) {
		this.fundId = fundId;
	}

	public int getFundId() {
		return fundId;
	}

	public String getCounterpartyShortName() {
		return counterpartyShortName;
	}

	public String getParticipantId() {
		return participantId;
	}

	public Boolean getSubmitToCounterparty() {
		return submitToCounterparty;
	}

	/**
	 * A null-safe view of the flag: both null and FALSE give false.
	 */
	public boolean isSubmitToCounterparty() {
		return submitToCounterparty != null ? submitToCounterparty
				.booleanValue() : false;
	}

	public String getClientshortName() {
		return clientshortName;
	}

	public String getFundshortName() {
		return fundshortName;
	}

	public int getClientId() {
		return clientId;
	}

	public void setFundId(int fundId) {
		this.fundId = fundId;
	}

	/**
	 * Normalises the name to trimmed upper case, so " abc " becomes ABC; null stays null.
	 */
	public void setCounterpartyShortName(String counterpartyShortName) {
		if (counterpartyShortName != null) {
			counterpartyShortName = counterpartyShortName.trim().toUpperCase();
		}
		this.counterpartyShortName = counterpartyShortName;
	}

	public void setParticipantId(String participantId) {
		if (participantId != null) {
			participantId = participantId.trim();
		}
		this.participantId = participantId;
	}

	public void setSubmitToCounterparty(boolean submitToCounterparty) {
		this.submitToCounterparty = new Boolean(submitToCounterparty);
	}

	public void setSubmitToCounterparty(Boolean submitToCounterparty) {
		this.submitToCounterparty = submitToCounterparty;
	}

	/**
	 * Unlike the other string setters, this stores the value as given, without trimming.
	 */
	public void setClientshortName(String clientshortName) {
		this.clientshortName = clientshortName;
	}

	public void setFundshortName(String fundshortName) {
		this.fundshortName = fundshortName;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	/**
	 * Null text fields print as empty and the submit flag prints as Yes or No, so the output never
	 * contains the word null.
	 */
	public String getObjectDescription() {

		StringBuffer fullDescription = new StringBuffer();

		fullDescription.append("Client Id - " + clientId + "\n");
		fullDescription.append("Client - "
				+ (clientshortName == null ? "" : clientshortName) + "\n");
		fullDescription.append("Fund Id - " + fundId + "\n");
		fullDescription.append("Fund - "
				+ (fundshortName == null ? "" : fundshortName) + "\n");
		fullDescription
				.append("Counterparty Name - "
						+ (counterpartyShortName == null ? ""
								: counterpartyShortName) + "\n");
		fullDescription.append("Participant Id - "
				+ (participantId != null ? participantId : "") + "\n");
		fullDescription.append("Submit To Counterparty - "
				+ (isSubmitToCounterparty() ? "Yes" : "No") + "\n");
		return fullDescription.toString();
	}

	/**
	 * The setter already strips spaces at the ends, so the space check finds only inner spaces;
	 * for example, "AB C" is rejected. An empty name gets only the missing-name message. The
	 * client id is not checked.
	 */
	public ArrayList checkValidity() {

		ArrayList errorMessages = new ArrayList();

		if (getCounterpartyShortName() == null
				|| getCounterpartyShortName().equals("")) {
			errorMessages.add("Counterparty Name must be supplied");
		}
		if ((getCounterpartyShortName() != null)
				&& getCounterpartyShortName().trim().indexOf(" ") > -1) {
			errorMessages
					.add("Blank space is not allowed in Counterparty Short Name");
		}
		if (getFundId() == -1)
			errorMessages.add("FundId must be supplied");

		return errorMessages;
	}
}
