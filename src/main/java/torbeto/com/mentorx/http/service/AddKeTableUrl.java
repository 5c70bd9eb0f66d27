/*
 * Builds base URL strings from the mentorx.host property once, at class load, for ports 5007 and
 * 9120.
 */
package torbeto.com.mentorx.http.service;

public class AddKeTableUrl {
    public static String Table_Ip_loacation="http://" + System.getProperty("mentorx.host", "203.0.113.2");
    public static  String HOST_IPLOCATION_5007 = Table_Ip_loacation+":5007/";
    public static String GongGaoIp_loacation="http://" + System.getProperty("mentorx.host", "203.0.113.2");
    public static  String HOST_IPLOCATION_9120 = GongGaoIp_loacation+":9120//";
}
