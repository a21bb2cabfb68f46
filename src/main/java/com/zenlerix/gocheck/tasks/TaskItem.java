package com.zenlerix.gocheck.tasks;

import com.zenlerix.gocheck.core.BcpCriticality;
import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;
import com.zenlerix.risk.web.util.TimezoneUtil;
import com.zenlerix.training.reference.DocumentType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the business class for task items
 */

public class TaskItem implements HasStatus, JMSTopicNameRetriever {

    /**
     * Fixed topic name handed out by getTopicName; every item reports the same topic.
     */
    private final String topicName = "cn=ClientEventTopic,cn=GoCheck";
    /**
     * Integer ids use -1 to mean "not set"; checkValidity and generateDocumentPath test for that
     * value.
     */
    private int assignmentId = -1;
    private DateTime taskDate = null;
    private int taskDefinitionItemId = -1;
    private int orderNumber = -1;
    private String itemName = null;
    private String itemDescription = null;
    private String fieldType = null;
    private DateTime warningDateTime = null;
    private String warningTimezone = null;
    private DateTime criticalDateTime = null;
    private String criticalTimezone = null;
    private DateTime completedTimestamp = null;
    private String completedEmployeeId = null;
    private String itemValue = null;
    private String documentType = null;
    private String delayReason = null;
    private int taskId = -1;
    private String attachmentName = null;
    private int completedContactId = -1;
    private String itemURL = null;
    private String attachmentPath = null;
    private boolean removeDocument = false;
    private String tdiDocumentPath = null;
    private String tdiDocumentType = null;
    private String documentTypeRestriction = null;
    private String completedEmployeeFirstname = null;
    private String completedEmployeeSurname = null;
    private boolean completedEmployeeIsDummy = false;
    private int listId = -1;
    private String listName = null;
    private String department = null;
    private String jobTitle = null;
    private Boolean keyTaskItem = null;
    private int parentTaskId = -1;
    private int clientId = -1;
    private int fundId = -1;
    private String clientShortName = null;
    private String taskName = null;
    private String frequency = null;
    private InputStream attachmentInputStream = null;
    private BcpCriticality bcpCriticality = null;
    private Boolean taskNotApplicable;
    private Boolean taskItemNotApplicable;
    private String fundShortName;
  private String zenleRixCashAccount = null;
  private String completedContactFirstname = null;
  private String completedContactSurname = null;
  private String completedContactCompany = null;
  private Boolean clientSignOffFlag = null;
  private StatusRange statusRange = null;
  private boolean showActive = false;
  private String approvedBy = null;
  private DateTime approvedTimeStamp = null;
  private Boolean approvalRequiredFlag = null;
  private Boolean keyTaskFlag = null;
  private String gotaskItemURL = null;
  /**
   * Starts as UNKNOWN and only changes through setTaskStatus. It is separate from the status that
   * getStatus works out.
   */
  private Status taskStatus = Status.UNKNOWN;

  /*-----------*
     * Constructor
     *-----------*/

    public TaskItem() {
        super();
    }

    /*-----------*
     * Constructor
     *-----------*/

    public TaskItem(int taskId, int taskDefinitionItemId) {
        super();
        this.taskId = taskId;
        this.taskDefinitionItemId = taskDefinitionItemId;
    }

    /*--------------*
     * Get Methods
     *--------------*/

    /**
     * Gets the assignment id
     *
     * @return int the assignment id
     */

    public int getAssignmentId() {
        return this.assignmentId;
    }

    /**
     * Gets the task date
     *
     * @return DateTime The task date
     */

    public DateTime getTaskDate() {
        return this.taskDate;
    }

    /**
     * Gets the task definition item id
     *
     * @return int The task definition item id
     */

    public int getTaskDefinitionItemId() {
        return this.taskDefinitionItemId;
    }

    /**
     * Gets the order number
     *
     * @return int The order number
     */

    public int getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * Gets the item name
     *
     * @return String The item name
     */

    public String getItemName() {
        return this.itemName;
    }

  public String getClientItemName() {
    return KeyTask.calculateClientItemName(this.itemName);
  }

    /**
     * Gets the item description
     *
     * @return String The item description
     */

    public String getItemDescription() {
        return this.itemDescription;
    }

    /**
     * Gets the field type
     *
     * @return String The field type
     */

    public String getFieldType() {
        return this.fieldType;
    }

    /**
     * Gets the warning date/time
     *
     * @return DateTime The warning date/time
     */

    public DateTime getWarningDateTime() {
        return this.warningDateTime;
    }

    /**
     * Gets the warning timezone
     *
     * @return String The warning timezone
     */

    public String getWarningTimezone() {
        return this.warningTimezone;
    }

    /**
     * Gets the warning date/time description
     *
     * @return String The warning date/time
     */

    public String getWarningDateTimeDescription(String frequency) {
        String result = "";

        // Daily tasks show only the time, other frequencies prefix the date. The zone is always
        // appended, so a null timezone prints as " null".
        if (frequency == null || !frequency.equals(TaskFrequency.DAILY)) {
            result += (this.warningDateTime == null ? "" : this.warningDateTime.toStringFormat("dd-MMM-yyyy "));

        }

        result += (this.warningDateTime == null ? "" : this.warningDateTime.toStringFormat("HH:mm"));

        result += " " + this.warningTimezone;

        return result;
    }

    /**
     * Gets the adjusted warning date/time description
     *
     * @return String The warning date/time
     */

