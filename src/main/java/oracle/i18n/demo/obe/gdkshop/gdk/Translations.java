/*
 * Supplies the default English labels for the shop pages as a ListResourceBundle; getContents
 * hands the key-value table to the superclass, which looks strings up by key, and locale-specific
 * bundles with the same base name fall back to this one for any key they lack.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

/**
This is the default translations resource bundle.
*/
public class Translations extends ListResourceBundle
{
  /**
   * Each row pairs a lookup key with its text; "&amp;" stays escaped, and "{0}" marks an argument
   * slot the caller fills.
   */
  static final Object[][] contents = {

    {"RETURNING_CUSTOMERS", "Returning Customers..."}, 
    {"SUBMIT", "Submit"}, 
    {"MY_ACCOUNT", "My Account"}, 
    {"ACCOUNT_PROFILE", "Account Profile"}, 
    {"FIRST_NAME", "First Name"}, 
    {"LAST_NAME", "Last Name"}, 
    {"EMAIL", "Email"}, 
    {"LANGUAGE", "Language"},
    {"TERRITORY", "Territory"}, 
    {"REGISTERED_DATE", "Registered Date"}, 
    {"CREDIT_LIMIT", "Credit Limit"}, 
    {"ORDER_TRACKING_AND_HISTORY", "Order Tracking &amp; History"}, 
    {"GRAND_TOTAL", "Grand Total"}, 
    {"TOTAL", "Total"}, 
    {"DISCOUNT", "Discount"}, 
    {"PRODUCT_NAME", "Product Name"}, 
    {"PRODUCT_DESCRIPTION", "Product Description"}, 
    {"ITEM_NUMBER", "Item #"}, 
    {"QUANTITY", "Quantity"}, 
    {"SUB_TOTAL", "Subtotal"}, 
    {"ORDER_INFORMATION", "Order Information"}, 
    {"ORDER_NUMBER", "Order Number"}, 
    {"ORDER_DATE", "Order Date"}, 
    {"YOUR_ORDER_PLACED", "Your order placed {0}"}, 
    {"FEEDBACK", "Feedback"},
    {"YOUR_MESSAGE", "Your message has been sent"}

  };

  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy.
    return contents;
  }

}
