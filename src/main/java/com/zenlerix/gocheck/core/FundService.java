/*
 * Holds one fund-to-service record: fund, client and service ids and names, launch, parallel and
 * termination dates, fee amounts and billing currency, approval and last-modified details, plus a
 * list of fund ids and an ordering switch. Ids and amounts start at -1 to mean unset, and Boolean
 * fields start at null, with each isX method reading null as false. String setters trim their
 * input, and billing currency is also upper-cased. getBaseObjectDescription renders every field as
 * newline-separated text, checkValidity gathers messages for missing required fields, and toXml
 * emits a single element carrying the ids and the service name.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FundService {
	/**
	 * The -1 default marks the id as unset, and checkValidity reports any value of -1 or below as
	 * missing; serviceId below follows the same rule.
	 */
	protected int fundId = -1;
	protected String fundShortName = null;
	protected int clientId = -1;
	protected String clientShortName = null;
	protected int serviceId = -1;
	protected String serviceName = null;
	protected DateTime launchDate = null;
	/**
	 * These Boolean fields have three states: null means never set, getBilledSeparately returns
	 * the raw value, and isBilledSeparately turns null into false.
	 */
	protected Boolean billedSeparately = null;
	protected DateTime parallelDate = null;
	
	/**
	 * The -1 default marks each amount as unset; the description prints "0" for any amount at or
	 * below -1, so a flatFee of -1 gives "Flat Fee - 0", while 12.5 goes through
	 * StringUtil.formatNumber.
	 */
	private double annualMinimum = -1;
	private double flatFee = -1;
	private String billingCurrency = null;
	private DateTime terminationDate = null;
	private double setUpFee = -1;
	private Boolean expectedAnnualRevOverrideFlag = null;
	/**
	 * Starts as an empty list, but setFundIds can replace it with null; addFundId recreates the
	 * list in that case, and getFundIds hands back this same list object, so a caller's changes to
	 * it show up here.
	 */
	private List<Integer> fundIds = new ArrayList<Integer>();
	private Boolean orderByServiceId = null;
	private DateTime approvedDateTime = null;
	private String approvedBy = null;
	private Boolean approvedByFlag = null;
	private DateTime lastModifiedDateTime = null;
	private String lastModifiedBy = null;
	private Boolean lastModifiedByFlag = null;
	
	public FundService() {
		super();
	}

	/**
	 * Sets only the service and fund ids; launch date stays null, so checkValidity on a freshly
	 * built object still reports it.
	 */
	public FundService(int serviceId, int fundId) {
		this.serviceId = serviceId;
		this.fundId = fundId;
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

	public int getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public DateTime getLaunchDate() {
		return launchDate;
	}

	public Boolean getBilledSeparately() {
		return billedSeparately;
	}
	
	public DateTime getParallelDate() {
		return parallelDate;
	}

	/**
	 * A flag that was never set reads as false, not as an error.
	 */
	public boolean isBilledSeparately() {
		return billedSeparately == null ? false : billedSeparately.booleanValue();
	}

	public double getAnnualMinimum() {
		return annualMinimum;
	}

	public double getFlatFee() {
		return flatFee;
	}

	public String getBillingCurrency() {
		return billingCurrency;
	}

	public DateTime getTerminationDate() {
		return terminationDate;
	}

	public double getSetUpFee() {
		return setUpFee;
	}

	public Boolean getExpectedAnnualRevOverrideFlag() {
		return expectedAnnualRevOverrideFlag;
	}
	
	public boolean isExpectedAnnualRevOverrideFlag() {
		return expectedAnnualRevOverrideFlag == null ? false : expectedAnnualRevOverrideFlag.booleanValue();
	}

	public List<Integer> getFundIds() {
		return fundIds;
	}

	public Boolean getOrderByServiceId() {
		return orderByServiceId;
	}
	
	public boolean isOrderByServiceId() {
		return orderByServiceId == null ? false : orderByServiceId.booleanValue();
	}
	
	public DateTime getApprovedDateTime() {
		return approvedDateTime;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public Boolean getApprovedByFlag() {
		return approvedByFlag;
	}
	
	public boolean isApprovedByFlag() {
		return approvedByFlag == null ? false : approvedByFlag.booleanValue();
	}
	
	public DateTime getLastModifiedDateTime() {
		return lastModifiedDateTime;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public Boolean getLastModifiedByFlag() {
		return lastModifiedByFlag;
	}
	
	public boolean isLastModifiedByFlag() {
		return lastModifiedByFlag == null ? false : lastModifiedByFlag.booleanValue();
	}

	public void setSetUpFee(double setUpFee) {
		this.setUpFee = setUpFee;
	}

	public void setFundId(int iFundId) {
		fundId = iFundId;
	}
	
	/**
	 * Trims surrounding spaces, so " ABC " is stored as "ABC"; null is stored unchanged.
	 */
	public void setFundShortName(String sFundShortName) {
		if (sFundShortName != null) {
			sFundShortName = sFundShortName.trim();
		}
		fundShortName = sFundShortName;
	}

	public void setClientId(int iClientId) {
		clientId = iClientId;
	}
	public void setClientShortName(String sClientShortName) {
		if (sClientShortName != null) {
			sClientShortName = sClientShortName.trim();
		}
		clientShortName = sClientShortName;
	}

	public void setServiceId(int iServiceId) {
		serviceId = iServiceId;
	}

	public void setServiceName(String sServiceName) {
		if (sServiceName != null) {
			sServiceName = sServiceName.trim();
		}
		serviceName = sServiceName;
	}

	public void setLaunchDate(DateTime dLaunchDate) {
		launchDate = dLaunchDate;
	}
	
	public void setBilledSeparately(Boolean bBilledSeparately) {
		billedSeparately = bBilledSeparately;
	}
	
	/**
	 * The primitive overload always leaves a non-null Boolean, unlike the Boolean overload, which
	 * can reset the flag to null.
	 */
	public void setBilledSeparately(boolean bBilledSeparately) {
		billedSeparately = new Boolean(bBilledSeparately);
	}
	
	public void setParallelDate(DateTime dParallelDate) {
		parallelDate = dParallelDate;
	}
	
	public void setAnnualMinimum(double annualMinimum) {
		this.annualMinimum = annualMinimum;
	}

	public void setFlatFee(double flatFee) {
		this.flatFee = flatFee;
	}

	/**
	 * Trims and upper-cases, so " usd " is stored as "USD"; null is kept as null.
	 */
	public void setBillingCurrency(String billingCurrency) {
		if (billingCurrency != null) {
			this.billingCurrency = billingCurrency.trim().toUpperCase();
		} else {
			this.billingCurrency = billingCurrency;
		}
	}

	public void setTerminationDate(DateTime terminationDate) {
		this.terminationDate = terminationDate;
	}

	public void setExpectedAnnualRevOverrideFlag(boolean expectedAnnualRevOverrideFlag) {
		this.expectedAnnualRevOverrideFlag = new Boolean(expectedAnnualRevOverrideFlag);
	}

	public void setExpectedAnnualRevOverrideFlag(Boolean expectedAnnualRevOverrideFlag) {
		this.expectedAnnualRevOverrideFlag = expectedAnnualRevOverrideFlag;
	}

	public void setFundIds(List<Integer> fundIds) {
		this.fundIds = fundIds;
	}

	public void setOrderByServiceId(Boolean orderByServiceId) {
		this.orderByServiceId = orderByServiceId;
	}
	
	public void setOrderByServiceId(boolean orderByServiceId) {
		this.orderByServiceId = new Boolean(orderByServiceId);
	}
	
	public void setApprovedDateTime(DateTime approvedDateTime) {
		this.approvedDateTime = approvedDateTime;
	}

	public void setApprovedBy(String approvedBy) {
		// Trims only when StringUtil.isNotEmpty accepts the value; otherwise the value is stored
		// exactly as passed.
		approvedBy = StringUtil.isNotEmpty(approvedBy) ? approvedBy.trim() : approvedBy ;		
		this.approvedBy = approvedBy;
	}

	public void setApprovedByFlag(Boolean approvedByFlag) {
		this.approvedByFlag = approvedByFlag;
	}
	
	public void setLastModifiedDateTime(DateTime lastModifiedDateTime) {
		this.lastModifiedDateTime = lastModifiedDateTime;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy = StringUtil.isNotEmpty(lastModifiedBy) ? lastModifiedBy.trim() : lastModifiedBy ;		
		this.lastModifiedBy = lastModifiedBy;
	}

	public void setLastModifiedByFlag(Boolean lastModifiedByFlag) {
		this.lastModifiedByFlag = lastModifiedByFlag;
	}
	
	/**
	 * Rebuilds the list first if setFundIds left it null, so adding never fails for lack of a
	 * list.
	 */
	public void addFundId(Integer fundId) {
		if (this.fundIds == null) {
			this.fundIds = new ArrayList<Integer>();
		}
		this.fundIds.add(fundId);
	}
	
	/**
	 * Passes the count through to the base description, which adds a rows-deleted line for any
	 * value other than -1.
	 */
	public String getObjectDescription(int iRowsDeleted) {
		return getBaseObjectDescription(iRowsDeleted);
	}
	
	/**
	 * Passes -1 so that the rows-deleted line is left out.
	 */
	public String getObjectDescription() {
		return getBaseObjectDescription(-1);
	}
	
	/**
	 * Builds one "Label - value" line per field, each ending in a newline; fund and client short
	 * names are joined as they are, so a null name prints as null, while most other unset values
	 * print as an empty string.
	 */
	public String getBaseObjectDescription(int iRowsDeleted) {
		String fullDescription = "";

		fullDescription += "Fund Id - " + fundId + "\n";
		fullDescription += "Fund Short Name - " + fundShortName + "\n";
		fullDescription += "Service Id - " + getServiceId() + "\n";
		fullDescription += "Service Name - " + (getServiceName() == null ? "" : getServiceName()) + "\n";
		fullDescription += "Client Id - " + clientId + "\n";
		fullDescription += "Client Short Name - " + clientShortName + "\n";
		// Dates use the "dd-MMM-yyyy" pattern through DateTime.toStringFormat, and a null date
		// leaves the value empty.
		fullDescription += "Launch Date - " + (launchDate == null ? "" : launchDate.toStringFormat("dd-MMM-yyyy")) + "\n";
		fullDescription += "Parallel Date - " + (parallelDate == null ? "" : parallelDate.toStringFormat("dd-MMM-yyyy")) + "\n";
		fullDescription += "Billed Separately - " + ((billedSeparately != null) ? (billedSeparately.booleanValue()? "Yes" : "No") : "") + "\n";
		fullDescription += "Flat Fee - " + ( getFlatFee() <= -1 ? "0" : StringUtil.formatNumber(getFlatFee())) + "\n";
		fullDescription += "SetUp Fee - " + ( getSetUpFee() <= -1 ? "0" : StringUtil.formatNumber(getSetUpFee())) + "\n";
		fullDescription += "Annual Minimum - " + ( getAnnualMinimum() <= -1 ? "0" : StringUtil.formatNumber(getAnnualMinimum())) + "\n";
		fullDescription += "Billing Currency - " + (getBillingCurrency() == null ? "" : getBillingCurrency()) + "\n";
		// Both a null flag and a false flag print "No".
		fullDescription += "Expected Annual Revenue Override - " + (expectedAnnualRevOverrideFlag == null ? "No" : ((isExpectedAnnualRevOverrideFlag()) ? "Yes" : "No") ) + "\n";
		fullDescription += "Arrpoved By - " + (StringUtil.isNotEmpty(approvedBy) ? approvedBy : "") + "\n";
		fullDescription += "Arrpoved Date - " + ((approvedDateTime != null) ? approvedDateTime.toStringFormat("dd-MMM-yyyy hh:mm") : "") + "\n";
		fullDescription += "Last Modified By - " + (StringUtil.isNotEmpty(lastModifiedBy) ? lastModifiedBy : "") + "\n";
		fullDescription += "Last Modified Date - " + ((lastModifiedDateTime != null) ? lastModifiedDateTime.toStringFormat("dd-MMM-yyyy hh:mm") : "") + "\n";

		// Added only when a real count is given, so getObjectDescription(3) ends with "Number Of
		// Rows Deleted - 3".
		if (iRowsDeleted != -1) {
			fullDescription += "Number Of Rows Deleted - " + iRowsDeleted + "\n";
		}
		return fullDescription;
	}
	
	/**
	 * Returns messages rather than throwing, and an empty list means the object is valid; only
	 * fund id, service id and launch date are checked, so new FundService(5, -1) yields the FundId
	 * and Launch Date messages.
	 */
	public ArrayList checkValidity() {
		ArrayList errorMessages = new ArrayList();
		if (getFundId() <= -1) {
			errorMessages.add("FundId must be supplied");
		}
		if (getServiceId() <= -1) {
			errorMessages.add("ServiceId must be supplied");
		}
		if (getLaunchDate() == null) {
			errorMessages.add("Launch Date must be supplied");
		}
		return errorMessages;
	}

	/**
	 * Prints the ids as plain ints, so any unset id shows up in the element as "-1".
	 */
	public String toXml() {
		// The service name is XML-escaped; a null or empty name becomes service-name="".
		String sXml = "<fund-service client-id=\"" + this.getClientId() + "\" " + 
		                         "  fund-id=\"" + this.getFundId() + "\" " +
		                         "  service-id=\"" + this.getServiceId() + "\"" + 
		                         " service-name=\"" + (StringUtil.isNotEmpty(this.getServiceName()) ? StringUtil.encodeXMLAttribute(this.getServiceName()) : "") + "\" " +
		                         "/>";
		
		return sXml;
	}

}