    public String getAdjustedWarningDateTimeDescription(String frequency, String timezone) {
        String result = "";

        DateTime warningTime = null;

        if (this.warningDateTime != null && timezone != null) {
            String javaTimezone = TimezoneUtil.getJavaTimezone(timezone);

            //If the timezone isn't recognised, then default to New York

            if (javaTimezone == null) {
                javaTimezone = "America/New_York";
                // An unrecognised zone falls back to New York, and the label is rewritten to NY so
                // the printed zone matches the converted time.
                timezone = "NY";
            }

            warningTime = TimezoneUtil.convertTime(TimezoneUtil.getJavaTimezone(this.warningTimezone), javaTimezone, this.warningDateTime);
        }

        if (frequency == null || !frequency.equals(TaskFrequency.DAILY)) {
            result += (warningTime == null ? "" : warningTime.toStringFormat("dd-MMM-yyyy "));

        }

        result += (warningTime == null ? "" : warningTime.toStringFormat("HH:mm"));

        result += " " + timezone;

        return result;
    }

    /**
     * Gets the critical date/time
     *
     * @return DateTime The critical date/time
     */

    public DateTime getCriticalDateTime() {
        return this.criticalDateTime;
    }

    /**
     * Gets the critical timezone
     *
     * @return String The critical timezone
     */

    public String getCriticalTimezone() {
        return this.criticalTimezone;
    }

    /**
     * Gets the critical date/time description
     *
     * @return String The critical date/time
     */

    public String getCriticalDateTimeDescription(String frequency) {
        String result = "";

        if (frequency == null || !frequency.equals(TaskFrequency.DAILY)) {
            result += (this.criticalDateTime == null ? "" : this.criticalDateTime.toStringFormat("dd-MMM-yyyy "));

        }

        result += (this.criticalDateTime == null ? "" : this.criticalDateTime.toStringFormat("HH:mm"));

        result += " " + this.criticalTimezone;

        return result;
    }

    /**
     * Gets the adjusted critical date/time description
     *
     * @return String The critical date/time
     */

    public String getAdjustedCriticalDateTimeDescription(String frequency, String timezone) {
        String result = "";

        DateTime criticalTime = null;

        if (this.criticalDateTime != null && timezone != null) {
            String javaTimezone = TimezoneUtil.getJavaTimezone(timezone);

            //If the timezone isn't recognised, then default to New York

            if (javaTimezone == null) {
                javaTimezone = "America/New_York";
                timezone = "NY";
            }

            criticalTime = TimezoneUtil.convertTime(TimezoneUtil.getJavaTimezone(this.criticalTimezone), javaTimezone, this.criticalDateTime);
        }

        if (frequency == null || !frequency.equals(TaskFrequency.DAILY)) {
            result += (criticalTime == null ? "" : criticalTime.toStringFormat("dd-MMM-yyyy "));

        }

        result += (criticalTime == null ? "" : criticalTime.toStringFormat("HH:mm"));

        result += " " + timezone;

        return result;
    }

    /**
     * Gets the completed Timestamp
     *
     * @return DateTime The Completed Timestamp
     */

    public DateTime getCompletedTimestamp() {
        return this.completedTimestamp;
    }

    /**
     * Gets the adjusted completed date/time description
     *
     * @return String The completed date/time
     */

    public String getAdjustedCompletedDateTimeDescription(String frequency, String timezone) {
        String result = "";

        DateTime completedTime = null;

        if (this.completedTimestamp != null && timezone != null) {

            //The completed timestamp is converted from New York time

            completedTime = TimezoneUtil.convertTime(TimezoneUtil.getJavaTimezone("NY"), TimezoneUtil.getJavaTimezone(timezone), this.completedTimestamp);
        }

        if (frequency == null || !frequency.equals(TaskFrequency.DAILY)) {
            result += (completedTime == null ? "" : completedTime.toStringFormat("dd-MMM-yyyy "));

        }

        result += (completedTime == null ? "" : completedTime.toStringFormat("HH:mm"));

        result += " " + timezone;

        return result;
    }

    /**
     * Gets the CompletedEmployeeId
     *
     * @return String The CompletedEmployeeId
     */

    public String getCompletedEmployeeId() {
        return this.completedEmployeeId;
    }

    /**
     * Returns a flag indicating whether or not the item is complete
     *
     * @return boolean The completed flag
     */

    public boolean isCompleted() {
        // Completion is defined only by a non-null timestamp; the employee or contact fields are
        // not considered.
        return (this.completedTimestamp != null);
    }

    /**
     * Gets the item value
     *
     * @return String The item value
     */

    public String getItemValue() {
        return this.itemValue;
    }

    /**
     * Gets the document type
     *
     * @return String The document type
     */

    public String getDocumentType() {
        return this.documentType;
    }

    /**
     * Gets the delay reason
     *
     * @return String The delay reson
     */

    public String getDelayReason() {
        return this.delayReason;
    }

    /**
     * Gets the task Id
     *
     * @return int The task id
     */

    public int getTaskId() {
        return this.taskId;
    }

    /**
     * Gets the attachment name
     *
     * @return String The attachment name
     */

    public String getAttachmentName() {
        return this.attachmentName;
    }

    /**
     * Gets the completed contact id
     *
     * @return int The completed contact id
     */

    public int getCompletedContactId() {
        return this.completedContactId;
    }

