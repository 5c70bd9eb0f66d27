/*
 * Builds every non-class-card URL from one host read from the mentorx.host property.
 * basehostIp_jingdezhen holds the same value, and the four HOST_baoding fields add ports 9004,
 * 9020, 9001 and 9009. Endpoint strings then append paths to those bases. All fields are non-final
 * statics set once, in declaration order, at class load, so reassigning the host later leaves the
 * derived URLs unchanged.
 */
package torbeto.com.mentorx.http.service;

/**
 * 描述：不包括班牌
 */
public class ConstantsUrl {


    //瑞金教师分割的服务器
    public static String basehostIp_baoding = System.getProperty("mentorx.host", "203.0.113.4");
    //备课云
    public static String basehostIp_jingdezhen = basehostIp_baoding;


    public static  String HOST_baoding_9004 = "http://"+basehostIp_jingdezhen+":9004";
    public static  String HOST_baoding_9020 = "http://"+basehostIp_jingdezhen+":9020";
    public static  String HOST_baoding_9001 = "http://"+basehostIp_jingdezhen+":9001";
    public static  String HOST_baoding_9009 = "http://"+basehostIp_jingdezhen+":9009";



    //retrofit baoding video send to two textview video
    public static String videoBase = HOST_baoding_9004 + "/resource/lessonmp4/";

    //提交作业接口
    public static String creatMission = HOST_baoding_9004+ "/Teacher/teacher/homework/resourceUpload.do?";

    //消息大概内容
    public static String findlist_messagePop = HOST_baoding_9004+ "/Teacher/message/findList.do";
    //读取学生选中的作业具体作业内容
    public static String base_readStuMisson = HOST_baoding_9020+"/resource/";
    //检查作业前缀 都是统一的这一个方便也可以 用同的
    public static String base_checkMission = HOST_baoding_9004+"/resource/";

    //教师活动内容
    public static String Ip_teacheractionContent= ""+ HOST_baoding_9004;

    //关于apk
    public static String apkIP_login = ""+ HOST_baoding_9004;

    //老师提交批阅照片
    public static String correctPicture = HOST_baoding_9004+"/Teacher/teacher/homework/correctPicture.do";

}
