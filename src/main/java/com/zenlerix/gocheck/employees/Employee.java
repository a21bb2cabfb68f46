/*
 * Holds one employee's directory data: names, organisation, dates, managers and the employees
 * reporting to them. The same object also acts as a set of search criteria. For that use,
 * getFilterText and getPortalFilterText turn every non-empty field, date range and the two filter
 * names into a readable summary. Most string setters trim their input, and a null stays null.
 * Equality, hashing, natural ordering and getKey all depend on employeeId alone, so that id should
 * be set before the object goes into a set, map or sorted list.
 */
package com.zenlerix.gocheck.employees;

import com.zenlerix.gocheck.contract.CachedListElement;
import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * getKey supplies the employee id and getDescription the trimmed full name; getTopicName returns a
 * fixed topic string that is the same for every instance.
 */
public class Employee implements com.zenlerix.gocheck.contract.CachedListElement, Comparable, JMSTopicNameRetriever {

	private String employeeId							= null;
	private String firstname							= null;
	private String surname								= null;
	private String department							= null;
	private String departmentDescription			 	= null;
	private String division								= null;
	private String divisionDescription				 	= null;
	private String jobTitle								= null;
	/**
	 * Stays -1 until setJobTitleLevel is called.
	 */
	private int jobTitleLevel							= -1;
	private String location								= null;
	private String timezone								= null;
	private String email								= null;
	private String username								= null;
	private DateTime startDate							= null;
	private DateTime finishDate							= null;
	private String managerId							= null;
	private String managerFirstname						= null;
	private String managerSurname						= null;
	private String managerEmail							= null;
	/**
	 * Three-state flag: null means never set, and isDummy and isReal both treat null as a real
	 * employee.
	 */
	private Boolean dummy								= null;

	private String phoneNumber							= null;
	private String photoPath							= null;
	private String smallPhotoPath						= null; 
	
	private String officeCode							= null;
	private String officeName							= null;
	private String secondaryManagerId					= null;
	/**
	 * startDate1/startDate2 and finishDate1/finishDate2 are the lower and upper bounds of
	 * date-range criteria; the filter-text methods print them as "from - to" ranges.
	 */
	private DateTime startDate1							= null;
	private DateTime startDate2							= null;
	private DateTime finishDate1						= null;
	private DateTime finishDate2						= null;
	
	private EmployeeStatus status						= null;
	/**
	 * Stays -1 until setAssignmentId is called.
	 */
	private int assignmentId							= -1;
	private String biography							= null;	
	/**
	 * A null value reads as false in isPhotoAvailable, while getPhotoAvailable returns it
	 * unchanged.
	 */
	private Boolean photoAvailable						= null;
	
	private String filterName							= null;
	private DateTime finishDateLatitude					= null;
	private DateTime asOfDate							= null;
	
	private String secondarymanagerFirstname			= null;
	private String secondarymanagerSurname				= null;
	private String secondarymanagerEmail				= null;
	private String filterSecondaryManagerName			= null;
	
	/**
	 * Direct reports only; each entry is itself an Employee with its own list, so the lists form a
	 * tree. Both constructors start it empty, and addManagedEmployee needs it to be non-null.
	 */
	private ArrayList managedEmployees					= null;
	
	private final String topicName						= "cn=EmployeeEventTopic,cn=Training";
	
	public Employee() {
		super();
		this.managedEmployees = new ArrayList();
	}	// constructor
	
	public Employee(String employeeId) {
		super();
		this.employeeId = employeeId;
		this.managedEmployees = new ArrayList();
	}
		
	// Getter Methods 
	public String getEmployeeId() {
		return this.employeeId;
	}
	
	public String getFirstname() {
		return this.firstname;
	}
	
	public String getSurname() {
		return this.surname;
	}
	
	/**
	 * Returns the first name, a space and the surname, e.g. "Ann" and "Lee" give "Ann Lee". With
	 * no first name it returns the bare employee id, which may be null.
	 */
	public String getName() {
		String result = null;
		
		if (this.firstname == null) {
			result = this.employeeId;
		} else {
			result = this.firstname + " " + this.surname;
		}
		
		return result;
	}
	
