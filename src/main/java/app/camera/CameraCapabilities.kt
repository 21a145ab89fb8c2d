package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
import android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE
import android.hardware.camera2.CameraCharacteristics.LENS_FACING
import android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO
import android.util.Rational
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import com.lanlazo.renbedex.camera.FocusMode
import kotlin.math.max

object CameraCapabilities {
  class FocusModes(private val focusModes: List<Int>) {
    /**
     * Returns whether the given focus mode is supported by this camera.
     */
    fun supports(focusMode: FocusMode) = when (focusMode) {
      // With no else branch this when must cover every FocusMode value, so a new value needs its own
      // mapping here.
      FocusMode.AUTO_FOCUS -> CONTROL_AF_MODE_AUTO
      FocusMode.CONTINUOUS_VIDEO_FOCUS -> CONTROL_AF_MODE_CONTINUOUS_VIDEO
      FocusMode.CONTINUOUS_PICTURE_FOCUS -> CONTROL_AF_MODE_CONTINUOUS_PICTURE
    }.let(focusModes::contains)
  }

  /**
   * Used to order sizes largest first and to enforce the 640 * 480 = 307200 minimum.
   */
  private val Size.area get() = width * height

  /**
   * Returns whether any camera (front or back) is supported on this device.
   */
  fun hasCamera(context: Context) =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

  /**
   * Returns the integer constant describing the direction a camera faces relative to the device
   * screen, or [Int.MAX_VALUE] if unable to determine the constant from the given camera info.
   */
  @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
  fun getLensFacing(cameraInfo: Camera2CameraInfo) =
    cameraInfo.getCameraCharacteristic(LENS_FACING) ?: Int.MAX_VALUE

  /**
   * Returns the largest size from the given list that matches [targetAspectRatio], or `null`
   * if no size in the list meets that criteria.
   */
  fun findSizeForAspectRatio(
    supportedSizes: List<Size>,
    targetAspectRatio: Rational
  ) = supportedSizes.sortedWith(compareByDescending { it.area })
    .firstOrNull { isAspectSupported(it, targetAspectRatio) }

  /**
   * Returns [prioritizedTargetSizes] hierarchically taking the first available size. In case all
   * candidates are unavailable return null.
   *
   * @param supportedSizes The full list of sizes that a device supports.
   * @param prioritizedTargetSizes A prioritized list of size candidates. The method will return
   *   the first size of the list that is supported by the given configuration, or `null`
   *   if none supported.
   */
  fun firstSupportedSize(
    supportedSizes: List<Size>,
    prioritizedTargetSizes: List<Size>
  ) = prioritizedTargetSizes.firstOrNull { it in supportedSizes }

  /**
   * Returns the output sizes of camera streams for images for the given [imageFormat].
   *
   * If no sizes are found or the given format is not supported by the corresponding output
   * stream configuration map, an empty list is returned.
   */
  @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
  fun getOutputSizes(
    cameraInfo: Camera2CameraInfo,
    imageFormat: Int
  ): List<Size> = cameraInfo.getCameraCharacteristic(SCALER_STREAM_CONFIGURATION_MAP)?.let { map ->
    if (imageFormat !in map.outputFormats) return@let null
    // The outputFormats check above limits this call to listed formats, and a missing map or
    // format yields an empty list.
    map.getOutputSizes(imageFormat).toList()
  } ?: listOf()

  /**
   * Returns a new instance of [FocusModes] that uses the list of available focus modes from this
   * camera.
   */
  fun createFocusModeChecker(supportedFocusModes: List<Int>) =
    FocusModes(supportedFocusModes)

  /**
   * Returns whether a given auto-focus mode is available.
   */
  fun isAfModeAvailable(
    mode: Int,
    cameraInfo: Camera2CameraInfo
  ) = mode in getAfModes(cameraInfo)

  /**
   * Returns whether the given size is contained in the list of supported sizes.
   */
  fun supportsSize(supportedSizes: List<Size>, targetSize: Size): Boolean =
      targetSize in supportedSizes

  /**
   * Returns whether [width] is a multiple of 16 and [length] scaled by [aspectRatio] lies
   * within 16 pixels of it.
   */
  private fun matchesAspectRatio(
    length: Int,
    width: Int,
    aspectRatio: Rational
  ) = width % 16 == 0 &&
      (length * aspectRatio.numerator)
        .div(aspectRatio.denominator.toDouble())
        .let { it > max(0, width - 16) && it < width + 16 }

  /**
   * Returns whether [size] is at least 640x480 and either matches [aspectRatio] exactly or
   * matches it when one of its 16-aligned sides is allowed a 16-pixel margin.
   */
  private fun isAspectSupported(size: Size, aspectRatio: Rational) =
    size.area >= Size(640, 480).area && (aspectRatio == Rational(size.width, size.height) || isAlignedAspect(
      size,
      aspectRatio
    ))

  /**
   * This is a tolerant aspect check for sizes with a side that is a multiple of 16, and it is
   * false when neither side is. For 1920x1088 at 16:9, both sides are aligned, and 1072 * 16 / 9 =
   * 1905.8 falls inside (1904, 1936).
   */
  private fun isAlignedAspect(size: Size, aspectRatio: Rational): Boolean {
    val width = size.width
    val height = size.height
    // The inverse ratio is used whenever height is the reference side, so the width is scaled into
    // height units.
    val swapped = Rational(aspectRatio.denominator, aspectRatio.numerator)

    // The both-aligned case must come first. Otherwise the width-only branch would take it, and
    // the 16-pixel trim on the other side would never be tried.
    return when {
      width % 16 == 0 && height % 16 == 0 -> {
        // The non-reference side is trimmed by 16 before scaling, never below 0. Either
        // orientation passing is enough.
        matchesAspectRatio(max(0, height - 16), width, aspectRatio) ||
            matchesAspectRatio(max(0, width - 16), height, swapped)
      }
      // Only the width is aligned, so the untrimmed height is scaled. For 1920x1080 at 16:9 this
      // gives exactly 1920.
      width % 16 == 0 -> matchesAspectRatio(height, width, aspectRatio)
      height % 16 == 0 -> matchesAspectRatio(width, height, swapped)
      else -> false
    }
  }

  /**
   * Returns a list of all supported auto-focus modes of this camera.
   */
  @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
  fun getAfModes(cameraInfo: Camera2CameraInfo) =
    cameraInfo.getCameraCharacteristic(CONTROL_AF_AVAILABLE_MODES)?.toList() ?: listOf()

  /**
   * Returns a list of all supported output sizes of the current camera for preview images.
   */
  @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
  fun getPreviewSizes(cameraInfo: Camera2CameraInfo) =
    cameraInfo.getCameraCharacteristic(SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(SurfaceTexture::class.java)
      ?.toList() ?: listOf()

  /**
   * Returns whether the current camera device supports flash or not.
   */
  @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
  fun hasFlash(cameraInfo: Camera2CameraInfo): Boolean {
    // A missing FLASH_INFO_AVAILABLE entry is reported as no flash.
    return cameraInfo.getCameraCharacteristic(FLASH_INFO_AVAILABLE) ?: false
  }
}
