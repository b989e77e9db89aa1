// Stand-in for the i18n framework's LocaleSource: only the members this application calls.
package oracle.i18n.servlet.localesource;

import java.util.Locale;
import java.util.TimeZone;

/** A place that loads and stores a user's locale and time zone. */
public abstract class LocaleSource
{
  private final boolean m_cached;
  private Locale m_locale;
  private TimeZone m_timeZone;

  /** strict is kept by the framework for its own checks; this stand-in has none. */
  protected LocaleSource(boolean cached, boolean strict)
  {
    m_cached = cached;
  }

  public abstract boolean load();

  public abstract boolean store();

  public boolean isCached()
  {
    return m_cached;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public TimeZone getTimeZone()
  {
    return m_timeZone;
  }

  public void setTimeZone(TimeZone timeZone)
  {
    m_timeZone = timeZone;
  }
}
