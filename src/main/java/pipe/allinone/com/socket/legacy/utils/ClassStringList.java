/*
 * Lists the three class labels that SizeStringList keeps size lists for.
 */
package pipe.allinone.com.socket.legacy.utils;

final public class ClassStringList
{
	public static final String[] mList = { "3000", "6000", "9000" };
}
