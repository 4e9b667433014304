/*
 * Runs a runtime-permission request and reports the outcome to one listener. requestPermissions
 * stores the request code and listener in static fields. It then asks the Activity for the
 * permissions that are still denied, or reports granted at once when none are denied or the device
 * is below Android M. handleResult must be called afterwards with the same code; it rechecks the
 * current grant state and calls onPermissionGranted or onPermissionDenied. A new request
 * overwrites the stored code and listener.
 */
package com.ralrirex.mobile.utils.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {
    public interface PermissionListener{
        public void onPermissionGranted();
        public void onPermissionDenied(String[] deniedPermissions, boolean permanentlyDenied);
    }

    /**
     * -1 means no request has been made yet; handleResult ignores results until a request sets a
     * code.
     */
    private static int requestCode = -1;
    private static PermissionListener callback;

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity,int requestCode,String [] permissions,PermissionListener callback){
        try {
            PermissionUtil.requestCode = requestCode;
            PermissionUtil.callback = callback;
            if(getDeniedPermissions(activity,permissions).length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                try {
                    activity.requestPermissions(permissions,requestCode);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }else{
                if(null != PermissionUtil.callback){
                    PermissionUtil.callback.onPermissionGranted();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static String[] getDeniedPermissions(Activity activity,String [] permissions){
        List<String> permissionList = new ArrayList<>();
        try {
            for(String permission:permissions){
                // If a check throws, the loop stops and only the permissions found denied so far
                // are returned.
                if(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED){
                    permissionList.add(permission);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return permissionList.toArray(new String[permissionList.size()]);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isPermanentlyDenied(Activity activity,String... permissions){
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                for(String permission:permissions){
                    // True as soon as any one permission reports no rationale to show; for
                    // example, if two permissions are denied and one returns false, that is
                    // enough.
                    if(!activity.shouldShowRequestPermissionRationale(permission)){
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void handleResult(Activity activity,int requestCode, String[] permissions){
        try {
            if(PermissionUtil.requestCode != -1 && requestCode == PermissionUtil.requestCode && null != callback){
                // Denial is recomputed from the Activity's current state for the given permission
                // names, not taken from grant results.
                String [] deniedPermissions = getDeniedPermissions(activity,permissions);
                if(deniedPermissions.length > 0){
                    boolean permanentlyDenied = isPermanentlyDenied(activity,deniedPermissions);
                    callback.onPermissionDenied(deniedPermissions,permanentlyDenied);
                }else{
                    callback.onPermissionGranted();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
