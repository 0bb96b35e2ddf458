// Stand-in for the widget library's ImageUtils: loads an image resource that lies beside a class.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageUtils
{
  /**
   * @return the image, or null when the resource is missing or can not be read.
   */
  public static Image getImageResource(Class cls, String name)
  {
    URL url = cls.getResource(name);
    try
    {
      return (url == null) ? null : ImageIO.read(url);
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
