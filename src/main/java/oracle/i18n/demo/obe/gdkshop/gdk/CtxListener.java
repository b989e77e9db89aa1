package oracle.i18n.demo.obe.gdkshop.gdk;

import java.io.InputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.i18n.servlet.ApplicationContext;

/**
This class listens to the attempt by web container to create or remove
our web application. It reads the gdkapp.xml and creates ApplicationContext
instance and stores it in ServletContext object for further references.
When our web application is being removed, it removes the ApplicationContext
from ServletContext
*/
public class CtxListener implements ServletContextListener
{
  public void contextInitialized(ServletContextEvent event)
  {
    ServletContext application = event.getServletContext();
    ApplicationContext thisCtx = null;
    try
    {
      // The configuration is read from the web application's own resources, so it must be packaged
      // under WEB-INF.
      InputStream stream = application.getResourceAsStream("/WEB-INF/gdkapp.xml");
      thisCtx = new ApplicationContext(stream, getClass().getClassLoader());
    }
    catch (Exception e)
    {
      // Any failure while reading the configuration aborts start-up; only the exception class name
      // and message are kept.
      throw new IllegalArgumentException(e.getClass().getName() + ": " + e.getMessage());
    }
    // contextDestroyed removes this same key, so the two strings must stay identical.
    application.setAttribute("oracle.i18n.servlet.ApplicationContext.contextkey", thisCtx);
  }

  public void contextDestroyed(ServletContextEvent event)
  {
    ServletContext application = event.getServletContext();
    application.removeAttribute("oracle.i18n.servlet.ApplicationContext.contextkey");
  }
}
