/*
 * Wraps a Context to answer package and permission questions: permission checks, application label
 * and info lookups, whether the calling process is an instant app, and whether a package belongs
 * to a uid. Most methods pass straight through to PackageManager. isCallerInstantApp and
 * isPackageOfUid instead choose a path by caller identity and platform version.
 */
package app.instantapp;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageChecks {
      protected final Context context;

      /**
       * Returns PackageManager's grant result for the named package, not for the caller.
       */
      public int checkPackagePermission(String permission, String packageName) {
            return this.context.getPackageManager().checkPermission(permission, packageName);
      }

      public int checkSelfPermission(String permission) {
            // checkCallingOrSelfPermission also grants when this process itself holds the
            // permission, even while handling a call from another app.
            return this.context.checkCallingOrSelfPermission(permission);
      }

      public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
      }

  

      public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getApplicationInfo(packageName, flags);
      }

    

      public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getPackageInfo(packageName, flags);
      }

  

      /**
       * Binder.getCallingUid returns this process's own uid when no IPC is being handled, so that
       * case uses the cached detector. For another caller, before Android O, or when the uid has
       * no name, the result is false.
       */
      public boolean isCallerInstantApp() {
            if (Binder.getCallingUid() == Process.myUid()) {
                  return InstantAppDetector.isInstantApp(this.context);
            }
            if (PlatformVersion.isAtLeastO()) {
                  String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
                  if (nameForUid != null) {
                        return this.context.getPackageManager().isInstantApp(nameForUid);
                  }
            }
            return false;
      }

      @TargetApi(19)
      public final boolean isPackageOfUid(int uid, String packageName) {
            if (PlatformVersion.isAtLeastKitKat()) {
                  try {
                        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
                        if (appOpsManager != null) {
                              appOpsManager.checkPackage(uid, packageName);
                              return true;
                        }
                        throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                  } catch (SecurityException e) {
                        return false;
                  }
            }
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
            if (packageName == null || packagesForUid == null) {
                  return false;
            }
            for (String uidPackage : packagesForUid) {
                  if (packageName.equals(uidPackage)) {
                        return true;
                  }
            }
            return false;
      }

      public PackageChecks(Context context) {
            this.context = context;
      }
}
