package com.zenlerix.gocheck.employees;

import com.zenlerix.risk.web.util.DBUtil;
import com.zenlerix.risk.web.util.RecordNotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Employees as the gocheck database holds them, looked up on the caller's connection.
 */
public class EmployeeDataSet {

	public EmployeeDataSet() {
	}

	/**
	 * Retrieve an Employee from the database by username, compared without regard to case.
	 * @param conn - DB connection
	 * @param filterObj - Employee object specifying the username
	 * @return The Employee retrieved, with its employee id and username.
	 * @throws RecordNotFoundException if no employee has that username
	 */
	public Object executeGet(Connection conn, Object filterObj) throws RecordNotFoundException {
		PreparedStatement pStmt = null;
		Employee employee = new Employee();
		Employee filterEmployee = (Employee) filterObj;
		try {
			String sql = "select e.EmployeeId, e.Username "
				+	"from gocheck..Employee e "
				+	"where lower(e.Username) = ?";
			Logger.global.log(Level.FINE, "SQL - " + sql);
			pStmt = conn.prepareStatement(sql);
			pStmt.setMaxRows(1);
			// setUsername keeps the username in lower case
			pStmt.setString(1, filterEmployee.getUsername());
			ResultSet rs = pStmt.executeQuery();
			if (rs.next() == false) {
				throw new RecordNotFoundException();
			}
			employee.setEmployeeId(rs.getString("EmployeeId"));
			employee.setUsername(rs.getString("Username"));
		} catch (RecordNotFoundException rnfE) {
			throw rnfE;
		} catch (Exception sqlE) {
			throw new RuntimeException("executeGet Exception - " + sqlE.toString(), sqlE);
		} finally {
			DBUtil.closeStatement(pStmt);
		}
		return employee;
	}
}
