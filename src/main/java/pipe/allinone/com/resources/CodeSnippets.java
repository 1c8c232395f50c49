/*
 * Declares a final class with no members, which therefore cannot be subclassed.
 */
package pipe.allinone.com.resources;

public final class CodeSnippets {

}
