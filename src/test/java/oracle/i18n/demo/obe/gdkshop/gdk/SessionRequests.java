/*
 * Base for the locale source tests: each test gets its own mock servlet context on
 * src/main/webapp, started by CtxListener before the test runs, and builds its requests on it in
 * new sessions.
 */
package oracle.i18n.demo.obe.gdkshop.gdk;

import javax.servlet.ServletContextEvent;

import org.junit.Before;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

/** Requests on the application as CtxListener starts it, with the real gdkapp.xml. */
public abstract class SessionRequests
{
  protected final MockServletContext application =
    new MockServletContext("src/main/webapp", new FileSystemResourceLoader());

  @Before
  public void start()
  {
    new CtxListener().contextInitialized(new ServletContextEvent(application));
  }

  /** A request in a new session, signed in when userid is not null. */
  protected MockHttpServletRequest request(String userid)
  {
    MockHttpServletRequest request = new MockHttpServletRequest(application);
    // A null userid leaves the request without a session, as a guest.
    if (userid != null)
      request.getSession().setAttribute("userid", userid);
    return request;
  }
}
