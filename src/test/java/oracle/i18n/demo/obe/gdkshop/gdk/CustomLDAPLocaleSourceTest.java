/*
 * Exercises CustomLDAPLocaleSource against the seeded directory. It reads a customer's preferred
 * language and time zone, gives a guest no source and an unknown user nothing to load, and shows
 * that a stored change is seen by a new session. It also shows that the server setting is static
 * and applies to sources created after it.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

import oracle.i18n.servlet.localesource.LocaleSource;

/** Needs the directory of setup.sh on ldap://localhost:389. */
public class CustomLDAPLocaleSourceTest extends SessionRequests
{
  @Test
  public void customerGetsTheirPreferredLanguageAndTimeZone()
  {
    LocaleSource source = CustomLDAPLocaleSource.getInstance(request("anna.schmidt@example.com"));
    assertEquals(Locale.GERMANY, source.getLocale());
    assertEquals("Europe/Berlin", source.getTimeZone().getID());
  }

  @Test
  public void guestAndUnknownUserGetNoLocale()
  {
    assertNull(CustomLDAPLocaleSource.getInstance(request(null)));
    LocaleSource unknown = CustomLDAPLocaleSource.getInstance(request("nobody@example.com"));
    assertNull(unknown.getLocale());
    assertFalse(unknown.load());
  }

  @Test
  public void storedLocaleIsReadByANewSession()
  {
    LocaleSource source = CustomLDAPLocaleSource.getInstance(request("carlos.garcia@example.com"));
    source.setLocale(Locale.SIMPLIFIED_CHINESE);
    source.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    assertTrue(source.store());
    try
    {
      LocaleSource read = CustomLDAPLocaleSource.getInstance(request("carlos.garcia@example.com"));
      assertEquals(Locale.SIMPLIFIED_CHINESE, read.getLocale());
      assertEquals("Asia/Shanghai", read.getTimeZone().getID());
    }
    finally
    {
      // Puts back the seeded Spanish locale and Madrid zone whether or not the assertions passed.
      source.setLocale(new Locale("es", "ES"));
      source.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
      source.store();
    }
  }

  @Test
  public void newSourcesUseTheServerSetLast()
  {
    // Port 1 has no listener, so getInstance fails and the error comes back as a RuntimeException
    // whose message starts with NamingException:.
    CustomLDAPLocaleSource.setLdapConnection("ldap://localhost:1", "dc=example,dc=com", "simple", "");
    try
    {
      CustomLDAPLocaleSource.getInstance(request("anna.schmidt@example.com"));
      fail("nothing listens on port 1");
    }
    catch (RuntimeException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith("NamingException:"));
    }
    finally
    {
      // Restores the directory in finally, because the setting is static and would break every
      // later test.
      CustomLDAPLocaleSource.setLdapConnection("ldap://localhost:389", "dc=example,dc=com", "simple", "");
    }
    assertEquals(Locale.GERMANY,
      CustomLDAPLocaleSource.getInstance(request("anna.schmidt@example.com")).getLocale());
  }
}
