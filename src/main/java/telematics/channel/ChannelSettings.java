/*
 * Collects notification channel descriptions keyed by channel type, which ChannelProvider reads to
 * create channels and resolve IDs.
 */
package telematics.channel;

import android.app.NotificationManager;

import app.network.AndroidUtils;

import com.notification.ChannelType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores info about all the needed Notification Channels.
 */
public class ChannelSettings {
  private Map<ChannelType, ChannelInfo> channels;

   public static ChannelSettings createIfSupported(String id) {
      // Below Oreo no settings object is made, and ChannelProvider then treats channels as
      // unconfigured.
      if (!AndroidUtils.isOreoOrLater()) {
        return null;
      }
      ChannelSettings settings = new ChannelSettings();
      settings.register(ChannelType.SDK, id, "Example Telematics Service",
              "", NotificationManager.IMPORTANCE_LOW, false);
      return settings;
   }

   public String getChannelId(ChannelType type) {
     if (channels != null && channels.containsKey(type)) {
       return channels.get(type).getId();
     }
     return null;
   }

   public void register(ChannelType type, String id, String name, String description,
                         int importance, boolean showBadge) {
      // The map is created on first registration, so getChannels returns null until then;
      // registering a type again replaces its entry.
      if (channels == null) {
         channels = new HashMap<>();
      }
      channels.put(type, new ChannelInfo(id, name, description, importance, showBadge));
   }

   public Map<ChannelType, ChannelInfo> getChannels() {
      return channels;
   }
}
