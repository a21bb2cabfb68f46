package com.zenlerix.risk.web.util;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DBUtil {

	/** Closes a statement that may be null; a failure to close is only logged. */
	public static void closeStatement(Statement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				Logger.global.log(Level.WARNING, "Could not close statement", e);
			}
		}
	}
}
