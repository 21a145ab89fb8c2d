/*
 * Immutable value holding the ID, name, description, importance and badge flag of one notification
 * channel; ChannelProvider passes these to NotificationChannel. importance is a platform level
 * such as NotificationManager.IMPORTANCE_LOW.
 */
package telematics.channel;

/**
 * Information for choosing/creating the appropriate Notification Channel.
 */
public class ChannelInfo {
   private String id;
   private String name;
   private String description;
   private int importance;
   private boolean showBadge;

   public ChannelInfo(String id, String name, String description, int importance, boolean showBadge) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.importance = importance;
      this.showBadge = showBadge;
   }

   public String getDescription() {
      return description;
   }

   public String getId() {
      return id;
   }

   public int getImportance() {
      return importance;
   }

   public String getName() {
      return name;
   }

   public boolean isShowBadge() {
      return showBadge;
   }
}
