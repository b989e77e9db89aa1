// Stand-in for the i18n framework's ApplicationContext: only the members this application calls.
// It reads the application locales from gdkapp.xml: <gdkapp><locale>en-US</locale>...</gdkapp>.
package oracle.i18n.servlet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import oracle.i18n.util.OraLocaleInfo;

public class ApplicationContext
{
  /** The application locales; the first one is the default. */
  private final List<Locale> m_locales = new ArrayList<Locale>();

  /** Fails on a null stream, on XML that does not parse, and when no locale is listed. */
  public ApplicationContext(InputStream stream, ClassLoader loader) throws Exception
  {
    NodeList locales = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
      .getElementsByTagName("locale");
    for (int i = 0; i < locales.getLength(); i++)
      m_locales.add(OraLocaleInfo.getLocaleFromString(locales.item(i).getTextContent().trim()));
    if (m_locales.isEmpty())
      throw new IllegalArgumentException("gdkapp.xml lists no locale");
  }

  /**
  The locale itself when it is an application locale, else the first application locale of
  its language, else the default one.
  */
  public Locale fallbackLocale(Locale locale)
  {
    if (m_locales.contains(locale))
      return locale;
    for (Locale candidate : m_locales)
      if (candidate.getLanguage().equals(locale.getLanguage()))
        return candidate;
    return m_locales.get(0);
  }
}