	/**
	 * Surname-first form with the id in brackets, e.g. "Lee, Ann (E12)", or "Lee, Ann" when the id
	 * is null. With no first name it returns the id alone, and getDescription relies on that
	 * result.
	 */
	public String getFullname() {
		String result = null;
		
		if (this.firstname == null) {
			result = this.employeeId;
		} else {
			result = this.surname + ", " + this.firstname + (this.employeeId == null ? "" : " (" + this.getEmployeeId() + ")");
		}
		
		return result;
	}
	
	/**
	 * Same pattern as getFullname, built from the secondary manager fields.
	 */
	public String getSecondaryManagerFullname() {
		String result = null;
		
		if (this.secondarymanagerFirstname == null) {
			result = this.secondaryManagerId;
		} else {
			result = this.secondarymanagerSurname + ", " + this.secondarymanagerFirstname + (this.secondaryManagerId == null ? "" : " (" + this.secondaryManagerId + ")");
		}
		
		return result;
	}
	
	public String getDepartment() {
		return this.department;
	}
	
	public String getDepartmentDescription() {
		return this.departmentDescription;
	}
	
	public String getDivision() {
		return this.division;
	}
	
	public String getDivisionDescription() {
		return this.divisionDescription;
	}
	
	public String getJobTitle() {
		return this.jobTitle;
	}
	
	public int getJobTitleLevel() {
		return this.jobTitleLevel;
	}
	
	public String getLocation() {
		return this.location;
	}
	
	public String getTimezone() {
		return this.timezone;
	}
	
	public String getEmail() {
		return this.email;
	}
	
	public String getUsername() {
		return this.username;
	}
		
	public DateTime getStartDate() {
		return this.startDate;
	}
	
	public DateTime getFinishDate() {
		return this.finishDate;
	}
		
	public String getManagerId() {
		return this.managerId;
	}
	
	public String getManagerFirstname() {
		return this.managerFirstname;
	}
	
	public String getManagerSurname() {
		return this.managerSurname;
	}
	
	public String getManagerEmail() {
		return this.managerEmail;
	}
	
	public boolean isDummy() {
		return (this.dummy == null ? false : this.dummy.booleanValue());
	}
	
	/**
	 * Always the opposite of isDummy, including the null case.
	 */
	public boolean isReal() {
		return (this.dummy == null ? true : !this.dummy.booleanValue());
	}
	
	public Boolean getDummy() {
		return this.dummy;
	}
	
	public String getBiography() {
		return this.biography;
	}
	
	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public String getPhotoPath() {
		return this.photoPath;
	}
		
	public String getSmallPhotoPath() {
		return this.smallPhotoPath;
	}
		
	public String getOfficeCode() {
		return this.officeCode;
	}
	
	public String getOfficeName() {
		return this.officeName;
	}
	
	public String getSecondaryManagerId() {
		return this.secondaryManagerId;
	}
	
	public DateTime getStartDate1() {
		return this.startDate1;
	}
	
	public DateTime getStartDate2() {
		return this.startDate2;
	}
	
	public DateTime getFinishDate1() {
		return this.finishDate1;
	}
	
	public DateTime getFinishDate2() {
		return this.finishDate2;
	}
	
	public EmployeeStatus getStatus() {
		return this.status;
	}
	
	public int getAssignmentId() {
		return this.assignmentId;
	}
	
	public Boolean getPhotoAvailable() {
		return this.photoAvailable;
	}
	
	public boolean isPhotoAvailable() {
		return (this.photoAvailable == null ? false : this.photoAvailable.booleanValue());
	}
	
	public String getFilterName() {
		return this.filterName;
	}
	
	public DateTime getFinishDateLatitude() {
		return this.finishDateLatitude;
	}
	
	public DateTime getAsOfDate() {
		return this.asOfDate;
	}
	
	public String getSecondarymanagerFirstname() {
		return this.secondarymanagerFirstname;
	}
	
	public String getSecondarymanagerSurname() {
		return this.secondarymanagerSurname;
	}
	
	public String getSecondarymanagerEmail() {
		return this.secondarymanagerEmail;
	}
	
	public String getFilterSecondaryManagerName() {
		return this.filterSecondaryManagerName;
	}
	
	public ArrayList getManagedEmployees() {
		return this.managedEmployees;
	}
	
