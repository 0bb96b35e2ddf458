// Stand-in for the host IDE's MenuSpec: the label, mnemonic and icon of an add-in's menu item.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec
{
  private final String m_name;
  private final Integer m_mnemonic;
  private final Icon m_icon;

  public MenuSpec(String name, Integer mnemonic, Icon icon)
  {
    m_name = name;
    m_mnemonic = mnemonic;
    m_icon = icon;
  }

  public String getName()
  {
    return m_name;
  }

  public Integer getMnemonic()
  {
    return m_mnemonic;
  }

  public Icon getIcon()
  {
    return m_icon;
  }
}
