/*
 * Opens JDBC connections to the local MariaDB shop database with fixed connection settings, and
 * closes the objects of a query together. Callers take a connection from getConnection, run their
 * statements on it, then pass the connection, statement and result set to closeAllObjects, any of
 * which may be null.
 */
package oracle.i18n.demo.obe.gdkshop;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
This class gives the shop's pages their connections to the shop database.
*/
public class ShopAction
{
  /**
  Default connection parameters to the shop database on this machine.
  */
  private static final String M_C_DB_URL = "jdbc:mariadb://localhost:3306/shop";
  private static final String M_C_DB_USER = "shop";
  private static final String M_C_DB_PASSWORD = "shop";

  public static Connection getConnection() throws SQLException
  {
    try
    {
      // A web application's driver is not seen by DriverManager's own class loader.
      Class.forName("org.mariadb.jdbc.Driver");
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException(e);
    }
    // Each call opens a new connection, which the caller owns and must close.
    return DriverManager.getConnection(M_C_DB_URL, M_C_DB_USER, M_C_DB_PASSWORD);
  }

  /**
  Closes each one that is not null, the result set first.
  */
  public static void closeAllObjects(Connection conn, Statement stmt, ResultSet rslt)
  {
    try
    {
      if (rslt != null)
        rslt.close();
      if (stmt != null)
        stmt.close();
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // Nothing is left to do with an object that cannot be closed.
    }
  }
}
