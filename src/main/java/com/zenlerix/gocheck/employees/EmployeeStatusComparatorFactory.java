/*
 * Maps an EmployeeStatus to a Comparable that acts as a membership test rather than an ordering:
 * compareTo on an Employee returns 0 when that employee has the status and -1 otherwise. The
 * factory picks one private implementation per status. The date-based ones read the current time
 * on every call, so the same employee can give a different answer later. Dummy employees are
 * excluded from every status except DUMMY.
 */
package com.zenlerix.gocheck.employees;

import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.List;

public class EmployeeStatusComparatorFactory {

   List employeeStatusList = null;

   private EmployeeStatusComparatorFactory() {
   }

   /**
    * Tests each known status with equals in turn; a status that matches none of the branches
    * leaves the result null, and null is what the caller gets back.
    */
   public static Comparable newInstance( EmployeeStatus employeeStatus ) {

      Comparable result = null;

      if( employeeStatus.equals(EmployeeStatus.ACTIVE) ) {

         result = new ActiveComparable(); 
      }

      else if( employeeStatus.equals(EmployeeStatus.DEPARTED) ) {

         result = new DepartedComparable(); 
      }

      else if( employeeStatus.equals(EmployeeStatus.DUMMY) ) {

         result = new DummyComparable(); 
      }

      else if( employeeStatus.equals(EmployeeStatus.NEW) ) {

         result = new NewComparable(); 
      }

      else if( employeeStatus.equals(EmployeeStatus.NEW_OR_ACTIVE) ) {

         result = new NewOrActiveComparable(); 
      }

      else if( employeeStatus.equals(EmployeeStatus.REAL) ) {

         result = new RealComparable(); 
      }

      return result;
   }

   /**
    * New means no start date yet or a start date strictly after now; with strict comparisons a
    * start date equal to the current instant matches neither this nor ActiveComparable.
    */
   private static class NewComparable implements Comparable {

      public int compareTo(Object obj) {

         DateTime currentDate = new DateTime();
         Employee employee = (Employee)obj;
         int result = -1;

         if( (employee.getStartDate() == null || employee.getStartDate().compareTo(currentDate) > 0 ) && !employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }

   /**
    * Active needs a start date strictly before now and a finish date that is absent or strictly
    * after now.
    */
   private static class ActiveComparable implements Comparable {

      public int compareTo(Object obj) {

         DateTime currentDate = new DateTime();
         Employee employee = (Employee)obj;
         int result = -1;

         if( employee.getStartDate() != null && employee.getStartDate().compareTo(currentDate) < 0  && 
             (employee.getFinishDate() == null || employee.getFinishDate().compareTo(currentDate) > 0 ) && !employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }

   /**
    * Unlike ActiveComparable, the start date is not checked, so a missing or future start still
    * matches while the finish date is absent or in the future.
    */
   private static class NewOrActiveComparable implements Comparable {

      public int compareTo(Object obj) {

         DateTime currentDate = new DateTime();
         Employee employee = (Employee)obj;
         int result = -1;

         if( (employee.getFinishDate() == null || employee.getFinishDate().compareTo(currentDate) > 0 ) && !employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }

   /**
    * Departed needs a finish date strictly before now; a null finish date never matches.
    */
   private static class DepartedComparable implements Comparable {

      public int compareTo(Object obj) {

         DateTime currentDate = new DateTime();
         Employee employee = (Employee)obj;
         int result = -1;

         if( employee.getFinishDate() != null && employee.getFinishDate().compareTo(currentDate) < 0 && !employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }

   private static class DummyComparable implements Comparable {

      public int compareTo(Object obj) {

         Employee employee = (Employee)obj;
         int result = -1;

         if( employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }

   private static class RealComparable implements Comparable {

      public int compareTo(Object obj) {

         Employee employee = (Employee)obj;
         int result = -1;

         if( !employee.isDummy() ) {

            result = 0;
         }

         return result;
      }
   }
}
