// Stand-in for the help library's HelpSet. Its format is this stand-in's own: a properties file whose
// lines map a help id to a topic file, relative to the help set's URL.
package oracle.help.library.helpset;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class HelpSet
{
  private final URL m_url;
  private final Properties m_map = new Properties();

  public HelpSet(URL url) throws HelpSetParseException
  {
    m_url = url;
    try
    {
      InputStream in = url.openStream();
      try
      {
        m_map.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new HelpSetParseException("Can not read the help set " + url, e);
    }
  }

  /**
   * @return the URL of the topic the id maps to, or null when it maps to none.
   */
  public URL mapIDToURL(String id)
  {
    String target = m_map.getProperty(id);
    try
    {
      return (target == null) ? null : new URL(m_url, target);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
