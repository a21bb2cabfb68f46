/*
 * Holds a group's code, description, active flag, employee counts and department description, and
 * identifies itself by code alone: equals, hashCode and compareTo all use the trimmed group code.
 * It also supplies the JMS topic name for group events, a validity check on the code, and a
 * readable summary of the set fields for display as a filter.
 */
package com.zenlerix.gocheck.employees;

import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;

import java.util.ArrayList;

public class Group implements Comparable, JMSTopicNameRetriever {

   private String group = null;
   private String description = null;
   /**
    * Boolean rather than boolean so that null can mean unset; getFilterText skips it when null and
    * isActiveFlag reads null as false.
    */
   private Boolean activeFlag = null;
   /**
    * Both counts are -1 until set.
    */
   private int noOfEmployees = -1;
   private int totalEmployees = -1;
   private String departmentDescription = null;

   private final String topicName = "cn=GroupEventTopic,cn=Training";
   
   public Group() {

   }

   public Group( String group ) {

      setGroup(group);
   }

   public String getGroup() {

      return group;
   }

   public String getDescription() {

      return description;
   }

   public String getTopicName() {

      return topicName;
   }   
   
   public Boolean getActiveFlag() {

      return activeFlag;
   }

   public boolean isActiveFlag() {

      return (activeFlag == null)?false:activeFlag.booleanValue();
   }

   public int getNoOfEmployees() {

      return noOfEmployees;
   }

   public int getTotalEmployees() {

      return totalEmployees;
   }

   public String getDepartmentDescription() {

      return departmentDescription;
   }

   /**
    * Trimming here lets codes entered with surrounding spaces compare equal; for example " FX " is
    * stored as "FX".
    */
   public void setGroup( String sGroup ) {

      if( sGroup != null ) {

         sGroup = sGroup.trim();
      }

      group = sGroup;
   }

   public void setDescription( String sDescription ) {

      if( sDescription != null ) {

         sDescription = sDescription.trim();
      }

      description = sDescription;
   }

   public void setActiveFlag( Boolean activeFlag ) {

      this.activeFlag = activeFlag;
   }

   public void setActiveFlag( boolean activeFlag ) {

      this.activeFlag = new Boolean(activeFlag);
   }

   public void setNoOfEmployees( int noOfEmployees ) {

      this.noOfEmployees = noOfEmployees;
   }

   public void setTotalEmployees( int totalEmployees ) {

      this.totalEmployees = totalEmployees;
   }

   public void setDepartmentDescription( String departmentDescription ) {

      this.departmentDescription = departmentDescription;
   }

   public ArrayList checkValidity() {

      ArrayList errorMessages = new ArrayList();

      // The empty-string test sees trimmed input, so a code made only of spaces fails as well.
      if( getGroup() == null || getGroup().equals("") ) {

         errorMessages.add("Group must be supplied");
      }

      return errorMessages;
   }

   public boolean equals( Object obj ) {

      boolean result = false;

      if( obj instanceof Group ) {

         Group group = (Group)obj;

         // A Group with a null code equals nothing, not even itself; hashCode gives 0 for it.
         if( this.group != null && this.group.equals(group.getGroup()) ) {

            result = true;
         }
      }

      return result;
   }

   public int hashCode() {

      return group == null ? 0 : group.hashCode();
   }

   /**
    * Orders by code with String.compareTo; both groups need a non-null code, or this throws
    * NullPointerException.
    */
   public int compareTo( Object object ) {

      Group group = (Group)object;

      return this.group.compareTo(group.getGroup());
   }

   public String getFilterText( Group group ) {

      String filterText = new String();

      if( this.group != null && !this.group.equals("") ) {

         filterText += "Group Code [" + this.group + "], ";
      }

      if( this.description != null && !this.description.equals("") ) {

         filterText += "Description [" + this.description + "], ";
      }

      if( this.activeFlag != null ) {

         filterText += "Active [" + (this.activeFlag.booleanValue()?"Yes":"No") + "], ";
      }

      if( filterText.equals("") ) {

         filterText = "[None]";
      }

      else {

         // Strips the trailing ", " left by the last part; for example code FX with active flag
         // false gives "Group Code [FX], Active [No]".
         filterText = filterText.substring(0, filterText.length() - 2);
      }

      return filterText;
   }
}
