/*
 * Declares lookups for one Department by code and for the full Department list.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.training.reference.Department;

import java.util.List;

public interface DepartmentRetriever {
	Department getDepartment(String code) throws GoCheckApiException;
	List getDepartmentList() throws GoCheckApiException;
}
