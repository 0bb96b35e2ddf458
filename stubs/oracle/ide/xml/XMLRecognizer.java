// Stand-in for the host IDE's XMLRecognizer: maps the root element of an XML file to the node class
// the host opens it as.
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class XMLRecognizer
{
  private static final Map s_classes = new HashMap();

  public static void mapRootElementToClass(String rootElement, Class nodeClass)
  {
    s_classes.put(rootElement, nodeClass);
  }

  public static Class getNodeClass(URL url) throws Exception
  {
    InputStream in = url.openStream();
    try
    {
      String root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement().getTagName();
      Class nodeClass = (Class) s_classes.get(root);
      if (nodeClass == null)
        throw new IllegalArgumentException("No node type is mapped to the root element " + root);
      return nodeClass;
    }
    finally
    {
      in.close();
    }
  }
}
