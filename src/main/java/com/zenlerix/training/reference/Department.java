/*
 * Holds one department's reference data as a mutable bean whose String setters trim their input
 * before storing it, leaving null as null. Identity rests on the department code alone, since
 * equals, hashCode and compareTo read only that field, so two objects with the same code but
 * different descriptions are equal. Flags are kept as nullable wrappers so that an unset flag can
 * be told apart from false. checkValidity and getFilterText read the same fields to report a
 * missing code and to build a readable summary of the values that are set.
 */
package com.zenlerix.training.reference;

import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;

public class Department implements Comparable, JMSTopicNameRetriever {

	public static final String EXTERNAL_AUDIT="EAU";
	public static final String FUND_ACCOUNTING="CAC";
    public static final String OPERATIONS="CLS";
	public static final String WHOLE_LOAN_OPERATIONS="WLO";
	public static final String BANK_LOAN_OPERATIONS="BLO";
	public static final String INVESTOR_RELATIONS="ADM";
	public static final String LEGAL="LEG";
	public static final String FINANCE="FIN";
	public static final String OTC="OTC";
	public static final String OTE="OTE";
	public static final String ACCOUNT_CONTROL="TRE";
	public static final String DEVELOPMENT="DEV";
	public static final String DATA_MANAGEMENT_AND_CONTROL="DMC";
	public static final String MARKETING="MKT";
	/**
	 * An instance field returned unchanged by getTopicName.
	 */
	public final String topicName="cn=DepartmentEventTopic,cn=Training";
	
	private String department=null;	// Department code
	private String description=null;	// Description of department
	private String financeCode=null;	// Finance Code
	private Boolean operatingDepartmentFlag=null;	// 'true' if operating department
	private Boolean activeFlag=null;		// 'true' if active
	private String division=null;				// Division
	/**
	 * -1 marks a count that has not been set; the setters accept any int, so -1 can also be stored
	 * explicitly.
	 */
	private int noOfEmployees=-1;				// No of employees
	private int totalEmployees=-1;				// Total employees

	/**
	 * Default constructor
	 */
	public Department() {

	}

	/**
	 * Trims the code as setDepartment does, so " ABC " and "ABC" give equal objects.
	 */
	public Department(String department) {
		if (department != null) {
			department = department.trim();
		}
		this.department = department;
	}
	
	public String getDepartment() {
			return department;
	}

	public String getDescription() {
			return description;
	}

	public String getFinanceCode() {
		return financeCode;
	}

	public Boolean getOperatingDepartmentFlag() {
		return operatingDepartmentFlag;
	}

	public boolean isOperatingDepartmentFlag() {
		// An unset flag reads as false here, while getOperatingDepartmentFlag returns the null
		// itself.
		return (operatingDepartmentFlag == null) ? false : operatingDepartmentFlag.booleanValue();
	}

	public Boolean getActiveFlag() {
		return activeFlag;
	}

	public boolean isActiveFlag() {
		return (activeFlag == null) ? false : activeFlag.booleanValue();
	}

	public String getTopicName() {
		return topicName;
	}

	public String getDivision() {
		return division;
	}

	public int getNoOfEmployees() {
		return noOfEmployees;
	}

	public int getTotalEmployees() {
		return totalEmployees;
	}

	public void setDepartment(String sDepartment) {
		if (sDepartment != null)
		{
			sDepartment = sDepartment.trim();	
		}
		this.department = sDepartment;
	}

	public void setDescription(String sDescription) {
		if (sDescription != null)
		{
			sDescription = sDescription.trim();	
		}
		this.description = sDescription;
	}

	public void setFinanceCode(String financeCode) {
		if (financeCode != null)
		{
			financeCode = financeCode.trim();	
		}
		this.financeCode = financeCode;
	}

	public void setOperatingDepartmentFlag(Boolean operatingDepartmentFlag) {
		this.operatingDepartmentFlag = operatingDepartmentFlag;
	}

	public void setOperatingDepartmentFlag(boolean operatingDepartmentFlag) {
		this.operatingDepartmentFlag = new Boolean(operatingDepartmentFlag);
	}

	public void setActiveFlag(Boolean activeFlag) {
		this.activeFlag = activeFlag;
	}

	public void setActiveFlag(boolean activeFlag) {
		this.activeFlag = new Boolean(activeFlag);
	}

	public void setDivision(String division) {
		if (division != null)
		{
			division = division.trim();	
		}
		this.division = division;
	}

	public void setNoOfEmployees(int noOfEmployees) {
		this.noOfEmployees = noOfEmployees;
	}

	public void setTotalEmployees(int totalEmployees) {
		this.totalEmployees = totalEmployees;
	}
	
	/**
	 * Reports problems as a list of messages instead of throwing, so an empty list means valid.
	 * Only the code is checked; a code of "  " given to the setter is trimmed to "" and so is
	 * reported.
	 */
	public java.util.ArrayList checkValidity() {

		java.util.ArrayList errorMessages = new java.util.ArrayList();
		if (getDepartment() == null || getDepartment().equals("")) {
			errorMessages.add ("Department must be supplied");
		}
		return errorMessages;
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof Department) {
			Department department = (Department)obj;
			// When this object's code is null, the result is false whatever obj holds.
			if (this.department != null && this.department.equals(department.getDepartment())) {
				result = true;
			}
		}
		return result;
	}

	public int hashCode() {
		// Hashes the same field that equals compares, so equal objects get the same hash, and a
		// null code gives 0.
		return (department == null) ? 0 : department.hashCode();
	}

	public int compareTo(Object object) {

		Department department = (Department)object;
		// Orders by String ordering of the codes; obj must be a Department, and this object's code
		// must be set.
		return this.department.compareTo(department.getDepartment());
	}

	/**
	 * Builds the summary from this object's own fields, with each non-empty one adding "Label
	 * [value], ". For example, description "Sales" with activeFlag false gives "Department
	 * [Sales], Active [No]".
	 */
	public String getFilterText(Department department) {

		String filterText = new String();
		if (description != null && !description.equals("")) {
			filterText = filterText + "Department [" + description + "], ";
		}
		if (this.department != null && !this.department.equals("")) {
			filterText = filterText + "Code [" + this.department + "], ";
		}
		if (financeCode != null && !financeCode.equals("")) {
			filterText = filterText + "Finance Code [" + financeCode + "], ";
		}
		if (activeFlag != null) {
			filterText = filterText + "Active [" + (activeFlag.booleanValue() ? "Yes" : "No") + "], ";
		}
		if (operatingDepartmentFlag != null) {
			filterText = filterText + "Operatinge [" + (operatingDepartmentFlag.booleanValue() ? "Yes" : "No") + "], ";
		}
		// With no field set the result is "[None]"; otherwise the trailing ", " is cut off, which
		// works because every piece ends in exactly those two characters.
		if (filterText.equals("")) {
			filterText = "[None]";
		} else {
			filterText = filterText.substring(0, filterText.length() - 2);
		}
		return filterText;
	}
}
