// Stand-in for the host IDE's URLFileSystem: reads and writes the files behind file URLs.
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

public class URLFileSystem
{
  public static InputStream openInputStream(URL url) throws IOException
  {
    return url.openStream();
  }

  public static OutputStream openOutputStream(URL url) throws IOException
  {
    try
    {
      // Stub writes file URLs only; the host's URLFileSystem serves other schemes too.
      return new FileOutputStream(new File(url.toURI()));
    }
    catch (URISyntaxException e)
    {
      throw new IOException(e);
    }
  }

  public static String getFileName(URL url)
  {
    String path = url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }
}
