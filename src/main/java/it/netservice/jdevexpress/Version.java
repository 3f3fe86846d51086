/*
 * Reads dist-version and build.number from META-INF/build.properties on the classpath and joins
 * them into a version label. Any failure, including a missing file, prints the trace and returns
 * N/A.
 */
package it.netservice.jdevexpress;

import java.io.InputStream;
import java.util.Properties;

public class Version {

    public static String getVersion() {
        try {
            Properties prop = new Properties();
            try (InputStream in = Version.class.getClassLoader().getResourceAsStream("META-INF/build.properties")) {
                prop.load(in);
            }
            return "JDevExpress version : " + prop.getProperty("dist-version") + "." + prop.getProperty("build.number");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "N/A";
        }
    }
}