    /**
     * Gets the itemURL
     *
     * @return String The itemURL
     */

    public String getItemURL() {
        return this.itemURL;
    }

    /**
     * Gets the itemURL
     *
     * @return String the itemURL
     */

    public String getItemURL(int clientId, String sClientShortName, int fundId, String sFundShortName) {
        String result = null;

        if (this.itemURL != null) {
            result = this.itemURL;

            result = StringUtil.searchReplace(result, "[CLIENTID]", String.valueOf(clientId));

            // A null short name becomes empty, so the placeholder is removed rather than replaced
            // by the text "null".
            if (sClientShortName == null) {
                sClientShortName = "";
            }

            result = StringUtil.searchReplace(result, "[CLIENT]", sClientShortName);
            result = StringUtil.searchReplace(result, "[FUNDID]", String.valueOf(fundId));

            if (sFundShortName == null) {
                sFundShortName = "";
            }

            result = StringUtil.searchReplace(result, "[FUND]", sFundShortName);

            // [OPS] is replaced only when a warning timezone exists. LON gives M, NY gives O, and
            // any other zone gives an empty string. With no warning timezone, the placeholder
            // stays in the URL.
            if (this.warningTimezone != null) {
                String opsDrive = "";

                if (this.warningTimezone.equals("LON")) {
                    opsDrive = "M";
                }

                if (this.warningTimezone.equals("NY")) {
                    opsDrive = "O";
                }

                result = StringUtil.searchReplace(result, "[OPS]", opsDrive);
            }
        }

        return result;
    }

    /**
     * Gets the itemURL icon
     *
     * @return String the URL icon
     */

    public String getItemURLIcon() {
        // Picks an icon from the end of itemURL. The default is the browser icon, and null is
        // returned when there is no URL.
        String result = null;

        if (this.itemURL != null) {
            result = "/images/icons/icon_ie_small.png";

            // URLs of 4 characters or fewer always get the default icon, and the 10-character
            // suffix check is skipped as well.
            if (this.itemURL.length() > 4) {
                String extension = this.itemURL.substring(this.itemURL.length() - 4, this.itemURL.length());

                // The extension match is case-sensitive: "a.xls" gets the Excel icon, "a.XLS" does
                // not.
                if (extension.equals(".doc")) {
                    result = "/images/icons/icon_word_small.png";
                } else if (extension.equals(".xls")) {
                    result = "/images/icons/icon_excel_small.png";
                } else if (extension.equals(".cmd")) {
                    result = "/images/icons/icon_java_small.png";
                }

                if (this.itemURL.length() > 10) {
                    String suffix = this.itemURL.substring(this.itemURL.length() - 10, this.itemURL.length());

                    // This check is case-insensitive and runs after the extension check, so a
                    // Geneva executable or link overrides any earlier choice.
                    if (suffix.toUpperCase().equals("GENEVA.EXE") || suffix.toUpperCase().equals("GENEVA.LNK")) {
                        result = "/images/icons/icon_geneva_small.png";
                    }
                }
            }
        }

        return result;
    }

    /**
     * Gets the attachmentPath
     *
     * @return String The attachment path
     */

    public String getAttachmentPath() {
        return this.attachmentPath;
    }

    /**
     * Gets the removeDocument flag
     *
     * @return boolean The remove document flag
     */

    public boolean getRemoveDocument() {
        return this.removeDocument;
    }

    /**
     * Gets the tdiDocumentPath
     *
     * @return String The TDI document path
     */

    public String getTDIDocumentPath() {
        return this.tdiDocumentPath;
    }

    /**
     * Gets the tdi document type
     *
     * @return String The TDI document type
     */

    public String getTDIDocumentType() {
        return this.tdiDocumentType;
    }

    /**
     * Gets the document type restriction
     *
     * @return String The document type restriction
     */

    public String getDocumentTypeRestriction() {
        return this.documentTypeRestriction;
    }

    /**
     * Gets the completed employee firstname
     *
     * @return String The completed employee firstname
     */

    public String getCompletedEmployeeFirstname() {
        return this.completedEmployeeFirstname;
    }

    /**
     * Gets the completed employee surname
     *
     * @return String The completed employee surname
     */

    public String getCompletedEmployeeSurname() {
        return this.completedEmployeeSurname;
    }

    /**
     * Gets the completed employee's name
     *
     * @return String The completed employee's name
     */

    public String getCompletedEmployeeName() {
        // Falls back to the employee id when no first name is stored. Dummy employees are shown
        // surname first, real employees first name first.
        String result = null;

        if (this.completedEmployeeFirstname == null) {
            result = this.completedEmployeeId;
        } else {
            if (this.completedEmployeeIsDummy) {
                result = this.completedEmployeeSurname + " " + this.completedEmployeeFirstname;
            } else {
                result = this.completedEmployeeFirstname + " " + this.completedEmployeeSurname;
            }
        }

        return result;
    }

    /**
     * Gets the completed employee's fullname - surname, firstname (id)
     *
     * @return String The completed employee's fullname
     */

    public String getCompletedEmployeeFullname() {
        // Format is "Surname, First (id)", or the bare id when no first name is stored.
        String result = null;

        if (this.completedEmployeeFirstname == null) {
            result = this.completedEmployeeId;
        } else {
            result = this.completedEmployeeSurname + ", " + this.completedEmployeeFirstname + " (" + this.completedEmployeeId + ")";
        }

        return result;
    }