	/**
	 * Counts direct reports and adds each report's own count recursively. For example, a manager
	 * with two reports, one of whom manages three people, gets 2 + 3 = 5. The tree must not
	 * contain cycles, because the recursion has no visited check.
	 */
	public int getManagedEmployeeCount() {
		int managedEmployeeCount = 0;
		
		if (this.managedEmployees != null) {
			managedEmployeeCount = this.managedEmployees.size();
			
			// managed direct reports
			Iterator iter = this.managedEmployees.iterator();
			while (iter.hasNext()) {
				Employee managedEmployee = (Employee) iter.next();
				
				// add indirect reports
				managedEmployeeCount += managedEmployee.getManagedEmployeeCount();
			}
		}
		
		return managedEmployeeCount;
	}
	
	public String getTopicName() {
		return topicName;
	}
	
	/**
	 * Like most string setters below, this trims surrounding whitespace, so a blank value is
	 * stored as "".
	 */
	public void setEmployeeId(String sEmployeeId) {
		if (sEmployeeId != null) {
			sEmployeeId = sEmployeeId.trim();
		}
		this.employeeId = sEmployeeId;
	}
	
	public void setFirstname(String sFirstname) {
		if (sFirstname != null) {
			sFirstname = sFirstname.trim();
		}
		this.firstname = sFirstname;
	}
	
	public void setSurname(String sSurname) {
		if (sSurname != null) {
			sSurname = sSurname.trim();
		}
		this.surname = sSurname;
	}
	
	public void setDepartment(String sDepartment) {
		if (sDepartment != null) {
			sDepartment = sDepartment.trim();
		}
		this.department = sDepartment;
	}
	
	public void setDepartmentDescription(String sDepartmentDescription) {
		if (sDepartmentDescription != null) {
			sDepartmentDescription = sDepartmentDescription.trim();
		}
		this.departmentDescription = sDepartmentDescription;
	}
	
	public void setDivision(String sDivision) {
		if (sDivision != null) {
			sDivision = sDivision.trim();
		}
		this.division = sDivision;
	}
	
	public void setDivisionDescription(String sDivisionDescription) {
		if (sDivisionDescription != null) {
			sDivisionDescription = sDivisionDescription.trim();
		}
		this.divisionDescription = sDivisionDescription;
	}
	
	public void setJobTitle(String sJobTitle) {
		if (sJobTitle != null) {
			sJobTitle = sJobTitle.trim();
		}
		this.jobTitle = sJobTitle;
	}
	
	public void setJobTitleLevel(int jobTitleLevel) {
		this.jobTitleLevel = jobTitleLevel;
	}
	
	public void setLocation(String sLocation) {
		if (sLocation != null) {
			sLocation = sLocation.trim();
		}
		this.location = sLocation;
	}
	
	public void setTimezone(String sTimezone) {
		if (sTimezone != null) {
			sTimezone = sTimezone.trim();
		}
		this.timezone = sTimezone;
	}
	
	public void setEmail(String sEmail) {
		if (sEmail != null) {
			sEmail = sEmail.trim();
		}
		this.email = sEmail;
	}
	
	/**
	 * Builds a lower-case username from the first initial plus at most the first seven letters of
	 * the surname. For example, "Ann" and "Robertson" give "a" + "roberts" = "aroberts". An empty
	 * first name leaves only the surname part. If either name is null, nothing happens and the
	 * current username is kept.
	 */
	public void generateUsername() {
		if (firstname != null && surname != null) {
			String sUsername = "";
			if (firstname.length() > 0) {
				sUsername = firstname.substring(0,1).toLowerCase();
			}
			
			if (surname.length() > 7) {
				sUsername += surname.substring(0,7).toLowerCase();
			} else {
				sUsername += surname.toLowerCase();
			}
		
			username = sUsername;
		}
	}
	
	/**
	 * Lower-cases as well as trims, so stored usernames match the case that generateUsername
	 * produces.
	 */
	public void setUsername(String sUsername) {
		if (sUsername != null) {
			sUsername = sUsername.trim();
			sUsername = sUsername.toLowerCase();
		}
		this.username = sUsername;
	}
		
