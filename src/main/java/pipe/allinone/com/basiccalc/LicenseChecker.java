/*
 * Declares LicenseChecker as an empty class with no fields or methods.
 */
package pipe.allinone.com.basiccalc;

public class LicenseChecker {}
