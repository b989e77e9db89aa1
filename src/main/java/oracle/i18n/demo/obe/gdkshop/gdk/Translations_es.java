/*
 * Gives Spanish text for the base bundle's keys; getBundle selects it for a Spanish locale through
 * the _es suffix, and keys missing here fall back to Translations.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

/**
This is the Spanish translations resource bundle.
*/
public class Translations_es extends ListResourceBundle
{
  /**
   * The accented letters are written directly, so the source must be compiled with the encoding it
   * is saved in, or the labels come out garbled.
   */
  static final Object[][] contents = {

    {"RETURNING_CUSTOMERS", "Clientes que vuelven..."}, 
    {"SUBMIT", "Envíe"}, 
    {"MY_ACCOUNT", "Mi cuenta "}, 
    {"ACCOUNT_PROFILE", "Infomación de cuenta"}, 
    {"FIRST_NAME", "Nombre"}, 
    {"LAST_NAME", "Apellido"}, 
    {"EMAIL", "Correo electrónico"}, 
    {"LANGUAGE", "Idioma"},
    {"TERRITORY", "Territorio"}, 
    {"REGISTERED_DATE", "Fecha de registración"}, 
    {"CREDIT_LIMIT", "Limite de credito"}, 
    {"ORDER_TRACKING_AND_HISTORY", "Seguimiento del pedido e historial"}, 
    {"GRAND_TOTAL", "El gran total"}, 
    {"TOTAL", "Total"}, 
    {"DISCOUNT", "Descuento"}, 
    {"PRODUCT_NAME", "Nombre del producto"}, 
    {"PRODUCT_DESCRIPTION", "Descripción del producto"}, 
    {"ITEM_NUMBER", "Número de parte"}, 
    {"QUANTITY", "Cantidad"}, 
    {"SUB_TOTAL", "Subtotal"}, 
    {"ORDER_INFORMATION", "Información de orden"}, 
    {"ORDER_NUMBER", "Número de orden"}, 
    {"ORDER_DATE", "Fecha de orden"}, 
    {"YOUR_ORDER_PLACED", "Su orden procesada {0}"}, 
    {"FEEDBACK", "Comentarios"}, 
    {"YOUR_MESSAGE", "Su comentario ha sido enviado"}

  };

  /**
   * ListResourceBundle reads this array to build its key lookup, so every row must be a key-value
   * pair with a String key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
