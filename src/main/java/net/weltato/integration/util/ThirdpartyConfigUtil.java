/*
 * Declares an empty utility class with no fields or methods.
 */
package net.weltato.integration.util;

public class ThirdpartyConfigUtil {

}
