package egl

import android.opengl.EGL14

/**
 * An EGL window surface of [core] on a view's or encoder's surface ([android.view.Surface] or
 * [android.graphics.SurfaceTexture]).
 */
class EglSurface(private val core: EglCore, surface: Any) {
    private val eglSurface = core.createWindowSurface(surface)

    val width get() = core.querySurface(eglSurface, EGL14.EGL_WIDTH)
    val height get() = core.querySurface(eglSurface, EGL14.EGL_HEIGHT)

    fun makeCurrent() = core.makeCurrent(eglSurface)

    fun swapBuffers() = core.swapBuffers(eglSurface)

    fun setPresentationTime(nanos: Long) = core.setPresentationTime(eglSurface, nanos)

    fun release() = core.releaseSurface(eglSurface)
}
