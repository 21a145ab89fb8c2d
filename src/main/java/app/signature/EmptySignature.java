package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A lightweight uuid key that provides no identity. Should primarily be used in calls to
 * {@link Key#updateDiskCacheKey(MessageDigest)} where the loaded data has no identifying information
 * about itself (for example, a byte[]).
 */
public final class EmptySignature implements Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {
    // Do nothing.
  }

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
