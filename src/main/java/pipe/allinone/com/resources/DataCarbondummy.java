/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package pipe.allinone.com.resources;

public final class DataCarbondummy {

}