    /**
     * Gets the completed employee is dummy flag
     *
     * @return boolean The completed employee is dummy flag
     */

    public boolean getCompletedEmployeeIsDummy() {
        return completedEmployeeIsDummy;
    }

    /**
     * Gets the list id
     *
     * @return int List id
     */

    public int getListId() {
        return listId;
    }

    /**
     * Gets the list name
     *
     * @return String List name
     */

    public String getListName() {
        return listName;
    }

    /**
     * Gets the department
     *
     * @return String The department
     */

    public String getDepartment() {
        return this.department;
    }

    /**
     * Gets the job role
     *
     * @return String The job role
     */

    public String getJobTitle() {
        return this.jobTitle;
    }

    /**
     * Gets the key task item flag
     *
     * @return Boolean The keyTaskItem flag
     */

    public Boolean getKeyTaskItem() {
        return keyTaskItem;
    }

    /**
     * Is this a key task item
     *
     * @return boolean True if a key task item
     */

    public boolean isKeyTaskItem() {
        // A null flag counts as false.
        return (this.keyTaskItem == null ? false : this.keyTaskItem.booleanValue());
    }

    /**
     * Gets the parent task id
     *
     * @return int The parent task id
     */

    public int getParentTaskId() {
        return parentTaskId;
    }

    /**
     * Gets the client id
     *
     * @return int The client id
     */

    public int getClientId() {
        return clientId;
    }

    /**
     * Gets the fund id
     *
     * @return int The fund id
     */

    public int getFundId() {
        return fundId;
    }

    /**
     * Gets the client shortname
     *
     * @return String The client shortname
     */

    public String getClientShortName() {
        return clientShortName;
    }

    /**
     * Gets the task name
     *
     * @return String the task name
     */

    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Get the frequency
     *
     * @return String The frequency
     */

    public String getFrequency() {
        return this.frequency;
    }

    /**
     * Get the attachmentInputStream
     *
     * @return InputStream The attachmentInputStream
     */

    public InputStream getAttachmentInputStream() {
        return this.attachmentInputStream;
    }

    /**
     * Get the task not applicable flag
     *
     * @return Boolean The task not applicable flag
     */

    public Boolean getTaskNotApplicable() {
        return this.taskNotApplicable;
    }

    /**
     * Get the task item not applicable flag
     *
     * @return Boolean The task item not applicable flag
     */

    public Boolean getTaskItemNotApplicable() {
        return this.taskItemNotApplicable;
    }

    /**
     * Get the task item not applicable flag
     *
     * @return boolean The task item not applicable flag. If the boolean value is null, returns false
     */

    public boolean isTaskItemNotApplicable() {
        // A null flag counts as false, so the item is treated as applicable.
        boolean result = false;

        if (this.taskItemNotApplicable != null) {
            result = this.taskItemNotApplicable;
        }

        return result;
    }

    /**
     * Get the task item applicable flag - basically a NOT on the task item not applicable flag
     *
     * @return boolean The task item applicable flag. If the boolean value is null, returns true
     */

    public boolean isTaskItemApplicable() {
        // A null flag counts as applicable, the exact inverse of isTaskItemNotApplicable.
        return (this.taskItemNotApplicable == null ? true : !this.taskItemNotApplicable.booleanValue());
    }

    /**
     * Get the fund short name
     *
     * @return String The fund short name
     */

    public String getFundShortName() {
        return this.fundShortName;
    }

  public String getZenleRixCashAccount()
  {
    return zenleRixCashAccount;
  }

  public String getCompletedContactFirstname()
  {
    return completedContactFirstname;
  }

  public String getCompletedContactSurname()
  {
    return completedContactSurname;
  }

  public String getCompletedContactCompany()
  {
    return completedContactCompany;
  }

  public Boolean getClientSignOffFlag() {
    return this.clientSignOffFlag;
  }
  public boolean isClientSignOffFlag() {
    return (this.clientSignOffFlag == null ? false : this.clientSignOffFlag.booleanValue());
  }

  /**
   * When the surname is empty, the first name alone is returned, which may itself be null or
   * empty. When the first name is empty, the surname alone is returned.
   */
  public String getCompletedContactName()
  {
    String result = null;

    if (StringUtil.isEmpty(this.completedContactSurname))
    {
      result = this.completedContactFirstname;
    }
    else if (StringUtil.isEmpty(this.completedContactFirstname))
    {
      result = this.completedContactSurname;
    }
    else
    {
      result  = this.completedContactFirstname + " " + this.completedContactSurname;
    }

    return result;
  }

  public StatusRange getStatusRange()
  {
    return this.statusRange;
  }

  public boolean isShowActive() {
    return showActive;
  }

  public Boolean getApprovalRequiredFlag() {
    return approvalRequiredFlag;
  }

  public boolean isApprovalRequiredFlag()
  {
    return (approvalRequiredFlag == null ? false : approvalRequiredFlag.booleanValue());
  }

  public String getApprovedBy()
  {
    return approvedBy;
  }

  public DateTime getApprovedTimeStamp()
  {
    return approvedTimeStamp;
  }

