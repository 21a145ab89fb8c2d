/*
 * Sets up one external OES texture and one shader program a single time, then draws a
 * full-viewport quad from that texture on each draw call. The constructor and draw must run with
 * the same GLES 2 context current, because the texture and program names belong to that context.
 * The caller gives textureId to the camera's image source and passes that source's transform
 * matrix and the display rotation to draw.
 */
package gles

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Draws a camera's external texture over the whole current EGL surface, through the texture's
 * transform matrix and turned back by the display rotation. Needs a current GLES 2 context.
 */
class TextureDrawer {
    private val textureId: Int
    private val program: Int
    /**
     * Interleaved x, y, s, t floats in a direct buffer with native order, which
     * glVertexAttribPointer needs. Each vertex takes 16 bytes (4 floats of 4 bytes).
     */
    private val quad = ByteBuffer.allocateDirect(QUAD.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().put(QUAD).also { it.position(0) }
    /**
     * Reused on every draw instead of allocating a matrix per frame.
     */
    private val rotationMatrix = FloatArray(16)

    init {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        // The filter and wrap parameters apply to the texture bound here. External textures accept
        // only CLAMP_TO_EDGE wrapping.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
    }

    fun textureId() = textureId

    fun draw(transformMatrix: FloatArray, width: Int, height: Int, rotation: Float) {
        // The negative angle turns the quad back about the z axis. For example, rotation 90
        // rotates by -90°, which moves the corner (1, -1) to (-1, -1).
        Matrix.setRotateM(rotationMatrix, 0, -rotation, 0f, 0f, 1f)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uRotation"), 1, false, rotationMatrix, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transformMatrix, 0)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        // Both attributes read the same buffer, and its position at each pointer call sets the
        // start. Position starts at float 0 and texCoord at float 2; each reads 2 floats, then
        // jumps the 16-byte stride.
        quad.position(0)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        quad.position(2)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad)
        // The four strip vertices (-1,-1), (1,-1), (-1,1), (1,1) form two triangles that cover the
        // viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Disabling the arrays keeps later drawing in this context from reading them.
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
    }

    private fun shader(type: Int, source: String): Int = GLES20.glCreateShader(type).also {
        GLES20.glShaderSource(it, source)
        GLES20.glCompileShader(it)
    }

    private companion object {
        /** x, y, s, t of a full-screen triangle strip. */
        val QUAD = floatArrayOf(-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f)

        /**
         * aTexCoord gets only s and t, so z fills as 0 and w as 1 before uTexMatrix maps them into
         * the image's coordinates.
         */
        const val VERTEX_SHADER = """
            uniform mat4 uRotation;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = uRotation * aPosition;
                vTexCoord = (uTexMatrix * aTexCoord).xy;
            }"""

        /**
         * A sampler uniform defaults to unit 0, which matches the GL_TEXTURE0 that draw binds.
         */
        const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES sTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }"""
    }
}
