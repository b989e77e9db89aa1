// Example, not part of the application: a servlet at /locale that does the i18n framework's part
// for the two locale sources. userid signs a customer in; source=ldap picks the LDAP source, else
// the database one; locale and timezone, when given, are set on the source and stored.
package example;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.i18n.demo.obe.gdkshop.gdk.CustomDBLocaleSource;
import oracle.i18n.demo.obe.gdkshop.gdk.CustomLDAPLocaleSource;
import oracle.i18n.servlet.localesource.LocaleSource;
import oracle.i18n.util.OraLocaleInfo;

@WebServlet("/locale")
public class LocaleServlet extends HttpServlet
{
  protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
  {
    if (req.getParameter("userid") != null)
      req.getSession().setAttribute("userid", req.getParameter("userid"));
    LocaleSource source = "ldap".equals(req.getParameter("source"))
      ? CustomLDAPLocaleSource.getInstance(req) : CustomDBLocaleSource.getInstance(req);
    String locale = req.getParameter("locale"), timeZone = req.getParameter("timezone");
    String stored = null;
    if (source != null && (locale != null || timeZone != null))
    {
      if (locale != null)
        source.setLocale(OraLocaleInfo.getLocaleFromString(locale));
      if (timeZone != null)
        source.setTimeZone(TimeZone.getTimeZone(timeZone));
      stored = String.valueOf(source.store());
    }
    Locale shown = source == null || source.getLocale() == null ? req.getLocale() : source.getLocale();
    TimeZone shownZone = source == null ? null : source.getTimeZone();
    resp.setContentType("text/plain; charset=UTF-8");
    PrintWriter out = resp.getWriter();
    out.println("user: " + req.getSession().getAttribute("userid"));
    out.println("locale: " + shown);
    out.println("timezone: " + (shownZone == null ? null : shownZone.getID()));
    if (stored != null)
      out.println("stored: " + stored);
    out.println("MY_ACCOUNT: " + ResourceBundle.getBundle(
      "oracle.i18n.demo.obe.gdkshop.gdk.Translations", shown).getString("MY_ACCOUNT"));
  }
}
