// Stand-in for the host IDE's URLFactory: makes the URL of an entry inside a jar file.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory
{
  public static URL newJarURL(File jarFile, String entry)
  {
    try
    {
      return new URL("jar:" + jarFile.toURI().toURL() + "!/" + entry);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }
}
