/*
 * Declares an empty placeholder class with no fields or methods.
 */
package pipe.allinone.com.tools;

public class ToolsEngineerThermalExpansion {
}
