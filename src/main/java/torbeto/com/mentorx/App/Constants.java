/*
 * Mutable public statics serve as process-wide shared state between screens: storage paths, a
 * login flag, and the current selections of the resource and search pages. Any class can read or
 * overwrite them, and they return to these initial values only when the process starts again, so
 * code that reads a field relies on some earlier screen having set it.
 */
package torbeto.com.mentorx.App;

import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import torbeto.com.mentorx.u.ResourcesActivity;
import torbeto.com.mentorx.u.SearchActivity;

public class Constants {

  public static  String token = "TOKEN_PLACEHOLDER";

  String md5 = "MD5_PLACEHOLDER";

  public static String WeChatAPPID = "WECHAT_APP_ID_PLACEHOLDER";

  /**
   * Evaluated once, when Constants is first loaded, so App.getInstance() must already return the
   * application at that point; the result is the app cache directory plus a Torbeto_data
   * subfolder.
   */
  public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "Torbeto_data";
  public static final String PATH_CACHE = PATH_DATA + "/Torbeto_NetCache";
  public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Torbeto_codeest"+
      File.separator +"Torbeto";

  public static int more_state = 0;

  public static TextView t_gridview_check = null;

  public static  TextView t_gridview_check2 = null;

  public static Boolean search_by_image_search = false;

  public static SearchActivity searchActivity;

  public static ResourcesActivity resourcesActivity;


  public static boolean isLogin = false;

  public static int judgestate = 0;

  public static String gradeId = null;

  public static String  hwid = null;

  public static String my_resource_type = " ";

  public static int[] my_Resource_change_type = {0,0,0,0};

  /**
   * Starts null; it must be assigned before any list method is called on it.
   */
  public static ArrayList<Integer> check_close_list;

  public static String mCatalogDetialIds = "";

  public static int[] i_open_fragment = {1,0,0,0};

  public static int[] i_open_fragment_search = {1,0,0,0};

  public static String[] myResource_bottom_id = {"","","",""};

  public static String[] bottom_checked_myresource ={"","","",""};

  public static String[] bottom_checked_myresource_search ={"","","",""};

  public static boolean refresh__upload_back =  false;

  public static ArrayList<Integer> check_close_list2;

  public static int pl_content = 0;

  public static String share_resourcce = "";

  public static String share_name = "";


}
