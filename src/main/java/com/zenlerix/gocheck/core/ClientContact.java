/*
 * Holds one client contact: identity, contact details, yes/no role flags and lookup descriptions,
 * with setters that trim text and store a blank name or company as null. checkValidity collects
 * errors and, only when there are none, calls detectAndSetZenleRixContact. That method may switch
 * on the ZenleRix contact flag for prime broker contacts, based on the organization id or on text
 * markers. getInternetAddress turns the email and name into a mail address, and equality and
 * hashing rest on clientContactId alone.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.EmailAddressUtil;
import com.zenlerix.risk.web.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class ClientContact {
	/**
	 * -1 means no id has been assigned. checkValidity rejects that value, and equals and hashCode
	 * use this field alone.
	 */
	private int clientContactId = -1;
	private int clientId = -1;
	private String clientShortName = null;
	private String category = null;
	private String name = null;
	private String company = null;
	private String address = null;
	private String country = null;
	private String countryDescription = null;
	private String phoneNumber = null;
	private String faxNumber = null;
	private String email = null;
	private String zenleRixUsername = null;
	private String comments = null;
	private boolean wireRecipient = false;
	private boolean kPlusUser = false;
	private boolean plUser = false;
	private boolean riskUser = false;
	private boolean zenlerixContact = false;
	/**
	 * setOrganizationId stores -1 for any non-positive value. detectAndSetZenleRixContact treats
	 * the value 1 as a ZenleRix organization.
	 */
	private int organizationId = -1;
	private String organizationName = null;
	private boolean authorizedSignatory = false;
	private String mobileNumber = null;	
	private String primeBroker = null;
	private String primeBrokerDescription = null;
	private boolean bcpContactFlag = false;
	private boolean dRFTPFlag = false;
	private boolean mailingListFlag = false;
	private boolean cRMContactFlag = false;
	private boolean primeBrokerFlag = false;
	private int contactId = -1;
	/**
	 * Boxed so it can hold a third, unset state besides true and false.
	 */
	private Boolean filterZenlerixContact = null;
	private boolean orderByClient = false;
	
	/**
	 * A contact in this category must have both an email and a ZenleRix username to pass
	 * checkValidity.
	 */
	public static final String GOTASK_EMAIL_NOTIFICATION = "GoTask Email Notification";
	public static final String GOTASK_FAVORITES = "GoTask Favorites";
	
	/**
	 * Leaves clientContactId at -1, so checkValidity fails until setClientContactId is called.
	 */
	public ClientContact() {
	}
	
	/**
	 * This id alone is enough for equals and hashCode.
	 */
	public ClientContact(int clientContactId) {
		this.clientContactId = clientContactId;
	}
	
	/**
	 * @return Returns the clientContactId.
	 */
	public int getClientContactId() {
		return clientContactId;
	}
	/**
	 * @return Returns the clientId.
	 */
	public int getClientId() {
		return clientId;
	}
	/**
	 * @return Returns the clientShortName.
	 */
	public String getClientShortName() {
		return clientShortName;
	}
	/**
	 * @return Returns the category.
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Returns the company.
	 */
	public String getCompany() {
		return company;
	}
	
	public String getCompanyDescription() {
		return countryDescription;
	}
	
	public boolean isOrderByClient() {
		return orderByClient;
	}
	
	/**
	 * Joins name and company for display: name "Desk" and company "Fund" give "Desk of Fund". A
	 * missing name gives just the company, and when both are missing the result is an empty string
	 * rather than null.
	 */
	public String getNameOrCompany() {
		String result = "";
		
		if (name == null || name.equals("")) {
			if (company != null && !company.equals("")) {
				result = result + company;
			}
		} else {
			result = result + name;
			if (company != null && !company.equals("")) {
				result = result + " of " + company;
			}
		}
		
		return result;
	}
	/**
	 * @return Returns the address.
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}
	
	public String getCountryDescription() {
		return countryDescription;
	}
	
	/**
	 * @return Returns the phoneNumber.
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}
	/**
	 * @return Returns the faxNumber.
	 */
	public String getFaxNumber() {
		return faxNumber;
	}
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}

	public String getZenleRixUsername() {
		return zenleRixUsername;
	}
	/**
	 * @return Returns the comments.
	 */
	public String getComments() {
		return comments;
	}
	
	/**
	 * @return Returns the wireRecipient.
	 */
	public boolean isWireRecipient() {
		return wireRecipient;
	}
	
	public boolean isKPlusUser() {
		return kPlusUser;
	}

	public boolean isPlUser() {
		return plUser;
	}

	public boolean isRiskUser() {
		return riskUser;
	}

	public boolean isZenlerixContact() {
		return zenlerixContact;
	}
	
	public int getOrganizationId() {
		return organizationId;
	}
	
	public String getOrganizationName() {
		return organizationName;
	}
	
	public boolean isAuthorizedSignatory() {
		return authorizedSignatory;
	}
	
	public String getMobileNumber() {
		return mobileNumber;
	}
	
	public String getPrimeBroker() {
		return primeBroker;
	}
	
    public String getPrimeBrokerDescription() {
        return primeBrokerDescription;
    }
	
	public Boolean getFilterZenlerixContact() {
		return filterZenlerixContact;
	}
	
	/**
	 * Returns null when the email is null or empty, or when the address or name can't be parsed or
	 * encoded. The exceptions are caught here, so callers must check for null rather than catch.
	 */
	public InternetAddress getInternetAddress() {
		InternetAddress internetAddress = null;
		
		try {
			if (email != null && !email.equals("")) {
				// Without a name the single-argument constructor is used; with one, the name
				// becomes the personal part of the address.
				if (name == null || name.equals("")) {
					internetAddress = new InternetAddress(email);	
				} else {
					internetAddress = new InternetAddress(email, name);
				}
			}
		} catch (AddressException ae) {
			// Invalid address: no address is returned
		} catch (UnsupportedEncodingException uee) {
			// Unsupported encoding: no address is returned
		}
		return internetAddress;
	}
	
	public boolean isBcpContactFlag() {
		return bcpContactFlag;
	}

	public boolean isDRFTPFlag() {
		return dRFTPFlag;
	}	
	
	public boolean isMailingListFlag() {
		return mailingListFlag;
	}

	public boolean isCRMContactFlag() {
		return cRMContactFlag;
	}	

	public boolean isPrimeBrokerFlag() {
		return primeBrokerFlag;
	}
	
	/**
	 * @return Returns the contactId.
	 */
	public int getContactId() {
		return contactId;
	}	
	/**
	 * @param iClientContactId The clientContactId to set.
	 */
	public void setClientContactId(int iClientContactId) {
		clientContactId = iClientContactId;
	}
	/**
	 * @param iClientId The clientId to set.
	 */
	public void setClientId(int iClientId) {
		this.clientId = iClientId;
	}
	/**
	 * @param sClientShortName The clientShortName to set.
	 */
	public void setClientShortName(String sClientShortName) {
		if (sClientShortName != null) {
			sClientShortName = sClientShortName.trim();
		}
		clientShortName = sClientShortName;
	}
	/**
	 * @param sCategory The category to set.
	 */
	public void setCategory(String sCategory) {
		if (sCategory != null) {
			sCategory = sCategory.trim();
		}
		category = sCategory;
	}
	/**
	 * @param sName The name to set.
	 */
	public void setName(String sName) {
		// Blank or whitespace-only names are stored as null, which lets checkValidity detect a
		// missing name with a plain null test.
		if (sName != null) {
			sName = sName.trim();
			if (sName.equals("")) {
				sName = null;
			}
		}
		name = sName;
	}
	/**
	 * @param sCompany The company to set.
	 */
	public void setCompany(String sCompany) {
		// Follows the same blank-to-null rule as setName, which the name-or-company check in
		// checkValidity depends on.
		if (sCompany != null) {
			sCompany = sCompany.trim();
			if (sCompany.equals("")) {
				sCompany = null;
			}
		}
		company = sCompany;
	}
	/**
	 * @param sAddress The address to set.
	 */
	public void setAddress(String sAddress) {
		if (sAddress != null) {
			sAddress = sAddress.trim();
		}
		address = sAddress;
	}
	
	/**
	 * @param sCountry The country to set.
	 */
	public void setCountry(String sCountry) {
		if (sCountry != null) {
			sCountry = sCountry.trim();
		}
		this.country = sCountry;
	}
	
	/**
	 * @param sCountryDescription The Country Description to set.
	 */
	public void setCountryDescription(String sCountryDescription) {
		if (sCountryDescription != null) {
			sCountryDescription = sCountryDescription.trim();
		}
		this.countryDescription = sCountryDescription;
	}
	
	/**
	 * @param sPhoneNumber The phoneNumber to set.
	 */
	public void setPhoneNumber(String sPhoneNumber) {
		if (sPhoneNumber != null) {
			sPhoneNumber = sPhoneNumber.trim();
		}
		phoneNumber = sPhoneNumber;
	}
	
	/**
	 * @param sMoblileNumber The mobileNumber to set.
	 */
	public void setMobileNumber(String sMoblileNumber) {
		if (sMoblileNumber != null) {
			sMoblileNumber = sMoblileNumber.trim();
		}
		mobileNumber = sMoblileNumber;
	}	
	
	/**
	 * @param sFaxNumber The faxNumber to set.
	 */
	public void setFaxNumber(String sFaxNumber) {
		if (sFaxNumber != null) {
			sFaxNumber = sFaxNumber.trim();
		}
		faxNumber = sFaxNumber;
	}
	/**
	 * @param sEmail The email to set.
	 */
	public void setEmail(String sEmail) {
		if (sEmail != null) {
			sEmail = sEmail.trim();
		}
		email = sEmail;
	}
	
	public void setZenleRixUsername(String zenleRixUsername) {
		if (zenleRixUsername != null) {
			// Lower-cased as well as trimmed, so usernames that differ only in case are stored
			// alike.
			zenleRixUsername = zenleRixUsername.trim().toLowerCase();
		}
		this.zenleRixUsername = zenleRixUsername;
	}	
	
	/**
	 * @param sComments The comments to set.
	 */
	public void setComments(String sComments) {
		if (sComments != null) {
			sComments = sComments.trim();
		}
		comments = sComments;
	}
	
	/**
	 * @param bWireRecipient The wireRecipient to set.
	 */
	public void setWireRecipient(boolean bWireRecipient) {
		this.wireRecipient = bWireRecipient;
	}	
	
	public void setKPlusUser(boolean bKPlusUser) {
		this.kPlusUser = bKPlusUser;
	}

	public void setPlUser(boolean bPlUser) {
		this.plUser = bPlUser;
	}

	public void setRiskUser(boolean bRiskUser) {
		this.riskUser = bRiskUser;
	}

	public void setZenlerixContact(boolean bZenlerixContact) {
		this.zenlerixContact = bZenlerixContact;
	}
	
	public void setOrganizationId(int iOrganizationId) {
		// Zero and negative values collapse to -1 (for example, 0 is stored as -1), so -1 is the
		// single unset value.
		if (iOrganizationId <= 0) {
			iOrganizationId = -1;
		}
		organizationId = iOrganizationId;
	}
	
	public void setOrganizationName(String sOrganizationName) {
		if (sOrganizationName != null) {
			sOrganizationName = sOrganizationName.trim();
		}
		organizationName = sOrganizationName;
	}
	
	public void setFilterZenlerixContact(Boolean filterZenlerixContact) {
		this.filterZenlerixContact = filterZenlerixContact;
	}
	
	public void setAuthorizedSignatory(boolean authorizedSignatory) {
		this.authorizedSignatory = authorizedSignatory;
	}
	
	public void setPrimeBroker(String primeBroker) {
		if (primeBroker != null) {
			primeBroker = primeBroker.trim();
		}
		this.primeBroker = primeBroker;
	}
	
	public void setPrimeBrokerDescription(String primeBrokerDescription) {
		this.primeBrokerDescription = primeBrokerDescription;
	}
	
	public void setBcpContactFlag(boolean bcpContactFlag) {
		this.bcpContactFlag = bcpContactFlag;
	}
	
	public void setDRFTPFlag(boolean dRFTPFlag) {
		this.dRFTPFlag = dRFTPFlag;
	}	
	
	public void setMailingListFlag(boolean mailingListFlag) {
		this.mailingListFlag = mailingListFlag;
	}
	
	public void setCRMContactFlag(boolean cRMContactFlag) {
		this.cRMContactFlag = cRMContactFlag;
	}	
	
	public void setOrderByClient(boolean orderByClient) {
		this.orderByClient = orderByClient;
	}
	
	public String getObjectDescription() {
		return getBaseObjectDescription();
	}

	public void setPrimeBrokerFlag(boolean primeBrokerFlag) {
		this.primeBrokerFlag = primeBrokerFlag;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	/**
	 * Writes one line per field. Null text fields print as "null" except country, which prints
	 * empty. Flags print as Yes or No, except authorised signatory, which prints true or false.
	 */
	public String getBaseObjectDescription() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("ClientContactId - " + this.clientContactId + "\n");
		buffer.append("ClientId - " + this.clientId + "\n");
		buffer.append("Client Short Name - " + this.clientShortName + "\n");
		buffer.append("Category - " + this.category + "\n");
		buffer.append("Name - " + this.name + "\n");
		buffer.append("Company - " + this.company + "\n");
		buffer.append("Address - " + this.address + "\n");
		buffer.append("Country - " + (this.country == null ? "" : this.country) + "\n");
		buffer.append("Country Description - " + this.countryDescription + "\n");
		buffer.append("Phone Number - " + this.phoneNumber + "\n");
		buffer.append("Mobile Number - " + this.mobileNumber + "\n");
		buffer.append("Fax Number - " + this.faxNumber + "\n");
		buffer.append("Email - " + this.email + "\n");
		buffer.append("K+ User - " + (this.kPlusUser ? "Yes" : "No") + "\n");
		buffer.append("P&L User - " + (this.plUser ? "Yes" : "No") + "\n");
		buffer.append("Risk User - " + (this.riskUser ? "Yes" : "No") + "\n");
		buffer.append("ZenleRix Contact - " + (this.zenlerixContact ? "Yes" : "No") + "\n");
		buffer.append("Comments - " + this.comments + "\n");
		buffer.append("Organization Id - " + this.organizationId + "\n");
		buffer.append("Authorised Signatory - " + this.authorizedSignatory + "\n");
		buffer.append("Prime Broker - " + this.primeBroker + "\n");
		buffer.append("DR FTP - " + (this.dRFTPFlag ? "Yes" : "No") + "\n");
		buffer.append("Mailing List - " + (this.mailingListFlag ? "Yes" : "No") + "\n");
		buffer.append("CRM Contact - " + (this.cRMContactFlag ? "Yes" : "No") + "\n");
		
		return buffer.toString();
	}
	
	/**
	 * Collects all failures rather than stopping at the first; an empty list means valid. Only on
	 * success is the ZenleRix contact flag derived, so this call can change state.
	 */
	public ArrayList checkValidity() {
		ArrayList errorMessages = new ArrayList();
		
		// The default -1 counts as missing.
		if (getClientContactId() == -1) {
			errorMessages.add("Client Contact Id must be supplied");
		}
	
		// Relies on setName and setCompany having turned blank input into null, so this one null
		// test covers both missing and blank values.
		if (name == null && company == null) {
			errorMessages.add("Either the contact name or company must be supplied");
		}
		
		// The format is checked only when an email is present. An empty email passes here and is
		// rejected below only for wire recipients or notification contacts.
		if (StringUtil.isNotEmpty(email) && !EmailAddressUtil.validateAddress(email)) {
			errorMessages.add("A valid email address format must be specified");
		}
		
		// Wire recipients need an email, even though an email is otherwise optional.
		if (wireRecipient && StringUtil.isEmpty(email)) {
			errorMessages.add("An email address must be entered for a wire recipient");
		}
	
		// Email and ZenleRix username are mandatory for GoTask notification contacts
		if (category != null && category.equals(GOTASK_EMAIL_NOTIFICATION)) {
			if (email == null || email.equals("")) {
				errorMessages.add("An email address is mandatory for GoTask email notification contacts");
			}
			
			// This check sees the trimmed, lower-cased value stored by setZenleRixUsername.
			if (zenleRixUsername == null || zenleRixUsername.equals("")) {
				errorMessages.add("A ZenleRix username is mandatory for GoTask email notification contacts");
			}			
		}
	
		// The flag is derived only when every check passed, so an invalid contact keeps its
		// previous ZenleRix flag.
		if (errorMessages.size() == 0) {
			// Ensure the zenlerixContact flag is set
			detectAndSetZenleRixContact();
		}
		
		return errorMessages;
	}
	
	/**
	 * Acts only on the category "Prime Broker" and leaves other categories untouched. A flag that
	 * is already true is kept. Otherwise organization id 1 sets it, and failing that the
	 * upper-cased name, company and email are searched for one of three markers.
	 */
	public void detectAndSetZenleRixContact() {
		// Works on a local copy so that the field is written once, through setZenlerixContact, at
		// the end.
		boolean zenlerixContact = this.zenlerixContact;
	
		// ZenleRix contact for clients must be flagged manually
	
		if (getCategory() != null && getCategory().equals("Prime Broker")) {
			// A true value set by hand is never cleared here; this routine can only turn the flag
			// on.
			if (zenlerixContact) {
				// Keep the user defined value
			} else {
				// Default in values where possible
				if (organizationId == 1) {
					zenlerixContact = true;
				} else {
					// Try to make a call
					StringBuffer concatenatedFields = new StringBuffer();
					// The fields are joined with commas, and null fields add nothing. For example,
					// name null, company "Account Control Team" and email null give
					// ",ACCOUNTCONTROLTEAM," once spaces are stripped, which contains
					// ACCOUNTCONTROL and sets the flag.
					concatenatedFields.append(name != null ? name.toUpperCase() : "");
					concatenatedFields.append("," + (company != null ? company.toUpperCase() : ""));
					concatenatedFields.append("," + (email != null ? email.toUpperCase() : ""));
					
					// Spaces are stripped so e.g. "Zenle Rix" still matches "ZENLERIX".
					concatenatedFields = StringUtil.searchReplace(concatenatedFields, " ", "");
					
					// This is a plain substring search, so a marker anywhere in any of the three
					// fields, even inside a longer word, sets the flag.
					if (concatenatedFields.indexOf("ZENLERIX") != -1 || 
						concatenatedFields.indexOf("JDOE") != -1 || 
						concatenatedFields.indexOf("ACCOUNTCONTROL") != -1) {
						// Sounds like a safe bet
						zenlerixContact = true;
					}
				}
			}
			// Written back even when the value is unchanged, and only inside the Prime Broker
			// branch.
			setZenlerixContact(zenlerixContact);
		}
	}
	
    @Override
    public int hashCode() {
        // Multiplies the id by 7, which keeps it in line with equals: contacts with the same
        // clientContactId hash alike.
        return 7 * getClientContactId();
    }
 
    @Override
    public boolean equals(Object obj) {
        // Compares clientContactId only, so two contacts that both still hold -1 count as equal.
        return getClientContactId() == ((ClientContact) obj).getClientContactId();
    }
    
    @Override
    public String toString() {
    	// Shows the contact name, which is null when setName received null or blank text.
    	return getName();
    } 	
}
