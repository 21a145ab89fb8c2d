/*
 * Creates and looks up Android notification channels from the channel settings held by a
 * TelematicsService. getInstance builds one shared instance on the first non-null service; its
 * constructor stores the settings in a static field, deletes fixed older channel IDs and creates a
 * channel for each configured type except SDK. getChannelId later returns the ID for a type, or
 * creates and returns a default low-importance channel when none are configured. Below Oreo,
 * creation and lookup are skipped.
 */
package telematics.channel;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.network.AndroidUtils;

import com.notification.ChannelType;
import com.quarono.config.TelematicsService;

import java.util.Locale;
import java.util.Map;

import logging.Logger2;

public class ChannelProvider {
   private static ChannelProvider instance;
   private final String tag = "ChannelProvider";
   private TelematicsService context;
   private NotificationManager notificationManager;
   private static ChannelSettings settings;

   private ChannelProvider(TelematicsService context) {
      this.context = context;
      if (context != null) {
        settings = context.getSdkConfig();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannels();
      }
   }

   /**
    * A null service yields null; once the instance exists, later services are ignored, so the
    * first one decides the settings.
    */
   public synchronized static ChannelProvider getInstance(TelematicsService context) {
      if (context == null) {
         return null;
      }
      if (instance == null) {
         instance = new ChannelProvider(context);
      }
      return instance;
   }

  private void createChannels() {
    if (settings == null || settings.getChannels() == null) {
      if (AndroidUtils.isOreoOrLater()) {
        Logger2.warn(tag, "Channel data not defined on client side.");
      }
    } else {
      if (AndroidUtils.isOreoOrLater()) {
        deleteLegacyChannels();
      }
      for (Map.Entry<ChannelType, ChannelInfo> entry : settings.getChannels().entrySet()) {
        // Entries of type SDK are not created here; getChannelId can still return their ID.
        if (entry.getKey() != ChannelType.SDK) {
          createChannel(entry.getKey(), entry.getValue().getId(), entry.getValue().getName(),
                  entry.getValue().getDescription(), entry.getValue().getImportance(),
                  entry.getValue().isShowBadge());
        }
      }
    }
  }

   @TargetApi(Build.VERSION_CODES.O)
   private void createChannel(ChannelType type, String id, String name, String description,
       int importance, boolean showBadge) {
      if (!AndroidUtils.isOreoOrLater() || context == null || notificationManager == null) {
         return; //Notifications only exist after Oreo
      }
      NotificationChannel channel = new NotificationChannel(id, name, importance);
      channel.setDescription(description);
      channel.setShowBadge(showBadge);

      notificationManager.createNotificationChannel(channel);
      Logger2.info(tag, "Channel created: " + id);
   }

   @TargetApi(Build.VERSION_CODES.O)
   private void deleteChannel(String channelId) {
     try {
       // Deletion is tried only for a channel that exists; any exception is logged and swallowed
       // so one failure does not stop the remaining deletions.
       if (notificationManager.getNotificationChannel(channelId) != null) {
         notificationManager.deleteNotificationChannel(channelId);
       }
       Logger2.info(tag, "Channel deleted " + channelId);
     } catch (Exception ex) {
       Logger2.warn(tag, "Problem while deleting channel " + channelId);
     }
   }

  // Removes channels that had numbers at the end of their name like: channelname_000
   @TargetApi(Build.VERSION_CODES.O)
   private void deleteNumberedChannels(String version, String baseChannelId) {
    // The version string is parsed as a decimal count of suffixes: "003" gives 3 and deletes _000,
    // _001 and _002, while "000" gives 0 and the loop does not run. A non-numeric string throws
    // NumberFormatException.
    int versionId = Integer.valueOf(version);
    for (int i = 0; i < versionId; i++) {
      deleteChannel(baseChannelId + "_" + String.format(Locale.ENGLISH, "%03d", i));
    }
  }

  @TargetApi(Build.VERSION_CODES.O)
  private void deleteLegacyChannels() {
    deleteChannel("com.f.core.SYSTEM_CHANNEL_ID");
    deleteNumberedChannels("000", "com.f.core.SYSTEM_CHANNEL_ID");
    deleteChannel("com.f.core.TRACKING_CHANNEL_ID");
    deleteNumberedChannels("000", "com.f.core.TRACKING_CHANNEL_ID");
    deleteChannel("com.f.core.APP_CHANNEL_ID");
    deleteNumberedChannels("000", "com.f.core.APP_CHANNEL_ID");
  }

   @TargetApi(Build.VERSION_CODES.O)
   public String getChannelId(ChannelType channelType) {
      if (!AndroidUtils.isOreoOrLater() || context == null || notificationManager == null) {
         return null; //Notifications only exist after Oreo
      }
      final String defaultId = "flo_default_channel_id";
      String id = defaultId;
      // This branch calls createChannel on each call, so the default channel is recreated if it
      // was removed.
      if (settings == null || settings.getChannels() == null
          || settings.getChannels().entrySet().size() == 0) {
        //Notification Channel not specified, recreating default
        createChannel(null, id, "Example Telematics Service",
              "", NotificationManager.IMPORTANCE_LOW, false);
      } else {
        // With channels configured, a type that was never registered yields null from the
        // settings.
        id = settings.getChannelId(channelType);
      }
      Logger2.info(tag, "Using channel " + id);
      return id;
   }
}
