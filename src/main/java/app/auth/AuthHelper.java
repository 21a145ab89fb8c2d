/*
 * Declares what the app needs from an authentication setup: creating the session's preferences,
 * listing the auth providers for a telematics controller, device and driver identity per
 * environment, feature-flag settings, and named string or int settings read through a Context.
 */
package app.auth;

import android.content.Context;

import com.talmetec.dispatch.AnalyticsDispatcher.AnalyticsProvider;
import com.quarono.config.Environment;
import com.quarono.config.FeatureFlag;
import com.quatarel.TelematicsController;

import api.AuthProvider;

import java.util.List;
import java.util.Map;

public interface AuthHelper
{
    public CorePreferences createSession(Environment env, Context context);

    public List<AuthProvider> getProviders(TelematicsController core);

    public String getDeviceId(Environment env);

    public String getDeviceLabel(Environment environment, AnalyticsProvider provider);

    public String getDriverName(Environment env);

    public Map<FeatureFlag, Object> getSettings();

    public String getStringSetting(Context context, String settingName);

    public int getIntSetting(Context context, String settingName);
}
