package device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Class that helps checking if Application was granted permissions checked in constructor
 */
public class PermissionChecker {
    private final Context context;
    private final String[] permissions;

    /**
     * Package-private, so instances come from PermissionCheckerFactory.
     */
    PermissionChecker(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * Checks against this app's own process id and uid. A null permission throws
     * IllegalArgumentException.
     */
    private boolean isGranted(String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }

        return context.checkPermission(
                permission,
                android.os.Process.myPid(),
                android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if there is any permission granted
     *
     * @return {@code true} if there is any permission required granted. If you have not requested
     * any permission then it also returns {@code true}
     */
    public boolean hasAnyPermission() {
        // Stops at the first granted permission. A null entry throws only if it is reached first.
        for (String permission : permissions) {
            if (isGranted(permission)) {
                return true;
            }
        }
        // An empty list counts as satisfied.
        return permissions.length == 0;
    }
}
