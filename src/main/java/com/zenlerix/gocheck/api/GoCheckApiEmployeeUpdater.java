/*
 * Web-app cache updater for employees: the list holds only NEW_OR_ACTIVE employees from
 * EmployeeRetriever, and single lookups go by the employee id on the Employee key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiEmployeeUpdater implements WebAppDataCacheUpdater {
  
  private EmployeeRetriever employeeRetriever = null;

  public GoCheckApiEmployeeUpdater(EmployeeRetriever employeeRetriever) {
    this.employeeRetriever = employeeRetriever;
  }
       
  /**
   * The status filter is fixed here rather than passed in; a failed fetch is only printed.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
    	values = employeeRetriever.getEmployeeList(EmployeeStatus.NEW_OR_ACTIVE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * The key must be an Employee; a lookup failure returns null.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    Employee employee = null;
    Employee filterEmployee = (Employee) key;
    try {
    	employee = employeeRetriever.getEmployeeById(filterEmployee.getEmployeeId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return employee;
  }  
}
