// Stand-in for the widget library's WordWrapper: the text wrapper that breaks lines between words.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return s_wrapper;
  }
}
