// Stand-in for the i18n framework's ServletHelper: only the member this application calls.
package oracle.i18n.servlet;

import javax.servlet.http.HttpServletRequest;

public class ServletHelper
{
  /** The ApplicationContext that CtxListener stored in the request's ServletContext. */
  public static ApplicationContext getApplicationContextInstance(HttpServletRequest request)
  {
    return (ApplicationContext)request.getServletContext().getAttribute(
      "oracle.i18n.servlet.ApplicationContext.contextkey");
  }
}
