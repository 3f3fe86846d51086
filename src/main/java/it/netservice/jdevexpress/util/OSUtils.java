/*
 * Reads the os.name system property once when the class loads and stores whether it contains
 * "Windows", "Mac" or "Linux", so each query is just a field read.
 */
package it.netservice.jdevexpress.util;

public class OSUtils {
    private static String os        = System.getProperty("os.name");
    private static boolean isWindows = os.contains("Windows");
    private static boolean isMac     = os.contains("Mac");
    private static boolean isLinux   = os.contains("Linux");

    public static boolean isWindows() { return isWindows; }
    public static boolean isMac()     { return isMac; }
    public static boolean isLinux()   { return isLinux; }
}
