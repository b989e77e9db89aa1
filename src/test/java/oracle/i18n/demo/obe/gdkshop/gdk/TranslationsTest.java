/*
 * Checks the Translations bundles. Each shipped locale gets its own text and a locale without a
 * bundle gets the base text. Every locale bundle defines each base key itself, with a pattern that
 * places its argument.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class TranslationsTest
{
  private static final String NAME = "oracle.i18n.demo.obe.gdkshop.gdk.Translations";

  private static String myAccount(Locale locale)
  {
    // The no-fallback control keeps the JVM's default locale out of the lookup, so on any machine
    // a locale without its own bundle ends at the base bundle.
    return ResourceBundle.getBundle(NAME, locale, ResourceBundle.Control.getNoFallbackControl(
      ResourceBundle.Control.FORMAT_DEFAULT)).getString("MY_ACCOUNT");
  }

  @Test
  public void eachLocaleGetsItsOwnTextAndOthersTheBaseText()
  {
    assertEquals("My Account", myAccount(Locale.US));
    assertEquals("Mein Konto", myAccount(Locale.GERMANY));
    assertEquals("Mi cuenta ", myAccount(new Locale("es", "ES")));
    assertEquals("我的帐户", myAccount(Locale.SIMPLIFIED_CHINESE));
    assertEquals("My Account", myAccount(Locale.FRANCE));
  }

  @Test
  public void everyBundleHoldsAllBaseKeysAndTheOrderPlaceholder()
  {
    for (ListResourceBundle bundle : new ListResourceBundle[] {new Translations_en(),
      new Translations_de(), new Translations_es(), new Translations_zh_CN()})
    {
      // handleGetObject looks only in that bundle and not in its parents, so a key left to the
      // base bundle fails here.
      for (Object[] entry : Translations.contents)
        assertNotNull(bundle + " lacks " + entry[0], bundle.handleGetObject((String)entry[0]));
      String placed = (String)bundle.handleGetObject("YOUR_ORDER_PLACED");
      assertTrue(MessageFormat.format(placed, "2026-12-16").contains("2026-12-16"));
    }
  }
}
