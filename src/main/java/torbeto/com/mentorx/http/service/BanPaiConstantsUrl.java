/*
 * Derives class-card base URLs from the mentorx.host property. All three prefixes share that host,
 * and the resulting bases use ports 9037 and 9033.
 */
package torbeto.com.mentorx.http.service;

public class BanPaiConstantsUrl {
    public static String Ip_loacation="http://" + System.getProperty("mentorx.host", "203.0.113.3");
    public static String HOST_IPLOCATION_9037 = Ip_loacation+":9037//";

//    公告前缀
    public static String GongGaoIp_loacation="http://" + System.getProperty("mentorx.host", "203.0.113.3");

    /**
     * 查询：班级公共，jie展示着，本音乐，艺术班。
     */
    public static  String HOST_IPLOCATION_9120 = GongGaoIp_loacation+":9037//";

    //排班前缀
    public static String Table_Ip_loacation="http://" + System.getProperty("mentorx.host", "203.0.113.3");
    public static String HOST_IPLOCATION_5007 = Table_Ip_loacation+":9033/";

}
