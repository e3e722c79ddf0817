package net.valmedex;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

/* package */ @TargetApi(23)
class AppOpsCompat {

  /**
   * Context.getSystemService(Class) and these AppOpsManager calls need API 23, matching the class
   * target.
   */
  public static int noteProxyOp2(Context context, String op, String packageName) {
    return context.getSystemService(AppOpsManager.class).noteProxyOp(op, packageName);
  }

  public static String permissionToOpName(String permission) {
    return AppOpsManager.permissionToOp(permission);
  }
}