	public void setStartDate(DateTime dStartDate) {
		this.startDate = dStartDate;
	}
	
	public void setFinishDate(DateTime dFinishDate) {
		this.finishDate = dFinishDate;
	}
		
	public void setManagerId(String sManagerId) {
		if (sManagerId != null) {
			sManagerId = sManagerId.trim();
		}
		this.managerId = sManagerId;
	}
	
	/**
	 * The manager name and email setters store values as given, without the trimming that
	 * setManagerId does.
	 */
	public void setManagerFirstname(String sManagerFirstname) {
		this.managerFirstname = sManagerFirstname;
	}
	
	public void setManagerSurname(String sManagerSurname) {
		this.managerSurname = sManagerSurname;
	}
	
	public void setManagerEmail(String sManagerEmail) {
		this.managerEmail = sManagerEmail;
	}

	public void setDummy(boolean dummy) {
		this.dummy = new Boolean(dummy);
	}
	
	public void setDummy(Boolean dummy) {
		this.dummy = dummy;
	}
	
	/**
	 * Stores the inverse, so setReal(true) is the same as setDummy(false).
	 */
	public void setReal(boolean real) {
		this.dummy = new Boolean(!real);
	}
	
	public void setBiography(String sBiography) {
		this.biography = sBiography;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		if (phoneNumber != null) {
			phoneNumber = phoneNumber.trim();
		}
		this.phoneNumber = phoneNumber;
	}
	
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	
	public void setSmallPhotoPath(String smallPhotoPath) {
		this.smallPhotoPath = smallPhotoPath;
	}
	
	public void setOfficeCode(String sOfficeCode) {
		if (sOfficeCode != null) {
			sOfficeCode = sOfficeCode.trim();
		}
		this.officeCode = sOfficeCode;
	}
	
	public void setOfficeName(String sOfficeName) {
		if (sOfficeName != null) {
			sOfficeName = sOfficeName.trim();
		}
		this.officeName = sOfficeName;
	}
	
	public void setSecondaryManagerId(String secondaryManagerId) {
		if (secondaryManagerId != null) {
			secondaryManagerId = secondaryManagerId.trim();
		}
		this.secondaryManagerId = secondaryManagerId;
	}
	
	public void setStartDate1(DateTime dStartDate1) {
		this.startDate1 = dStartDate1;
	}
	
	public void setStartDate2(DateTime dStartDate2) {
		this.startDate2 = dStartDate2;
	}
	
	public void setFinishDate1(DateTime dFinishDate1) {
		this.finishDate1 = dFinishDate1;
	}
	
	public void setFinishDate2(DateTime dFinishDate2) {
		this.finishDate2 = dFinishDate2;
	}
	
	public void setStatus(EmployeeStatus eStatus) {
		this.status = eStatus;
	}
	
	public void setAssignmentId(int assignmentId) {
		this.assignmentId = assignmentId;
	}
	
	public void setPhotoAvailable(Boolean photoAvailable) {
		this.photoAvailable = photoAvailable;
	}
	
	public void setPhotoAvailable(boolean photoAvailable) {
		this.photoAvailable = new Boolean(photoAvailable);
	}
	
	public void setFilterName(String filterName) {
		if (filterName != null) {
			filterName = filterName.trim();
		}
		this.filterName = filterName;
	}
	
	public void setFinishDateLatitude(DateTime finishDateLatitude) {
		this.finishDateLatitude = finishDateLatitude;
	}
	
	public void setAsOfDate(DateTime asOfDate) {
		this.asOfDate = asOfDate;
	}
	
	public void setSecondarymanagerFirstname(String secondarymanagerFirstname) {
		if (secondarymanagerFirstname != null) {
			secondarymanagerFirstname = secondarymanagerFirstname.trim();
		}
		this.secondarymanagerFirstname = secondarymanagerFirstname;
	}
	
	public void setSecondarymanagerSurname(String secondarymanagerSurname) {
		if (secondarymanagerSurname != null) {
			secondarymanagerSurname = secondarymanagerSurname.trim();
		}
		this.secondarymanagerSurname = secondarymanagerSurname;
	}
	
