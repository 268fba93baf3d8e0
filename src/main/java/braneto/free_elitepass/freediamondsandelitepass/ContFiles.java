/*
 * Holds shared, mutable static ad settings that the screens read: admode picks the ad network,
 * compared case-insensitively against "facebook" with any other value meaning StartApp, and the
 * string fields carry ad placement ids, all empty by default.
 */
package braneto.free_elitepass.freediamondsandelitepass;

public class ContFiles {

    public static String admode= "startapp";

    public static String startappid="";

    public static String  facebook_inter1="", facebook_inter2="",
            facebook_inter3="",
            facebook_inter4="",facebook_inter5="" ,facebook_inter6="",
            facebook_inter7="",facebook_inter8="",facebook_inter9="",
            facebook_inter10="",facebook_inter11="",facebook_inter12="";

    public static String native_banner="",native_banner1="",native_banner2="",native_banner3="",
    native_banner4="",native_banner5="",native_banner6="",native_banner7="";

    public static String facebook_native="";

    public static boolean popop=false;
}
