package torsaNo.utility;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Apre un file o un indirizzo nel browser di sistema, senza attendere che venga chiuso.
 */
public class BrowserLauncher
{
    /**
     * url may be a URL ("file:///C:/dir%20x/f.html", "http://..."), "file://" followed by a plain
     * path, or a bare path. Where java.awt.Desktop can't browse, the desktop's opener command is
     * started instead.
     */
    public static void openURL(String url) throws IOException
    {
        URI uri=toURI(url);
        if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
        {
            Desktop.getDesktop().browse(uri);
        }
        else
        {
            String so=System.getProperty("os.name");
            if(so.startsWith("Windows")) Runtime.getRuntime().exec(new String[]{"rundll32", "url.dll,FileProtocolHandler", uri.toString()});
            else if(so.startsWith("Mac")) Runtime.getRuntime().exec(new String[]{"open", uri.toString()});
            else Runtime.getRuntime().exec(new String[]{"xdg-open", uri.toString()});
        }
    }

    private static URI toURI(String url)
    {
        try
        {
            URI uri=new URI(url);
            // A one-letter scheme is a Windows drive ("C:/..."), so the string is a path.
            if(uri.getScheme()!=null && uri.getScheme().length()>1) return uri;
        }
        catch(URISyntaxException e)
        {
            // not a URL as it stands, e.g. "file://" followed by a path with spaces
        }
        return new File(url.startsWith("file://") ? url.substring(7) : url).toURI();
    }
}
