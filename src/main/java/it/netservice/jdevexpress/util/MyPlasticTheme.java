package it.netservice.jdevexpress.util;

/**
 * @see MyPlasticThemeGreen
 * @see MyPlasticThemeBlue
 *
 * @deprecated {@link MyPlasticThemeGreen}
 */
@Deprecated
public class MyPlasticTheme extends MyPlasticThemeGreen {

}
