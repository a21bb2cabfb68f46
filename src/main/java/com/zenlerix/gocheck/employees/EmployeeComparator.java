package com.zenlerix.gocheck.employees;

import java.util.Comparator;

/**
 * Orders employees by surname, then first name, both ignoring case, then by employee id.
 */
public class EmployeeComparator implements Comparator {
	
	public EmployeeComparator() {
		
	}
	
	public int compare(Object object1, Object object2) {
		Employee employee1 = (Employee) object1;
		Employee employee2 = (Employee) object2;
			
		// Starts at -1, so when either surname is null the pair is treated as less and no later
		// key is compared; this is not symmetric.
		int result = -1;

		// compare surname
		if (employee1.getSurname() != null && employee2.getSurname() != null) {
			result = employee1.getSurname().toUpperCase().compareTo(employee2.getSurname().toUpperCase());
		}
			
		// compare firstname
		if (result == 0 && employee1.getFirstname() != null && employee2.getFirstname() != null) { 
			result = employee1.getFirstname().toUpperCase().compareTo(employee2.getFirstname().toUpperCase());
		}
		
		// compare employee id
		if (result == 0 && employee1.getEmployeeId() != null) {
			// A null id on the second employee throws NullPointerException here.
			result = employee1.getEmployeeId().compareTo(employee2.getEmployeeId());
		}
		
		return result;
	}
}
