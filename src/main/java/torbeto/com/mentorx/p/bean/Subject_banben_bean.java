package torbeto.com.mentorx.p.bean;

/**
 * 学科的教材版本（Resource_xueduan_Service.get_subject_banben的返回）。
 * 教案库页面的setSub接收它但不读取任何内容，也没有代码发出这个请求，所以这里没有字段。
 */
public class Subject_banben_bean {
}