  /**
   * Works out the item's status from the completion, approval and deadline fields. A completed
   * item with no approval requirement is COMPLETED. A completed item that needs approval is
   * COMPLETED once either approvedBy or approvedTimeStamp is set. Otherwise it is judged against
   * its deadlines like an open item. Critical is tested after warning, so CRITICAL overrides
   * WARNING when both deadlines have passed. When the deadline branches are reached, both
   * warningDateTime and criticalDateTime are dereferenced, so they are expected to be set.
   */
  public Status getStatus()
  {
    Status result = Status.OK;

    if (this.completedTimestamp != null)
    {
      if (this.isApprovalRequiredFlag())
      {
        // Approval counts as given when either field is set; only both being null keeps the item
        // pending.
        if (this.getApprovedBy() == null && this.getApprovedTimeStamp() == null)
        {
          DateTime now = new DateTime();
          if (this.warningTimezone != null) {
            long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(this.warningTimezone), now);
            // The current time is shifted back by the warning zone's offset before comparing. The
            // offset in milliseconds fits in an int: 14 hours is 50,400,000, well below
            // 2,147,483,647.
            now.adjustMilliSecond(-(new Long(offset)).intValue());
          }
          if (this.warningDateTime.before(now))
          {
            result = Status.WARNING;
          }

          // A fresh "now" is taken because the previous one was already shifted by the warning
          // offset, and the critical zone may differ.
          now = new DateTime();
          if (this.criticalTimezone != null) {
            long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(criticalTimezone), now);
            now.adjustMilliSecond(-(new Long(offset)).intValue());
          }
          if (this.criticalDateTime.before(now))
          {
            result = Status.CRITICAL;
          }
        }
        else
        {
          result = Status.COMPLETED;
        }
      }
      else
      {
        result = Status.COMPLETED;
      }
    }
    else
    {
      // Open item: OK until the warning deadline passes, then WARNING, then CRITICAL after the
      // critical deadline. Each comparison uses the offset of its own timezone field, and a null
      // zone means no shift.
      DateTime now = new DateTime();
      if (this.warningTimezone != null) {
        long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(this.warningTimezone), now);
        now.adjustMilliSecond(-(new Long(offset)).intValue());
      }
      if (this.warningDateTime.before(now))
      {
        result = Status.WARNING;
      }

      now = new DateTime();
      if (this.criticalTimezone != null) {
        long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(criticalTimezone), now);
        now.adjustMilliSecond(-(new Long(offset)).intValue());
      }
      if (this.criticalDateTime.before(now))
      {
        result = Status.CRITICAL;
      }
    }

    return result;
  }

  /**
   * Returns a shifted copy so the stored warningDateTime is never modified. It adds the zone's
   * offset, the opposite direction from the shift applied to "now" in getStatus. Returns null when
   * no warning time is set.
   */
  public DateTime getLocalWarningDateTime()
  {
    DateTime warningTime = null;
    if (this.warningDateTime != null) {
      warningTime = this.warningDateTime.copy();
      long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(this.warningTimezone), warningTime);
      warningTime.adjustMilliSecond(new Long(offset).intValue());
    }

    return warningTime;
  }

  /**
   * Same as getLocalWarningDateTime, but for the critical time and critical timezone.
   */
  public DateTime getLocalCriticalDateTime()
  {
    DateTime criticalTime = null;
    if (this.criticalDateTime != null) {
      criticalTime = this.criticalDateTime.copy();
      long offset = TimezoneUtil.getOffset(TimezoneUtil.getJavaTimezone(this.criticalTimezone), criticalTime);
      criticalTime.adjustMilliSecond(new Long(offset).intValue());
    }

    return criticalTime;
  }

  /**
   * Folds this item into a running date for a group of items. The date changes only when this
   * item's status equals taskStatus; otherwise statusDateTime is returned unchanged. COMPLETED
   * keeps the latest completion time. OK keeps the earliest local warning time. WARNING or
   * CRITICAL keeps the earliest local critical time. A null statusDateTime is always replaced on a
   * match.
   */
  public DateTime getStatusDateTime(Status taskStatus, DateTime statusDateTime)
  {
     // getStatus is called again just below, so the status is computed twice per call.
     Logger.global.log(Level.FINE,"this.getStatus() = " + this.getStatus().equals(taskStatus));

     Status itemStatus = this.getStatus();

     if (itemStatus.equals(taskStatus))
     {
        if (itemStatus.equals(Status.COMPLETED))
        {
           Logger.global.log(Level.INFO,"Item is completed");
           
          if (statusDateTime == null || statusDateTime.before(this.completedTimestamp))
          {
              statusDateTime = this.completedTimestamp;
          }
        }
        else if (itemStatus.equals(Status.OK))
        {
           Logger.global.log(Level.INFO,"Item is ok");
           
          DateTime warningTime = getLocalWarningDateTime();

          if (statusDateTime == null || statusDateTime.after(warningTime))
          {
            statusDateTime = warningTime;
          }
        }
        else if (itemStatus.equals(Status.WARNING) || itemStatus.equals(Status.CRITICAL))
        {
           Logger.global.log(Level.INFO,"Item is warning or critical");
           
          DateTime criticalTime = getLocalCriticalDateTime();
          
          Logger.global.log(Level.INFO,"CriticalDateTime - " + (criticalTime == null) + " StatusDateTime - " + (statusDateTime == null));
          
          if (statusDateTime == null || statusDateTime.after(criticalTime))
          {
            statusDateTime = criticalTime;
          }
        }
      }

      return statusDateTime;
    }

  public BcpCriticality getBcpCriticality()
  {
    return bcpCriticality;
  }

  public Boolean getKeyTaskFlag()
  {
    return this.keyTaskFlag;
  }

  public boolean isKeyTaskFlag()
  {
    return ((this.keyTaskFlag == null) ? false : this.keyTaskFlag.booleanValue());
  }

  public String getGotaskItemURL()
  {
    // Rebuilt on every call from the current client and fund fields, and cached in gotaskItemURL,
    // so later changes to those fields show up.
    gotaskItemURL = getItemURL(clientId, clientShortName, fundId, this.fundShortName);
    
    return gotaskItemURL;
  }

  public Status getTaskStatus()
  {
    return taskStatus;
  }

  public void setBcpCriticality(BcpCriticality criticality) {
    bcpCriticality = criticality;
  }

  public void setAssignmentId(int iAssignmentId) {
    this.assignmentId = iAssignmentId;
  }

  public void setTaskDate(DateTime dTaskDate) {
    this.taskDate = dTaskDate;
  }

  public void setTaskDefinitionItemId(int iTaskDefinitionItemId) {
    this.taskDefinitionItemId = iTaskDefinitionItemId;
  }

  public void setOrderNumber(int iOrderNumber) {
    this.orderNumber = iOrderNumber;
  }

  /**
   * String setters trim their input. Some of them, such as setItemDescription, also turn a blank
   * string into null, so callers can test for null instead of blank.
   */
  public void setItemName(String sItemName) {
    if (sItemName != null) {
      sItemName = sItemName.trim();
    }
    this.itemName = sItemName;
  }

  /**
   * Blank after trimming becomes null.
   */
  public void setItemDescription(String sItemDescription) {
    if (sItemDescription != null) {
      sItemDescription = sItemDescription.trim();

      if (sItemDescription.equals("")) {
        sItemDescription = null;
      }
    }
    this.itemDescription = sItemDescription;
  }

  public void setFieldType(String sFieldType) {
    if (sFieldType != null) {
      sFieldType = sFieldType.trim();
    }
    this.fieldType = sFieldType;
  }

  public void setWarningDateTime(DateTime dWarningDateTime) {
    this.warningDateTime = dWarningDateTime;
  }

  public void setWarningTimezone(String sWarningTimezone) {
    if (sWarningTimezone != null) {
      sWarningTimezone = sWarningTimezone.trim();
    }
    this.warningTimezone = sWarningTimezone;
  }

  public void setCriticalDateTime(DateTime dCriticalDateTime) {
    this.criticalDateTime = dCriticalDateTime;
  }

  public void setCriticalTimezone(String sCriticalTimezone) {
    if (sCriticalTimezone != null) {
      sCriticalTimezone = sCriticalTimezone.trim();
    }
    this.criticalTimezone = sCriticalTimezone;
  }

  public void setCompletedTimestamp(DateTime dCompletedTimestamp) {
    this.completedTimestamp = dCompletedTimestamp;
  }

  /**
   * Blank after trimming becomes null. getCompletedEmployeeName and getCompletedEmployeeFullname
   * fall back to this id.
   */
  public void setCompletedEmployeeId(String sCompletedEmployeeId) {
    if (sCompletedEmployeeId != null) {
      sCompletedEmployeeId = sCompletedEmployeeId.trim();

      if (sCompletedEmployeeId.equals("")) {
        sCompletedEmployeeId = null;
      }
    }
    this.completedEmployeeId = sCompletedEmployeeId;
  }

  /**
   * Blank after trimming becomes null, which makes the name getters fall back to the employee id.
   */
  public void setCompletedEmployeeFirstname(String sCompletedEmployeeFirstname) {
    if (sCompletedEmployeeFirstname != null) {
      sCompletedEmployeeFirstname = sCompletedEmployeeFirstname.trim();

      if (sCompletedEmployeeFirstname.equals("")) {
        sCompletedEmployeeFirstname = null;
      }
    }
    this.completedEmployeeFirstname = sCompletedEmployeeFirstname;
  }

  public void setCompletedEmployeeSurname(String sCompletedEmployeeSurname) {
    if (sCompletedEmployeeSurname != null) {
      sCompletedEmployeeSurname = sCompletedEmployeeSurname.trim();

      if (sCompletedEmployeeSurname.equals("")) {
        sCompletedEmployeeSurname = null;
      }
    }
    this.completedEmployeeSurname = sCompletedEmployeeSurname;
  }

  public void setItemValue(String sItemValue) {
    if (sItemValue != null) {
      sItemValue = sItemValue.trim();

      if (sItemValue.equals("")) {
        sItemValue = null;
      }
    }
    this.itemValue = sItemValue;
  }

  public void setDocumentType(String sDocumentType) {
    if (sDocumentType != null) {
      sDocumentType = sDocumentType.trim();
    }
    this.documentType = sDocumentType;
  }

  public void setDelayReason(String sDelayReason) {
    if (sDelayReason != null) {
      sDelayReason = sDelayReason.trim();

      if (sDelayReason.equals("")) {
        sDelayReason = null;
      }
    }
    this.delayReason = sDelayReason;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public void setAttachmentName(String attachmentName) {
    if (attachmentName != null) {
      attachmentName = attachmentName.trim();
    }
    this.attachmentName = attachmentName;
  }

  public void setCompletedContactId(int completedContactId) {
    this.completedContactId = completedContactId;
  }

  public void setItemURL(String sItemURL) {
    if (sItemURL != null) {
      sItemURL = sItemURL.trim();
    }
    this.itemURL = sItemURL;
  }

  public void setAttachmentPath(String sAttachmentPath) {
    if (sAttachmentPath != null) {
      sAttachmentPath = sAttachmentPath.trim();
    }
    this.attachmentPath = sAttachmentPath;
  }

  public void setRemoveDocument(boolean bRemoveDocument) {
    this.removeDocument = bRemoveDocument;
  }

  public void setTDIDocumentPath(String sTDIDocumentPath) {
    if (sTDIDocumentPath != null) {
      sTDIDocumentPath = sTDIDocumentPath.trim();
    }
    this.tdiDocumentPath = sTDIDocumentPath;
  }

  public void setTDIDocumentType(String sTDIDocumentType) {
    if (sTDIDocumentType != null) {
      sTDIDocumentType = sTDIDocumentType.trim();
    }
    this.tdiDocumentType = sTDIDocumentType;
  }

  /**
   * Stored as given, without trimming.
   */
  public void setDocumentTypeRestriction(String documentTypeRestriction) {
    this.documentTypeRestriction = documentTypeRestriction;
  }

  public void setListId(int listId) {
    this.listId = listId;
  }

  /**
   * Stored as given, without trimming.
   */
  public void setListName(String listName) {
    this.listName = listName;
  }

  public void setDepartment(String department) {
    if (department != null) {
      department = department.trim();
    }
    this.department = department;
  }

  public void setJobTitle(String jobTitle) {
    if (jobTitle != null) {
      jobTitle = jobTitle.trim();

      if (jobTitle.equals("")) {
        jobTitle = null;
      }
    }
    this.jobTitle = jobTitle;
  }

  /**
     * Sets the key task item flag
     *
     * @param Boolean key task item flag
     */

    public void setKeyTaskItem(Boolean keyTaskItem) {
        this.keyTaskItem = keyTaskItem;
    }

  public void setKeyTaskItem(boolean keyTaskItem) {
    this.keyTaskItem = new Boolean(keyTaskItem);
  }

  /**
     * Sets the parent task id
     *
     * @param int parent task id
     */

    public void setParentTaskId(int iParentTaskId) {
        this.parentTaskId = iParentTaskId;
    }

    /**
     * Sets completedEmployeeIsDummy
     *
     * @param boolean the completed employee is dummy flag
     */

    public void setCompletedEmployeeIsDummy(boolean completedEmployeeIsDummy) {
        this.completedEmployeeIsDummy = completedEmployeeIsDummy;
    }

    /**
     * Sets the client id
     *
     * @param int client id
     */

    public void setClientId(int iClientId) {
        this.clientId = iClientId;
    }

    /**
     * Sets the fund id
     *
     * @param int fund id
     */

    public void setFundId(int fundId) {
        this.fundId = fundId;
    }

    /**
     * Sets the client short name
     *
     * @param String client short name
     */

    public void setClientShortName(String sClientShortName) {
        if (sClientShortName != null) {
            sClientShortName = sClientShortName.trim();
        }

        this.clientShortName = sClientShortName;
    }

    /**
     * Sets the task name
     *
     * @param String sTaskName The name of the task
     */

    public void setTaskName(String sTaskName) {
        if (sTaskName != null) {
            sTaskName = sTaskName.trim();
        }
        this.taskName = sTaskName;
    }

    /**
     * Sets the frequency
     *
     * @param String sFrequency The frequency of the task
     */

    public void setFrequency(String sFrequency) {
        if (sFrequency != null) {
            sFrequency = sFrequency.trim();
        }
        this.frequency = sFrequency;
    }

    /**
     * Sets the attachmentInputStream
     *
     * @param InputStream for the attachment
     */

    public void setAttachmentInputStream(InputStream attachmentInputStream) {
        this.attachmentInputStream = attachmentInputStream;
    }

    public void setApprovalRequiredFlag(Boolean approvalRequiredFlag) {
        this.approvalRequiredFlag = approvalRequiredFlag;
    }

    public void setApprovalRequiredFlag(boolean approvalRequiredFlag) {
        this.approvalRequiredFlag = new Boolean(approvalRequiredFlag);
    }

    /**
     * Blank after trimming becomes null, so a blank approver still counts as "not approved" in
     * getStatus.
     */
    public void setApprovedBy(String approvedBy)
    {
      if (approvedBy != null) {
        approvedBy = approvedBy.trim();
        if (approvedBy.equals(""))
        {
          approvedBy = null;
        }
      }
      this.approvedBy = approvedBy;
    }

    public void setApprovedTimeStamp(DateTime approvedTimeStamp)
    {
      this.approvedTimeStamp = approvedTimeStamp;
    }

    /**
     * Sets the task not applicable flag
     *
     * @param Boolean taskNotApplicable
     */

    public void setTaskNotApplicable(Boolean taskNotApplicable) {
        this.taskNotApplicable = taskNotApplicable;
    }

    /**
     * Sets the task item not applicable flag
     *
     * @param Boolean taskItemNotApplicable
     */

    public void setTaskItemNotApplicable(Boolean taskItemNotApplicable) {
        this.taskItemNotApplicable = taskItemNotApplicable;
    }

    /**
     * Sets the task item not applicable flag
     *
     * @param boolean taskItemNotApplicable
     */

    public void setTaskItemNotApplicable(boolean taskItemNotApplicable) {
        this.taskItemNotApplicable = new Boolean(taskItemNotApplicable);
    }

  /**
   * Stored as given, without trimming, unlike the client short name.
   */
  public void setFundShortName(String fundShortName)
  {
    this.fundShortName = fundShortName;
  }

  public void setZenleRixCashAccount(String zenleRixCashAccount)
  {
    if (zenleRixCashAccount != null) {
      zenleRixCashAccount = zenleRixCashAccount.trim();
    }
    this.zenleRixCashAccount = zenleRixCashAccount;
  }

  /**
   * Stored as given, without trimming; getCompletedContactName handles empty values itself.
   */
  public void setCompletedContactFirstname(String completedContactFirstname)
  {
    this.completedContactFirstname = completedContactFirstname;
  }

  public void setCompletedContactSurname(String completedContactSurname)
  {
    this.completedContactSurname = completedContactSurname;
  }

  public void setCompletedContactCompany(String completedContactCompany)
  {
    this.completedContactCompany = completedContactCompany;
  }

  public void setClientSignOffFlag(Boolean clientSignOffFlag) {
    this.clientSignOffFlag = clientSignOffFlag;
  }
  public void setClientSignOffFlag(boolean clientSignOffFlag) {
    this.clientSignOffFlag = new Boolean(clientSignOffFlag);
  }

  public void setStatusRange(StatusRange statusRange)
  {
    this.statusRange = statusRange;
  }

  public void setShowActive(boolean bShowActive) {
    this.showActive = bShowActive;
  }

  public void setKeyTaskFlag(Boolean keyTaskFlag)
  {
    this.keyTaskFlag = keyTaskFlag;
  }

  public void setKeyTaskFlag(boolean keyTaskFlag)
  {
    this.keyTaskFlag = new Boolean(keyTaskFlag);
  }

  /**
   * Null is ignored, so the stored status is never cleared through this method.
   */
  public void setTaskStatus(Status sStatus) {
    if (sStatus != null)
    {
       if (!sStatus.equals(this.taskStatus))
       {
          taskStatus = sStatus;
       }
    }
  }

  /*-------------------------*
     * Generate Document Path
     *-------------------------*/

    public String generateDocumentPath() {
        // Builds a relative path such as tasks/yyyy/MM/dd/task-12/item-7.ext, using the platform
        // separator, so the result differs between Windows and Unix. Returns null unless taskDate,
        // assignmentId and taskDefinitionItemId are all set; taskId is not checked and may print
        // as -1.
        String result = null;

        String separator = System.getProperty("file.separator");

        if (this.taskDate != null && this.assignmentId != -1 && this.taskDefinitionItemId != -1) {
            result = "tasks";
            result += separator;

            String dateString = this.taskDate.toStringFormat("yyyy-MM-dd");
            // The dashes in the date become separators, so each date part becomes its own
            // directory level.
            dateString = StringUtil.searchReplace(dateString, "-", separator);

            result += dateString;
            result += separator;
            result += "task-" + this.taskId;
            result += separator;
            result += "item-" + String.valueOf(this.taskDefinitionItemId);
            // The extension is derived from itemValue, so the value must be set before the path is
            // generated.
            result += "." + DocumentType.getExtension(this.itemValue);
        }

        return result;
    }

    /*-----------------------*
     * Get Object Description
     *-----------------------*/

    /**
     * Returns a verbose description of the object
     */

    public String getObjectDescription() {
        // Expects taskDate to be set, because it is formatted without a null check.
        String fullDescription = "";

        fullDescription += "Assignment Id - " + this.assignmentId + "\n";
        fullDescription += "Task Date - " + this.taskDate.toStringFormat("dd-MMM-yyyy") + "\n";
        fullDescription += "Order No - " + this.orderNumber + "\n";
        fullDescription += "Item No - " + this.taskDefinitionItemId + "\n";
        fullDescription += "Item Name - " + (this.itemName == null ? "" : this.itemName) + "\n";
        fullDescription += "Field Type - " + (this.fieldType == null ? "" : this.fieldType) + "\n";
        fullDescription += "Item Value - " + (this.itemValue == null ? "" : this.itemValue) + "\n";
        fullDescription += "Status - " + (this.getStatus() == null ? "" : this.getStatus().getDescription()) + "\n";

        return fullDescription;
    }

        /*-------------------*
     * Business Checks
     *-------------------*/

    /**
     * Checks the validity of the object
     * @return ArrayList A list of error messages, if applicable (optional)
     */

    public ArrayList checkValidity() {
        // Returns an empty list when the item is valid. Ids are tested against the -1 "unset"
        // value.
        ArrayList errorMessages = new ArrayList();
        if (this.getAssignmentId() == -1) {
            errorMessages.add("Assignment Id must be supplied");
        }
        if (this.getTaskDate() == null || this.getTaskDate().equals("")) {
            errorMessages.add("Task Date must be supplied");
        }
        if (this.getTaskDefinitionItemId() == -1) {
            errorMessages.add("Task Definition Item Id must be supplied");
        }
        return errorMessages;
    }

    /**
     * True when either the task flag or the item flag is TRUE; a null flag counts as false.
     */
    public boolean isNotApplicable() {
        return (((this.getTaskNotApplicable() != null) && (this.getTaskNotApplicable() == true)) || (((this.getTaskItemNotApplicable() != null) && (this.getTaskItemNotApplicable() == true))));
    }

  public String getTopicName() {
    return topicName;
  }
}
