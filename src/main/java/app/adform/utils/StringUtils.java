/*
 * Null-or-empty check for strings, used by AdUtils.openUrl.
 */
package app.adform.utils;

public class StringUtils {
    public static boolean isEmpty(String str){
        return str == null || str.length() == 0;
    }
}
