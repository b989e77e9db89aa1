/*
 * Checks that starting the web application stores an ApplicationContext in the servlet context,
 * that stopping it removes it again, and that starting fails when the base path holds no
 * gdkapp.xml.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletContext;

import oracle.i18n.servlet.ApplicationContext;

public class CtxListenerTest
{
  /**
   * The attribute name ServletHelper reads the context from.
   */
  private static final String KEY = "oracle.i18n.servlet.ApplicationContext.contextkey";

  @Test
  public void startStoresTheApplicationContextAndStopRemovesIt()
  {
    MockServletContext application =
      new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
    ServletContextEvent event = new ServletContextEvent(application);
    new CtxListener().contextInitialized(event);
    assertTrue(application.getAttribute(KEY) instanceof ApplicationContext);
    // A second listener instance, so removal relies on the servlet context alone and not on state
    // kept in the first listener.
    new CtxListener().contextDestroyed(event);
    assertNull(application.getAttribute(KEY));
  }

  @Test(expected = IllegalArgumentException.class)
  public void startWithoutGdkappXmlFails()
  {
    new CtxListener().contextInitialized(new ServletContextEvent(
      new MockServletContext("src/test", new FileSystemResourceLoader())));
  }
}
