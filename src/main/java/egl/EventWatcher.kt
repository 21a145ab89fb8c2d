package egl

import android.opengl.EGL14
import android.opengl.EGLContext

/** The EGL context that a recorder's own context shares textures with. */
object EventWatcher {
    /** The calling thread's current context, or [EGL14.EGL_NO_CONTEXT] when it has none. */
    fun eglContext(): EGLContext = EGL14.eglGetCurrentContext()
}
