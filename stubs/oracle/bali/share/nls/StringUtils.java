// Stand-in for the library's StringUtils: labels whose mnemonic letter follows an '&' marker.
package oracle.bali.share.nls;

public class StringUtils
{
  /**
   * @return the key code of the letter after the marker, or 0 when the label has none.
   */
  public static int getMnemonicKeyCode(String label)
  {
    int i = label.indexOf('&');
    return (i < 0 || i == label.length() - 1) ? 0 : Character.toUpperCase(label.charAt(i + 1));
  }

  public static String stripMnemonic(String label)
  {
    int i = label.indexOf('&');
    return (i < 0) ? label : label.substring(0, i) + label.substring(i + 1);
  }
}
