// Stand-in for the widget library's HelpUnavailableException: no help can be shown.
package oracle.bali.ewt.help;

public class HelpUnavailableException extends Exception
{
}