	public void setSecondarymanagerEmail(String secondarymanagerEmail) {
		if (secondarymanagerEmail != null) {
			secondarymanagerEmail = secondarymanagerEmail.trim();
		}
		this.secondarymanagerEmail = secondarymanagerEmail;
	}
	
	public void setFilterSecondaryManagerName(String filterSecondaryManagerName) {
		if (filterSecondaryManagerName != null) {
			filterSecondaryManagerName = filterSecondaryManagerName.trim();
		}
		this.filterSecondaryManagerName = filterSecondaryManagerName;
	}
	
	public void setManagedEmployees(ArrayList managedEmployees) {
		this.managedEmployees = managedEmployees;
	}
	
	/**
	 * Adds to the current list without any duplicate check.
	 */
	public void addManagedEmployee(Employee employee) {
		this.managedEmployees.add(employee);
	}
	
	/**
	 * Appends "Label [value], " for each criterion that is set and then removes the last two
	 * characters. For example, id "E12" and surname "Lee" give "Employee Id [E12], Surname [Lee]".
	 * When nothing is set, the result is "[None]".
	 */
	public String getFilterText() {
		StringBuffer buffer = new StringBuffer();
		
		if (this.employeeId != null && !this.employeeId.equals("")) {
			buffer.append("Employee Id [" + this.employeeId + "], ");
		}
		
		if (this.username != null && !this.username.equals("")) {
			buffer.append("Username [" + this.username + "], ");			
		}
		
		if (this.firstname != null && !this.firstname.equals("")) {
			buffer.append("First name [" + this.firstname + "], ");			
		}
		
		if (this.surname != null && !this.surname.equals("")) {
			buffer.append("Surname [" + this.surname + "], ");			
		}
		
		if (this.department != null && !this.department.equals("")) {
			buffer.append("Department [" + this.department + "], ");
		}
		
		if (this.division != null && !this.division.equals("")) {
			buffer.append("Division [" + this.division + "], ");
		}
		
		if (this.jobTitle != null && !this.jobTitle.equals("")) {
			buffer.append("Job Title [" + this.jobTitle + "], ");
		}
		
		if (this.location != null && !this.location.equals("")) {
			buffer.append("Location [" + this.location + "], ");
		}
		
		if (this.officeName != null && !this.officeName.equals("")) {
			buffer.append("Office [" + this.officeName + "], ");
		}
		
		// Either bound may be missing and its side is left blank, e.g. only startDate1 gives
		// "Start Date [<from> - ]".
		if (this.startDate1 != null || this.startDate2 != null) {
			buffer.append("Start Date [");
			if (this.startDate1 != null) {
				buffer.append(this.startDate1.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append(" - ");
			if (this.startDate2 != null) {
				buffer.append(this.startDate2.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("], ");
		}
		
		if (this.finishDate1 != null || this.finishDate2 != null) {
			// This label and the "Active As Of" label start with a space, so they appear after the
			// previous comma with two spaces.
			buffer.append(" Finish Date [");
			if (this.finishDate1 != null) {
				buffer.append(this.finishDate1.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append(" - ");
			if (this.finishDate2 != null) {
				buffer.append(this.finishDate2.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("], ");
		}
		
		if (this.asOfDate != null) {
			buffer.append(" Active As Of [");
			if (this.asOfDate != null) {
				buffer.append(this.asOfDate.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("], ");
		}
		
		// filterName is printed as the manager criterion; the manager id and name fields are not
		// used here.
		if (this.filterName != null && !this.filterName.equals("")) {
			buffer.append("Manager [" + this.filterName + "], ");
		}
		
		if (this.filterSecondaryManagerName != null && !this.filterSecondaryManagerName.equals("")) {
			buffer.append("Secondary Manager [" + this.filterSecondaryManagerName + "], ");
		}
		
		if (this.email != null && !this.email.equals("")) {
			buffer.append("Email [" + this.email + "], ");
		}
		
		if (this.phoneNumber != null && !this.phoneNumber.equals("")) {
			buffer.append("PhoneNumber [" + this.phoneNumber + "], ");
		}
		
		if (this.status != null) {
			buffer.append("Status [" + this.status.getName() + "], ");
		}
		
		// Every appended segment ends with ", ", so cutting two characters removes only the final
		// separator.
		if (buffer.length() == 0) {
			buffer.append("[None]");
		} else {
			buffer.setLength(buffer.length() - 2);
		}
		return buffer.toString();
	}
	
	/**
	 * Same criteria as getFilterText but with each value wrapped in em tags for HTML; the entered
	 * values are escaped.
	 */
	public String getPortalFilterText() {
		// Uses the same order and checks as getFilterText. Each text value passes through
		// StringUtil.encodeXMLAttribute before it is wrapped in em tags; the dates and the status
		// name are appended as they are.
		StringBuffer buffer = new StringBuffer();
		
		if (this.employeeId != null && !this.employeeId.equals("")) {
			buffer.append("Employee Id:<em>" + StringUtil.encodeXMLAttribute(this.employeeId) + "</em>, ");
		}
		
		if (this.username != null && !this.username.equals("")) {
			buffer.append("Username:<em>" + StringUtil.encodeXMLAttribute(this.username) + "</em>, ");			
		}
		
		if (this.firstname != null && !this.firstname.equals("")) {
			buffer.append("First name:<em>" + StringUtil.encodeXMLAttribute(this.firstname) + "</em>, ");			
		}
		
		if (this.surname != null && !this.surname.equals("")) {
			buffer.append("Surname:<em>" + StringUtil.encodeXMLAttribute(this.surname) + "</em>, ");			
		}
		
		if (this.department != null && !this.department.equals("")) {
			buffer.append("Department:<em>" + StringUtil.encodeXMLAttribute(this.department) + "</em>, ");
		}
		
		if (this.division != null && !this.division.equals("")) {
			buffer.append("Division:<em>" + StringUtil.encodeXMLAttribute(this.division) + "</em>, ");
		}
		
		if (this.jobTitle != null && !this.jobTitle.equals("")) {
			buffer.append("Job Title:<em>" + StringUtil.encodeXMLAttribute(this.jobTitle) + "</em>, ");
		}
		
		if (this.location != null && !this.location.equals("")) {
			buffer.append("Location:<em>" + StringUtil.encodeXMLAttribute(this.location) + "</em>, ");
		}
		
		if (this.officeName != null && !this.officeName.equals("")) {
			buffer.append("Office:<em>" + StringUtil.encodeXMLAttribute(this.officeName) + "</em>, ");
		}
		
		if (this.startDate1 != null || this.startDate2 != null) {
			buffer.append("Start Date:<em>");
			if (this.startDate1 != null) {
				buffer.append(this.startDate1.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append(" - ");
			if (this.startDate2 != null) {
				buffer.append(this.startDate2.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("</em>, ");
		}
		
		if (this.finishDate1 != null || this.finishDate2 != null) {
			buffer.append(" Finish Date:<em>");
			if (this.finishDate1 != null) {
				buffer.append(this.finishDate1.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append(" - ");
			if (this.finishDate2 != null) {
				buffer.append(this.finishDate2.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("</em>, ");
		}
		
		if (this.asOfDate != null) {
			buffer.append(" Active As Of:<em>");
			if (this.asOfDate != null) {
				buffer.append(this.asOfDate.toStringFormat("dd-MMM-yyyy"));
			}
			buffer.append("</em>, ");
		}
		
		if (this.filterName != null && !this.filterName.equals("")) {
			buffer.append("Manager:<em>" + StringUtil.encodeXMLAttribute(this.filterName) + "</em>, ");
		}
		
		if (this.filterSecondaryManagerName != null && !this.filterSecondaryManagerName.equals("")) {
			buffer.append("Secondary Manager:<em>" + StringUtil.encodeXMLAttribute(this.filterSecondaryManagerName) + "</em>, ");
		}
		
		if (this.email != null && !this.email.equals("")) {
			buffer.append("Email:<em>" + StringUtil.encodeXMLAttribute(this.email) + "</em>, ");
		}
		
		if (this.phoneNumber != null && !this.phoneNumber.equals("")) {
			buffer.append("PhoneNumber:<em>" + StringUtil.encodeXMLAttribute(this.phoneNumber) + "</em>, ");
		}
		
		if (this.status != null) {
			buffer.append("Status:<em>" + this.status.getName() + "</em>, ");
		}
		
		// An empty filter gives ":<em>None</em>". Otherwise the trailing ", " is removed as in
		// getFilterText.
		if (buffer.length() == 0) {
			buffer.append(":<em>None</em>");
		} else {
			buffer.setLength(buffer.length() - 2);
		}
		return buffer.toString();
	}
	
	/**
	 * Checks whether the current values of the Employee object are
	 * valid.
	 * 
	 * @return A non-empty ArrayList containing any error messages, 
	 * or an empty ArrayList if the object is valid.
	 */
	public ArrayList checkValidity() {
		ArrayList errorMessages = new ArrayList();
		
		// The employee id is the only field checked, so a null or empty id is the one case that
		// adds a message.
		if (this.getEmployeeId() == null || this.getEmployeeId().equals("")) {
			errorMessages.add("Employee Id must be supplied");
		}
		
		return errorMessages;
	}
	
	/**
	 * Returns the employee id, which is the same value that equals, hashCode and compareTo use.
	 */
	public String getKey() {
		return employeeId;
	}
	
	public String getDescription() {
		// Returns "" instead of null when there is neither a first name nor an id.
		return getFullname() == null ? "" : getFullname().trim();
	}
	
	/**
	 * Two employees are equal only if they have the same non-null id. An employee whose id is null
	 * is equal to nothing, not even itself; hashCode returns 0 for that case.
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		
		if (obj instanceof Employee) {
			Employee employee = (Employee) obj;
			String id = employee.getEmployeeId();
			if (id != null && id.equals(employeeId)) {
				result = true;
			}
		} 
		
		return result;
	}
	
	public int hashCode() {
		return employeeId == null ? 0 : employeeId.hashCode();
	}
	
	/**
	 * Orders by employee id in natural String order. Both ids must be non-null, and the argument
	 * must be an Employee or the cast throws.
	 */
	public int compareTo(Object object) {
		Employee employee = (Employee) object;
		return employeeId.compareTo(employee.getEmployeeId());
	}
	
	/**
	 * Returns the last noOfChars characters; the string must have at least that many, or substring
	 * throws.
	 */
	private String right(String str, int noOfChars) {
		int rightIndex = str.length() - noOfChars;
		return str.substring(rightIndex);
	}
	
	/**
	 * Returns the first noOfChars characters, under the same length precondition as right.
	 */
	private String left(String str, int noOfChars) {
		return str.substring(0, noOfChars);
	}
	
	/**
	 * Maps a trimmed six-character code "CSGnnn" between two number ranges that differ by 300. A
	 * null, blank or wrong-length input returns null, and so does any number outside 1–199 and
	 * 301–499. A three-character suffix that is not numeric makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public String getGlobalGroup(String originalGroup) {
		String globalEmpGroup = null;
		int VALID_CSG_LENGTH = 6;
		int CSG_FACTOR = 300; 
		
		if (originalGroup != null && !(originalGroup.trim().equals(""))) {
			originalGroup = originalGroup.trim();
		
			if (originalGroup.length() == VALID_CSG_LENGTH) {
				
				String csgNumberStr = right(originalGroup, 3);
				String csgString = left(originalGroup, 3);
				
				// The prefix test is case-sensitive, and numbers whose first digit is 2 are
				// rejected before parsing, so 200–299 return null.
				if (csgString.equals("CSG") && !(csgNumberStr.substring(0,1).equals("2"))) {
					int csgNumber = Integer.parseInt(csgNumberStr);
					String paddedNumber = null;
					
					if (csgNumber >= 1 && csgNumber <= 199) {
						// Numbers 1–199 move up by 300, e.g. "CSG045" gives 45 + 300 = "CSG345".
						globalEmpGroup = "CSG" + (csgNumber + CSG_FACTOR); 
					} else if (csgNumber >= 301 && csgNumber <= 499) {
						// Numbers 301–499 move down by 300 and are padded back to three digits,
						// e.g. "CSG345" gives 45, then "00045", whose last three characters make
						// "CSG045".
						paddedNumber = "000" + Math.abs((csgNumber - CSG_FACTOR)); 
						paddedNumber = right(paddedNumber, 3); 
						globalEmpGroup = "CSG" + paddedNumber;
					} 
				}
			}
		}
		
		return globalEmpGroup;
	}		
	
}
