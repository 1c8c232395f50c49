/*
 * Declares an empty public class with no fields or methods.
 */
package com.quatevio.calculator;

public class LicenseChecker {
}
