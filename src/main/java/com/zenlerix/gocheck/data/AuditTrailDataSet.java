package com.zenlerix.gocheck.data;

import com.zenlerix.risk.web.util.DBUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The audit trail of the gocheck database: one row for each change a data set makes, written on
 * the caller's connection and stamped with the database's own time.
 */
public class AuditTrailDataSet {

	/**
	 * Writes one audit row.
	 * @param conn - DB connection the change was made on
	 * @param username - who made the change
	 * @param action - "Insert", "Update" or "Delete"
	 * @param before - the record before the change (null for an insert)
	 * @param after - the record after the change
	 * @param entity - the table changed, e.g. "FundProduct"
	 * @param taskId - the task the change concerns, -1 for none
	 * @param contactId - the contact the change concerns, -1 for none
	 * @param clientId - the client the change concerns, -1 for none
	 * @param fundId - the fund the change concerns, -1 for none
	 */
	public static void log(Connection conn, String username, String action, String before, String after, String entity,
			int taskId, int contactId, int clientId, int fundId) throws SQLException {
		PreparedStatement pStmt = null;
		try {
			String sql = "insert into gocheck..AuditTrail "
				+	"(AuditDateTime, Username, Action, BeforeDescription, AfterDescription, Entity, TaskId, ContactId, ClientId, FundId) "
				+	"values (getDate(), ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			Logger.global.log(Level.FINE, "SQL - " + sql);
			pStmt = conn.prepareStatement(sql);
			pStmt.setString(1, username);
			pStmt.setString(2, action);
			pStmt.setString(3, before);
			pStmt.setString(4, after);
			pStmt.setString(5, entity);
			pStmt.setInt(6, taskId);
			pStmt.setInt(7, contactId);
			pStmt.setInt(8, clientId);
			pStmt.setInt(9, fundId);
			pStmt.executeUpdate();
		} finally {
			DBUtil.closeStatement(pStmt);
		}
	}
}
