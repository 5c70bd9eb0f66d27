/*
 * Declares static native methods, implemented outside Java, that diff an old and a new file, patch
 * an old file, and return a map.
 */
package torbeto.com.mentorx.upload;

import java.util.HashMap;

public class NDKFileUtil {

	public static native void diff(String oldApkPath,String newApkPath,int level);

	public static native void patch(String oldApkPath,String patchPath,int level,String tempFilePath);

	public static native HashMap<String,String> getdiffFilePath(String oldFilePath , String newFilePath , int level);

}
