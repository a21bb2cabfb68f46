/*
 * Holds one CRM employee record keyed by client id, department and employee id, with display
 * fields filled through setters, most of which trim their input. That key trio drives equals,
 * hashCode and checkValidity, while compareTo orders by client id alone. The name and filter
 * helpers build display text and fall back to the employee id when no first name is set. The
 * portal variant escapes the client name for markup.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

public class CRMEmployee implements Comparable {
	
	/**
	 * -1 marks an unset client id, and checkValidity reports that value as missing.
	 */
	private int clientId = -1;
	private String department = null;
	private String employeeId = null;
	protected String employeeFirstname = null;
	protected String employeeSurname = null;
	private String departmentDescription = null;
	private String clientShortName = null;
	private String phoneNumber = null;	
	private Boolean principalFlag = null;
	private String location = null;
	private String officeCode = null;
	private String email = null;
	private String jobTitle = null;
	
	
	public CRMEmployee() {
	}
	
	public CRMEmployee(int clientId, String department, String employeeId) {
		this.clientId = clientId;
		this.department = department;
		this.employeeId = employeeId;
	}
	
	/**
	 * @return Returns the clientId.
	 */
	public int getClientId() {
		return clientId;
	}
	/**
	 * @return Returns the department.
	 */
	public String getDepartment() {
		return department;
	}
	/**
	 * @return Returns the employeeId.
	 */
	public String getEmployeeId() {
		return employeeId;
	}
	/**
	 * @return Returns the employeeFirstname.
	 */
	public String getEmployeeFirstname() {
		return employeeFirstname;
	}
	/**
	 * @return Returns the employeeSurname.
	 */
	public String getEmployeeSurname() {
		return employeeSurname;
	}
	/**
	 * @return Returns the clientShortName.
	 */
	public String getClientShortName() {
		return clientShortName;
	}
	
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}
	
	/**
	 * Without a first name, the employee id stands in, so a record known only by its id still
	 * shows something. Otherwise the first name and surname are joined by a space.
	 */
	public String getEmployeeName() {
		String result = null;
		
		if (employeeFirstname == null) {
			result = employeeId;
		} else {
			result = employeeFirstname + " " + employeeSurname;
		}
		
		return result;
	}
	
	/**
	 * Gives surname, comma, first name and then the id in brackets: surname "S", first name "F"
	 * and id "E7" give "S, F (E7)". A null id drops the bracket part, and a null first name
	 * returns the id alone.
	 */
	public String getEmployeeFullname() {
		String result = null;
		
		if (employeeFirstname == null) {
			result = employeeId;
		} else {
			result = employeeSurname + ", " + employeeFirstname + (employeeId == null ? "" : " (" + getEmployeeId() + ")");
		}
		
		return result;
	}
	
	/**
	 * @return Returns the departmentDescription.
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	public Boolean getPrincipalFlag() {
		return principalFlag;
	}
	
	/**
	 * Treats an unset (null) flag as false, so callers get a plain boolean.
	 */
	public boolean isPrinciPalFlag() {
		return (principalFlag == null ? false : principalFlag.booleanValue() );
	}
	
	public String getLocation() {
		return location;
	}
	
	public String getOfficeCode() {
		return officeCode;
	}
	
	public String getJobTitle() { 
		return jobTitle;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	
	/**
     * @param email The email to set.
     */
    public void setEmail(String email) {
        if (email != null) {
            email = email.trim();
        }
        this.email = email;
    }
	
	/**
	 * @param department The department to set.
	 */
	public void setDepartment(String department) {
		// Trimming matters here because department is part of equals and hashCode; " Sales" and
		// "Sales" would otherwise be two different employees.
		if (department != null) {
			department = department.trim();
		}
		this.department = department;
	}
	/**
	 * @param employeeId The employeeId to set.
	 */
	public void setEmployeeId(String employeeId) {
		// Trimmed for the same reason as department: employeeId is part of the equality key and is
		// also tested for blank in checkValidity.
		if (employeeId != null) {
			employeeId = employeeId.trim();
		}
		this.employeeId = employeeId;
	}
	/**
	 * @param employeeFirstname The employeeFirstname to set.
	 */
	public void setEmployeeFirstname(String employeeFirstname) {
		if (employeeFirstname != null) {
			employeeFirstname = employeeFirstname.trim();
		}
		this.employeeFirstname = employeeFirstname;
	}
	/**
	 * @param employeeSurname The employeeSurname to set.
	 */
	public void setEmployeeSurname(String employeeSurname) {
		if (employeeSurname != null) {
			employeeSurname = employeeSurname.trim();
		}
		this.employeeSurname = employeeSurname;
	}
		
	/**
	 * @param departmentDescription The departmentDescription to set.
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}
	
	/**
	 * @param clientShortName The clientShortName to set.
	 */
	public void setClientShortName(String clientShortName) {
		if (clientShortName != null) {
			clientShortName = clientShortName.trim();
		}
		this.clientShortName = clientShortName;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}	
	
	public void setPrincipalFlag(Boolean principalFlag) {
		this.principalFlag = principalFlag;
	}

	public void setPrincipalFlag(boolean principalFlag) {
		this.principalFlag = new Boolean(principalFlag);
	}

	
	public void setLocation(String location) {
		this.location = location;
	}
	
	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}
	
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	

	
	/**
	 * Multi-line summary of the key. The department line prints departmentDescription rather than
	 * the department code, and the employee line uses getEmployeeFullname.
	 */
	public String getBaseObjectDescription() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("ClientId - " + this.clientId + "\n");
		buffer.append("Department - " + this.departmentDescription + "\n");
		buffer.append("EmployeeId - " + this.getEmployeeFullname() + "\n");
		
		return buffer.toString();
	}
	
	/**
	 * Collects every failure instead of stopping at the first; an empty list means the key is
	 * complete. A whitespace-only department or employee id becomes empty through the trimming
	 * setters, so it fails these checks too.
	 */
	public ArrayList checkValidity() {
		ArrayList errorMessages = new ArrayList();
		
		if (getClientId() == -1) {
			errorMessages.add("ClientId must be supplied");
		}
		if (getDepartment() == null || getDepartment().equals("")) {
			errorMessages.add("Department must be supplied");
		}
		if (getEmployeeId() == null || getEmployeeId().equals("")) {
			errorMessages.add("EmployeeId must be supplied");
		}
		
		return errorMessages;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		CRMEmployee that = (CRMEmployee) o;

		if (clientId != that.clientId)
			return false;
		if (department != null ? !department.equals(that.department)
				: that.department != null)
			return false;
		if (employeeId != null ? !employeeId.equals(that.employeeId)
				: that.employeeId != null)
			return false;

		return true;
	}
	
	
	@Override
	public int hashCode() {
		// Mixes the same three fields that equals compares, using 31 as the multiplier and 0 for
		// null, so equal employees always hash alike.
		int result = clientId;
		result = 31 * result + (department != null ? department.hashCode() : 0);
		result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
		return result;
	}
	
	/**
	 * Orders by client id alone, so any two employees of one client compare as 0. An argument that
	 * is not a CRMEmployee throws ClassCastException.
	 */
	public int compareTo(Object object) {
		CRMEmployee crmEmployee = (CRMEmployee)object;
		return this.clientId - crmEmployee.getClientId();
	}		 	
	
	/**
	 * Appends ", "-terminated entries and then cuts the last two characters: clientShortName "ABC"
	 * turns "Client [ABC], " into "Client [ABC]". With no short name it returns "[None]".
	 */
	public String getFilterText() {
		String filterText = new String();
		
		if (StringUtil.isNotEmpty(clientShortName)) {
			filterText = filterText + "Client [" + clientShortName + "], ";
		}
		
		if (filterText.equals("")) {
			filterText = "[None]";
		} else {
			filterText = filterText.substring(0, filterText.length() - 2);
		}
		
		return filterText;
	}		
	
	public String getPortalFilterText() {
		String portalFilterText = new String();
		
		// The short name is escaped with encodeXMLAttribute before it goes between em tags,
		// because this variant produces markup rather than plain text.
		if (StringUtil.isNotEmpty(clientShortName)) {
			portalFilterText = portalFilterText + "Client: <em>" + StringUtil.encodeXMLAttribute(clientShortName) + "</em>, ";
		}
		
		// Uses the same trailing-separator trim as getFilterText; an empty result becomes an
		// emphasised None.
		if (portalFilterText.equals("")) {
			portalFilterText = "<em>None</em>";
		} else {
			portalFilterText = portalFilterText.substring(0, portalFilterText.length() - 2);
		}
		
		return portalFilterText;		
	}		
	
}
