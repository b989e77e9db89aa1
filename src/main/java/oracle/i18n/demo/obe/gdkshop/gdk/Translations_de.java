/*
 * Gives German text for the same keys as the base bundle; ResourceBundle.getBundle picks this
 * class for a German locale by its _de suffix, and any key absent here is resolved from the parent
 * Translations bundle.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

/**
This is the German translations resource bundle.
*/
public class Translations_de extends ListResourceBundle
{
  /**
   * Keys must match the base spelling exactly; "{0}" in YOUR_ORDER_PLACED keeps the argument slot
   * where German word order needs it.
   */
  static final Object[][] contents = {

    {"RETURNING_CUSTOMERS", "Bereits ein Kunde..."}, 
    {"SUBMIT", "Abschicken"}, 
    {"MY_ACCOUNT", "Mein Konto"}, 
    {"ACCOUNT_PROFILE", "Profil"}, 
    {"FIRST_NAME", "Vorname"}, 
    {"LAST_NAME", "Nachname"}, 
    {"EMAIL", "E-Mail"}, 
    {"LANGUAGE", "Sprache"},
    {"TERRITORY", "Gebiet"}, 
    {"REGISTERED_DATE", "Anmeldungsdatum"}, 
    {"CREDIT_LIMIT", "Kreditlinie"}, 
    {"ORDER_TRACKING_AND_HISTORY", "Meine Bestellungen"}, 
    {"GRAND_TOTAL", "Gesamtsumme"}, 
    {"TOTAL", "Summe"}, 
    {"DISCOUNT", "Rabatt"}, 
    {"PRODUCT_NAME", "Produktname"}, 
    {"PRODUCT_DESCRIPTION", "Produktbeschreibung"}, 
    {"ITEM_NUMBER", "Produkt-Nr."}, 
    {"QUANTITY", "Anzahl"}, 
    {"SUB_TOTAL", "Zwischensumme"}, 
    {"ORDER_INFORMATION", "Bestellungen"}, 
    {"ORDER_NUMBER", "Bestellnummer"}, 
    {"ORDER_DATE", "Bestelldatum"}, 
    {"YOUR_ORDER_PLACED", "Bestellung vom {0}"}, 
    {"FEEDBACK", "Kommentare?"}, 
    {"YOUR_MESSAGE", "Ihre Nachricht wurde abgeschickt"}

  };

  public Object[][] getContents()
  {
    // Returns the shared array itself, so callers must not change it.
    return contents;
  }

}
