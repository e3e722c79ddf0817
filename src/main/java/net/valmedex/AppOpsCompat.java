/*
 * Thin static wrappers over AppOpsManager, annotated for API level M, where noteProxyOp and
 * permissionToOp first appear.
 */
package net.valmedex;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/* package */ @TargetApi(Build.VERSION_CODES.M)
class AppOpsCompat {

  public static int noteProxyOp(Context context, String op, String packageName) {
    // Fetches the manager from the context on every call; nothing is cached.
    return context.getSystemService(AppOpsManager.class).noteProxyOp(op, packageName);
  }

  public static String permissionToOpName(String permission) {
    return AppOpsManager.permissionToOp(permission);
  }
}
