/*
 * Holds one product line for a fund: the product name, actual and test volumes as text, and fund
 * and client ids and names for display. String setters trim their input and keep null as null.
 * checkValidity requires a fund id other than -1 and a non-empty product. The description methods
 * build newline-separated audit text, and toXml writes a single element with the fund id and
 * product.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

public class FundProduct {

	protected int fundId = -1;
	protected String product = null;
	/**
	 * Volumes are held as trimmed text and are never parsed as numbers here.
	 */
	protected String actualVolume = null;
	protected String testVolume = null;

	protected String fundShortName = null;

	protected int clientId = -1;
	protected String clientShortName = null;

	public int getFundId() {
		return fundId;
	}

	public String getProduct() {
		return product;
	}

	
	public String getActualVolume() {
		return actualVolume;
	}

	
	public String getTestVolume() {
		return testVolume;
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

	public void setFundId(int iFundId) {
		this.fundId = iFundId;
	}

	public void setProduct(String sProduct) {
		if (sProduct != null) {
			sProduct = sProduct.trim();
		}
		this.product = sProduct;
	}

	
	public void setActualVolume(String actualVolume) {
		if (actualVolume != null) {
			actualVolume  = actualVolume.trim();
		}
		this.actualVolume = actualVolume;
	}

	
	public void setTestVolume(String testVolume) {
		if (testVolume != null) {
			testVolume  = testVolume.trim();
		}
		this.testVolume = testVolume;
	}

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

	public String getObjectDescription(int iRowsDeleted) {
		return getBaseObjectDescription(iRowsDeleted);
	}

	public String getObjectDescription() {
		return getBaseObjectDescription(-1);
	}

	/**
	 * Null fields print as the text null; a deleted-row count of -1 means that line is left out.
	 */
	public String getBaseObjectDescription(int iRowsDeleted) {
		String fullDescription = "";
		fullDescription += "Fund Id - " + fundId + "\n";
		fullDescription += "Client Id - " + clientId + "\n";
		fullDescription += "Client Short Name - " + clientShortName + "\n";
		fullDescription += "Product - " + product + "\n";
		fullDescription += "Actual Volume - " + actualVolume + "\n";
		fullDescription += "Test Volume - " + testVolume + "\n";
		if (iRowsDeleted != -1) {
			fullDescription += "Number Of Rows Deleted - " + iRowsDeleted
					+ "\n";
		}
		return fullDescription;
	}

	/**
	 * Returns an empty list when the fund id is set and the product is non-empty. Because
	 * setProduct trims, a product of only spaces counts as empty.
	 */
	public ArrayList checkValidity() {

		ArrayList errorMessages = new ArrayList();

		if (getFundId() == -1 ){
			errorMessages.add("FundId must be supplied");
		}
		if (getProduct() == null || getProduct().equals("")) {
			errorMessages.add("Product must be supplied");
		}

		return errorMessages;
	}
	
	/**
	 * Writes a single self-closing element with fund-id and product attributes. A null or empty
	 * product becomes an empty attribute; otherwise the product goes through
	 * StringUtil.encodeXMLAttribute.
	 */
	public String toXml() {
		return "<fund-product fund-id=\"" + getFundId() + "\" product=\"" + (StringUtil.isNotEmpty(getProduct()) ? StringUtil.encodeXMLAttribute(getProduct()) : "") + "\" />";
	}

}
