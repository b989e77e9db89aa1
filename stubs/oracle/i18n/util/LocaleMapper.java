// Stand-in for the i18n framework's LocaleMapper: only the member this application calls.
package oracle.i18n.util;

public class LocaleMapper
{
  /** The Oracle language name of a short name such as "d", in any case; null when unknown. */
  public static String getOraLanguageFromShortName(String shortName)
  {
    // Only the five short names in OraLocaleInfo.TABLE are known in this stub, unlike the GDK
    // class, which maps the short name of every Oracle language.
    String[] row = OraLocaleInfo.row(1, shortName);
    return row == null ? null : row[0];
  }
}
