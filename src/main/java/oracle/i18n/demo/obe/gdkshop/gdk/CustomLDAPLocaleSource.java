package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;
import javax.servlet.http.HttpServletRequest;

import oracle.i18n.servlet.ApplicationContext;
import oracle.i18n.servlet.ServletHelper;
import oracle.i18n.servlet.localesource.LocaleSource;
import oracle.i18n.util.OraLocaleInfo;

/**
This class represents the LDAP Locale source that reads/stores user profiles
from/to a local LDAP server installed for the purpose of this demonstration.
*/
public class CustomLDAPLocaleSource extends LocaleSource
{
  /**
   * This key differs from the database source's key, so both maps can live in one session.
   */
  private static final String LOCALE_MAP_KEY = 
    "oracle.i18n.demo.obe.gdkshop.gdk.CustomLDAPLocaleSource.m_localeMap";

  /**
  Default connection parameters to the LDAP server; they can be changed
  through setLdapConnection. The root DS is also used as the principal.
  */
  private static final String M_C_LDAP_DRIVER = "com.sun.jndi.ldap.LdapCtxFactory";
  /**
   * These static settings are copied into the environment only in the constructor. A change made
   * through setLdapConnection affects sources created afterwards, not existing ones.
   */
  private static String m_provider_url = "ldap://localhost:389";
  private static String m_rootds = "dc=example,dc=com";
  private static String m_authentication = "simple";
  private static String m_credentials = "";

  private String m_user, m_user_cn;
  private final DirContext m_initCtx;
  private final ApplicationContext m_appctx;

  /**
  The Private constructor of this LocalSource creates the LDAP directory context
  upon initiation. Any exception inside will result in NamingException
  */
  private CustomLDAPLocaleSource(String user, ApplicationContext appctx) throws
    NamingException
  {
    super(true, false); //caching enabled, not strict
   m_user = user;
   m_appctx = appctx;
   //Loading the jndi ldap driver by creating the initial directory context
   Hashtable env = new Hashtable();
   env.put(Context.INITIAL_CONTEXT_FACTORY, M_C_LDAP_DRIVER);
   env.put(Context.PROVIDER_URL, m_provider_url);
   env.put(Context.SECURITY_AUTHENTICATION, m_authentication);
   env.put(Context.SECURITY_PRINCIPAL, m_rootds);
   env.put(Context.SECURITY_CREDENTIALS, m_credentials);
   // Each instance opens its own directory context here, and a connection or bind failure surfaces
   // as a NamingException.
   m_initCtx = new InitialDirContext(env);
  }

  /**
  Public final method that returns the LDAP Locale source for current registered
  user that either instantiates one or obtains one from the session Map.
  A NamingException thrown by the constructor is rethrown nested in a
  RuntimeException.
  */
  public final static LocaleSource getInstance(HttpServletRequest req)
  {
    if (!isAccessible(req))
      return null;
    LocaleSource source = null;
    try
    {
      String user = (String)req.getSession().getAttribute("userid");
      // Per-session cache keyed by user id, as in CustomDBLocaleSource.
      Map localeMap = (Map)req.getSession().getAttribute(LOCALE_MAP_KEY);
      if (localeMap != null)
      {
        if ( (source = (LocaleSource)localeMap.get(user)) != null)
          return source;
      }
      else
      {
        localeMap = new HashMap();
      }
      source = new CustomLDAPLocaleSource(user,
        ServletHelper.getApplicationContextInstance(req));
      source.load();
      localeMap.put(user, source);
      if (source.isCached())
        req.getSession().setAttribute(LOCALE_MAP_KEY, localeMap);
    }
    catch (NamingException e)
    {
      // Only the explanation text of the NamingException is kept.
      throw new RuntimeException("NamingException: " + e.getExplanation());
    }
    return source;
  }

  public static boolean isAccessible(HttpServletRequest req)
  {
    return req.getSession().getAttribute("userid") != null;
  }

  public boolean load()
  { 
    // Passing true makes attribute names case-insensitive in the match.
    Attributes matchAttrs = new BasicAttributes(true);
    // The entry is found by its mail attribute equal to the session user id.
    matchAttrs.put(new BasicAttribute("mail", m_user));
    m_user_cn = null;
    try
    {
      NamingEnumeration rslt = m_initCtx.search(m_rootds, matchAttrs);
      // Only the first matching entry is used.
      if (rslt.hasMore())
      {
        SearchResult si = (SearchResult)rslt.next();
        // This name is relative to m_rootds; store() relies on that to build the full DN.
        m_user_cn  = si.getName();
        Attributes attrs = si.getAttributes();
        String preferredLanguage = (String)attrs.get("preferredLanguage").get();
        String timeZone = (String)attrs.get("timeZone").get();
        // The value is parsed as a locale string, and store() writes it with hyphens, for example
        // "de-DE".
        setLocale(OraLocaleInfo.getLocaleFromString(preferredLanguage));
        setTimeZone(TimeZone.getTimeZone(timeZone));
      }
      else
        m_user = null;
      rslt.close();
    }
    catch (NamingException e)
    {
      m_user = null;
    }
    // Returns true only when a matching entry was found and read without error.
    return m_user != null;
  }

  public boolean store()
  {
    // Reloading finds the entry name in m_user_cn, which is needed to address the entry for the
    // update. load() also sets the values read from the entry, so the ones to write are kept.
    Locale newLocale = getLocale();
    TimeZone newTimeZone = getTimeZone();
    if (!load())
      return false;
    setLocale(newLocale);
    setTimeZone(newTimeZone);
    try
    {
      ModificationItem[] mods = new ModificationItem[2];
      // For example, de_DE becomes de-DE.
      String locale = getLocale().toString().replace('_', '-');
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
        new BasicAttribute("preferredLanguage", locale));
      String timeZone = getTimeZone().getID();
      mods[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
        new BasicAttribute("timeZone", timeZone));
      //the search result name is relative to the root DS
      String dn = m_user_cn.length() == 0 ? m_rootds : m_user_cn + "," + m_rootds;
      // For example, "cn=a" with "dc=example,dc=com" gives "cn=a,dc=example,dc=com". Both
      // attributes are replaced in one call.
      m_initCtx.modifyAttributes(dn, mods);
    }
    catch (NamingException e)
    {
      m_user = null;
    }
    return m_user != null;
  }

  /**
   * Null arguments are stored as empty strings, and the new values apply only to sources
   * constructed afterwards.
   */
  public synchronized static void setLdapConnection(String provider_url,
    String rootds, String authentication, String credentials)
  {
    m_provider_url = provider_url == null? "": provider_url;
    m_rootds = rootds == null? "": rootds;
    m_authentication = authentication == null? "": authentication;
    m_credentials = credentials == null? "": credentials;
  }
}
