package com.zenlerix.gocheck.data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The gocheck database for tests: an in-memory H2 database in MSSQLServer mode, holding the
 * tables of the schema that ships in src/main/resources. It lives as long as the connection
 * open() gives, so each test starts from empty tables.
 */
public final class GoCheckTestDatabase {

	private GoCheckTestDatabase() {
	}

	public static Connection open() throws SQLException {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:gocheck;MODE=MSSQLServer");
		try (Statement stmt = conn.createStatement()) {
			stmt.execute("DROP ALL OBJECTS");
			stmt.execute("RUNSCRIPT FROM 'classpath:/gocheck-schema.sql'");
		}
		return conn;
	}

	/** The database with client 1 ALPHA and its funds 10 ALPHA-EQ and 20 ALPHA-FI. */
	public static Connection openWithFunds() throws SQLException {
		Connection conn = open();
		insert(conn, "insert into gocheck..Client (ClientId, ClientShortName) values (?, ?)", 1, "ALPHA");
		insert(conn, "insert into gocheck..Fund (FundId, FundShortName, ClientId) values (?, ?, ?)", 10, "ALPHA-EQ", 1);
		insert(conn, "insert into gocheck..Fund (FundId, FundShortName, ClientId) values (?, ?, ?)", 20, "ALPHA-FI", 1);
		return conn;
	}

	/** Runs one insert of test data, its values bound as parameters. */
	public static void insert(Connection conn, String sql, Object... values) throws SQLException {
		try (PreparedStatement pStmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				pStmt.setObject(i + 1, values[i]);
			}
			pStmt.executeUpdate();
		}
	}

	/**
	 * The audit rows written for one entity, oldest first, each as
	 * {Action, Username, ClientId, FundId, BeforeDescription, AfterDescription}.
	 */
	public static List<String[]> auditRows(Connection conn, String entity) throws SQLException {
		List<String[]> rows = new ArrayList<String[]>();
		try (PreparedStatement pStmt = conn.prepareStatement("select Action, Username, ClientId, FundId, "
				+ "BeforeDescription, AfterDescription from gocheck..AuditTrail where Entity = ? order by AuditTrailId")) {
			pStmt.setString(1, entity);
			ResultSet rs = pStmt.executeQuery();
			while (rs.next()) {
				rows.add(new String[] {rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
						rs.getString(5), rs.getString(6)});
			}
		}
		return rows;
	}
}
