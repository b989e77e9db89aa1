/*
 * Gives Simplified Chinese text for the base bundle's keys; getBundle selects it for the zh_CN
 * locale, and keys missing here are resolved from Translations.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import java.util.ListResourceBundle;

/**
This is the Simplified Chinese translations resource bundle.
*/
public class Translations_zh_CN extends ListResourceBundle
{
  /**
   * Characters are written directly in the source, so it must be compiled with its saved encoding;
   * the FEEDBACK value begins with U+FEFF, which is part of the returned string.
   */
  static final Object[][] contents = {

    {"RETURNING_CUSTOMERS", "返回的顾客..."}, 
    {"SUBMIT", "提交"}, 
    {"MY_ACCOUNT", "我的帐户"}, 
    {"ACCOUNT_PROFILE", "帐户信息"}, 
    {"FIRST_NAME", "名字"}, 
    {"LAST_NAME", "姓氏"}, 
    {"EMAIL", "电子邮件"}, 
    {"LANGUAGE", "语言"},
    {"TERRITORY", "地域"}, 
    {"REGISTERED_DATE", "注册日期"}, 
    {"CREDIT_LIMIT", "信用额"}, 
    {"ORDER_TRACKING_AND_HISTORY", "订单查看和历史"}, 
    {"GRAND_TOTAL", "最后总计"}, 
    {"TOTAL", "总计"}, 
    {"DISCOUNT", "折扣"}, 
    {"PRODUCT_NAME", "产品名称"}, 
    {"PRODUCT_DESCRIPTION", "产品描述"}, 
    {"ITEM_NUMBER", "物品编号"}, 
    {"QUANTITY", "数量"}, 
    {"SUB_TOTAL", "小计"}, 
    {"ORDER_INFORMATION", "订单信息"}, 
    {"ORDER_NUMBER", "订单编号"}, 
    {"ORDER_DATE", "订单日期"}, 
    {"YOUR_ORDER_PLACED", "您于 {0} 下了订单"}, 
    {"FEEDBACK", "\ufeff建议反馈"}, 
    {"YOUR_MESSAGE", "您的建议已发出"}

  };

  public Object[][] getContents()
  {
    return contents;
  }

}
