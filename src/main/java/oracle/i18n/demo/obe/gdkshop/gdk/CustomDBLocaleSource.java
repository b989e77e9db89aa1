package oracle.i18n.demo.obe.gdkshop.gdk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.i18n.demo.obe.gdkshop.ShopAction;
import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;
import oracle.i18n.servlet.localesource.LocaleSource;
import oracle.i18n.util.LocaleMapper;
import oracle.i18n.util.OraLocaleInfo;

/**
This class represents the database Locale source that reads/stores user
profiles from/to EXT_USER_PROFILE and CUSTOMERS table.
*/
public class CustomDBLocaleSource extends LocaleSource
{
  /**
   * Session attribute holding a Map from user id to that user's CustomDBLocaleSource.
   */
  private static final String LOCALE_MAP_KEY =
    "oracle.i18n.demo.obe.gdkshop.gdk.CustomDBLocaleSource.m_localeMap";
  private String m_user;
  private ApplicationContext m_appctx;

  /**
  Private constructor
  */
  private CustomDBLocaleSource(String user, ApplicationContext appctx) throws
    SQLException
  {
    super(true, false); //caching enabled, not strict
    m_user = user;
    m_appctx = appctx;
  }

  /**
  Public final static method that returns the Locale source of the registered
  user, or null for a guest user. LOCALE_MAP_KEY saves a Map of user's name and
  the corresponding CustomDBLocaleSource in the session if cacheable.
  */
  public final static LocaleSource getInstance(HttpServletRequest request) 
  {
    LocaleSource source = null;
    // A missing "userid" in the session marks a guest, who gets no database locale source.
    String user = (String)request.getSession().getAttribute("userid");
    if (user == null) //guest user
      return null;
    Map localeMap;
    try
    {
      localeMap = (Map)request.getSession().getAttribute(LOCALE_MAP_KEY);
      if (localeMap != null)
      {
        // A source already cached for this user in this session is reused without querying the
        // database again.
        if ( (source = (LocaleSource)localeMap.get(user)) != null)
          return source;
      }
      else
        localeMap = new HashMap();
      source = new CustomDBLocaleSource(user, ServletHelper.getApplicationContextInstance(request));
      source.load();
      localeMap.put(user, source);
      // A newly created map reaches the session only when the source reports itself cached;
      // otherwise it is rebuilt on the next request.
      if (source.isCached())
      {
        request.getSession().setAttribute(LOCALE_MAP_KEY, localeMap);
      }
      return source;
    }
    catch (Exception e)
    {
      // Any failure here becomes an unchecked exception that keeps only the message.
      throw new IllegalStateException(e.getMessage());
    }
  }

  /**
  To check if this locale source is accessible by a registered user
  without throwing an exception
  */
  public static boolean isAccessible(HttpServletRequest request)
  {
    // Same test as the guest check in getInstance.
    return (request.getSession().getAttribute("userid") != null);
  }

  /**
  Implemments the extended load(){}; method from LocaleSource
  */
  public boolean load()
  { 
    PreparedStatement pstmt = null;
    Connection conn = null;
    ResultSet rslt = null;
    try
    {
      conn = ShopAction.getConnection();
      // The email is matched case-insensitively, and the join means a user needs rows in both
      // tables.
      pstmt = conn.prepareStatement( 
        "SELECT c.nls_language, c.nls_territory, ex.timezone " +
        "FROM customers c, ext_user_profile ex " +
        "WHERE c.customer_id = ex.customer_id AND LOWER(c.cust_email) = LOWER(?)"); 
      pstmt.setString(1, m_user);
      rslt = pstmt.executeQuery();
      //may throw an SQLException if there is no such user in the database
      rslt.next();
      // Column 1 holds a short language name, which is mapped to the Oracle language name before
      // the locale is built.
      String language = LocaleMapper.getOraLanguageFromShortName(
        rslt.getString(1));
      String territory = rslt.getString(2);
      OraLocaleInfo oli = OraLocaleInfo.getInstance(language, territory);
      Locale locale = oli.getLocale();
      setLocale(m_appctx.fallbackLocale(locale));
      // Column 3 holds a time zone ID, the form that store() writes back.
      setTimeZone(TimeZone.getTimeZone(rslt.getString(3)));
    }
    catch (SQLException e)
    {
      // On failure, m_user is cleared and false is returned.
      m_user = null;
      return false;
    }
    finally
    {
      ShopAction.closeAllObjects(conn, pstmt, rslt);
    }
    return true;
  }

  /**
  Implemments the extended store(){}; method from LocaleSource
  */
  public boolean store()
  {
    PreparedStatement pstmt = null;
    Connection conn = null;
    try
    {
      conn = ShopAction.getConnection();
      pstmt = conn.prepareStatement("UPDATE customers c, ext_user_profile ex " +
        "SET c.nls_language = ?, c.nls_territory = ?, ex.timezone =? " +
        "WHERE LOWER(c.cust_email) = LOWER(?) AND c.customer_id = ex.customer_id");
      OraLocaleInfo oli = OraLocaleInfo.getInstance(getLocale());
      // Locale.US keeps the case conversion independent of the default locale, for example the
      // Turkish dotless i.
      pstmt.setString(1, oli.getShortLanguage().toLowerCase(Locale.US));
      pstmt.setString(2, oli.getTerritory().toUpperCase(Locale.US));
      // The ID is stored so that load() can rebuild the zone with TimeZone.getTimeZone.
      pstmt.setString(3, getTimeZone().getID());
      pstmt.setString(4, m_user);
      // No row is updated for a user who has no rows in both tables.
      return pstmt.executeUpdate() > 0;
    }
    catch (SQLException e)
    {
      m_user = null;
      return false;
    }
    finally
    {
      ShopAction.closeAllObjects(conn, pstmt, null);
    }
  }

}
