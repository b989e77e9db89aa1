/*
 * Exercises CustomDBLocaleSource against the seeded shop database. A signed-in customer's stored
 * locale and time zone are read once per session, and a locale outside the application's list
 * falls back. A guest gets no source, and an unknown user loads and stores nothing without leaving
 * connections open. A stored change is seen by a new session. Requests come from SessionRequests,
 * so each test runs on a freshly started application.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import oracle.i18n.demo.obe.gdkshop.ShopAction;
import oracle.i18n.servlet.localesource.LocaleSource;

/** Needs the shop database of setup.sh. */
public class CustomDBLocaleSourceTest extends SessionRequests
{
  @Test
  public void customerGetsTheirLocaleOncePerSession()
  {
    MockHttpServletRequest first = request("Anna.Schmidt@example.com");
    LocaleSource source = CustomDBLocaleSource.getInstance(first);
    assertEquals(Locale.GERMANY, source.getLocale());
    assertEquals("Europe/Berlin", source.getTimeZone().getID());
    MockHttpServletRequest again = new MockHttpServletRequest(application);
    again.setSession(first.getSession());
    // A request sharing the first one's session gets the very same source, so the lookup runs once
    // per session.
    assertSame(source, CustomDBLocaleSource.getInstance(again));
  }

  @Test
  public void localeThatIsNoApplicationLocaleFallsBack()
  {
    LocaleSource source = CustomDBLocaleSource.getInstance(request("marie.dupont@example.com"));
    // Locale.US comes from the fallback, not from the database, while the stored time zone is kept
    // as it is.
    assertEquals(Locale.US, source.getLocale());
    assertEquals("Europe/Paris", source.getTimeZone().getID());
  }

  @Test
  public void guestAndUnknownUserGetNoLocale() throws SQLException
  {
    assertFalse(CustomDBLocaleSource.isAccessible(request(null)));
    assertNull(CustomDBLocaleSource.getInstance(request(null)));
    LocaleSource unknown = CustomDBLocaleSource.getInstance(request("nobody@example.com"));
    assertNull(unknown.getLocale());
    // Counting before and after load shows that a failed lookup still gives back its connection.
    int open = openConnections();
    assertFalse(unknown.load());
    assertEquals("connections left open", open, openConnections());
    unknown.setLocale(Locale.GERMANY);
    unknown.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
    assertFalse(unknown.store());
  }

  /** The shop user's connections to the database. */
  private static int openConnections() throws SQLException
  {
    // The counting connection is itself listed, but it appears in both counts, so the difference
    // stays zero.
    Connection conn = ShopAction.getConnection();
    try
    {
      ResultSet rslt = conn.createStatement().executeQuery(
        "SELECT COUNT(*) FROM information_schema.PROCESSLIST");
      rslt.next();
      return rslt.getInt(1);
    }
    finally
    {
      conn.close();
    }
  }

  @Test
  public void storedLocaleIsReadByANewSession()
  {
    LocaleSource source = CustomDBLocaleSource.getInstance(request("li.wei@example.com"));
    source.setLocale(new Locale("es", "ES"));
    source.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
    assertTrue(source.store());
    try
    {
      LocaleSource read = CustomDBLocaleSource.getInstance(request("li.wei@example.com"));
      assertEquals(new Locale("es", "ES"), read.getLocale());
      assertEquals("Europe/Madrid", read.getTimeZone().getID());
    }
    finally
    {
      // Restores the seeded values even when an assertion fails, so reruns and other tests see the
      // original data.
      source.setLocale(Locale.SIMPLIFIED_CHINESE);
      source.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
      source.store();
    }
  }
}
