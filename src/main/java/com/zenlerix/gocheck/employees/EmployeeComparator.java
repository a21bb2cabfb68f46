/*
 * Orders employees by surname, then first name, then employee id, comparing both names without
 * regard to case. Null surnames and null ids sort first.
 */
package com.zenlerix.gocheck.employees;

import java.util.Comparator;

public class EmployeeComparator implements Comparator {
	
	public EmployeeComparator() {
		
	}
	
	public int compare(Object object1, Object object2) {
		Employee employee1 = (Employee) object1;
		Employee employee2 = (Employee) object2;
			
		// compare surname; a null surname sorts first
		int result = Comparator.nullsFirst(Comparator.comparing((String surname) -> surname.toUpperCase())).compare(employee1.getSurname(), employee2.getSurname());
			
		// compare firstname
		if (result == 0 && employee1.getFirstname() != null && employee2.getFirstname() != null) { 
			result = employee1.getFirstname().toUpperCase().compareTo(employee2.getFirstname().toUpperCase());
		}
		
		// compare employee id; a null id sorts first
		if (result == 0) {
			result = Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(employee1.getEmployeeId(), employee2.getEmployeeId());
		}
		
		return result;
	}
}
