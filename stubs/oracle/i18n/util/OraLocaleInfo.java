// Stand-in for the i18n framework's OraLocaleInfo: only the members this application calls,
// over one small language/territory table that LocaleMapper shares.
package oracle.i18n.util;

import java.util.Locale;

/**
 * This stub knows only the five languages and territories in TABLE, while the GDK's OraLocaleInfo
 * covers all those Oracle supports.
 */
public class OraLocaleInfo
{
  /** Oracle language, short name, ISO language, Oracle territory, ISO country. */
  static final String[][] TABLE = {
    {"AMERICAN", "us", "en", "AMERICA", "US"},
    {"GERMAN", "d", "de", "GERMANY", "DE"},
    {"SPANISH", "e", "es", "SPAIN", "ES"},
    {"SIMPLIFIED CHINESE", "zhs", "zh", "CHINA", "CN"},
    {"FRENCH", "f", "fr", "FRANCE", "FR"}
  };
  private final String[] m_language, m_territory;

  private OraLocaleInfo(String[] language, String[] territory, Object asked)
  {
    if (language == null || territory == null)
      throw new IllegalArgumentException("unknown language or territory: " + asked);
    m_language = language;
    m_territory = territory;
  }

  /** The row whose column holds the value, ignoring case, or null. */
  static String[] row(int column, String value)
  {
    for (String[] row : TABLE)
      if (row[column].equalsIgnoreCase(value))
        return row;
    return null;
  }

  public static OraLocaleInfo getInstance(String language, String territory)
  {
    return new OraLocaleInfo(row(0, language), row(3, territory), language + ", " + territory);
  }

  /** A locale without a country takes the territory of its language's row. */
  public static OraLocaleInfo getInstance(Locale locale)
  {
    String[] language = row(2, locale.getLanguage());
    String[] territory = locale.getCountry().isEmpty() ? language : row(4, locale.getCountry());
    return new OraLocaleInfo(language, territory, locale);
  }

  /** Reads "de-DE" or "de_DE". */
  public static Locale getLocaleFromString(String locale)
  {
    String[] parts = locale.split("[-_]");
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
  }

  public Locale getLocale()
  {
    return new Locale(m_language[2], m_territory[4]);
  }

  public String getShortLanguage()
  {
    return m_language[1];
  }

  public String getTerritory()
  {
    return m_territory[3];
  }
}
