/*
 * Holds one contact attached to a fund: the fund id and client contact id key pair, a comment, a
 * signatory flag, and display copies of client, fund and contact details. Ids start at -1, meaning
 * not supplied, and checkValidity reports them. String setters trim their input and keep null as
 * null. Equality and hashing use only the two key ids, while the natural order also puts contact
 * category between them, the same order FundContactComparator uses. The description methods build
 * newline-separated text, with an optional deleted-row count.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Comparator;

public class FundContact implements Comparable {

	/**
	 * Both key ids default to -1, the sentinel that checkValidity reports as not supplied.
	 */
	protected int fundId = -1;
	protected int clientContactId = -1;
	protected String comments = null;
	private boolean authorisedSignatory = false;

	/**
	 * The client, fund and contact fields below are carried for display; equals, hashCode and
	 * checkValidity never read them.
	 */
	protected int clientId = -1;
	protected String clientShortName = null;

	protected String fundShortName = null;

	protected String contactCategory = null;
	protected String contactName = null;
	protected String contactCompany = null;
	protected String contactAddress = null;
	protected String contactCountry = null;
	protected String contactCountryDescription = null;
	protected String contactPhoneNumber = null;
	protected String contactFaxNumber = null;
	protected String contactEmail = null;
	private int contactId = -1;

	/**
	 * Leaves both key ids at -1, so checkValidity fails until they are set.
	 */
	public FundContact() {
	}

	public FundContact(int fundId, int clientContactId) {
		this.fundId = fundId;
		this.clientContactId = clientContactId;
	}

	public int getFundId() {
		return fundId;
	}

	public String getFundShortName() {
		return fundShortName;
	}

	public int getClientId() {
		return clientId;
	}

	public String getClientShortName() {
		return clientShortName;
	}

	public int getClientContactId() {
		return clientContactId;
	}

	public String getComments() {
		return comments;
	}

	public String getContactCategory() {
		return contactCategory;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactCompany() {
		return contactCompany;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public String getContactCountry() {
		return contactCountry;
	}

	public String getContactCountryDescription() {
		return contactCountryDescription;
	}

	/**
	 * Builds a display label from the name alone, the company alone, or both as "name of company".
	 * For example, name X and company Y give "X of Y", an empty name with company Y gives "Y", and
	 * both empty or null give an empty string, never null.
	 */
	public String getContactNameOrCompany() {
		String result = "";
		if (contactName == null || contactName.equals("")) {
			if (contactCompany != null && !contactCompany.equals("")) {
				result += contactCompany;
			}
		} else {
			result += contactName;
			if (contactCompany != null && !contactCompany.equals("")) {
				result += " of " + contactCompany;
			}
		}

		return result;
	}

	public String getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public String getContactFaxNumber() {
		return contactFaxNumber;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public int getContactId() {
		return contactId;
	}

	public boolean isAuthorisedSignatory() {
		return authorisedSignatory;
	}

	public void setFundId(int iFundId) {
		this.fundId = iFundId;
	}

	/**
	 * Trims surrounding whitespace; a null argument is stored as null rather than as an empty
	 * string. The other string setters follow the same rule.
	 */
	public void setFundShortName(String sFundShortName) {
		if (sFundShortName != null) {
			sFundShortName = sFundShortName.trim();
		}
		this.fundShortName = sFundShortName;
	}

	public void setClientId(int iClientId) {
		this.clientId = iClientId;
	}

	public void setClientShortName(String sClientShortName) {
		if (sClientShortName != null) {
			sClientShortName = sClientShortName.trim();
		}
		this.clientShortName = sClientShortName;
	}

	public void setClientContactId(int iClientContactId) {
		this.clientContactId = iClientContactId;
	}

	public void setComments(String sComments) {
		if (sComments != null) {
			sComments = sComments.trim();
		}
		this.comments = sComments;
	}

	public void setContactCategory(String sContactCategory) {
		if (sContactCategory != null) {
			sContactCategory = sContactCategory.trim();
		}
		this.contactCategory = sContactCategory;
	}

	public void setContactName(String sContactName) {
		if (sContactName != null) {
			sContactName = sContactName.trim();
		}
		this.contactName = sContactName;
	}

	public void setContactCompany(String sContactCompany) {
		if (sContactCompany != null) {
			sContactCompany = sContactCompany.trim();
		}
		this.contactCompany = sContactCompany;
	}

	public void setContactAddress(String sContactAddress) {
		if (sContactAddress != null) {
			sContactAddress = sContactAddress.trim();
		}
		this.contactAddress = sContactAddress;
	}

	public void setContactCountry(String sContactCountry) {
		if (sContactCountry != null) {
			sContactCountry = sContactCountry.trim();
		}
		this.contactCountry = sContactCountry;
	}

	public void setContactCountryDescription(String sContactCountryDescription) {
		if (sContactCountryDescription != null) {
			sContactCountryDescription = sContactCountryDescription.trim();
		}
		this.contactCountryDescription = sContactCountryDescription;
	}

	public void setContactPhoneNumber(String sContactPhoneNumber) {
		if (sContactPhoneNumber != null) {
			sContactPhoneNumber = sContactPhoneNumber.trim();
		}
		this.contactPhoneNumber = sContactPhoneNumber;
	}

	public void setContactFaxNumber(String sContactFaxNumber) {
		if (sContactFaxNumber != null) {
			sContactFaxNumber = sContactFaxNumber.trim();
		}
		this.contactFaxNumber = sContactFaxNumber;
	}

	public void setContactEmail(String sContactEmail) {
		if (sContactEmail != null) {
			sContactEmail = sContactEmail.trim();
		}
		this.contactEmail = sContactEmail;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public void setAuthorisedSignatory(boolean authorisedSignatory) {
		this.authorisedSignatory = authorisedSignatory;
	}

	/**
	 * The int overload adds a deleted-row count; the no-argument form passes -1 so that line is
	 * left out.
	 */
	public String getObjectDescription(int iRowsDeleted) {
		return getBaseObjectDescription(iRowsDeleted);
	}

	public String getObjectDescription() {
		return getBaseObjectDescription(-1);
	}

	/**
	 * A null comment prints as the text null, because string concatenation renders null that way.
	 */
	public String getBaseObjectDescription(int iRowsDeleted) {
		String fullDescription = "";
		fullDescription += "Fund Id - " + fundId + "\n";
		fullDescription += "Client Contact Id- " + clientContactId + "\n";
		fullDescription += "Comments - " + comments + "\n";
		// -1 is the sentinel for no count; any other value, including 0, adds the line.
		if (iRowsDeleted != -1) {
			fullDescription += "Number Of Rows Deleted - " + iRowsDeleted
					+ "\n";
		}
		return fullDescription;
	}

	/**
	 * Returns an empty list when both ids are set; otherwise it holds one message per missing id,
	 * client contact first, then fund.
	 */
	public ArrayList checkValidity() {

		ArrayList errorMessages = new ArrayList();

		if (getClientContactId() == -1) {
			errorMessages.add("Client Contact Id must be supplied");
		}
		if (getFundId() == -1) {
			errorMessages.add("Fund Id must be supplied");
		}

		return errorMessages;
	}

	/**
	 * Combines only the two key ids, consistent with equals. For example, fund 2 and contact 3
	 * give 7*2 + 37*3 = 125.
	 */
	public int hashCode() {
		int hash = 7 * getFundId();
		hash = hash + 37 * getClientContactId();
		return hash;
	}

	/**
	 * Two contacts are equal when fund id and client contact id both match; category, names and
	 * comments are ignored.
	 */
	public boolean equals(Object obj) {
		FundContact fundContact = (FundContact) obj;

		return (getFundId() == fundContact.getFundId() && getClientContactId() == fundContact
				.getClientContactId());
	}

	/**
	 * Orders by fund id, then by contact category text (an unset category first), then by client
	 * contact id. For example, within one fund, category A comes before category B whatever the
	 * contact ids are.
	 */
	public int compareTo(Object obj) {
		FundContact fundContact = (FundContact) obj;

		int result = getFundId() - fundContact.getFundId();

		if (result == 0) {
			result = Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(getContactCategory(),
					fundContact.getContactCategory());
		}
		if (result == 0) {
			result = getClientContactId() - fundContact.getClientContactId();
		}

		return result;
	}
}
